// Stand-in for MoEngage's campaign sync (com.moengage trigger add-on, not served): there is no
// campaign server here, so a sync records its time and reloads the stored campaigns' events.
package unnamed;

import android.content.Context;

final class TriggerSyncTask implements Runnable {
    private final Context context;
    private final DeviceTriggerController.SyncSource source;

    TriggerSyncTask(Context context, DeviceTriggerController.SyncSource source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public void run() {
        TriggerPreferences.getInstance(context).setLastSyncTime(System.currentTimeMillis());
        DeviceTriggerController.getInstance(context).refreshTriggerCache();
    }
}
