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

import unnamed.ijt;
import unnamed.jez;
import unnamed.jfe;
import unnamed.jfn;
import unnamed.jfs;
import unnamed.jfw;

/**
 * Order API.
 */
public interface OrderApi {

    /**
     * The dataVersion argument receives a full endpoint built by the service, such as the base
     * plus "/cart/me". Nothing more is added to it here.
     */
    @jfe
    ijt<ShoppingBagEntity> getShoppingBag(@jfw String dataVersion);

    @jfe
    ijt<CartCountEntity> getCartCount(@jfw String dataVersion);

    @jfn
    ijt<ShoppingBagEntity> addShoppingBagItem(@jfw String dataVersion, @jez AddShoppingBagItemRequest request);

    @jfn
    ijt<ShoppingBagEntity> removeShoppingBagItem(@jfw String dataVersion, @jez RemoveShoppingBagItemRequest request);

    /**
     * Only url is the endpoint. page and status are sent under the query names "page" and
     * "status", and the service passes url unchanged.
     */
    @jfe
    ijt<OrderListEntity> getOrderList(@jfw String url, @jfs(a = "page") String page, @jfs(a = "status") String status);

    @jfe
    ijt<OrderDetailEntity> getOrderDetail(@jfw String url);

    /**
     * The tracking number is already in url, so provider is the only query value.
     */
    @jfe
    ijt<TrackShippingEntity> trackShipping(@jfw String url, @jfs(a = "provider") String provider);

    @jfn
    ijt<GiveReviewEntity> giveReview(@jfw String url, @jez GiveReviewRequest reqBody);

    @jfe
    ijt<BankListEntity> getBankList(@jfw String url);

    @jfn
    ijt<PaymentConfirmationEntity> confirmPayment(@jfw String url, @jez PaymentConfirmationRequest reqBody);
}
