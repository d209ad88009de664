// Stand-in for MoEngage's device trigger campaign (com.moengage:moe-android-trigger, not served):
// the fields that the app's DeviceTriggerDao stores and its DeviceTriggerController reads, named
// after the columns the DAO stores them in.
package com.moengage.addon.trigger;

import android.util.Log;

import org.json.JSONObject;

public class TriggerMessage {
    /** Row id. */
    public long id;
    public String campaignId;
    /** Trigger event name. */
    public String eventName;
    /** Push payload. */
    public JSONObject payload;
    /** Campaign payload (conditions). */
    public JSONObject campaignPayload;
    public final Rules rules = new Rules();
    public final State state = new State();
    public String campaignType;

    public static class Rules {
        public long maxCount;
        public long delayBeforeShowing; // in milliseconds
        public long minimumDelay;
        public boolean shouldShowOffline;
        public long maxSyncDelayTime;
        public long expiryTime;
        public int priority;
        public boolean shouldIgnoreDnd;
    }

    public static class State {
        public long lastShowTime;
        public long showCount;
        public long lastUpdatedTime;
        public boolean isActive;
        public String status;
    }

    /** Writes the campaign to the verbose log. */
    public void dump() {
        Log.v("TriggerMessage", "campaign " + campaignId + " event " + eventName + " type "
                + campaignType + " status " + state.status + " shown " + state.showCount + " of "
                + rules.maxCount + " expires " + rules.expiryTime);
    }
}
