/*
 * Static wrappers over android.util.Log that tag every message "LordaRix". error, exception and e
 * all route through logError, so each logs at error level together with the throwable's stack
 * trace.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private static final String TAG = "LordaRix";

    /**
     * The private constructor blocks instances; all members are static.
     */
    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        logError(message, throwable);
    }

    public static void exception(String message, Throwable throwable) {
        logError(message, throwable);
    }

    public static void e(String message, Throwable throwable) {
        logError(message, throwable);
    }
}
