/*
 * Declares the contract an analytics backend fulfils: a setup call that takes the Application, an
 * on/off switch, a flush, and one track method per app event. The method is chosen by overloading
 * on the payload type. A caller builds a payload object and hands it over with a Context. Each
 * implementation decides which events it forwards and which it drops; FacebookAnalyticsTracker
 * forwards only some of them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public interface AnalyticsTracker2 {

    void setTrackingEnabled(android.content.Context context, boolean enabled);

    /**
     * Takes the whole Application rather than a Context, because FacebookAnalyticsTracker needs it
     * to activate app event logging for the process.
     */
    void initialize(Application application);

    void flush(android.content.Context context);

    void trackRegistration(android.content.Context context, SignUpSuccessPayloadBuilder signUpSuccessPayloadBuilder);

    /**
     * Failed sign-ups reuse the method name of successful ones; the compiler picks the overload
     * from the static type of the payload argument.
     */
    void trackRegistration(android.content.Context context, SignUpFailedPayloadBuilder signUpFailedPayloadBuilder);

    void trackInitiatedCheckout(android.content.Context context, FacebookCheckoutPayload facebookCheckoutPayload);

    void trackPurchase(android.content.Context context, PurchasePayloadBuilder purchasePayloadBuilder);

    void trackUserProfile(android.content.Context context, boolean isDefaultLocale, UserProfileAnalyticPayloadBuilder userProfileAnalyticPayloadBuilder);

    void trackContentView(android.content.Context context, ProductViewAnalyticPayload productViewAnalyticPayload);

    void trackCampaign(android.content.Context context, ScreenCampaignPayload screenCampaignPayload);

    void trackAddToCart(android.content.Context context, AddToCartEvent addToCartEvent);

    void trackAddToWishlist(android.content.Context context, ProductPayload productPayload);

    void trackSearch(android.content.Context context, SearchPayloadBuilder searchPayloadBuilder);

    void trackAppActivation(android.content.Context context);

    void trackActivity(Activity activity);

    void trackScreenView(Activity activity, String screenName, String className);

    /**
     * The trackEvent overloads are resolved at compile time, so the argument must be declared as
     * one of these payload types; a value typed as Object or a common supertype will not compile.
     */
    void trackEvent(android.content.Context context, PromotionClickPayload promotionClickPayload);

    void trackEvent(android.content.Context context, PromotionImpressionPayload promotionImpressionPayload);

    void trackEvent(android.content.Context context, CheckoutEvent checkoutEvent);

    void trackEvent(android.content.Context context, ProductImpressionEvent productImpressionEvent);

    void trackEvent(android.content.Context context, CheckoutTracking payloadBuilder);

    void trackEvent(android.content.Context context, DecreaseCartItemEvent decreaseCartItemEvent);

    void trackEvent(android.content.Context context, TopUpCartPayload topUpCartPayload);

    void trackEvent(android.content.Context context, TopUpDiscountEvent topUpDiscountEvent);

    /**
     * IncreaseCartItemEvent goes through trackAddToCart, while DecreaseCartItemEvent goes through
     * trackEvent, so the two directions of a cart change reach different methods.
     */
    void trackAddToCart(android.content.Context context, IncreaseCartItemEvent increaseCartItemEvent);

    void trackEvent(android.content.Context context, LoginEventPayload payloadBuilder);

    void trackEvent(android.content.Context context, NewSessionPayloadBuilder payloadBuilder);

    void trackEvent(android.content.Context context, CheckoutEventPayload payloadBuilder);

    void trackEvent(android.content.Context context, ProductClickPayload payloadBuilder);

    void trackEvent(android.content.Context context, CartItemRemoval cartItemRemoval);

    void trackEvent(android.content.Context context, DetailPageEnterEvent detailPageEnterEvent);

    void trackEvent(android.content.Context context, CampaignPageEnterEvent campaignPageEnterEvent);

    void trackEvent(android.content.Context context, UgcImageClickEvent ugcImageClickEvent);

    void trackEvent(android.content.Context context, ProductClickEvent productClickEvent);
}
