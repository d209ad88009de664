/*
 * Keeps one boolean under a fixed key in the given SharedPreferences. isDismissed reads it with a
 * default of true, and dismiss stores false. A store without the key therefore reports true, and
 * reports false after dismiss unless something else writes the key.
 */
package unnamed;


import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

public final class FreshInstallPreferences
implements DismissState {
    private final SharedPreferences prefs;
    public static final Companion Companion = new Companion(null);

    @Override
    public boolean isDismissed() {
        return this.prefs.getBoolean("AppInstallPreferences.IS_FRESH_INSTALL", true);
    }

    @Override
    public void dismiss() {
        // Must use the same key string as isDismissed, or the stored false is never read back.
        PrefsWriter.write(this.prefs, TuplesKt.to(false, "AppInstallPreferences.IS_FRESH_INSTALL"));
    }

    public FreshInstallPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
