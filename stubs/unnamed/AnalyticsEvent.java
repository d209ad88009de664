// Stand-in for MoEngage's event names (com.moengage SDK, not served).
package unnamed;

final class AnalyticsEvent {
    static final String IN_APP_SHOWN = "IN_APP_SHOWN";
    static final String IN_APP_AUTO_DISMISSED = "IN_APP_AUTO_DISMISSED";
    static final String OFFLINE_CAMPAIGN_SHOWN = "OFFLINE_CAMPAIGN_SHOWN";
    static final String CAMPAIGN_SCHEDULED = "CAMPAIGN_SCHEDULED";

    private AnalyticsEvent() {
    }
}
