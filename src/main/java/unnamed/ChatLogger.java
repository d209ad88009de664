package unnamed;

/**
 * Switch for the live chat's own log output.
 */
public final class ChatLogger {

    private static boolean enabled = true;

    private ChatLogger() {
    }

    public static void setEnabled(boolean enabled) {
        ChatLogger.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
