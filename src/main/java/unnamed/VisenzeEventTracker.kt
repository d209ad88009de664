/*
 * Each forwarding callback converts its payload with an extension function (toVisenzeEvent,
 * toWishlistEvent, findVisenzeLink or toAnalyticsEvent) and passes the result to send. send drops
 * it when tracking is off or the conversion gave null; otherwise it writes ViSenzeCustomEvent and
 * ViSenzeTrackingEventBuilder values to the Android log under TAG. A converted value of any other
 * type goes through send with no effect. The enabled flag is shared by all callbacks and set only
 * through setTrackingEnabled.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log

/**
 * Analytics vendor for the visual-search events: it hands on the events that the product payloads
 * build for visual search (add to cart, wishlist, clicks and page entries) and ignores the rest.
 */
class VisenzeEventTracker : AnalyticsTracker2 {

    /**
     * Starts true, so events are logged until setTrackingEnabled passes false.
     */
    private var enabled = true

    /**
     * Takes Any? because the converters return different types; a null result is dropped here.
     */
    private fun send(event: Any?) {
        if (!enabled || event == null) return
        // The when has no else branch, so a value of another type is ignored.
        when (event) {
            is ViSenzeCustomEvent -> Log.d(TAG, "${event.action} ${event.requestId} ${event.params}")
            is ViSenzeTrackingEventBuilder -> Log.d(TAG, "${event.action} ${event.productId} ${event.trackingLink}")
        }
    }

    /**
     * The context is not used; the flag only affects later calls to send.
     */
    override fun setTrackingEnabled(context: Context, enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * No setup and no flushing are needed, because send writes right away and keeps nothing.
     */
    override fun initialize(application: Application) {}
    override fun flush(context: Context) {}
    override fun trackRegistration(context: Context, signUpSuccessPayloadBuilder: SignUpSuccessPayloadBuilder) {}
    override fun trackRegistration(context: Context, signUpFailedPayloadBuilder: SignUpFailedPayloadBuilder) {}
    override fun trackInitiatedCheckout(context: Context, facebookCheckoutPayload: FacebookCheckoutPayload) {}
    override fun trackPurchase(context: Context, purchasePayloadBuilder: PurchasePayloadBuilder) {}
    override fun trackUserProfile(context: Context, isDefaultLocale: Boolean, userProfileAnalyticPayloadBuilder: UserProfileAnalyticPayloadBuilder) {}
    override fun trackContentView(context: Context, productViewAnalyticPayload: ProductViewAnalyticPayload) {}
    override fun trackCampaign(context: Context, screenCampaignPayload: ScreenCampaignPayload) {}

    /**
     * Only this AddToCartEvent overload forwards; the IncreaseCartItemEvent overload of
     * trackAddToCart is empty.
     */
    override fun trackAddToCart(context: Context, addToCartEvent: AddToCartEvent) = send(addToCartEvent.toVisenzeEvent())

    override fun trackAddToWishlist(context: Context, productPayload: ProductPayload) = send(productPayload.toWishlistEvent())

    override fun trackSearch(context: Context, searchPayloadBuilder: SearchPayloadBuilder) {}
    override fun trackAppActivation(context: Context) {}
    override fun trackActivity(activity: Activity) {}
    override fun trackScreenView(activity: Activity, screenName: String, className: String) {}
    override fun trackEvent(context: Context, promotionClickPayload: PromotionClickPayload) {}
    override fun trackEvent(context: Context, promotionImpressionPayload: PromotionImpressionPayload) {}
    override fun trackEvent(context: Context, checkoutEvent: CheckoutEvent) {}
    override fun trackEvent(context: Context, productImpressionEvent: ProductImpressionEvent) {}
    override fun trackEvent(context: Context, payloadBuilder: CheckoutTracking) {}
    override fun trackEvent(context: Context, decreaseCartItemEvent: DecreaseCartItemEvent) {}
    override fun trackEvent(context: Context, topUpCartPayload: TopUpCartPayload) {}
    override fun trackEvent(context: Context, topUpDiscountEvent: TopUpDiscountEvent) {}
    override fun trackAddToCart(context: Context, increaseCartItemEvent: IncreaseCartItemEvent) {}
    override fun trackEvent(context: Context, payloadBuilder: LoginEventPayload) {}
    override fun trackEvent(context: Context, payloadBuilder: NewSessionPayloadBuilder) {}
    override fun trackEvent(context: Context, payloadBuilder: CheckoutEventPayload) {}

    /**
     * ProductClickPayload goes through findVisenzeLink, while the page-enter, image-click and
     * product-click events use toAnalyticsEvent.
     */
    override fun trackEvent(context: Context, payloadBuilder: ProductClickPayload) = send(payloadBuilder.findVisenzeLink())

    override fun trackEvent(context: Context, cartItemRemoval: CartItemRemoval) {}

    override fun trackEvent(context: Context, detailPageEnterEvent: DetailPageEnterEvent) = send(detailPageEnterEvent.toAnalyticsEvent())

    override fun trackEvent(context: Context, campaignPageEnterEvent: CampaignPageEnterEvent) = send(campaignPageEnterEvent.toAnalyticsEvent())

    override fun trackEvent(context: Context, ugcImageClickEvent: UgcImageClickEvent) = send(ugcImageClickEvent.toAnalyticsEvent())

    override fun trackEvent(context: Context, productClickEvent: ProductClickEvent) = send(productClickEvent.toAnalyticsEvent())

    companion object {
        private const val TAG = "VisenzeEventTracker"
    }
}
