// Stand-in for MoEngage's InAppManager (com.moengage:moe-android-sdk, not served): no in-app
// campaigns come from a server here, so there is never a next message to show.
package com.moengage.inapp;

import android.content.Context;

public class InAppManager {
    private static InAppManager instance;

    private InAppManager() {
    }

    public static synchronized InAppManager getInstance() {
        if (instance == null) {
            instance = new InAppManager();
        }
        return instance;
    }

    /** Shows the next due in-app message; none is ever due without the campaign server. */
    public void showInApp(Context context) {
    }
}
