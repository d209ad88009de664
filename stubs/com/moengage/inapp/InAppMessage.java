// Stand-in for MoEngage's InAppMessage (com.moengage:moe-android-sdk, not served): an in-app
// campaign with its rules (b.b the campaign type, b.d the campaign id). Names are the ones the app
// uses.
package com.moengage.inapp;

public class InAppMessage {
    public final Rules b = new Rules();

    public enum c {
        GENERAL,
        SMART
    }

    public static class Rules {
        public c b = c.GENERAL;
        public String d;
    }
}
