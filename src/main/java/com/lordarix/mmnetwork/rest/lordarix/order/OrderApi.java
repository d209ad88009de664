/*
 * Declares the Retrofit endpoints for the shopping bag, order history and detail, shipment
 * tracking, reviews, bank list and payment confirmation. Each method takes the complete request
 * URL through @Url and returns a Single that emits the parsed response entity once. Retrofit
 * builds the implementation from these annotations. Paths are joined to a base by the caller, so
 * no endpoint here holds a fixed path.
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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Order API.
 */
public interface OrderApi {

    /**
     * The url argument receives a full endpoint built by the service, such as the base
     * plus "/cart/me". Nothing more is added to it here.
     */
    @GET
    Single<ShoppingBagEntity> getShoppingBag(@Url String url);

    @GET
    Single<CartCountEntity> getCartCount(@Url String url);

    @POST
    Single<ShoppingBagEntity> addShoppingBagItem(@Url String url, @Body AddShoppingBagItemRequest request);

    @POST
    Single<ShoppingBagEntity> removeShoppingBagItem(@Url String url, @Body RemoveShoppingBagItemRequest request);

    /**
     * page and status become query parameters on the given url. Retrofit leaves out a query
     * parameter whose value is null, so a null page sends only status.
     */
    @GET
    Single<OrderListEntity> getOrderList(@Url String url, @Query(value = "page") String page, @Query(value = "status") String status);

    @GET
    Single<OrderDetailEntity> getOrderDetail(@Url String url);

    /**
     * provider is added as a query parameter, while the shipment number must already be part of
     * the url.
     */
    @GET
    Single<TrackShippingEntity> trackShipping(@Url String url, @Query(value = "provider") String provider);

    @POST
    Single<GiveReviewEntity> giveReview(@Url String url, @Body GiveReviewRequest reqBody);

    @GET
    Single<BankListEntity> getBankList(@Url String url);

    @POST
    Single<PaymentConfirmationEntity> confirmPayment(@Url String url, @Body PaymentConfirmationRequest reqBody);
}
