// Stand-in for the value type of an outside expression runtime (not served): holds one value.
package unnamed;

public class TypedValue<T> {
    public final T value;

    public TypedValue(T value) {
        this.value = value;
    }
}
