/*
 * Reads "1", or "true" in any case, as true, and anything else, including null, as false.
 */
package unnamed;

public final class FlagUtils {

    private FlagUtils() {
    }

    public static boolean toBoolean(String flag) {
        return "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }
}
