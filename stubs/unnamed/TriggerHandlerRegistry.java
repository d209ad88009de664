// Stand-in for MoEngage's device-trigger hook (com.moengage trigger add-on, not served): what the
// SDK calls on the add-on's handler (DeviceTriggerHandlerImpl).
package unnamed;

import android.content.Context;

import org.json.JSONObject;

final class TriggerHandlerRegistry {

    private TriggerHandlerRegistry() {
    }

    interface TriggerHandler {
        void showTriggerCampaignIfPossible(Context context, String eventName, JSONObject eventAtts);

        void forceSyncDeviceTriggers(Context context);

        void scheduleBackgroundSync(Context context);
    }
}
