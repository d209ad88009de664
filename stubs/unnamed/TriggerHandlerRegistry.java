// Stand-in for MoEngage's device-trigger hook (com.moengage trigger add-on, not served): what the
// SDK calls on the add-on's handler (DeviceTriggerHandlerImpl).
package unnamed;

import android.content.Context;

import org.json.JSONObject;

final class TriggerHandlerRegistry {

    private TriggerHandlerRegistry() {
    }

    interface TriggerHandler {
        void showTriggerCampaignIfPossible2(Context context, String eventName, JSONObject eventAtts);

        void forceSyncDeviceTriggers2(Context context);

        void scheduleBackgroundSync2(Context context);
    }
}
