// Stand-in for MoEngage's device-trigger rules (com.moengage trigger add-on, not served): whether a
// stored campaign may still be shown, and whether the do-not-disturb window is on.
package unnamed;

import com.moengage.addon.trigger.TriggerMessage;

final class TriggerConditionChecker {

    /** Inactive, expired, or shown as many times as it may be. */
    boolean isBlocked(TriggerMessage message) {
        return !message.state.isActive || message.rules.expiryTime < System.currentTimeMillis() || (message.rules.maxCount > 0 && message.state.showCount >= message.rules.maxCount);
    }

    /** Not blocked, the minimum delay since its last showing has passed, and the last sync is recent enough. */
    boolean canShowCampaign(TriggerMessage message, long lastSyncTime, long now) {
        return !isBlocked(message) && now - message.state.lastShowTime >= message.rules.minimumDelay && lastSyncTime + message.rules.maxSyncDelayTime >= now;
    }

    /** start and end are minutes after midnight; the window may pass midnight. */
    boolean isDndActive(long start, long end, int hour, int minute) {
        long now = hour * 60L + minute;
        if (start == end) {
            return false;
        }
        return start < end ? now >= start && now < end : now >= start || now < end;
    }
}
