/*
 * Builds the new_session event map for an Android session from a user id and a session id. Equals,
 * hashCode and toString are value-based over those two fields. CustomerIds.toCustomerId converts
 * the user id before it is sent, while the session id goes in as given.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.support.v4.util.ArrayMap;

import java.util.Map;

public final class NewSessionPayloadBuilder {
    private final String userId;
    private final String sessionId;

    public NewSessionPayloadBuilder(final String userId, final String sessionId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
        this.userId = userId;
        this.sessionId = sessionId;
    }

    public final Map<String, Object> buildSessionMap() {
        // Each call returns a fresh ArrayMap, so a caller can change one result without affecting
        // later ones.
        final Map<String, Object> sessionMap = new ArrayMap<>();
        sessionMap.put("event", "new_session");
        sessionMap.put("source", "android");
        sessionMap.put("customer_id", CustomerIds.toCustomerId(this.userId));
        sessionMap.put("session_id", this.sessionId);
        return sessionMap;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NewSessionPayloadBuilder) {
            final NewSessionPayloadBuilder newSessionPayloadBuilder = (NewSessionPayloadBuilder)o;
            if (Intrinsics.areEqual(this.userId, newSessionPayloadBuilder.userId) && Intrinsics.areEqual(this.sessionId, newSessionPayloadBuilder.sessionId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final String userId = this.userId;
        int sessionIdHash = 0;
        int hashCode;
        if (userId != null) {
            hashCode = userId.hashCode();
        }
        else {
            hashCode = 0;
        }
        // Combines the two hashes as userHash * 31 + sessionHash. For userId "a" (97) and
        // sessionId "b" (98) that is 97 * 31 + 98 = 3105. This agrees with equals, which compares
        // the same two fields.
        int result = hashCode * 31;
        final String sessionId = this.sessionId;
        if (sessionId != null) {
            sessionIdHash = sessionId.hashCode();
        }
        return result + sessionIdHash;
    }

    @Override
    public String toString() {
        return "NewSessionPayloadBuilder(userId=" + this.userId + ", sessionId=" + this.sessionId + ")";
    }
}
