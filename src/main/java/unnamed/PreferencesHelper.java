package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, shared by the legacy screens and NetworkService.
 */
public final class PreferencesHelper {

    private PreferencesHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.lordarix.mmandroid", Context.MODE_PRIVATE);
    }
}
