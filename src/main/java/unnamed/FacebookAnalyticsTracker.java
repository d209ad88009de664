/*
 * Sends part of the app's analytics to the Facebook SDK's app event logger. initialize turns off
 * SDK debug output and activates the Application. After that, each payload-based forwarding method
 * asks its payload for a Facebook Bundle and drops the event when the bundle is null; otherwise it
 * logs the event under a fixed fb_mobile_* name through a new AppEventsLogger for the given
 * Context. Cart, wishlist, content view, checkout and purchase events also carry a monetary value.
 * The remaining interface methods only check their arguments for null and send nothing.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public final class FacebookAnalyticsTracker implements AnalyticsTracker2 {
    /**
     * Does nothing beyond the null check; queued SDK events are not flushed from here.
     */
    @Override
    public void flush(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    /**
     * Ignores the flag, so disabling tracking through the interface does not stop the logging
     * calls in this class.
     */
    @Override
    public void setTrackingEnabled(Context context, boolean enabled) {
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public void initialize(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // Runs before activateApp, so the debug setting is already in place when activation
        // happens.
        FacebookSdk.setIsDebugEnabled(false);
        // Activates SDK app event logging for the whole Application; trackAppActivation logs a
        // separate explicit event.
        AppEventsLogger.activateApp(application);
    }

    @Override
    public void trackAppActivation(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Logs the event name alone, with no bundle or value. Like each logging method here, it
        // builds a fresh logger for the given Context on every call.
        AppEventsLogger.newLogger(context).logEvent("fb_mobile_activate_app");
    }

    @Override
    public void trackRegistration(Context context, SignUpSuccessPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Bundle bundle = payloadBuilder.toFacebookBundle();
        // toFacebookBundle may return null. In that case nothing is logged and no error is raised;
        // each payload-based method below uses the same guard.
        if (bundle != null) {
            AppEventsLogger.newLogger(context).logEvent("fb_mobile_complete_registration", bundle);
        }
    }

    @Override
    public void trackRegistration(Context context, SignUpFailedPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Bundle bundle = payloadBuilder.toFacebookBundle();
        if (bundle != null) {
            // Logs under the same event name as the success overload, so in the logged data the
            // two differ only in their bundles.
            AppEventsLogger.newLogger(context).logEvent("fb_mobile_complete_registration", bundle);
        }
    }

    @Override
    public void trackContentView(Context context, ProductViewAnalyticPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Bundle bundle = payloadBuilder.buildFacebookBundle();
        if (bundle != null) {
            // getPrice is passed as the value to sum, the number the SDK aggregates for this
            // event, and the bundle follows it.
            AppEventsLogger.newLogger(context).logEvent("fb_mobile_content_view", payloadBuilder.getPrice(), bundle);
        }
    }

    @Override
    public void trackAddToCart(Context context, AddToCartEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Bundle bundle = payloadBuilder.toFacebookBundle();
        if (bundle != null) {
            // Uses the same event name and value source as the IncreaseCartItemEvent overload, so
            // a fresh add and an increase show up as one event type.
            AppEventsLogger.newLogger(context).logEvent("fb_mobile_add_to_cart", payloadBuilder.getPrice(), bundle);
        }
    }

    @Override
    public void trackSearch(Context context, SearchPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Bundle bundle = payloadBuilder.toFacebookBundle();
        if (bundle != null) {
            // Search events carry only the bundle, with no monetary value.
            AppEventsLogger.newLogger(context).logEvent("fb_mobile_search", bundle);
        }
    }

    @Override
    public void trackAddToCart(Context context, IncreaseCartItemEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Bundle bundle = payloadBuilder.toFacebookBundle();
        if (bundle != null) {
            // An increase of an existing cart item counts as an add-to-cart, whereas the
            // DecreaseCartItemEvent overload below sends nothing.
            AppEventsLogger.newLogger(context).logEvent("fb_mobile_add_to_cart", payloadBuilder.getPrice(), bundle);
        }
    }

    @Override
    public void trackInitiatedCheckout(Context context, FacebookCheckoutPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Bundle bundle = payloadBuilder.buildFacebookBundle();
        if (bundle != null) {
            // The amount arrives as a String and is parsed only after the bundle check passes. For
            // example, "129.90" is logged as 129.9; a non-numeric amount throws
            // NumberFormatException, a null one throws NullPointerException, and in both cases
            // nothing is logged.
            AppEventsLogger.newLogger(context).logEvent("fb_mobile_initiated_checkout", Double.parseDouble(payloadBuilder.getAmount()), bundle);
        }
    }

    @Override
    public void trackPurchase(Context context, PurchasePayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Bundle bundle = payloadBuilder.toFacebookBundle();
        if (bundle != null) {
            // getTotal is parsed the same way: "59.5" becomes the purchase value 59.5, and an
            // unparsable or null total throws before logEvent runs.
            AppEventsLogger.newLogger(context).logEvent("fb_mobile_purchase", Double.parseDouble(payloadBuilder.getTotal()), bundle);
        }
    }

    @Override
    public void trackUserProfile(Context context, boolean isDefaultLocale, UserProfileAnalyticPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Only validates the arguments; neither isDefaultLocale nor any profile field is sent to
        // Facebook.
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackAddToWishlist(Context context, ProductPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Bundle bundle = payloadBuilder.toFacebookBundle();
        if (bundle != null) {
            // The wishlist event carries the product price as its value, in the same way as
            // add-to-cart.
            AppEventsLogger.newLogger(context).logEvent("fb_mobile_add_to_wishlist", payloadBuilder.getPrice(), bundle);
        }
    }

    @Override
    public void trackCampaign(Context context, ScreenCampaignPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Campaign data is not forwarded to Facebook.
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackActivity(Activity activity) {
        // Activity and screen tracking send nothing from this class.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    @Override
    public void trackScreenView(Activity activity, String screenName, String className) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(screenName, "screenName");
        Intrinsics.checkParameterIsNotNull(className, "className");
    }

    /**
     * This and every trackEvent overload below only null-check their arguments and log nothing.
     */
    @Override
    public void trackEvent(Context context, PromotionClickPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, PromotionImpressionPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, CheckoutEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, ProductImpressionEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, CheckoutTracking payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, DecreaseCartItemEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, TopUpCartPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, TopUpDiscountEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, LoginEventPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, NewSessionPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, CheckoutEventPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, ProductClickPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, CartItemRemoval payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, DetailPageEnterEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, CampaignPageEnterEvent campaignPageEnterEvent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // This check and the two below it report the argument as payloadBuilder, so a null here
        // produces an exception message with that name rather than the parameter's own name.
        Intrinsics.checkParameterIsNotNull(campaignPageEnterEvent, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, UgcImageClickEvent ugcImageClickEvent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(ugcImageClickEvent, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, ProductClickEvent productClickEvent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(productClickEvent, "payloadBuilder");
    }
}
