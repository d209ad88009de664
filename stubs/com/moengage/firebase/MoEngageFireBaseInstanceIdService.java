// Stand-in for MoEngage's token refresh service (com.moengage:moe-android-sdk, not served): each
// start is a token refresh, onTokenRefresh(); there is no MoEngage server to send the token to.
package com.moengage.firebase;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MoEngageFireBaseInstanceIdService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Called when the Firebase token is refreshed. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
