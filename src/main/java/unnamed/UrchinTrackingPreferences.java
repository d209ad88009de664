/*
 * Reads UTM tracking values from SharedPreferences through the UserCache getters. getUserId
 * returns the UTM_SOURCE value, getUserEmail UTM_CAMPAIGN, getUserPhone UTM_MEDIUM, getUserToken
 * UTM_CONTENT and getLoginTime UTM_EXPIRED_TIME. No setters exist in this class, so it only reads
 * and clears these keys. Strings default to empty and the time defaults to 0.
 */
package unnamed;


import kotlin.TuplesKt;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class UrchinTrackingPreferences implements UserCache {

    public static final Companion Companion = new Companion();

    private static final String UTM_SOURCE = "UrchinTrackingPreferences.UTM_SOURCE";
    private static final String UTM_CAMPAIGN = "UrchinTrackingPreferences.UTM_CAMPAIGN";
    private static final String UTM_MEDIUM = "UrchinTrackingPreferences.UTM_MEDIUM";
    private static final String UTM_CONTENT = "UrchinTrackingPreferences.UTM_CONTENT";
    private static final String UTM_EXPIRED_TIME = "UrchinTrackingPreferences.UTM_EXPIRED_TIME";

    private final SharedPreferences prefs;

    public UrchinTrackingPreferences(SharedPreferences prefs) {
        super();
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        this.prefs = prefs;
    }

    @Override
    public String getUserId() {
        String value = prefs.getString(UTM_SOURCE, "");
        Intrinsics.checkExpressionValueIsNotNull(value, "prefs.getString(UTM_SOURCE, \"\")");
        return value;
    }

    @Override
    public String getUserEmail() {
        String value = prefs.getString(UTM_CAMPAIGN, "");
        Intrinsics.checkExpressionValueIsNotNull(value, "prefs.getString(UTM_CAMPAIGN, \"\")");
        return value;
    }

    @Override
    public String getUserPhone() {
        String value = prefs.getString(UTM_MEDIUM, "");
        Intrinsics.checkExpressionValueIsNotNull(value, "prefs.getString(UTM_MEDIUM, \"\")");
        return value;
    }

    @Override
    public String getUserToken() {
        String value = prefs.getString(UTM_CONTENT, "");
        Intrinsics.checkExpressionValueIsNotNull(value, "prefs.getString(UTM_CONTENT, \"\")");
        return value;
    }

    @Override
    public long getLoginTime() {
        // 0 means no time is stored. The stored value is returned as is, with no unit conversion.
        return prefs.getLong(UTM_EXPIRED_TIME, 0);
    }

    @Override
    public void invalidate() {
        // All five keys are reset in one call, after which the four string getters return "".
        PrefsWriter.write(prefs, TuplesKt.to("", UTM_SOURCE), TuplesKt.to("", UTM_CAMPAIGN), TuplesKt.to("", UTM_MEDIUM), TuplesKt.to("", UTM_CONTENT),
                TuplesKt.to(0, UTM_EXPIRED_TIME));
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
