// Stand-in for MoEngage's in-app campaign cache (com.moengage SDK, not served): when each campaign
// was last shown, in memory. No campaign comes from a server here, so none waits to be shown.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

final class InAppCampaignCache {
    private static final InAppCampaignCache instance = new InAppCampaignCache();
    private final Map<String, Long> lastShownTimes = new HashMap<>();

    private InAppCampaignCache() {
    }

    static InAppCampaignCache getInstance(Context context) {
        return instance;
    }

    synchronized void setLastShownTime(String campaignId, long time) {
        lastShownTimes.put(campaignId, time);
    }

    void removeCampaign(String campaignId) {
    }
}
