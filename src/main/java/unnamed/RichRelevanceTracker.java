/*
 * Sends add-to-cart, product-click and purchase signals to the RichRelevance SDK. initialize sets
 * up a ClientConfiguration with an HMAC-derived user id and a fresh random session id, then calls
 * RichRelevance.init. The other methods call the static RichRelevance API directly and keep no
 * fields. Each sending method pulls an Object-typed value from its payload and uses it only when
 * it has the expected type, String or List; otherwise it does nothing. Only four overrides besides
 * initialize reach the SDK, and the rest validate their arguments and return.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.richrelevance.ClientConfiguration;
import com.richrelevance.RichRelevance;
import com.richrelevance.recommendations.Placement;

import java.util.List;
import java.util.UUID;

/**
 * Within this class the user id and session id are set only in initialize, so a login or logout
 * after start-up does not change the ids RichRelevance receives from here.
 */
public final class RichRelevanceTracker implements AnalyticsTracker2 {

    /**
     * Each call builds a fresh configuration and runs RichRelevance.init again with a new session
     * id; nothing here prevents it from being called twice.
     */
    @Override public void initialize(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // A new random UUID is made on each initialize call, so this value differs on every app
        // start. It is passed to configuration.setSessionId below.
        String mUserId = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(mUserId, "UUID.randomUUID().toString()");
        ClientConfiguration configuration =
                new ClientConfiguration("YOUR_RICHRELEVANCE_API_KEY", "YOUR_RICHRELEVANCE_CLIENT_KEY");
        Context context = application;
        // The stored user id is read once, at initialize time, through UserInfoPreferences
        // wrapping the app's shared preferences.
        SharedPreferences preferences =
                PreferencesHelper.getPreferences(context);
        Intrinsics.checkExpressionValueIsNotNull(preferences,
                "PreferenceHelper.getPreferences(application)");
        UserInfoPreferences infoPreference = new UserInfoPreferences(preferences);
        // A non-empty stored id is passed to HmacHelper.hmac with the key string and "HmacSHA256".
        // An empty id is replaced by the fixed input "1", so every user without a stored id gets
        // the same value. For example, two signed-out devices both send the hmac of "1".
        if (infoPreference.getUserId().length() > 0) {
            String akamaihash = HmacHelper.hmac(infoPreference.getUserId(), "YOUR_HMAC_SECRET",
                    "HmacSHA256");
            configuration.setUserId(akamaihash);
        } else {
            String akamaihash = HmacHelper.hmac("1", "YOUR_HMAC_SECRET",
                    "HmacSHA256");
            configuration.setUserId(akamaihash);
        }
        // Both setUserId and setSessionId are applied to the configuration before it is passed to
        // RichRelevance below.
        configuration.setSessionId(mUserId);

        com.richrelevance.RichRelevance.init(context, configuration);
        com.richrelevance.RichRelevance.setLogLevel(63);
    }


    /**
     * getVariantSku returns an Object, so the instanceof check also acts as a null check: null or
     * a non-String value such as a number skips the request.
     */
    @Override public void trackAddToCart(Context context, AddToCartEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final Object variantSku = payloadBuilder.getVariantSku();
        final String sku = variantSku instanceof String ? (String) variantSku : null;
        if (sku != null) {
            // Builds a recommendations request with a single ADD_TO_CART placement for this SKU
            // and executes it; no response is read in this method.
            com.richrelevance.RichRelevance
                    .buildRecommendations()
                    .addPlacement(new Placement(Placement.PlacementType.ADD_TO_CART))
                    .setProductSku(sku)
                    .execute();
        }
    }


    /**
     * A product click is reported only when findRrLink yields a String, and that link is passed
     * unchanged to RichRelevance.trackClick.
     */
    @Override public void trackEvent(Context context, ProductClickPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final Object link = payloadBuilder.findRrLink();
        final String rrLink = link instanceof String ? (String) link : null;
        if (rrLink != null) {
            com.richrelevance.RichRelevance.trackClick(rrLink);
        }
    }

    /**
     * Identical to the AddToCartEvent overload: a quantity increase triggers the same ADD_TO_CART
     * recommendation request for the variant SKU.
     */
    @Override public void trackAddToCart(Context context, IncreaseCartItemEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final Object variantSku = payloadBuilder.getVariantSku();
        final String sku = variantSku instanceof String ? (String) variantSku : null;
        if (sku != null) {
            com.richrelevance.RichRelevance
                    .buildRecommendations()
                    .addPlacement(new Placement(Placement.PlacementType.ADD_TO_CART))
                    .setProductSku(sku)
                    .execute();
        }
    }

    /**
     * toRecommendationProducts returns an Object, and only a List is accepted. Because it is a raw
     * List, its element types are not checked here before buildPurchase receives it along with the
     * order id.
     */
    @Override public void trackPurchase(Context context, PurchasePayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        final Object recommendationProducts = payloadBuilder.toRecommendationProducts();
        final List products =
                recommendationProducts instanceof List ? (List) recommendationProducts : null;
        if (products != null) {
            com.richrelevance.RichRelevance
                    .buildPurchase(payloadBuilder.getOrderId(), products
                    ).execute();
        }
    }

    /**
     * From here on, every override only checks its arguments; RichRelevance receives nothing for
     * these events, including screen views, search, wishlist and checkout.
     */
    @Override public void trackActivity(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    @Override public void trackScreenView(Activity activity, String screenName, String className) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(screenName, "screenName");
        Intrinsics.checkParameterIsNotNull(className, "className");
    }

    @Override public void trackAppActivation(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    /**
     * Wishlist additions are not sent here, unlike in MoEngageTracker.
     */
    @Override public void trackAddToWishlist(Context context, ProductPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }


    @Override public void trackEvent(Context context, PromotionClickPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, PromotionImpressionPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, CheckoutEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, ProductImpressionEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, CheckoutTracking payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, DecreaseCartItemEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, TopUpCartPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, TopUpDiscountEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackInitiatedCheckout(Context context, FacebookCheckoutPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, LoginEventPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, NewSessionPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, CheckoutEventPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    /**
     * Product detail views trigger no recommendation or tracking call in this class.
     */
    @Override public void trackContentView(Context context, ProductViewAnalyticPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackEvent(Context context, CartItemRemoval payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackSearch(Context context, SearchPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override public void trackRegistration(Context context, SignUpFailedPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    /**
     * Neither successful nor failed sign-ups reach RichRelevance.
     */
    @Override public void trackRegistration(Context context, SignUpSuccessPayloadBuilder payloadBuilder) {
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

    @Override public void trackCampaign(Context context, ScreenCampaignPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    /**
     * The isTrackingEnabled flag is ignored, so turning tracking off does not stop the
     * RichRelevance calls made by this class.
     */
    @Override public void setTrackingEnabled(Context context, boolean isTrackingEnabled) {
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    /**
     * Profile changes are ignored; the user id stays the one hashed during initialize, even after
     * a login.
     */
    @Override
    public void trackUserProfile(Context context, boolean isUserLogin, UserProfileAnalyticPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    /**
     * Nothing is flushed or reset here; the session id set in initialize is not touched by this
     * method.
     */
    @Override public void flush(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
