// Stand-in for Firebase Auth's GoogleAuthProvider (firebase-auth, not served): wraps a Google
// sign-in token as a credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken, accessToken);
    }
}
