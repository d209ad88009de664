/*
 * Turns order-related calls into HTTP requests by adding a fixed path to the caller's base url and
 * passing the result to the Retrofit-generated OrderApi. Every public method first rejects null
 * for its checked string arguments through Intrinsics, throwing before any request is built. Each
 * method then gets the proxy through getOrderApi, which creates it from the injected Retrofit on
 * the first call and reuses it afterwards. Request bodies are built here from plain arguments, so
 * callers never construct request objects. Each method returns the proxy's Single unchanged, and
 * no request is made until that Single is subscribed.
 */
package com.lordarix.mmnetwork.rest.lordarix.order;

import com.lordarix.mmdata.order.entity.BankListEntity;
import com.lordarix.mmdata.order.entity.CartCountEntity;
import com.lordarix.mmdata.order.entity.GiveReviewEntity;
import com.lordarix.mmdata.order.entity.OrderDetailEntity;
import com.lordarix.mmdata.order.entity.OrderListEntity;
import com.lordarix.mmdata.order.entity.PaymentConfirmationEntity;
import com.lordarix.mmdata.order.entity.ShoppingBagEntity;
import com.lordarix.mmdata.order.entity.TrackShippingEntity;
import com.lordarix.mmdata.order.request.AddShoppingBagItemRequest;
import com.lordarix.mmdata.order.request.GiveReviewRequest;
import com.lordarix.mmdata.order.request.PaymentConfirmationRequest;
import com.lordarix.mmdata.order.request.RemoveShoppingBagItemRequest;

import io.reactivex.Single;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;

/**
 * Order Service.
 */
public final class OrderServiceImpl implements unnamed.OrderApi {


    /**
     * Supplied by the constructor and read only when the lazy delegate first builds the API proxy,
     * so any problem creating the proxy shows up on the first service call rather than in the
     * constructor.
     */
    private final Retrofit retrofit;
    // The OrderApi is created from the retrofit instance on first use.
    private final Lazy orderApi$delegate = LazyKt.lazy(new OrderApiProvider());

    /**
     * Returns the cached proxy. Kotlin's default lazy mode synchronizes the first access, so
     * concurrent callers get the same instance.
     */
    private final com.lordarix.mmnetwork.rest.lordarix.order.OrderApi getOrderApi() {
        return (com.lordarix.mmnetwork.rest.lordarix.order.OrderApi)this.orderApi$delegate.getValue();
    }

    /**
     * Initializer for the lazy delegate: a zero-argument function whose invoke builds the OrderApi
     * from the enclosing service's retrofit field, which it can reach because the class is inner.
     */
    private final class OrderApiProvider extends Lambda implements Function0 {
        OrderApiProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return this.createOrderApi();
        }

        private final com.lordarix.mmnetwork.rest.lordarix.order.OrderApi createOrderApi() {
            return retrofit.create(com.lordarix.mmnetwork.rest.lordarix.order.OrderApi.class);
        }
    }

    @Override
    public final Single<ShoppingBagEntity> getShoppingBag(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        com.lordarix.mmnetwork.rest.lordarix.order.OrderApi orderApi = this.getOrderApi();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(url);
        stringBuilder.append("/cart/me");
        return orderApi.getShoppingBag(stringBuilder.toString());
    }

    @Override
    public final Single<ShoppingBagEntity> removeShoppingBag(String url, long lineitemId) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // The line item id travels in the body of a POST to base + "/cart/delete". For example,
        // base "b" and id 7 post RemoveShoppingBagItemRequest(7) to "b/cart/delete".
        return this.getOrderApi().removeShoppingBagItem(new StringBuilder().append(url).append("/cart/delete").toString(), new RemoveShoppingBagItemRequest(lineitemId));
    }

    /**
     * Adding posts to "/cart/update". variantId, quantity, type and extra all go in the body, and
     * quantity gets no range check here.
     */
    @Override
    public final Single<ShoppingBagEntity> addShoppingBag(String url, long variantId, int quantity, String type, String extra) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(extra, "extra");
        return this.getOrderApi().addShoppingBagItem(new StringBuilder().append(url).append("/cart/update").toString(), new AddShoppingBagItemRequest(variantId, quantity, type, extra));
    }

    @Override
    public final Single<CartCountEntity> getCartCount(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Paths are joined by plain concatenation, so the base must not end with a slash: a base
        // of "b/" would give "b//cart/total".
        return this.getOrderApi().getCartCount(new StringBuilder().append(url).append("/cart/total").toString());
    }

    @Override
    public final Single<OrderListEntity> getOrderHistory(String url, String page, String status) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(status, "status");
        // Unlike the other methods, the url is passed through with no path added. page is not
        // null-checked, and Retrofit leaves a null page out of the query.
        return this.getOrderApi().getOrderList(url, page, status);
    }

    @Override
    public final Single<OrderDetailEntity> getOrderDetail(String url, String soNumber) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(soNumber, "soNumber");
        // soNumber is appended as-is as the last path segment: base "b" and "SO1" give
        // "b/order/detail/SO1". A slash inside soNumber would therefore change the path.
        return this.getOrderApi().getOrderDetail(new StringBuilder().append(url).append("/order/detail/").append(soNumber).toString());
    }

    @Override
    public final Single<TrackShippingEntity> getTrackShipping(String url, String resi, String provider) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(resi, "resi");
        Intrinsics.checkParameterIsNotNull(provider, "provider");

        // resi becomes a path segment and provider a query parameter: base "b", resi "R1" and
        // provider "P" request "b/track/R1?provider=P".
        return this.getOrderApi().trackShipping(new StringBuilder().append(url).append("/track/").append(resi).toString(), provider);
    }

    @Override
    public final Single<GiveReviewEntity> giveReview(String url, Long productId, Long productVariantId, String soStoreNumber, String subject, String review, Integer productRating, Integer sellerRating) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Only url is checked. The ids, text fields and ratings are boxed, may be null, and go
        // into the request body as given.
        GiveReviewRequest giveReviewRequest = new GiveReviewRequest(productId, productVariantId, soStoreNumber, subject, review, productRating, sellerRating);
        return this.getOrderApi().giveReview(new StringBuilder().append(url).append("/review/add").toString(), giveReviewRequest);
    }

    @Override
    public final Single<BankListEntity> getBankList(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        return this.getOrderApi().getBankList(new StringBuilder().append(url).append("/order/paymentconfirm/banklist").toString());
    }

    /**
     * fromBankId and toBankId are ints while amount is a long. datetime is carried in
     * whatever format the caller used.
     */
    @Override
    public final Single<PaymentConfirmationEntity> paymentConfirmation(String url, String soNumber, String senderName, long amount, int fromBankId, int toBankId, String datetime) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(soNumber, "soNumber");
        Intrinsics.checkParameterIsNotNull(senderName, "senderName");
        Intrinsics.checkParameterIsNotNull(datetime, "datetime");
        return this.getOrderApi().confirmPayment(new StringBuilder().append(url).append("/order/paymentconfirm/add").toString(), new PaymentConfirmationRequest(soNumber, senderName, amount, fromBankId, toBankId, datetime));
    }

    public OrderServiceImpl(Retrofit retrofit) {
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

}
