// Stand-in for the Facebook SDK (a sign-in and analytics service, not rebuilt here): only the
// members the app calls; it talks to no Facebook server.
package com.facebook;

import android.content.Intent;

/** Holds the callback that LoginManager answers through onActivityResult, as the real one does. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new com.facebook.login.LoginManager.Callbacks();
        }
    }
}
