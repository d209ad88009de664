/*
 * Stores one push token string in the app's private shared preferences under a fixed key, through
 * a single eagerly created instance.
 */
package unnamed;

import android.content.Context;

public final class PushTokenManager {
    public static final String PUSH_TOKEN = "PushTokenManager.PUSH_TOKEN";
    private static final PushTokenManager INSTANCE = new PushTokenManager();

    private PushTokenManager() {
    }

    public static PushTokenManager getInstance() {
        return INSTANCE;
    }

    public void saveToken(Context context, String token) {
        // apply() writes to disk asynchronously, so this returns before the write completes.
        context.getSharedPreferences("com.lordarix.mmandroid", Context.MODE_PRIVATE).edit().putString(PUSH_TOKEN, token).apply();
    }

    public String getToken(Context context) {
        // Gives null until a token has been saved.
        return context.getSharedPreferences("com.lordarix.mmandroid", Context.MODE_PRIVATE).getString(PUSH_TOKEN, null);
    }
}
