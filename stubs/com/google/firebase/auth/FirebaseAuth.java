// Stand-in for Firebase Auth (firebase-auth, not served): a sign-in service. It keeps the current
// user in memory: a credential with a token signs a user in, one without fails; no server is
// reached.
package com.google.firebase.auth;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs the current user out. */
    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null || TextUtils.isEmpty(credential.idToken)) {
            return Tasks.forException(new IllegalArgumentException("credential has no token"));
        }
        String uid = UUID.nameUUIDFromBytes(
                (credential.provider + ":" + credential.idToken).getBytes(StandardCharsets.UTF_8)).toString();
        currentUser = new FirebaseUser(uid, credential.provider);
        return Tasks.forResult(new AuthResult(currentUser));
    }
}
