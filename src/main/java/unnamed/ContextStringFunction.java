package unnamed;

import android.content.Context;

/**
 * Takes no arguments and returns the string from the context's source, or the empty value if there is none.
 */
public final class ContextStringFunction implements ValueFunction {
    private final StringSource source;

    public ContextStringFunction(Context context) {
        this(StringSource.getInstance(context));
    }

    private ContextStringFunction(StringSource source) {
        this.source = source;
    }

    @Override
    public final TypedValue<?> invoke(EvalFrame frame, TypedValue<?>... args) {
        // Accepts exactly zero arguments. A null or non-empty argument array fails checkArgument.
        Checks.checkArgument(args != null);
        Checks.checkArgument(args.length == 0);
        String value = source.getString();
        // A null string maps to SpecialValues.NONE rather than to a string value.
        return value == null ? SpecialValues.NONE : new StringValue(value);
    }
}
