// Stand-in for MoEngage's device trigger campaign (com.moengage:moe-android-trigger, not served):
// the fields that the app's DeviceTriggerDao stores and its DeviceTriggerController reads, under
// the names the app uses.
package com.moengage.addon.trigger;

import android.util.Log;

import org.json.JSONObject;

public class TriggerMessage {
    /** Row id. */
    public long a;
    /** Campaign id. */
    public String b;
    /** Trigger event name. */
    public String c;
    /** Push payload. */
    public JSONObject d;
    /** Campaign payload (conditions). */
    public JSONObject e;
    public final Rules f = new Rules();
    public final State g = new State();
    /** Campaign type. */
    public String h;

    public static class Rules {
        public long a; // max count
        public long b; // delay before showing, in milliseconds
        public long c; // minimum delay
        public boolean d; // show offline
        public long e; // max sync delay
        public long f; // expiry time
        public int g; // priority
        public boolean h; // ignore do-not-disturb
    }

    public static class State {
        public long a; // last shown time
        public long b; // show count
        public long c; // last updated time
        public boolean d; // active
        public String e; // status
    }

    /** Writes the campaign to the verbose log. */
    public void a() {
        Log.v("TriggerMessage", "campaign " + b + " event " + c + " type " + h + " status " + g.e
                + " shown " + g.b + " of " + f.a + " expires " + f.f);
    }
}
