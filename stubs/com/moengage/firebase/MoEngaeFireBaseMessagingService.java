// Stand-in for MoEngage's FCM service (com.moengage:moe-android-sdk, not served): a message
// delivered to the service as an intent's extras becomes a RemoteMessage for onMessageReceived,
// which by default hands it to MoEngage's push handler.
package com.moengage.firebase;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.firebase.messaging.RemoteMessage;
import com.moengage.push.PushManager;

import java.util.Map;

public class MoEngaeFireBaseMessagingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        PushManager.getInstance().getPushHandler().handlePushPayload(getApplicationContext(), bundle);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
