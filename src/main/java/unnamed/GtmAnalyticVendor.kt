/*
 * Sends app analytics to Google Tag Manager by mapping each supported tracker call to a named data
 * layer event. initialize starts an asynchronous container load that prefers a non-default
 * container over the bundled R.raw.default_container. ContainerLoadCallback then stores the holder
 * in ServiceLocator and registers the custom macro and tag callbacks on it. Each tracked call asks
 * its payload builder for a map and, when one comes back, pushEvent pushes it under the event name
 * and then resets a fixed set of keys. When a payload builder returns null nothing is pushed, and
 * the empty overrides at the end accept their calls without effect.
 */
package unnamed


import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.tagmanager.Container
import com.google.android.gms.tagmanager.ContainerHolder
import com.google.android.gms.tagmanager.DataLayer
import com.google.android.gms.tagmanager.TagManager
import com.lordarix.mmandroid.R
import java.util.concurrent.TimeUnit

class GtmAnalyticVendor : AnalyticsTracker2 {
    override fun initialize(application: Application) {
        val tagManager = TagManager.getInstance(application.applicationContext)
        tagManager.setVerboseLoggingEnabled(false)
        val pending = tagManager
                .loadContainerPreferNonDefault("GTM-XXXXXXX", R.raw.default_container)
        // The callback runs once the container is ready or after 2000 ms, whichever comes first.
        pending.setResultCallback(ContainerLoadCallback(), 2000, TimeUnit.MILLISECONDS)
    }

    override fun trackScreenView(activity: Activity, screenName: String, className: String) {
        // Only the screen name is put in the map; className is not sent.
        val screenMap = DataLayer.mapOf("screenName", screenName)
        pushEvent(activity, "openScreen", screenMap)
    }

    override fun trackContentView(context: Context, payloadBuilder: ProductViewAnalyticPayload) {
        payloadBuilder.buildGtmMap()?.let {
            pushEvent(context, "pdpView", it)
        }
    }

    /**
     * Uses the same addToCart event name as the IncreaseCartItemEvent overload, so both reach GTM
     * as one event type.
     */
    override fun trackAddToCart(context: Context, payloadBuilder: AddToCartEvent) {
        payloadBuilder.toEcommerceMap()?.let {
            pushEvent(context, "addToCart", it)
        }
    }

    override fun trackEvent(context: Context, payloadBuilder: PromotionImpressionPayload) {
        payloadBuilder.toPromoViewMap()?.let {
            pushEvent(context, "promoView", it)
        }
    }

    override fun trackEvent(context: Context, payloadBuilder: PromotionClickPayload) {
        payloadBuilder.toPromoClickMap()?.let {
            pushEvent(context, "promotionClick", it)
        }
    }

    override fun trackEvent(context: Context, payloadBuilder: TopUpCartPayload) {
        payloadBuilder.buildPurchaseMap()?.let {
            pushEvent(context, "purchase", it)
        }
    }

    /**
     * Runs each time a newer container becomes available, so the macros are registered on that
     * container as well.
     */
    private class ContainerHolderListener : ContainerHolder.ContainerAvailableListener {
        override fun onContainerAvailable(containerHolder: ContainerHolder, containerVersion: String) {
            val container = containerHolder.container
            registerMacros(container)
        }

        companion object {
            fun registerMacros(container: Container) {
                container.registerFunctionCallMacroCallback("increment", CustomMacroFunction())
                container.registerFunctionCallMacroCallback("mod", CustomMacroFunction())
                container.registerFunctionCallTagCallback("custom_tag", CustomTagFunction())
            }
        }
    }

    private class CustomMacroFunction : Container.FunctionCallMacroCallback {
        /**
         * Each instance keeps its own counter, and registerMacros creates fresh instances on every
         * call, so the increment count starts again from 1 on each container it is registered on.
         */
        private var numCalls = 0

        // "increment" counts the calls, "mod" returns key1 modulo key2
        override fun getValue(functionName: String, parameters: Map<String, Any>): Any {
            return when (functionName) {
                "increment" -> {
                    numCalls++
                    numCalls
                }
                "mod" -> {
                    // key1 must arrive as a Long and key2 as a numeric String, or the cast or
                    // toInt throws; e.g. key1 17 and key2 "5" give 2, while key2 "0" throws
                    // ArithmeticException.
                    val dividend = parameters["key1"] as Long
                    val divisor = (parameters["key2"] as String).toInt()
                    dividend % divisor
                }
                else -> throw IllegalArgumentException("Custom macro name: $functionName is not supported.")
            }
        }
    }

    private class CustomTagFunction : Container.FunctionCallTagCallback {
        override fun execute(customTagName: String, parameters: Map<String, Any>) {
        }
    }

    private fun pushDataLayerDefaults(context: Context) {
        val tagManager = TagManager.getInstance(context)
        val dataLayer = tagManager.dataLayer

        // The data layer keeps pushed keys across events, so each key is set back to
        // OBJECT_NOT_PRESENT to stop one event's values from carrying into the next.
        dataLayer.push(DataLayer.mapOf("screenName", DataLayer.OBJECT_NOT_PRESENT))
        dataLayer.push(DataLayer.mapOf("ecommerce", DataLayer.OBJECT_NOT_PRESENT))
        dataLayer.push(DataLayer.mapOf("eventLabel", DataLayer.OBJECT_NOT_PRESENT))
        dataLayer.push(DataLayer.mapOf("eventValue", DataLayer.OBJECT_NOT_PRESENT))
        dataLayer.push(DataLayer.mapOf("campaignSource", DataLayer.OBJECT_NOT_PRESENT))
        dataLayer.push(DataLayer.mapOf("campaignName", DataLayer.OBJECT_NOT_PRESENT))
        dataLayer.push(DataLayer.mapOf("campaignMedium", DataLayer.OBJECT_NOT_PRESENT))
    }

    private fun pushEvent(context: Context, event: String, map: Map<String, Any>) {
        val tagManager = TagManager.getInstance(context)
        val dataLayer = tagManager.dataLayer
        // Order matters: the event and its map go first, then the defaults clear those keys for
        // later pushes.
        dataLayer.pushEvent(event, map)

        pushDataLayerDefaults(context)
    }

    private class ContainerLoadCallback : ResultCallback<ContainerHolder> {
        override fun onResult(cr: ContainerHolder) {
            // The holder is stored before the status check, so ServiceLocator holds it even when
            // loading failed.
            ServiceLocator.INSTANCE.setService(cr)
            val container = cr.container
            val status = cr.status
            // On failure only an error is logged; no macros or availability listener are
            // registered.
            if (!status.isSuccess()) {
                Log.e("GtmAnalyticVendor", "failure loading container")
                return
            }
            if (container != null) {
                val containerHolderUtils = ContainerHolderListener()
                // Macros go on the current container right away; the listener covers containers
                // that become available afterwards.
                ContainerHolderListener.registerMacros(container)
                cr.setContainerAvailableListener(containerHolderUtils)
            }
        }
    }

    override fun trackEvent(context: Context, payloadBuilder: ProductImpressionEvent) {
        payloadBuilder.toEnhancedEcommerceMap()?.let {
            // Product impressions and searches share the categoryView event name.
            pushEvent(context, "categoryView", it)
        }
    }

    override fun trackEvent(context: Context, payloadBuilder: ProductClickPayload) {
        payloadBuilder.buildClickMap()?.let {
            pushEvent(context, "productClick", it)
        }
    }

    override fun trackEvent(context: Context, payloadBuilder: CartItemRemoval) {
        payloadBuilder.toEcommerceMap()?.let {
            // CartItemRemoval and DecreaseCartItemEvent both push removeFromCart, as CheckoutEvent
            // and CheckoutTracking both push checkout.
            pushEvent(context, "removeFromCart", it)
        }
    }

    override fun trackAddToCart(context: Context, payloadBuilder: IncreaseCartItemEvent) {
        payloadBuilder.toEcommerceMap()?.let {
            pushEvent(context, "addToCart", it)
        }
    }

    override fun trackEvent(context: Context, payloadBuilder: DecreaseCartItemEvent) {
        payloadBuilder.toEcommerceMap()?.let {
            pushEvent(context, "removeFromCart", it)
        }
    }

    override fun trackEvent(context: Context, payloadBuilder: CheckoutEvent) {
        payloadBuilder.toEcommerceMap()?.let {
            pushEvent(context, "checkout", it)
        }
    }

    override fun trackEvent(context: Context, payloadBuilder: CheckoutTracking) {
        payloadBuilder.toEcommerceMap()?.let {
            pushEvent(context, "checkout", it)
        }
    }

    override fun trackSearch(context: Context, payloadBuilder: SearchPayloadBuilder) {
        payloadBuilder.toGtmMap()?.let {
            pushEvent(context, "categoryView", it)
        }
    }

    override fun trackPurchase(context: Context, payloadBuilder: PurchasePayloadBuilder) {
        payloadBuilder.toEnhancedEcommerceMap()?.let {
            pushEvent(context, "purchase", it)
        }
    }

    override fun trackCampaign(context: Context, payloadBuilder: ScreenCampaignPayload) {
        payloadBuilder.toMap()?.let {
            // Campaign data goes out under the same openScreen event as plain screen views.
            pushEvent(context, "openScreen", it)
        }
    }

    // Events this vendor does not track
    override fun trackAddToWishlist(context: Context, payloadBuilder: ProductPayload) {}
    override fun trackEvent(context: Context, payloadBuilder: LoginEventPayload) {}
    override fun trackActivity(activity: Activity) {}
    override fun trackEvent(context: Context, payloadBuilder: NewSessionPayloadBuilder) {}
    override fun trackEvent(context: Context, payloadBuilder: ProductClickEvent) {}
    override fun trackEvent(context: Context, payloadBuilder: CheckoutEventPayload) {}
    override fun trackRegistration(context: Context, payloadBuilder: SignUpFailedPayloadBuilder) {}
    override fun trackRegistration(context: Context, payloadBuilder: SignUpSuccessPayloadBuilder) {}
    override fun trackEvent(context: Context, payloadBuilder: UgcImageClickEvent) {}
    override fun trackEvent(context: Context, payloadBuilder: TopUpDiscountEvent) {}
    override fun trackEvent(context: Context, payloadBuilder: CampaignPageEnterEvent) {}
    override fun trackEvent(context: Context, payloadBuilder: DetailPageEnterEvent) {}
    override fun trackAppActivation(context: Context) {}
    override fun trackInitiatedCheckout(context: Context, payloadBuilder: FacebookCheckoutPayload) {}
    override fun trackUserProfile(context: Context, resetIdentifier: Boolean, payloadBuilder: UserProfileAnalyticPayloadBuilder) {}
    override fun flush(context: Context) {}
    override fun setTrackingEnabled(context: Context, enabled: Boolean) {}

    companion object
}
