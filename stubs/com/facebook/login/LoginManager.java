// Stand-in for the Facebook SDK (a sign-in and analytics service, not rebuilt here): only the
// members the app calls; it talks to no Facebook server.
// Logging in asks no one: the device's user is taken as signed in and gets a token of its own
// ("fb-token-" and an id kept for the process), which reaches the registered callback when the
// screen hands its activity result to the CallbackManager.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    public static final int REQUEST_CODE = 64206;
    private static final LoginManager INSTANCE = new LoginManager();
    private static final String DEVICE_USER = UUID.randomUUID().toString();
    private Callbacks callbacks;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks = (Callbacks) callbackManager;
        callbacks.callback = callback;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token-" + DEVICE_USER));
        Activity activity = fragment.getActivity();
        if (activity != null) {
            fragment.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, new Intent());
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /** The CallbackManager that Factory.create() hands out. */
    public static final class Callbacks implements CallbackManager {
        FacebookCallback<LoginResult> callback;

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE || callback == null) return false;
            AccessToken token = AccessToken.getCurrentAccessToken();
            if (resultCode == Activity.RESULT_OK && token != null) {
                callback.onSuccess(new LoginResult(token));
            } else {
                callback.onCancel();
            }
            return true;
        }
    }
}
