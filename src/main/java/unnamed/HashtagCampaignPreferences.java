/*
 * Saves the campaign and segment ids to SharedPreferences whenever the dimension changes, passing
 * both to a single PrefsWriter.write call. No getters are defined here, so this class only writes
 * them.
 */
package unnamed;


import kotlin.TuplesKt;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class HashtagCampaignPreferences implements DimensionListener {

    public static final Companion Companion = new Companion();

    private static final String CAMPAIGN_ID = "HashtagCampaignPreferences.CAMPAIGN_ID";
    private static final String SEGMENT_ID = "HashtagCampaignPreferences.SEGMENT_ID";

    private final SharedPreferences prefs;

    public HashtagCampaignPreferences(SharedPreferences prefs) {
        super();
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        this.prefs = prefs;
    }

    @Override
    public void onDimensionChanged(int campaignId, int segmentId) {
        // Each call overwrites both keys, so only the latest pair is kept.
        PrefsWriter.write(prefs, TuplesKt.to(campaignId, CAMPAIGN_ID), TuplesKt.to(segmentId, SEGMENT_ID));
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
