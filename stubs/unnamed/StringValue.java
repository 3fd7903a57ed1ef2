// Stand-in for the string value of an outside expression runtime (not served).
package unnamed;

public class StringValue extends TypedValue<String> {
    public StringValue(String value) {
        super(value);
    }
}
