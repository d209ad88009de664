// Stand-in for Firebase Auth's FirebaseUser (firebase-auth, not served): the signed-in user.
package com.google.firebase.auth;

public class FirebaseUser {
    final String uid;
    final String provider;

    FirebaseUser(String uid, String provider) {
        this.uid = uid;
        this.provider = provider;
    }
}
