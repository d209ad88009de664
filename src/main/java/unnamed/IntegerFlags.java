/*
 * Converts between nullable Integer flags and booleans, where only 1 counts as set.
 */
package unnamed;

public final class IntegerFlags {

    private IntegerFlags() {
    }

    public static boolean toBoolean(Integer flag) {
        // Only 1 is true. null, 0 and 2 all give false.
        return flag != null && flag == 1;
    }

    public static boolean isEnabled(Integer flag) {
        return toBoolean(flag);
    }

    public static boolean toFlag(Integer flag) {
        return toBoolean(flag);
    }

    /**
     * This overload and toFlag(Integer) are chosen by the static type, so a bare null argument
     * does not compile here.
     */
    public static int toFlag(Boolean value) {
        return fromBoolean(value);
    }

    public static boolean of(Integer flag) {
        return toBoolean(flag);
    }

    public static int fromBoolean(Boolean value) {
        // null and false both give 0.
        return value != null && value ? 1 : 0;
    }
}
