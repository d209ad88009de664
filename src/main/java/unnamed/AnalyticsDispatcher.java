/*
 * Fans out each analytics call from the app to a fixed list of vendor trackers. The constructor
 * only stores the application and the server API and leaves the list empty. initialize() fills the
 * list and initializes every tracker, so any call made before it reaches no vendor. Every
 * interface method first null-checks its arguments, then walks the list in insertion order and
 * hands the application context plus the payload to one AnalyticsTracker2 method. Several payload
 * types go to a dedicated vendor method such as trackRegistration, trackPurchase or
 * trackAddToCart; the rest go to a trackEvent overload.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the app-facing AnalyticsTracker interface by delegating to AnalyticsTracker2 vendors,
 * keeping no per-event state beyond the tracker list.
 */
public final class AnalyticsDispatcher implements AnalyticsTracker {
    /**
     * Source of the context passed to every tracker; the context is read again on each loop pass
     * rather than cached.
     */
    private final Application application;
    /**
     * Vendor trackers in dispatch order; empty until initialize() runs, and only initialize() adds
     * to it.
     */
    private final List<AnalyticsTracker2> trackers;
    /**
     * Only handed to ServerAnalyticsTracker in initialize(); no method here calls it directly.
     */
    private final AnalyticApi analyticService;

    /**
     * Both arguments must be non-null; a null throws here before any field is set.
     */
    public AnalyticsDispatcher(Application application, AnalyticApi analyticService) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(analyticService, "analyticService");
        this.application = application;
        this.analyticService = analyticService;
        // The list starts empty, so the dispatcher can be called but stays silent until
        // initialize().
        this.trackers = (List<AnalyticsTracker2>) new ArrayList();
    }

    /**
     * Must be called once before events are expected. A second call appends another set of eight
     * trackers and initializes them, so each later event would then be delivered twice per vendor
     * type.
     */
    public void initialize() {
        // The add order here is the dispatch order for every method below; a tracker that throws
        // stops delivery to the trackers after it.
        trackers.add(new AppsFlyerVendor());
        trackers.add(new FacebookAnalyticsTracker());
        trackers.add(new GtmAnalyticVendor());
        trackers.add(new FirebaseTracker());
        // The only tracker given a constructor argument: the server API held by this dispatcher.
        trackers.add(new ServerAnalyticsTracker(analyticService));
        trackers.add(new MoEngageTracker());
        trackers.add(new VisenzeEventTracker());
        trackers.add(new RichRelevanceTracker());

        // Initialization runs only after all eight are added, in the same order, and receives the
        // Application itself rather than its application context.
        for (AnalyticsTracker2 tracker : trackers) {
            tracker.initialize(application);
        }
    }

    /**
     * Sends the enabled flag together with the user profile payload through each tracker's
     * trackUserProfile; the payload is null-checked before the loop, so a null reaches no tracker.
     */
    @Override
    public void setTrackingEnabledWithPayload(boolean enabled, UserProfileAnalyticPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            // Throws if the application returns a null context, which aborts the loop for the
            // remaining trackers.
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackUserProfile(context, enabled, payloadBuilder);
        }
    }


    /**
     * Toggles tracking in each vendor without a profile payload, unlike
     * setTrackingEnabledWithPayload, which goes through trackUserProfile instead.
     */
    @Override
    public void setTrackingEnabled(boolean enabled) {
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.setTrackingEnabled(context, enabled);
        }
    }

    /**
     * Reports an app activation to each vendor via trackAppActivation.
     */
    @Override
    public void onAppStart() {
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackAppActivation(context);
        }
    }

    /**
     * A new session is sent through the generic trackEvent overload rather than a dedicated vendor
     * method.
     */
    @Override
    public void trackEvent(NewSessionPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            // Generic trackEvent calls pick the vendor overload by the payload's declared type, so
            // each payload class needs a matching overload on AnalyticsTracker2.
            tracker.trackEvent(context, payloadBuilder);
        }
    }


    /**
     * Unlike most methods here, passes the Activity itself instead of the application context, so
     * no context lookup happens inside the loop.
     */
    @Override
    public void trackScreenView(Activity activity, String screenName, String className) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(screenName, "screenName");
        Intrinsics.checkParameterIsNotNull(className, "className");
        for (AnalyticsTracker2 tracker : trackers) {
            tracker.trackScreenView(activity, screenName, className);
        }
    }

    /**
     * Maps an activity resume to trackActivity on every vendor, again passing the Activity rather
     * than the application context.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        for (AnalyticsTracker2 tracker : trackers) {
            tracker.trackActivity(activity);
        }
    }

    /**
     * Successful sign-ups and failed sign-ups (next method) both go to trackRegistration; vendors
     * tell them apart only by the payload's static type.
     */
    @Override
    public void trackEvent(SignUpSuccessPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackRegistration(context, payloadBuilder);
        }
    }

    @Override
    public void trackEvent(SignUpFailedPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackRegistration(context, payloadBuilder);
        }
    }

    /**
     * An app resume becomes flush() on each vendor, not a tracked event; onActivityResumed handles
     * per-activity resumes separately.
     */
    @Override
    public void onAppResume() {
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.flush(context);
        }
    }

    /**
     * A product detail view is routed to trackContentView.
     */
    @Override
    public void trackEvent(ProductViewAnalyticPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackContentView(context, payloadBuilder);
        }
    }

    /**
     * Adding to cart goes to trackAddToCart; IncreaseCartItemEvent shares that vendor method,
     * while DecreaseCartItemEvent and CartItemRemoval use trackEvent.
     */
    @Override
    public void trackEvent(AddToCartEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackAddToCart(context, payloadBuilder);
        }
    }

    /**
     * Promotion impressions and clicks (next method) keep their own interface names but reach
     * vendors through trackEvent overloads.
     */
    @Override
    public void trackPromotionImpressions(PromotionImpressionPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    @Override
    public void trackPromotionClick(PromotionClickPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    /**
     * Searches go to trackSearch with the payload passed through unchanged.
     */
    @Override
    public void trackEvent(SearchPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackSearch(context, payloadBuilder);
        }
    }

    @Override
    public void trackEvent(ProductImpressionEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    @Override
    public void trackEvent(ProductClickPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    /**
     * CheckoutEvent, CheckoutTracking and CheckoutEventPayload are three separate types, and each
     * is dispatched to its own trackEvent overload.
     */
    @Override
    public void trackEvent(CheckoutEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    @Override
    public void trackEvent(CheckoutTracking payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    @Override
    public void trackEvent(CartItemRemoval payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    /**
     * Increasing a cart line's quantity is reported through trackAddToCart, the same vendor method
     * as a fresh add.
     */
    @Override
    public void trackEvent(IncreaseCartItemEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackAddToCart(context, payloadBuilder);
        }
    }

    /**
     * Decreasing a quantity has no dedicated vendor method and uses a trackEvent overload.
     */
    @Override
    public void trackEvent(DecreaseCartItemEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    /**
     * A login event uses the generic trackEvent overload, whereas sign-ups go through
     * trackRegistration.
     */
    @Override
    public void trackEvent(LoginEventPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    @Override
    public void trackEvent(TopUpCartPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    @Override
    public void trackEvent(TopUpDiscountEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    @Override
    public void trackEvent(CheckoutEventPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    /**
     * Although the interface names this trackEvent, the payload goes to trackInitiatedCheckout on
     * each vendor.
     */
    @Override
    public void trackEvent(FacebookCheckoutPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackInitiatedCheckout(context, payloadBuilder);
        }
    }

    /**
     * A completed purchase is routed to trackPurchase.
     */
    @Override
    public void trackEvent(PurchasePayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackPurchase(context, payloadBuilder);
        }
    }


    /**
     * trackProduct forwards the product to trackAddToWishlist; ProductPayload offers
     * toWishlistEvent, whose ViSenze event is named add_to_wishlist.
     */
    @Override
    public void trackProduct(ProductPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackAddToWishlist(context, payloadBuilder);
        }
    }

    /**
     * A screen campaign payload goes to trackCampaign, while CampaignPageEnterEvent (next method)
     * uses a trackEvent overload.
     */
    @Override
    public void trackEvent(ScreenCampaignPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackCampaign(context, payloadBuilder);
        }
    }

    @Override
    public void trackEvent(CampaignPageEnterEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    @Override
    public void trackEvent(UgcImageClickEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    @Override
    public void trackEvent(ProductClickEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }

    /**
     * Last of the trackEvent fan-outs; like the others, it null-checks the payload first, so a
     * null never reaches any vendor.
     */
    @Override
    public void trackEvent(DetailPageEnterEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        for (AnalyticsTracker2 tracker : trackers) {
            Context context = application.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "application.applicationContext");
            tracker.trackEvent(context, payloadBuilder);
        }
    }
}
