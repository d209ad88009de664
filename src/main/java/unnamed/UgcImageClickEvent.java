/*
 * Records a click on a user-generated image within a campaign. toAnalyticsEvent emits a
 * ugc_image_click custom event tied to the request id, with the image id as its only parameter.
 * The campaign id is read only through getCampaignId.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class UgcImageClickEvent {
    private final String campaignId;
    private final String requestId;
    private final String ugcImageId;

    public UgcImageClickEvent(String campaignId, String requestId, String ugcImageId) {
        Intrinsics.checkParameterIsNotNull(campaignId, "campaignId");
        Intrinsics.checkParameterIsNotNull(requestId, "requestId");
        Intrinsics.checkParameterIsNotNull(ugcImageId, "ugcImageId");
        this.campaignId = campaignId;
        this.requestId = requestId;
        this.ugcImageId = ugcImageId;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    public Object toAnalyticsEvent() {
        Map params = new HashMap();
        params.put("ugc_image_id", this.ugcImageId);
        return new ViSenzeCustomEvent("ugc_image_click", this.requestId, params);
    }

    /**
     * Returns a new Bundle with no keys; none of the fields reach it.
     */
    public Bundle toFacebookBundle() {
        return new Bundle();
    }
}
