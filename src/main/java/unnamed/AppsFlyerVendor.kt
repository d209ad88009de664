/*
 * Forwards the app's analytics calls to the AppsFlyer SDK through its shared AppsFlyerLib
 * instance. initialize sets up and starts that instance, and every other method uses the same one.
 * Most event methods ask their payload for a parameter map and send it under a fixed af_ event
 * name, and they send nothing when the map is null. trackUserProfile and flush both set the user
 * identity the SDK attaches to events, and they share resetUserIdentity for the logged-out case.
 * Many overrides have empty bodies, so those calls send nothing from this class.
 */
package unnamed


import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log

class AppsFlyerVendor : AnalyticsTracker2 {
    companion object {
        /**
         * DEV_KEY goes to init in initialize, and APPLICATION_ID goes to setAppId there.
         */
        private const val DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
        private const val APPLICATION_ID = "YOUR_APPLICATION_ID"
    }

    override fun flush(context: Context) {
        // Flush sends no events here; it only resets the user identity, the same way
        // trackUserProfile does for a logged-out user.
        resetUserIdentity()
    }

    override fun trackActivity(activity: Activity) {
        AppsFlyerLib.getInstance().sendDeepLinkData(activity)
    }

    override fun trackAppActivation(context: Context) {
        // The open event carries no parameters: a fresh empty map is sent each time.
        val afValues = HashMap<String, Any>()
        AppsFlyerLib.getInstance().trackEvent(context, "af_app_open", afValues)
    }

    override fun trackContentView(context: Context, payloadBuilder: ProductViewAnalyticPayload) {
        // When the payload returns a null map, no event is sent; every builder-based method below
        // follows this same null-skip pattern.
        payloadBuilder.buildAppsflyerMap()?.let {
            AppsFlyerLib.getInstance().trackEvent(context, "af_content_view", it)
        }
    }

    override fun trackEvent(context: Context, payloadBuilder: ProductImpressionEvent) {
        // The list-view event reuses the payload's toFacebookParams map, not a map built for
        // AppsFlyer.
        payloadBuilder.toFacebookParams()?.let {
            AppsFlyerLib.getInstance().trackEvent(context, "af_list_view", it)
        }
    }

    override fun trackAddToCart(context: Context, payloadBuilder: AddToCartEvent) {
        payloadBuilder.toAppsFlyerMap()?.let {
            AppsFlyerLib.getInstance().trackEvent(context, "af_add_to_cart", it)
        }
    }

    override fun trackAddToWishlist(context: Context, payloadBuilder: ProductPayload) {
        payloadBuilder.toAppsFlyerMap()?.let {
            AppsFlyerLib.getInstance().trackEvent(context, "af_add_to_wishlist", it)
        }
    }

    override fun trackPurchase(context: Context, payloadBuilder: PurchasePayloadBuilder) {
        payloadBuilder.toAppsFlyerMap()?.let {
            AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", it)
        }
    }

    override fun trackSearch(context: Context, payloadBuilder: SearchPayloadBuilder) {
        payloadBuilder.toAppsFlyerMap()?.let {
            AppsFlyerLib.getInstance().trackEvent(context, "af_search", it)
        }
    }

    override fun trackUserProfile(context: Context, isLoggedIn: Boolean,
                                  payloadBuilder: UserProfileAnalyticPayloadBuilder) {
        if (isLoggedIn) {
            AppsFlyerLib.getInstance().setUserEmails(AppsFlyerProperties.EmailsCryptType.MD5,
                    payloadBuilder.userEmail.lowercase())
            AppsFlyerLib.getInstance().setCustomerUserId(payloadBuilder.userId)
        } else {
            resetUserIdentity()
        }
    }

    override fun trackRegistration(context: Context, payloadBuilder: SignUpSuccessPayloadBuilder) {
        payloadBuilder.toAppsFlyerMap()?.let {
            AppsFlyerLib.getInstance().trackEvent(context, "af_complete_registration", it)
        }
    }

    override fun trackRegistration(context: Context, payloadBuilder: SignUpFailedPayloadBuilder) {
        payloadBuilder.toAppsFlyerMap()?.let {
            AppsFlyerLib.getInstance().trackEvent(context, "af_complete_registration", it)
        }
    }

    @SuppressLint("MissingPermission")
    override fun initialize(application: Application) {
        // The listener is handed to init, and all four of its callbacks have empty bodies.
        val conversionDataListener = ConversionListener()

        // init runs before the settings calls, and startTracking runs after them.
        AppsFlyerLib.getInstance().init(DEV_KEY, conversionDataListener, application.applicationContext)
        AppsFlyerLib.getInstance().setDebugLog(false)
        AppsFlyerLib.getInstance().setCurrencyCode("IDR")
        AppsFlyerLib.getInstance().setAppId(APPLICATION_ID)
        AppsFlyerLib.getInstance().setCollectIMEI(false)
        AppsFlyerLib.getInstance().setCollectAndroidID(true)

        // ANDROID_ID is read and passed explicitly only on API levels above KitKat; if reading or
        // setting it throws any exception, the exception is logged at debug level and tracking
        // still starts.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            try {
                val deviceId = Settings.Secure.getString(application.contentResolver,
                        Settings.Secure.ANDROID_ID)
                AppsFlyerLib.getInstance().setAndroidIdData(deviceId)
            } catch (e: Exception) {
                Log.d("AppsFlyerAnalyticVendor", "Cannot set device id")
            }
        }
        // Called last, after every setting above has been applied.
        AppsFlyerLib.getInstance().startTracking(application)
    }

    /**
     * Used by both flush and logged-out trackUserProfile: emails are set with the NONE encryption
     * type, and null is passed as the customer user ID.
     */
    private fun resetUserIdentity() {
        AppsFlyerLib.getInstance().setUserEmails(AppsFlyerProperties.EmailsCryptType.NONE, "")
        AppsFlyerLib.getInstance().setCustomerUserId(null as String?)
    }

    override fun trackScreenView(activity: Activity, screenName: String, className: String) {

    }

    override fun trackCampaign(context: Context, payloadBuilder: ScreenCampaignPayload) {

    }

    override fun trackEvent(context: Context, payloadBuilder: PromotionClickPayload) {

    }

    override fun setTrackingEnabled(context: Context, customerType: Boolean) {

    }

    override fun trackEvent(context: Context, payloadBuilder: CartItemRemoval) {

    }

    override fun trackEvent(context: Context, payloadBuilder: CheckoutEvent) {

    }

    override fun trackEvent(context: Context, payloadBuilder: CheckoutTracking) {

    }

    override fun trackEvent(context: Context, payloadBuilder: TopUpDiscountEvent) {

    }

    override fun trackEvent(context: Context, payloadBuilder: PromotionImpressionPayload) {

    }

    override fun trackEvent(context: Context, payloadBuilder: ProductClickPayload) {

    }

    override fun trackEvent(context: Context, payloadBuilder: DecreaseCartItemEvent) {

    }

    override fun trackAddToCart(context: Context, payloadBuilder: IncreaseCartItemEvent) {

    }

    override fun trackEvent(context: Context, payloadBuilder: CheckoutEventPayload) {

    }

    override fun trackEvent(context: Context, payloadBuilder: ProductClickEvent) {

    }

    override fun trackEvent(context: Context, payloadBuilder: NewSessionPayloadBuilder) {

    }

    override fun trackEvent(context: Context, payloadBuilder: TopUpCartPayload) {

    }

    override fun trackEvent(context: Context, payloadBuilder: CampaignPageEnterEvent) {

    }

    override fun trackInitiatedCheckout(context: Context, payloadBuilder: FacebookCheckoutPayload) {

    }

    override fun trackEvent(context: Context, payloadBuilder: UgcImageClickEvent) {

    }

    override fun trackEvent(context: Context, payloadBuilder: DetailPageEnterEvent) {

    }

    override fun trackEvent(context: Context, payloadBuilder: LoginEventPayload) {
        // The login payload is ignored, and af_login is sent with null values.
        AppsFlyerLib.getInstance().trackEvent(context, "af_login", null)
    }

    /**
     * Every callback has an empty body, so conversion data and error messages that reach this
     * listener are discarded.
     */
    inner class ConversionListener : AppsFlyerConversionListener {

        override fun a(conversionData: MutableMap<String, String>) {
        }

        override fun a(errorMessage: String) {
        }

        override fun b(conversionData: MutableMap<String, String>) {
        }

        override fun b(errorMessage: String) {
        }
    }
}
