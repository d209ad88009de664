/*
 * Provides a session identifier kept in SharedPreferences, made from the device id supplied by the
 * injected ValueCache and the current time. getIdentifier keeps returning the same stored id until
 * invalidate empties the key. The call after that builds, saves and returns a new id.
 */
package unnamed;


import kotlin.TuplesKt;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores user session data.
 */
public final class UserSessionPreferences implements IdentifierCache {

    public static final Companion Companion = new Companion();

    private static final String SESSION_ID = "UserSessionPreferences.SESSION_ID";

    private final SharedPreferences prefs;
    private final ValueCache deviceCache;

    public UserSessionPreferences(SharedPreferences prefs, ValueCache deviceCache) {
        super();
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        Intrinsics.checkParameterIsNotNull(deviceCache, "deviceCache");
        this.prefs = prefs;
        this.deviceCache = deviceCache;
    }

    @Override
    public String getIdentifier() {
        String sessionId = prefs.getString(SESSION_ID, "");
        Intrinsics.checkExpressionValueIsNotNull(sessionId, "sessionId");
        // Build and store a new session id when none is stored yet.
        if (sessionId.length() == 0) {
            // Example: device id abc at 1000 ms gives "android-abc-1000". An id rebuilt after
            // invalidate gets a later time part.
            sessionId = "android-" + deviceCache.getValue() + "-" + System.currentTimeMillis();
            PrefsWriter.write(prefs, TuplesKt.to(sessionId, SESSION_ID));
        }
        Intrinsics.checkExpressionValueIsNotNull(sessionId, "sessionId");
        return sessionId;
    }

    @Override
    public void invalidate() {
        PrefsWriter.write(prefs, TuplesKt.to("", SESSION_ID));
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
