/*
 * Stores a single string under LOGIN_REGISTER_FROM in SharedPreferences and exposes it as the
 * session token. When nothing has been saved, getSessionToken returns "login email" instead of an
 * empty string. It returns that non-empty text until setSessionToken stores something else.
 */
package unnamed;


import kotlin.TuplesKt;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRegisterPreferences implements SessionTokenCache {

    public static final Companion Companion = new Companion();

    private static final String LOGIN_REGISTER_FROM = "LoginRegisterPreferences.LOGIN_REGISTER_FROM";
    /**
     * Used as the default value for reads, not as a preference key.
     */
    private static final String LOGIN_EMAIL = "login email";

    private final SharedPreferences prefs;

    public LoginRegisterPreferences(SharedPreferences prefs) {
        super();
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        this.prefs = prefs;
    }

    @Override
    public String getSessionToken() {
        String value = prefs.getString(LOGIN_REGISTER_FROM, LOGIN_EMAIL);
        Intrinsics.checkExpressionValueIsNotNull(value, "prefs.getString(LOGIN_REGISTER_FROM, LOGIN_EMAIL)");
        return value;
    }

    @Override
    public void setSessionToken(String loginRegister) {
        Intrinsics.checkParameterIsNotNull(loginRegister, "loginRegister");
        PrefsWriter.write(prefs, TuplesKt.to(loginRegister, LOGIN_REGISTER_FROM));
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
