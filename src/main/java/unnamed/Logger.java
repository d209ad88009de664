package unnamed;

import android.util.Log;

public final class Logger {
    private static final String TAG = "LordaRix";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
