/*
 * Records a forced sign-out notice in SharedPreferences. putFlag stores the message, whether the
 * user must log in again, and sets SESSION_FORBIDDEN to true. isEnabled, getName and isActive read
 * those three values back. All keys default to empty or false, so nothing is reported until
 * putFlag has run.
 */
package unnamed;


import kotlin.TuplesKt;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ForceLogoutPreferences implements FlagCache {

    public static final Companion Companion = new Companion();

    private static final String FORBIDDEN_MESSAGE = "ForceLogoutPreferences.FORBIDDEN_MESSAGE";
    private static final String SHOULD_LOGIN = "ForceLogoutPreferences.SHOULD_LOGIN";
    private static final String SESSION_FORBIDDEN = "ForceLogoutPreferences.SESSION_FORBIDDEN";

    private final SharedPreferences prefs;

    public ForceLogoutPreferences(SharedPreferences prefs) {
        super();
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        this.prefs = prefs;
    }

    @Override
    public void putFlag(String message, boolean shouldLogin) {
        // String.valueOf turns a null message into the text "null", so a null argument is stored
        // instead of rejected.
        PrefsWriter.write(prefs, TuplesKt.to(String.valueOf(message), FORBIDDEN_MESSAGE));
        PrefsWriter.write(prefs, TuplesKt.to(shouldLogin, SHOULD_LOGIN));
        PrefsWriter.write(prefs, TuplesKt.to(true, SESSION_FORBIDDEN));
    }

    @Override
    public boolean isEnabled() {
        return prefs.getBoolean(SESSION_FORBIDDEN, false);
    }

    @Override
    public String getName() {
        String value = prefs.getString(FORBIDDEN_MESSAGE, "");
        if (value == null) {
            Intrinsics.throwNpe();
        }
        return value;
    }

    @Override
    public boolean isActive() {
        return prefs.getBoolean(SHOULD_LOGIN, false);
    }

    @Override
    public void invalidate() {
        // Resets the message and both flags in one call, back to the same values the getters
        // return when nothing was ever stored.
        PrefsWriter.write(prefs, TuplesKt.to("", FORBIDDEN_MESSAGE),
                TuplesKt.to(false, SESSION_FORBIDDEN),
                TuplesKt.to(false, SHOULD_LOGIN));
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
