// Stand-in for MoEngage's MoEHelper (com.moengage:moe-android-sdk, not served): keeps the user's
// attributes in memory and sends no event anywhere.
package com.moe.pushlibrary;

import android.content.Context;

import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MoEHelper {
    private static MoEHelper instance;

    private final Map<String, Object> userAttributes = new HashMap<>();
    private boolean optedOut;

    private MoEHelper() {
    }

    public static synchronized MoEHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MoEHelper();
        }
        return instance;
    }

    /** Sets the user's unique id. */
    public void setUniqueId(String userId) {
        userAttributes.put("id", userId);
    }

    /** Sets the user's name. */
    public void setFullName(String name) {
        userAttributes.put("name", name);
    }

    /** Sets the user's email. */
    public void setEmail(String email) {
        userAttributes.put("email", email);
    }

    /** Sets the user's gender. */
    public void setGender(String gender) {
        userAttributes.put("gender", gender);
    }

    /** Sets the user's birthday. */
    public void setBirthDate(Date birthday) {
        userAttributes.put("birthday", birthday);
    }

    /** Logs the user out: the attributes are dropped. */
    public void logoutUser() {
        userAttributes.clear();
    }

    /** Opts the user out of tracking, or back in. */
    public void optOutDataTracking(boolean optOut) {
        optedOut = optOut;
    }

    /** Tracks an event with its attributes; nothing leaves the app. */
    public void trackEvent(String eventName, JSONObject attributes) {
    }
}
