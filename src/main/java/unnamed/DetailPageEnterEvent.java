/*
 * Captures a request id and an image name and converts them into a detail_page_enter custom event
 * tied to that request id.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.Map;

public final class DetailPageEnterEvent {
    private final String requestId;
    private final String imName;

    public DetailPageEnterEvent(String requestId, String imName) {
        Intrinsics.checkParameterIsNotNull(requestId, "requestId");
        Intrinsics.checkParameterIsNotNull(imName, "imName");
        this.requestId = requestId;
        this.imName = imName;
    }

    /**
     * A new parameter map is built on each call, so events from separate calls do not share one
     * im_name map.
     */
    public Object toAnalyticsEvent() {
        Map hashMap = new HashMap();
        hashMap.put("im_name", this.imName);
        return new ViSenzeCustomEvent("detail_page_enter", this.requestId, hashMap);
    }
}
