/*
 * Sends a subset of analytics events to a backend tracking endpoint as JSON maps, implementing
 * AnalyticsTracker2. Methods that forward something ask their payload for a Map and hand it to
 * postTrackingEvent, skipping the post when the map is null; the remaining methods only validate
 * their arguments. postTrackingEvent subscribes to the AnalyticApi post, keeps the subscription in
 * the disposables container while it runs and removes it when it ends. Results and errors are both
 * discarded through SuccessConsumer and ErrorConsumer, so a failed post leaves no trace here.
 */
package unnamed;


import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.Map;

public final class ServerAnalyticsTracker implements AnalyticsTracker2 {
    /**
     * Builds the HTTP post for each event and is supplied once through the constructor.
     */
    private final AnalyticApi analyticService;
    /**
     * Holds subscriptions for posts still in flight; each is deleted when its post terminates or
     * is disposed, so the container only holds outstanding requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ServerAnalyticsTracker(AnalyticApi analyticService) {
        // Rejects a null service up front so postTrackingEvent can use it without checks.
        Intrinsics.checkParameterIsNotNull(analyticService, "analyticService");
        this.analyticService = analyticService;
    }

    @Override
    public void trackAppActivation(Context context) {
        // Activation, activity, screen-view, wishlist and promotion events send nothing to the
        // server.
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
    }

    @Override
    public void trackAddToWishlist(Context context, ProductPayload productPayload) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(productPayload, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, PromotionClickPayload promotionClickPayload) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(promotionClickPayload, "payloadBuilder");
    }

    @Override
    public void trackContentView(Context context, ProductViewAnalyticPayload payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Product detail views are forwarded: buildPdpEvent supplies the map, and null means skip.
        Map<String, Object> buildPdpEvent = payloadBuilder.buildPdpEvent();
        if (buildPdpEvent != null) {
            postTrackingEvent(buildPdpEvent);
        }
    }

    @Override
    public void trackEvent(Context context, PromotionImpressionPayload promotionImpressionPayload) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(promotionImpressionPayload, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, CheckoutEvent checkoutEvent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(checkoutEvent, "payloadBuilder");
    }

    @Override
    public void trackAddToCart(Context context, AddToCartEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Add-to-cart events post toEventMap; quantity increases use toIncreaseEvent through the
        // other trackAddToCart overload.
        Map<String, Object> eventMap = payloadBuilder.toEventMap();
        if (eventMap != null) {
            postTrackingEvent(eventMap);
        }
    }

    /**
     * The checkout, impression, login, product-click, top-up, purchase and sign-up-failed methods
     * that follow only validate their arguments.
     */
    @Override
    public void trackInitiatedCheckout(Context context, FacebookCheckoutPayload facebookCheckoutPayload) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(facebookCheckoutPayload, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, ProductImpressionEvent productImpressionEvent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(productImpressionEvent, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, LoginEventPayload loginEventPayload) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(loginEventPayload, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, CheckoutEventPayload checkoutEventPayload) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(checkoutEventPayload, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, ProductClickPayload productClickPayload) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(productClickPayload, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, TopUpCartPayload topUpCartPayload) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(topUpCartPayload, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, TopUpDiscountEvent topUpDiscountEvent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(topUpDiscountEvent, "payloadBuilder");
    }

    @Override
    public void trackPurchase(Context context, PurchasePayloadBuilder purchasePayloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(purchasePayloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackRegistration(Context context, SignUpFailedPayloadBuilder signUpFailedPayloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(signUpFailedPayloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackSearch(Context context, SearchPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Searches post the map from toSearchEventMap, and a null map sends nothing.
        Map<String, Object> searchEventMap = payloadBuilder.toSearchEventMap();
        if (searchEventMap != null) {
            postTrackingEvent(searchEventMap);
        }
    }

    @Override
    public void trackRegistration(Context context, SignUpSuccessPayloadBuilder signUpSuccessPayloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(signUpSuccessPayloadBuilder, "payloadBuilder");
    }

    /**
     * Detail-page, campaign-page, image-click and product-click events only validate their
     * arguments.
     */
    @Override
    public void trackEvent(Context context, DetailPageEnterEvent detailPageEnterEvent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(detailPageEnterEvent, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, CampaignPageEnterEvent campaignPageEnterEvent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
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

    @Override
    public void trackEvent(Context context, CartItemRemoval payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Removals post toRemoveEventMap; decreases use toDecreaseEvent in their own overload.
        Map<String, Object> removeEventMap = payloadBuilder.toRemoveEventMap();
        if (removeEventMap != null) {
            postTrackingEvent(removeEventMap);
        }
    }

    @Override
    public void trackCampaign(Context context, ScreenCampaignPayload screenCampaignPayload) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(screenCampaignPayload, "payloadBuilder");
    }

    @Override
    public void trackAddToCart(Context context, IncreaseCartItemEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Map<String, Object> increaseEvent = payloadBuilder.toIncreaseEvent();
        if (increaseEvent != null) {
            postTrackingEvent(increaseEvent);
        }
    }

    @Override
    public void setTrackingEnabled(Context context, boolean enabled) {
        // The enabled flag is not read; setTrackingEnabled and flush only validate context.
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public void flush(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public void trackUserProfile(Context context, boolean isLogIn, UserProfileAnalyticPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
    }

    @Override
    public void trackEvent(Context context, NewSessionPayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Session starts post the map from buildSessionMap when it is not null.
        Map<String, Object> buildSessionMap = payloadBuilder.buildSessionMap();
        if (buildSessionMap != null) {
            postTrackingEvent(buildSessionMap);
        }
    }

    @Override
    public void trackEvent(Context context, DecreaseCartItemEvent payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        Map<String, Object> decreaseEvent = payloadBuilder.toDecreaseEvent();
        if (decreaseEvent != null) {
            postTrackingEvent(decreaseEvent);
        }
    }

    @Override
    public void initialize(Application application) {
        // Nothing to set up, since the service arrives through the constructor; initialize only
        // validates its argument.
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    @Override
    public void trackEvent(Context context, CheckoutTracking payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "payloadBuilder");
        // Checkout progress posts the map from toTrackingMap.
        Map<String, Object> trackingMap = payloadBuilder.toTrackingMap();
        if (trackingMap != null) {
            postTrackingEvent(trackingMap);
        }
    }

    private final void postTrackingEvent(Map<String, ? extends Object> map) {
        // A one-slot array lets the doFinally action, created before subscribe returns, reach the
        // Disposable that subscribe produces afterwards.
        final Disposable[] holder = new Disposable[1];
        // Posts the map as JSON through the AnalyticApi defaults helper; the extra numeric and
        // null arguments go to that helper as given.
        Disposable disposable = AnalyticApi.AnalyticApiDefaults.sendPostJson(this.analyticService, "https://services.shop.example/products/tracking/app", map, 3, 10000L, null, 16, null)
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        // holder[0] is still null if the post ends during subscribe, before it is
                        // assigned; then nothing is deleted here and the isDisposed check after
                        // addTo removes the subscription.
                        Disposable finished = holder[0];
                        if (finished != null) {
                            disposables.delete(finished);
                        }
                    }
                })
                .subscribe(SuccessConsumer.INSTANCE, ErrorConsumer.INSTANCE);
        // Must be set right after subscribe so that a later completion finds the Disposable to
        // remove.
        holder[0] = disposable;
        Intrinsics.checkExpressionValueIsNotNull(disposable, "analyticService.sendPost\u2026  }, {\n                })");
        // The subscription is kept in disposables until the post finishes, which ties its lifetime
        // to that container.
        DisposableKt.addTo(disposable, this.disposables);
        // Covers a post that already finished during subscribe: doFinally ran with an empty
        // holder, so the just-added disposable is removed here instead of lingering.
        if (disposable.isDisposed()) {
            this.disposables.delete(disposable);
        }
    }
}
