/*
 * Null-safe equality: true for the same reference (including both null), otherwise the result of
 * first.equals(second).
 */
package unnamed;

public final class ObjectUtil {
    public static boolean areEqual(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null || !first.equals(second)) {
            return false;
        }
        return true;
    }
}
