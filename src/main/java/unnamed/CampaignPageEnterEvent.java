/*
 * Holds a campaign id and a request id, both null-checked at construction, and turns them into a
 * custom analytics event named campaign_page_enter that carries only the request id; the campaign
 * id is read only through its getter.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class CampaignPageEnterEvent {
    private final String campaignId;
    private final String requestId;

    public CampaignPageEnterEvent(String campaignId, String requestId) {
        Intrinsics.checkParameterIsNotNull(campaignId, "campaignId");
        Intrinsics.checkParameterIsNotNull(requestId, "requestId");
        this.campaignId = campaignId;
        this.requestId = requestId;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    public Object toAnalyticsEvent() {
        return new ViSenzeCustomEvent("campaign_page_enter", this.requestId);
    }
}
