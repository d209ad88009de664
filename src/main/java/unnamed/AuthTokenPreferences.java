/*
 * Persists the access token, refresh token and version name in SharedPreferences under keys
 * prefixed with the class name. Getters read with an empty-string default, so an unset value comes
 * back as "" rather than null. Setters hand a value paired with its key to PrefsWriter.write.
 * invalidate writes an empty string to every key, including EXPIRES_IN.
 */
package unnamed;


import kotlin.TuplesKt;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores all token related information using SharedPreferences.
 */
public final class AuthTokenPreferences implements AuthCredentialCache {

    public static final Companion Companion = new Companion();

    private static final String REFRESH_TOKEN = "AuthTokenPreferences.REFRESH_TOKEN";
    private static final String TOKEN = "AuthTokenPreferences.TOKEN";
    /**
     * Written only by invalidate; no getter or setter in this class uses it.
     */
    private static final String EXPIRES_IN = "AuthTokenPreferences.EXPIRES_IN";
    private static final String VERSION_NAME_KEY = "AuthTokenPreferences.VERSION_NAME_KEY";

    private final SharedPreferences prefs;

    public AuthTokenPreferences(SharedPreferences prefs) {
        super();
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        this.prefs = prefs;
    }

    @Override
    public String getRefreshToken() {
        // Because of the empty default, a missing refresh token reads the same as one stored as
        // "".
        String value = prefs.getString(REFRESH_TOKEN, "");
        Intrinsics.checkExpressionValueIsNotNull(value, "prefs.getString(REFRESH_TOKEN, \"\")");
        return value;
    }

    @Override
    public void setRefreshToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        PrefsWriter.write(prefs, TuplesKt.to(token, REFRESH_TOKEN));
    }

    @Override
    public void setToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        PrefsWriter.write(prefs, TuplesKt.to(token, TOKEN));
    }

    @Override
    public String getToken() {
        String value = prefs.getString(TOKEN, "");
        Intrinsics.checkExpressionValueIsNotNull(value, "prefs.getString(TOKEN, \"\")");
        return value;
    }

    @Override
    public void setVersionName(String versionName) {
        Intrinsics.checkParameterIsNotNull(versionName, "versionName");
        PrefsWriter.write(prefs, TuplesKt.to(versionName, VERSION_NAME_KEY));
    }

    @Override
    public String getVersionName() {
        String value = prefs.getString(VERSION_NAME_KEY, "");
        Intrinsics.checkExpressionValueIsNotNull(value, "prefs.getString(VERSION_NAME, \"\")");
        return value;
    }

    @Override
    public void invalidate() {
        // All four keys go in one PrefsWriter.write call. Since the getters default to "", a
        // cleared value reads the same as one never set.
        PrefsWriter.write(prefs, TuplesKt.to("", REFRESH_TOKEN),
                TuplesKt.to("", TOKEN),
                TuplesKt.to("", EXPIRES_IN),
                TuplesKt.to("", VERSION_NAME_KEY));
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
