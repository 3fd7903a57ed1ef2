// Stand-in for the special values of an outside expression runtime (not served).
package unnamed;

public final class SpecialValues {
    /** The empty value: no value at all. */
    public static final TypedValue<Void> NONE = new TypedValue<Void>(null);

    private SpecialValues() {
    }
}
