// Stand-in for the function interface of an outside expression runtime (not served).
package unnamed;

public interface ValueFunction {
    TypedValue<?> invoke(EvalFrame frame, TypedValue<?>... args);
}
