// Stand-in for MoEngage's trigger task (com.moengage trigger add-on, not served): shows the first
// stored campaign that an event triggers.
package unnamed;

import android.content.Context;

import com.moengage.addon.trigger.TriggerMessage;

import org.json.JSONObject;

final class ShowTriggerCampaignTask implements Runnable {
    private final Context context;
    private final String eventName;
    private final JSONObject eventAtts;

    ShowTriggerCampaignTask(Context context, String eventName, JSONObject eventAtts) {
        this.context = context;
        this.eventName = eventName;
        this.eventAtts = eventAtts;
    }

    @Override
    public void run() {
        DeviceTriggerController controller = DeviceTriggerController.getInstance(context);
        TriggerMessage message = controller.getCampaignToShow(eventName, eventAtts);
        if (message != null) {
            controller.triggerCampaign(message);
        }
    }
}
