// Stand-in for MoEngage's PushManager (com.moengage:moe-android-sdk, not served): the push handler
// hands each message, as a JSON string of the bundle, to the listener that the app registered; no
// notification service is reached. Member names are the ones the app calls.
package com.moengage.push;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class PushManager {
    private static PushManager instance;

    private a listener;
    private final PushHandler handler = new PushHandler();

    private PushManager() {
    }

    public static synchronized PushManager a() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void a(a listener) {
        this.listener = listener;
    }

    public PushHandler b() {
        return handler;
    }

    /** Receives the payload of each push message. */
    public interface a {
        void a(String payload);
    }

    public final class PushHandler {
        public void a(Context context, Bundle payload) {
            a current = listener;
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
            current.a(json.toString());
        }
    }
}
