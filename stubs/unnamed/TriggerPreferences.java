// Stand-in for MoEngage's device-trigger settings (com.moengage trigger add-on, not served): the
// sync times and do-not-disturb window, kept in the app's shared preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

final class TriggerPreferences {
    private static TriggerPreferences instance;
    private final SharedPreferences preferences;

    private TriggerPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("moe_trigger", Context.MODE_PRIVATE);
    }

    static synchronized TriggerPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new TriggerPreferences(context);
        }
        return instance;
    }

    long getLastSyncTime() {
        return preferences.getLong("last_sync_time", 0L);
    }

    void setLastSyncTime(long time) {
        preferences.edit().putLong("last_sync_time", time).apply();
    }

    /** At least 15 minutes between two syncs. */
    long getMinimumSyncDelay() {
        return preferences.getLong("minimum_sync_delay", 15 * 60 * 1000L);
    }

    /** A background sync every 3 hours. */
    long getBackgroundSyncInterval() {
        return preferences.getLong("background_sync_interval", 3 * 60 * 60 * 1000L);
    }

    long getLastRefreshTime() {
        return getLastSyncTime();
    }

    long getNextRefreshTime() {
        return getLastSyncTime() + getBackgroundSyncInterval();
    }

    void setLastCampaignShownTime(long time) {
        preferences.edit().putLong("last_campaign_shown_time", time).apply();
    }

    /** Minutes after midnight (GMT); start and end alike mean no do-not-disturb window. */
    long getDndStartTime() {
        return preferences.getLong("dnd_start", 0L);
    }

    long getDndEndTime() {
        return preferences.getLong("dnd_end", 0L);
    }
}
