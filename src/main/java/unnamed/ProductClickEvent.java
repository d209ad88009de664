/*
 * Records a product click as a request id plus an image id and an image name. toAnalyticsEvent
 * emits these as a product_click custom event whose parameters are ugc_image_id and im_name.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class ProductClickEvent {
    private final String requestId;
    private final String ugcImageId;
    private final String imName;

    public ProductClickEvent(String requestId, String ugcImageId, String imName) {
        Intrinsics.checkParameterIsNotNull(requestId, "requestId");
        Intrinsics.checkParameterIsNotNull(ugcImageId, "ugcImageId");
        Intrinsics.checkParameterIsNotNull(imName, "imName");
        this.requestId = requestId;
        this.ugcImageId = ugcImageId;
        this.imName = imName;
    }

    public Object toAnalyticsEvent() {
        Map params = new HashMap();
        params.put("ugc_image_id", this.ugcImageId);
        params.put("im_name", this.imName);
        return new ViSenzeCustomEvent("product_click", this.requestId, params);
    }

    /**
     * Returns a new Bundle with no keys; none of the three fields reach it.
     */
    public Bundle toFacebookBundle() {
        return new Bundle();
    }
}
