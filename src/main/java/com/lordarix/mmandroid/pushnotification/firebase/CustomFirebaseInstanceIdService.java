package com.lordarix.mmandroid.pushnotification.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.moengage.firebase.MoEngageFireBaseInstanceIdService;

import unnamed.Logger;
import unnamed.PushTokenManager;

/**
 * Extends the MoEngage token service so the app also keeps its own copy of each refreshed Firebase
 * token.
 */
public class CustomFirebaseInstanceIdService extends MoEngageFireBaseInstanceIdService {
    @Override public void onTokenRefresh() {
        super.onTokenRefresh();
        // A thrown exception is only logged, so the token step cannot break the refresh after
        // super.onTokenRefresh() has run.
        try {
            FirebaseInstanceId it = FirebaseInstanceId.getInstance();
            String token = it.getToken();
            PushTokenManager.getInstance().saveToken(getApplicationContext(), token);
        } catch (Exception e) {
            Logger.logError("CustomFirebaseInstanceIdService: onTokenRefresh()", e);
        }
    }
}
