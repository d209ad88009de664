// Stand-in for MoEngage's device-trigger database contract (com.moengage trigger add-on, not
// served): the content authority and the campaigns table that DeviceTriggerDao queries. No
// provider answers it here, so the DAO's queries find no cursor and no campaign.
package unnamed;

import android.content.Context;
import android.net.Uri;

final class TriggerContract {

    private TriggerContract() {
    }

    static String getAuthority(Context context) {
        return context.getPackageName() + ".moengage.provider";
    }

    static final class CampaignsTable {
        /** In the order in which DeviceTriggerDao reads a row's columns. */
        static final String[] PROJECTION = {"_id", "campaign_id", "event_name", "payload", "campaign_payload",
                "campaign_type", "max_count", "minimum_delay", "should_show_offline", "max_sync_delay_time",
                "expiry_time", "priority", "last_show_time", "show_count", "last_updated_time", "status",
                "should_ignore_dnd", "delay_before_showing"};
        static final String SORT_ORDER = "priority DESC, last_updated_time DESC";

        private CampaignsTable() {
        }

        static Uri getContentUri(Context context) {
            return Uri.parse("content://" + getAuthority(context) + "/trigger_campaigns");
        }
    }
}
