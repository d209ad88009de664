// Stand-in for Firebase's InstanceIdResult (firebase-iid 17, not served in the support-library
// era): the app instance's id and token.
package com.google.firebase.iid;

public class InstanceIdResult {
    private final String id;
    private final String token;

    InstanceIdResult(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
