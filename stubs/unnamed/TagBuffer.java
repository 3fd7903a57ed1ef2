// Stand-in for an outside helper of the library (not served): a named buffer and its source.
package unnamed;

public class TagBuffer {
    public final String name;
    public String source;

    public TagBuffer(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
