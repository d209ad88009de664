// Stand-in for MoEngage's trigger sync alarm receiver (com.moengage:moe-android-trigger, not
// served): there is no campaign server to sync with.
package com.moengage.addon.trigger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DTSyncAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
