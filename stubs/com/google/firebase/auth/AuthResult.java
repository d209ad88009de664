// Stand-in for Firebase Auth's AuthResult (firebase-auth, not served): the outcome of a sign-in.
package com.google.firebase.auth;

public class AuthResult {
    final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }
}
