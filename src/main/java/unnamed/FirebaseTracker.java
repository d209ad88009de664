/*
 * Forwards app analytics to Firebase Analytics as named events, implementing AnalyticsTracker2.
 * initialize must run first, because it stores the FirebaseAnalytics instance that every logging
 * method reads; a logging path reached before that throws an uninitialized-property exception.
 * Each logging method asks its payload for a Bundle and logs it under a fixed event name, and
 * skips the call when the payload returns null. Several interface methods only check their
 * arguments for null and send nothing. Some event names are shared by more than one payload type.
 */
package unnamed;


import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseTracker implements AnalyticsTracker2 {
    /**
     * Set only by initialize and null until then; the logging methods turn that null into an
     * uninitialized-property exception rather than a NullPointerException.
     */
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void initialize(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
        // A null from getInstance fails here, with this expression in the message, instead of
        // surfacing later on a logEvent call.
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAnalytics.getInstance(application)");
        this.firebaseAnalytics = instance;
    }

    @Override
    public void trackAppActivation(Context context) {
        // Only validates context; app activation, activity tracking and wishlist additions log
        // nothing to Firebase.
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public void trackActivity(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    @Override
    public void trackScreenView(Activity activity, String screenName, String className) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(screenName, "screenName");
        Intrinsics.checkParameterIsNotNull(className, "className");
        // A fresh Bundle per call carries just the screen-name pair; activity and className are
        // checked for null but not sent.
        Bundle bundle = new Bundle();
        // The pair is built as (screenName, "screenName"), and BundleBuilder.putPair decides how
        // its two parts become key and value.
        BundleBuilder.putPair(bundle, TuplesKt.to(screenName, "screenName"));
        // The field is copied to a local and checked, so calling this before initialize throws
        // instead of logging.
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
        }
        // Logged as screen_tracking, the same event name that trackCampaign uses.
        firebaseAnalytics.logEvent("screen_tracking", bundle);
    }

    @Override
    public void trackAddToWishlist(Context context, ProductPayload productPayload) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The null-check message says payloadBuilder whatever the parameter is called, as in every
        // overload here.
        Intrinsics.checkParameterIsNotNull(productPayload, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, PromotionClickPayload promotionClickPayload) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(promotionClickPayload, "payloadBuilder");
        // Payloads may return a null Bundle, in which case nothing is logged for this click.
        Bundle bundle = promotionClickPayload.toBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            // select_content is shared with the ProductClickPayload overload, so both kinds of
            // click land under one event name.
            firebaseAnalytics.logEvent("select_content", bundle);
        }
    }

    @Override
    public void trackContentView(Context context, ProductViewAnalyticPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Product views use buildItemBundle rather than toBundle; a null result skips logging.
        Bundle bundle = payloadBuilder.buildItemBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            // view_item is also used for promotion impressions, so content views and impressions
            // share one event name.
            firebaseAnalytics.logEvent("view_item", bundle);
        }
    }

    @Override
    public void trackEvent(Context context, PromotionImpressionPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Bundle bundle = payloadBuilder.toBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            // Same view_item event as trackContentView, fed from the impression payload's
            // toBundle.
            firebaseAnalytics.logEvent("view_item", bundle);
        }
    }

    @Override
    public void trackEvent(Context context, CheckoutEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Bundle bundle = payloadBuilder.toBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            // begin_checkout here, while the CheckoutTracking overload logs checkout_progress;
            // CheckoutEventPayload and FacebookCheckoutPayload send nothing.
            firebaseAnalytics.logEvent("begin_checkout", bundle);
        }
    }

    @Override
    public void trackAddToCart(Context context, AddToCartEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Bundle bundle = payloadBuilder.toBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            // add_to_cart is also logged by the IncreaseCartItemEvent overload of trackAddToCart,
            // so new items and quantity increases share the name.
            firebaseAnalytics.logEvent("add_to_cart", bundle);
        }
    }

    @Override
    public void trackInitiatedCheckout(Context context, FacebookCheckoutPayload facebookCheckoutPayload) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Validates arguments only; the initiated-checkout, login, new-session and
        // CheckoutEventPayload methods that follow likewise log nothing to Firebase.
        Intrinsics.checkParameterIsNotNull(facebookCheckoutPayload, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, LoginEventPayload loginEventPayload) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(loginEventPayload, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, NewSessionPayloadBuilder newSessionPayloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(newSessionPayloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, CheckoutEventPayload checkoutEventPayload) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(checkoutEventPayload, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, ProductImpressionEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Impression bundles from toBundle go out as view_item_list, and a null bundle skips the
        // call.
        Bundle bundle = payloadBuilder.toBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            firebaseAnalytics.logEvent("view_item_list", bundle);
        }
    }

    @Override
    public void trackRegistration(Context context, SignUpFailedPayloadBuilder signUpFailedPayloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Failed and successful sign-ups both only validate their arguments here and log nothing.
        Intrinsics.checkParameterIsNotNull(signUpFailedPayloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, ProductClickPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Product clicks build their bundle with buildItemBundle, the same method product views
        // use, before logging select_content.
        Bundle bundle = payloadBuilder.buildItemBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            firebaseAnalytics.logEvent("select_content", bundle);
        }
    }

    @Override
    public void trackEvent(Context context, TopUpCartPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Top-up carts log ecommerce_purchase, the same name trackPurchase uses, so both kinds of
        // purchase appear under one event.
        Bundle bundle = payloadBuilder.buildItemBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            firebaseAnalytics.logEvent("ecommerce_purchase", bundle);
        }
    }

    @Override
    public void trackEvent(Context context, TopUpDiscountEvent topUpDiscountEvent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Top-up discounts, detail-page entries and campaign-page entries only validate their
        // arguments.
        Intrinsics.checkParameterIsNotNull(topUpDiscountEvent, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, CheckoutTracking payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Bundle bundle = payloadBuilder.toBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            // Logged as checkout_progress, distinct from the begin_checkout of the CheckoutEvent
            // overload.
            firebaseAnalytics.logEvent("checkout_progress", bundle);
        }
    }

    @Override
    public void trackRegistration(Context context, SignUpSuccessPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, DetailPageEnterEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, CampaignPageEnterEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackPurchase(Context context, PurchasePayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Purchases supply a dedicated toFirebaseBundle; a null bundle means no event is sent.
        Bundle bundle = payloadBuilder.toFirebaseBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            firebaseAnalytics.logEvent("ecommerce_purchase", bundle);
        }
    }

    @Override
    public void trackCampaign(Context context, ScreenCampaignPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Bundle bundle = payloadBuilder.toBundle();
        if (bundle != null) {
            // The screen name is added to the payload's own bundle only after that bundle exists,
            // so a null bundle sends nothing even when a screen name is set.
            BundleBuilder.putPair(bundle, TuplesKt.to(payloadBuilder.getScreenName(), "screenName"));
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            firebaseAnalytics.logEvent("screen_tracking", bundle);
        }
    }

    @Override
    public void trackEvent(Context context, UgcImageClickEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Hashtag image clicks reuse the payload's toFacebookBundle as the body of the Firebase
        // event hashtag_content.
        Bundle bundle = payloadBuilder.toFacebookBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            firebaseAnalytics.logEvent("hashtag_content", bundle);
        }
    }

    @Override
    public void trackEvent(Context context, ProductClickEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Same toFacebookBundle source as the image click, logged under hashtag_product instead.
        Bundle bundle = payloadBuilder.toFacebookBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            firebaseAnalytics.logEvent("hashtag_product", bundle);
        }
    }

    @Override
    public void setTrackingEnabled(Context context, boolean enabled) {
        // Only validates context; the enabled flag is not read by this tracker.
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public void trackSearch(Context context, SearchPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Search results come from toFirebaseBundle and are logged as view_search_results.
        Bundle bundle = payloadBuilder.toFirebaseBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            firebaseAnalytics.logEvent("view_search_results", bundle);
        }
    }

    @Override
    public void trackUserProfile(Context context, boolean isLogIn, UserProfileAnalyticPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Profile tracking and flush both only validate their arguments; no profile properties are
        // set and nothing is flushed.
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void flush(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public void trackEvent(Context context, CartItemRemoval payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // remove_from_cart is shared with the DecreaseCartItemEvent overload.
        Bundle bundle = payloadBuilder.toBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            firebaseAnalytics.logEvent("remove_from_cart", bundle);
        }
    }

    @Override
    public void trackAddToCart(Context context, IncreaseCartItemEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Quantity increases arrive through trackAddToCart rather than trackEvent and log
        // add_to_cart like AddToCartEvent.
        Bundle bundle = payloadBuilder.toBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            firebaseAnalytics.logEvent("add_to_cart", bundle);
        }
    }

    @Override
    public void trackEvent(Context context, DecreaseCartItemEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Decreases log remove_from_cart like a full CartItemRemoval, so the event name alone does
        // not tell the two apart.
        Bundle bundle = payloadBuilder.toBundle();
        if (bundle != null) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            }
            firebaseAnalytics.logEvent("remove_from_cart", bundle);
        }
    }
}
