package unnamed;


import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.moengage.addon.trigger.DTIntentService;
import com.moengage.addon.trigger.TriggerMessage;
import com.moengage.push.PushManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used for various complex operations involving trigger campaign evaluation, trigger campaign display etc.
 */
public class DeviceTriggerController {

    /**
     * Created on the first getInstance call and kept for the process. Context arguments passed to
     * later calls are ignored.
     */
    private static DeviceTriggerController instance;

    private Context context;
    private DeviceTriggerDao dao;
    private HashSet<String> triggerEvents;
    private TriggerConditionChecker conditionChecker;

    private DeviceTriggerController(Context context) {
        this.context = context;
        dao = DeviceTriggerDao.getInstance(context);
        // refreshTriggerCache only uses dao, which is why dao is assigned before it.
        // conditionChecker is not needed until a campaign is evaluated.
        refreshTriggerCache();
        conditionChecker = new TriggerConditionChecker();
    }

    /**
     * Returns an instance of DeviceTriggerContoller
     */
    public static DeviceTriggerController getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceTriggerController(context);
        }
        return instance;
    }

    /**
     * Used to update list of valid trigger events
     */
    void refreshTriggerCache() {
        try {

            // This is null when the DAO query failed, so callers of getTriggerEvents must handle
            // null as well as an empty set.
            triggerEvents = dao.getTriggerEventNames();

            if (triggerEvents != null) {
                Logger.verbose("DTController updateDTCache() : device trigger event " + triggerEvents.toString());
            } else {
                Logger.verbose("DTController updateDTCache() : no device trigger events");
            }

            // Expired rows are deleted after the names are read. Until the next refresh, the set
            // can still hold an event whose only campaigns were just removed.
            dao.removeExpiredCampaigns();
        } catch (Exception e) {
            Logger.exception("DTController updateDTCache() : ", e);
        }
        return;
    }

    /**
     * Used for finding first trigger campaign which meets show condition.
     * If such condition found, then returns that campaign
     */
    TriggerMessage getCampaignToShow(final String eventName, final JSONObject eventAtts) {

        // Campaigns are tried in the DAO's SORT_ORDER and the first that passes wins. An exception
        // in one campaign is logged and the next is tried. Returns null when nothing qualifies or
        // the query fails.
        try {
            final LinkedList<TriggerMessage> triggerCampaigns = dao.getCampaignsForEvent(eventName);

            if (triggerCampaigns == null) {
                return null;
            }

            for (TriggerMessage message : triggerCampaigns) {
                try {
                    Logger.verbose("DTController getCampaignToShown() : evaluating conditions for campaign id: " + message.campaignId);
                    message.dump();

                    // A campaign with a null e is skipped even when canShowCampaign passes.
                    if (conditionChecker.canShowCampaign(message, getLastSyncTime(), System.currentTimeMillis()) && message.campaignPayload != null) {

                        // With no "condition" key, the trigger event alone is enough to show the
                        // campaign.
                        if (!message.campaignPayload.has("condition")) {
                            return message;
                        }

                        JSONObject condition = message.campaignPayload.getJSONObject("condition");
                        JSONArray filterArray = condition.getJSONArray("filters");
                        // filter_operator is looked up on message.campaignPayload itself, next to "condition",
                        // not inside it. When it is missing, "and" is used.
                        String operator = message.campaignPayload.optString("filter_operator", "and");

                        if (filterArray == null) {
                            continue;
                        }

                        if (filterArray.length() == 0) {
                            Logger.verbose("DTController getCampaignToShown() : campaign does not have filters only trigger event" +
                                    " will try to show campaign with id: " + message.campaignId);
                            return message;
                        }

                        // Every filter is evaluated and logged, even after the outcome is already
                        // decided. Example: results [true, false, true] fail "and" but pass "or".
                        ArrayList<Boolean> results = new ArrayList<>(filterArray.length());
                        for (int i = 0; i < filterArray.length(); i++) {

                            JSONObject filter = filterArray.getJSONObject(i);
                            FilterEvaluator evaluator = new FilterEvaluator(filter, eventAtts);
                            boolean result = evaluator.evaluate();

                            Logger.verbose("DTController getCampaignToShown() : filter evaluation result for filter : " + filter.toString() + "" +
                                    "is: " + result);
                            results.add(result);
                        }

                        // An operator other than "and" or "or" matches no case. Such a campaign is
                        // never returned, and the loop moves on to the next one.
                        switch (operator) {
                            case "and": {
                                if (!results.contains(false)) {
                                    return message;
                                }
                                break;
                            }

                            case "or": {
                                if (results.contains(true)) {
                                    return message;
                                }
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.exception("DTControllergetCampaignToShown() : inside for loop ", e);
                }
            }
        } catch (Exception e) {
            Logger.exception("DTControllergetCampaignToShown() : ", e);
        }

        return null;
    }

    /**
     * Used for checking conditions and then showing push notification for which was triggered
     */
    void triggerCampaign(TriggerMessage message) {
        if (conditionChecker.isBlocked(message)) {
            return;
        }

        // When rules.delayBeforeShowing is 0 the push is shown now. Otherwise an alarm fires that
        // many milliseconds from now and showPush re-checks the campaign at that point.
        if (message.rules.delayBeforeShowing == 0) {
            showPush(message);
        } else {
            schedulePushNotification(message, false);
        }
    }

    /**
     * Used for checking conditions and showing offline push message
     */
    void showOfflineCampaign(TriggerMessage message) throws JSONException {

        // Only campaigns with rules.shouldShowOffline set go further. If payload is null,
        // put throws JSONException to the caller.
        if (!message.rules.shouldShowOffline || conditionChecker.isBlocked(message)) {
            return;
        }

        // The marker is written into d before showing or scheduling, so the payload serialized
        // into the alarm Intent carries it too.
        message.payload.put("shownOffline", true);

        if (message.rules.delayBeforeShowing == 0) {
            showNotificationOffline(message);
        } else {
            schedulePushNotification(message, true);
        }
        return;
    }

    /**
     * updates the counter value in storage
     */
    private void updateCounter(TriggerMessage message) {
        // The same timestamp is saved as the global last-shown time before the row is persisted.
        message.state.showCount++;
        message.state.lastShowTime = System.currentTimeMillis();

        TriggerPreferences.getInstance(context).setLastCampaignShownTime(message.state.lastShowTime);

        dao.updateCampaign(message);
    }

    /**
     * Used to show notification which came as offline campaign
     */
    void showNotificationOffline(TriggerMessage message) {
        try {
            // Hour and minute come from the GMT clock, so the stored DND start and end are
            // compared against GMT.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            int currentMin = calendar.get(Calendar.MINUTE);

            // rules.shouldIgnoreDnd lets the notification through during DND.
            if (conditionChecker.isDndActive(getDndStartTime(), getDndEndTime(), currentHour, currentMin)
                    && !message.rules.shouldIgnoreDnd) {

                Logger.info("DTController tryShowingNotificationOffline() : dnd is active cannot show notification");
                return;
            }

            // getString throws when the key is missing, so the whole offline display is skipped
            // and logged.
            final String gcmCampaignId = message.payload.getString("gcm_campaign_id");
            final AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("gcm_campaign_id", gcmCampaignId);

            EventTracker.getInstance(context)
                    .trackEvent(AnalyticsEvent.OFFLINE_CAMPAIGN_SHOWN, analyticsParams.toMap());

            // Analytics records the original id. The shown payload gets a suffix, for example
            // "abc" becomes "abcDTSDK<current millis>", so each offline display carries a distinct
            // id.
            message.payload.put("gcm_campaign_id", gcmCampaignId + "DTSDK" + System.currentTimeMillis());
            showPush(message);

        } catch (Exception e) {
            Logger.error("DTController tryShowingNotificationOffline() : ", e);
        }
    }

    /**
     * Used to show scheduled notification
     */
    public void showScheduledNotification(String messageId, boolean isShownOffline, String payload) {
        try {
            final TriggerMessage message = dao.getCampaignById(messageId);

            if (message != null) {
                // The payload serialized at scheduling time replaces the stored d, so markers such
                // as shownOffline survive the delay.
                message.payload = new JSONObject(payload);

                if (isShownOffline) {
                    showNotificationOffline(message);
                } else {
                    showPush(message);
                }
            } else {
                Logger.info("DTController showScheduledNotification() : did not find campaign with id: " + messageId);
            }

        } catch (Exception e) {
            Logger.error("DTController showScheduledNotification() : ", e);
        }
    }

    /**
     * Used to show push notification and update the push counter
     */
    void showPush(TriggerMessage message) {

        try {
            // rules.expiryTime is stored as expiry_time, so a scheduled campaign that fires after expiry is
            // dropped. Blocking is checked again because state can change during a delay.
            if (message.rules.expiryTime < System.currentTimeMillis() ||
                    conditionChecker.isBlocked(message)) {

                Logger.warn("DTController showPushAndUpdateCounter() : cannot show trigger message for campaign id: " + message.campaignId);
                return;
            }
            Bundle payload = JsonUtils.jsonToBundle(message.payload);
            if (payload == null) {
                Logger.warn("DTController showPushAndUpdateCounter() : could not convert json to bundle, " +
                        "cannot show campaign for campaign id: " + message.campaignId);
                return;
            }
            PushManager.getInstance().getPushHandler().handlePushPayload(context, payload);
            // The counter is updated only after the push was handed over without an exception.
            updateCounter(message);

        } catch (Exception e) {
            Logger.exception("DTController showPushAndUpdateCounter() : ", e);
        }
    }

    /**
     * Used to schedule push notification after specified delay
     */
    void schedulePushNotification(final TriggerMessage message, boolean shownOffline) {
        try {
            Logger.verbose("DTController schedulePushNotification() : will schedule notification for campaign id: " + message.campaignId);

            final Intent intent = new Intent(context, DTIntentService.class);
            intent.putExtra("isOffline", shownOffline);
            intent.putExtra("NOTIFICATION_EXTRA", message.campaignId);
            intent.putExtra("NOTIFICATION_PAYLOAD", message.payload.toString());
            intent.setAction("ACTION_SHOW_NOTIFICATION");

            // The request code comes from the current time, so each scheduled notification
            // normally gets its own PendingIntent. This keeps FLAG_UPDATE_CURRENT from overwriting
            // an earlier pending one.
            final int pendingIntentId = (int) System.currentTimeMillis();
            final PendingIntent pendingIntent = PendingIntent.getService(context, pendingIntentId,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);

            final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                // The RTC_WAKEUP wall-clock time is now plus rules.delayBeforeShowing. When there is no AlarmManager
                // nothing is scheduled, yet CAMPAIGN_SCHEDULED is still tracked.
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + message.rules.delayBeforeShowing, pendingIntent);
            }

            final AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("campaign_id", message.campaignId);

            EventTracker.getInstance(context)
                    .trackEvent(AnalyticsEvent.CAMPAIGN_SCHEDULED, analyticsParams.toMap());

        } catch (Exception e) {
            Logger.exception("DTController schedulePushNotification() : ", e);
        }
    }

    /**
     * Returns the enumeration of trigger sync source
     */
    public enum SyncSource {
        SYNC_API, USER_IN_SEGMENT
    }

    /**
     * list of device trigger events
     */
    HashSet<String> getTriggerEvents() {
        return triggerEvents;
    }

    /**
     * returns previous dt refresh time
     */
    long getLastRefreshTime() {
        return TriggerPreferences.getInstance(context).getLastRefreshTime();
    }

    /**
     * returns current dt refresh time
     */
    long getNextRefreshTime() {
        return TriggerPreferences.getInstance(context).getNextRefreshTime();
    }

    /**
     * returns dnd start time
     */
    long getDndStartTime() {
        return TriggerPreferences.getInstance(context).getDndStartTime();
    }

    /**
     * returns dnd end time
     */
    long getDndEndTime() {
        return TriggerPreferences.getInstance(context).getDndEndTime();
    }

    /**
     * returns previous successful sync time
     */
    long getLastSyncTime() {
        return TriggerPreferences.getInstance(context).getLastSyncTime();
    }
}
