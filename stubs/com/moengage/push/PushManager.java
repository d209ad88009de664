// Stand-in for MoEngage's PushManager (com.moengage:moe-android-sdk, not served): the push handler
// hands each message, as a JSON string of the bundle, to the listener that the app registered; no
// notification service is reached.
package com.moengage.push;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class PushManager {
    private static PushManager instance;

    private PushListener listener;
    private final PushHandler handler = new PushHandler();

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void setPushListener(PushListener listener) {
        this.listener = listener;
    }

    public PushHandler getPushHandler() {
        return handler;
    }

    /** Receives the payload of each push message. */
    public interface PushListener {
        void onPushReceived(String payload);
    }

    public final class PushHandler {
        public void handlePushPayload(Context context, Bundle payload) {
            PushListener current = listener;
            if (current == null || payload == null) {
                return;
            }
            JSONObject json = new JSONObject();
            try {
                for (String key : payload.keySet()) {
                    json.put(key, JSONObject.wrap(payload.get(key)));
                }
            } catch (JSONException e) {
                return;
            }
            current.onPushReceived(json.toString());
        }
    }
}
