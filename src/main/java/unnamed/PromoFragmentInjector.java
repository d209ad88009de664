/*
 * Static member injectors that write the link handler and analytics tracker into PromoFragment's
 * public fields.
 */
package unnamed;

public final class PromoFragmentInjector {
    public static final void setDeepLinkManager(PromoFragment fragment, ExternalLinkHandler deepLinkManager) {
        fragment.deepLinkManager = deepLinkManager;
    }

    public static final void setAnalyticManager(PromoFragment fragment, AnalyticsTracker analyticManager) {
        fragment.analyticManager = analyticManager;
    }
}
