// Stand-in for RichRelevance's client configuration (RichRelevance Android SDK, not served): keys,
// user id and session id.
package com.richrelevance;

public class ClientConfiguration {
    final String apiKey;
    final String apiClientKey;
    String userId;
    String sessionId;

    public ClientConfiguration(String apiKey, String apiClientKey) {
        this.apiKey = apiKey;
        this.apiClientKey = apiClientKey;
    }

    /** The user id. */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The session id. */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
