/*
 * Declares the app-facing analytics surface: lifecycle hooks, screen and activity tracking,
 * consent toggles and one trackEvent overload per payload type, with AnalyticsDispatcher as the
 * implementation.
 */
package unnamed;


import android.app.Activity;

/**
 * Callers pick the overload by the payload's compile-time type, so adding a payload type means
 * adding a method here and in each implementor.
 */
public interface AnalyticsTracker {
    public void onAppStart();

    /**
     * Takes the Activity rather than a Context; AnalyticsDispatcher forwards it to each vendor's
     * trackActivity.
     */
    public void onActivityResumed(Activity activity);

    public void trackScreenView(Activity activity, String screenName, String className);

    /**
     * Named trackProduct, but AnalyticsDispatcher uses it for wishlist adds.
     */
    public void trackProduct(ProductPayload payloadBuilder);

    public void trackPromotionClick(PromotionClickPayload payloadBuilder);

    public void trackPromotionImpressions(PromotionImpressionPayload payloadBuilder);

    public void trackEvent(CheckoutEvent payloadBuilder);

    public void trackEvent(ProductImpressionEvent payloadBuilder);

    public void trackEvent(CheckoutTracking payloadBuilder);

    public void trackEvent(DecreaseCartItemEvent payloadBuilder);

    public void trackEvent(TopUpCartPayload payloadBuilder);

    public void trackEvent(TopUpDiscountEvent payloadBuilder);

    public void trackEvent(IncreaseCartItemEvent payloadBuilder);

    public void trackEvent(FacebookCheckoutPayload payloadBuilder);

    public void trackEvent(LoginEventPayload payloadBuilder);

    public void trackEvent(NewSessionPayloadBuilder payloadBuilder);

    public void trackEvent(CheckoutEventPayload payloadBuilder);

    public void trackEvent(AddToCartEvent payloadBuilder);

    public void trackEvent(ProductClickPayload payloadBuilder);

    public void trackEvent(ProductViewAnalyticPayload payloadBuilder);

    public void trackEvent(PurchasePayloadBuilder payloadBuilder);

    public void trackEvent(CartItemRemoval payloadBuilder);

    public void trackEvent(SearchPayloadBuilder payloadBuilder);

    public void trackEvent(SignUpFailedPayloadBuilder payloadBuilder);

    public void trackEvent(SignUpSuccessPayloadBuilder payloadBuilder);

    public void trackEvent(DetailPageEnterEvent payloadBuilder);

    public void trackEvent(CampaignPageEnterEvent payloadBuilder);

    public void trackEvent(UgcImageClickEvent payloadBuilder);

    public void trackEvent(ProductClickEvent payloadBuilder);

    public void trackEvent(ScreenCampaignPayload payloadBuilder);

    void setTrackingEnabled(boolean enabled);

    /**
     * Pairs the consent flag with a user profile payload; setTrackingEnabled is the same toggle
     * without one.
     */
    void setTrackingEnabledWithPayload(boolean enabled, UserProfileAnalyticPayloadBuilder payloadBuilder);

    /**
     * Distinct from onActivityResumed: AnalyticsDispatcher turns this into a flush of every
     * vendor.
     */
    void onAppResume();
}
