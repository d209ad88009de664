package unnamed;

import android.content.Context;

import com.moengage.inapp.InAppManager;
import com.moengage.inapp.InAppMessage;

import org.json.JSONObject;

/**
 * Class for tracking InApp messages.
 */
public final class InAppTracker {
    private Context context;

    private static InAppTracker instance;

    private InAppTracker(Context context) {
        this.context = context;
    }

    /**
     * The context from the first call is kept; contexts passed later are ignored.
     */
    public static InAppTracker getInstance(Context context) {
        if (instance == null) {
            instance = new InAppTracker(context);
        }
        return instance;
    }

    /**
     * Method to track when Inapp Message has been Shown
     *
     * @param richPushMessage the message that was shown
     */
    public void trackInAppShown(InAppMessage richPushMessage) {
        if (null == richPushMessage)
            return;

        JSONObject eventPayload = new JSONObject();
        try {
            eventPayload.put("gcm_campaign_id",
                    richPushMessage.rules.campaignId);

            EventTracker.getInstance(context).track(
                    AnalyticsEvent.IN_APP_SHOWN, eventPayload);

            // SMART messages are tracked but never get a shown time, so their campaign stays in
            // the cache.
            if (richPushMessage.rules.campaignType != InAppMessage.CampaignType.SMART) {
                saveInAppShownTime(richPushMessage);
            }
        } catch (Exception e) {
            Logger.e("InAppTracker:inAppShown", e);
        }

    }

    /**
     * Method to start a task for the given inApp message,
     * unless it is a smart inApp.
     *
     * @param richPushMessage the message to post
     */
    public void postInAppTask(InAppMessage richPushMessage) {
        // The message must not be null; this method has no null guard.
        if (richPushMessage.rules.campaignType != InAppMessage.CampaignType.SMART) {
            TaskExecutor.getInstance(context).execute(
                    new InAppTask(context, richPushMessage));
        }
    }

    /**
     * Method to track when Inapp Message has been Dismissed automatically
     *
     * @param campaignId the id of the dismissed campaign
     */
    public void trackInAppAutoDismissed(final String campaignId) {
        JSONObject eventPayload = new JSONObject();
        try {
            // A null campaignId leaves the payload empty, since put with null drops the key.
            eventPayload.put("gcm_campaign_id",
                    campaignId);
            EventTracker.getInstance(context).track(
                    AnalyticsEvent.IN_APP_AUTO_DISMISSED, eventPayload);
        } catch (Exception e) {
            Logger.e("InAppTracker:trackInAppAutoDismissed", e);
        }
    }

    /*
     * Save the time the campaign was last shown
     */
    void saveInAppShownTime(InAppMessage richPushMessage) {

        if (null == richPushMessage)
            return;
        // The shown time is recorded before the campaign is removed, both under the value sent as
        // gcm_campaign_id.
        InAppCampaignCache.getInstance(context).setLastShownTime(
                richPushMessage.rules.campaignId,
                System.currentTimeMillis());
        InAppCampaignCache.getInstance(context).removeCampaign(
                richPushMessage.rules.campaignId);
        InAppManager.getInstance().showInApp(context);
    }

}
