// Stand-in for Firebase Auth's AuthCredential (firebase-auth, not served): a sign-in service's
// credential, kept as its provider and tokens.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String idToken;
    final String accessToken;

    AuthCredential(String provider, String idToken, String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
