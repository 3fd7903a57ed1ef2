package unnamed;

public final class ObjectUtil {
    /**
     * Null-safe equality: true for two nulls, and false when only the first is null, without
     * calling equals.
     */
    public static boolean areEqual(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        if (obj == null || !obj.equals(obj2)) {
            return false;
        }
        return true;
    }
}
