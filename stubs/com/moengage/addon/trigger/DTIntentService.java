// Stand-in for MoEngage's device trigger service (com.moengage:moe-android-trigger, not served):
// the app schedules it with an alarm; without the SDK's own controller it has nothing to show.
package com.moengage.addon.trigger;

import android.app.IntentService;
import android.content.Intent;

public class DTIntentService extends IntentService {
    public DTIntentService() {
        super("DTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
