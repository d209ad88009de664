/*
 * Forwards app analytics to the MoEngage SDK. initialize builds the SDK configuration from the app
 * id string resource and two notification icons, then starts the SDK. Every other method fetches
 * the helper with MoEHelper.getInstance(context) on each call, so the class keeps no fields of its
 * own. Each event method asks its payload for an AnalyticsParams and sends only a non-null result
 * as a named event with its attribute map. Many overrides only check their arguments and report
 * nothing.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.MoEngage;
import com.lordarix.mmandroid.R;

/**
 * Each override starts with Intrinsics null checks, so a null for any checked argument fails
 * before any SDK call is made.
 */
public final class MoEngageTracker implements AnalyticsTracker2 {
    @Override public void initialize(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // The MoEngage app id is read from the string resource moengage_app_id, so it comes from
        // app resources rather than from code.
        final String clientId = application.getString(R.string.moengage_app_id);

        // The small and large notification icons come from two different R classes: a drawable
        // from the app's own resources and a mipmap from the gifview package.
        MoEngage builder = new MoEngage.Builder(application, clientId)
                .setNotificationSmallIcon(com.lordarix.mmandroid.R.drawable.ic_status_bar_push_notification)
                .setNotificationLargeIcon(com.whygraphics.gifview.R.mipmap.ic_launcher)
                .build();

        // build() only produces the configuration object; the SDK is started by this initialise
        // call.
        com.moengage.core.MoEngage.initialise(builder);
    }

    /**
     * The login flag picks the branch: on login the user's id, name, email, gender and, when
     * present, birthday are pushed to the SDK.
     */
    @Override
    public void trackUserProfile(
            Context context, boolean isUserLogin, UserProfileAnalyticPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        MoEHelper instance = MoEHelper.getInstance(context);
        if (isUserLogin) {
            instance.setUniqueId(payloadBuilder.getUserId());
            instance.setFullName(payloadBuilder.getUserName());
            instance.setEmail(payloadBuilder.getUserEmail());
            instance.setGender(payloadBuilder.getUserGender());
            // StringsKt.isBlank is true for an empty string or one made only of whitespace, such
            // as "" or "  ". In those cases no birth date is set in this call.
            if (!StringsKt.isBlank(payloadBuilder.getUserBirthday())) {

                instance
                        .setBirthDate(StringTransformer
                                .transform(payloadBuilder.getUserBirthday(), "yyyy-MM-dd"));
            }
        } else {
            // Not logged in: the same logoutUser() call that flush makes is used here, and none
            // of the payload values are read.
            instance.logoutUser();
        }
    }

    @Override public void setTrackingEnabled(Context context, boolean isTrackingEnabled) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        MoEHelper instance = MoEHelper.getInstance(context);
        // The SDK takes an opt-out flag, which is the opposite sense: isTrackingEnabled true sends
        // false, and isTrackingEnabled false sends true.
        instance.optOutDataTracking(!isTrackingEnabled);
    }

    @Override public void trackRegistration(Context context, SignUpSuccessPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams payload = payloadBuilder.toAnalyticsEvent();
        // A null AnalyticsParams means the builder had nothing to report, so the method returns
        // without fetching MoEHelper or sending anything. Every sending method below uses the same
        // guard.
        if (payload != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("Signup success", payload.toMap());
        }
    }

    /**
     * The only effect is logoutUser; nothing in this method sends pending events.
     */
    @Override public void flush(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        MoEHelper instance = MoEHelper.getInstance(context);
        instance.logoutUser();
    }

    /**
     * Each payload type has its own converter, here buildProductParams, while the event name is
     * fixed per method.
     */
    @Override public void trackContentView(Context context, ProductViewAnalyticPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams eventParams = payloadBuilder.buildProductParams();
        if (eventParams != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("View Product", eventParams.toMap());
        }
    }

    /**
     * Adding an item and increasing its quantity (the IncreaseCartItemEvent overload below) both
     * send "Add to Cart", so by name alone the two actions cannot be told apart.
     */
    @Override public void trackAddToCart(Context context, AddToCartEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams payload = payloadBuilder.toProductDetails();
        if (payload != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("Add to Cart", payload.toMap());
        }
    }

    /**
     * Banner clicks become "Click through banners"; promotion impressions, by contrast, are
     * accepted further down but not sent.
     */
    @Override public void trackEvent(Context context, PromotionClickPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams payload = payloadBuilder.toAnalyticsPayload();
        if (payload != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("Click through banners", payload.toMap());
        }
    }

    @Override public void trackSearch(Context context, SearchPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams payload = payloadBuilder.toAnalyticsEvent();
        if (payload != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("Search Query", payload.toMap());
        }
    }

    /**
     * Product impressions are sent under the name "Category viewed", not under a name matching the
     * payload type.
     */
    @Override public void trackEvent(Context context, ProductImpressionEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams payload = payloadBuilder.toAttributes();
        if (payload != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("Category viewed", payload.toMap());
        }
    }

    /**
     * Removing an item and decreasing its quantity both send "Remove from Cart"; this overload
     * reads toParams, while the decrease overload reads toProductDetails.
     */
    @Override public void trackEvent(Context context, CartItemRemoval payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams payload = payloadBuilder.toParams();
        if (payload != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("Remove from Cart", payload.toMap());
        }
    }

    /**
     * Uses the same event name and converter (toProductDetails) as the AddToCartEvent overload
     * above; only the payload type differs.
     */
    @Override public void trackAddToCart(Context context, IncreaseCartItemEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams payload = payloadBuilder.toProductDetails();
        if (payload != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("Add to Cart", payload.toMap());
        }
    }

    /**
     * A quantity decrease is recorded under the same name as a cart removal.
     */
    @Override public void trackEvent(Context context, DecreaseCartItemEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams payload = payloadBuilder.toProductDetails();
        if (payload != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("Remove from Cart", payload.toMap());
        }
    }

    /**
     * Login is sent as its own "Login" event; the profile attributes are set separately through
     * trackUserProfile.
     */
    @Override public void trackEvent(Context context, LoginEventPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams payload = payloadBuilder.buildLoginEvent();
        if (payload != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("Login", payload.toMap());
        }
    }

    /**
     * Top-up purchases use the lowercase snake_case name "purchase_pulsa", unlike the title-case
     * names elsewhere, and anything matching on it in MoEngage must use that exact string.
     */
    @Override public void trackEvent(Context context, TopUpCartPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams payload = payloadBuilder.buildEventParams();
        if (payload != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("purchase_pulsa", payload.toMap());
        }
    }

    @Override public void trackEvent(Context context, TopUpDiscountEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams payload = payloadBuilder.buildDiscountEvent();
        if (payload != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("Voucher purchased pulsa", payload.toMap());
        }
    }

    /**
     * For checkout, only CheckoutEventPayload is sent; the CheckoutEvent and CheckoutTracking
     * overloads further down send nothing.
     */
    @Override public void trackEvent(Context context, CheckoutEventPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams analyticsParams = payloadBuilder.buildCheckoutEvent();
        if (analyticsParams != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("Proceed to Checkout", analyticsParams.toMap());
        }
    }

    @Override public void trackPurchase(Context context, PurchasePayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams purchaseEvent = payloadBuilder.toAnalyticsEvent();
        if (purchaseEvent != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("Purchase", purchaseEvent.toMap());
        }
    }

    /**
     * Wishlist additions are named "Add to Lovelist" in MoEngage.
     */
    @Override public void trackAddToWishlist(Context context, ProductPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final AnalyticsParams payload = payloadBuilder.toAnalyticsPayload();
        if (payload != null) {
            MoEHelper instance = MoEHelper.getInstance(context);
            instance.trackEvent("Add to Lovelist", payload.toMap());
        }
    }

    /**
     * From here to the end of the class, each override only validates its arguments and sends
     * nothing to MoEngage. These events are dropped by this tracker, though another
     * AnalyticsTracker2 implementation may still handle them, as RichRelevanceTracker does for
     * ProductClickPayload.
     */
    @Override public void trackActivity(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    /**
     * Screen views are not forwarded, but screenName and className must still be non-null or the
     * checks fail.
     */
    @Override public void trackScreenView(Activity activity, String screenName, String className) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(screenName, "screenName");
        Intrinsics.checkParameterIsNotNull(className, "className");
    }

    @Override public void trackAppActivation(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override public void trackEvent(Context context, PromotionImpressionPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, CheckoutEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, CheckoutTracking payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackInitiatedCheckout(Context context, FacebookCheckoutPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, NewSessionPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, ProductClickPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    /**
     * Failed sign-ups are ignored, while successful ones are sent by the other trackRegistration
     * overload.
     */
    @Override public void trackRegistration(Context context, SignUpFailedPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, DetailPageEnterEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, CampaignPageEnterEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, UgcImageClickEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, ProductClickEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    /**
     * Screen campaign data is not passed on to MoEngage.
     */
    @Override public void trackCampaign(Context context, ScreenCampaignPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }
}
