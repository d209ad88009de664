/*
 * Maps the data entries of an order history response to OrderHistory models, and reads a banner
 * image URL from the response meta. Each entry is treated as OrderData. The total and delivery
 * cost are formatted as prices, and the other fields are copied as strings.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.OrderData;
import com.lordarix.module.network.jsonapi.model.OrderHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;

public class OrderHistoryResponse {

    private final String ORDER_HISTORY_BANNER = "order_history_banner";
    private final String IMAGE_URL = "image_url";

    private final JsonApiResponse mJsonApiResponse;

    public OrderHistoryResponse(JsonApiResponse jsonApiResponse) {
        this.mJsonApiResponse = jsonApiResponse;
    }

    public String getBannerImgUrl() {
        try {
            // Expects meta to map "order_history_banner" to a map of strings. A missing meta or
            // banner raises a NullPointerException, which is caught to return null.
            return ((Map<String, String>)mJsonApiResponse.getMeta().get(ORDER_HISTORY_BANNER)).get(IMAGE_URL);
        }
        catch (NullPointerException e) {
            return null;
        }
    }

    public List<OrderHistory> getPurchaseHistoryList() {

        List<OrderHistory> orderHistoryList = new ArrayList<>();
        // This is an unchecked cast, so the list must hold OrderData. An empty list gives an empty
        // result.
        for (OrderData history : (List<OrderData>) (List) mJsonApiResponse.getDataList()) {

            OrderHistory orderHistory = new OrderHistory();
            String orderId = history.getId();
            String orderType = history.getType();
            String orderStatus = history.getStatus();
            String deliveryMethod = history.getDeliveryMethod();
            history.getDeliveryMethodTitle();
            String orderDate = history.getOrderDate();
            String expirationDate = history.getExpirationDate();
            String totalPrice = history.getTotal();
            String deliveryCost = history.getDeliveryCost();
            String orderPoint = history.getOrderPoint();
            String thumbnailImage = history.getThumbnailImage();

            orderHistory.setId(orderId);
            orderHistory.setType(orderType);
            orderHistory.setStatus(orderStatus);
            orderHistory.setDeliveryMethod(deliveryMethod);
            orderHistory.setOrderDate(orderDate);
            orderHistory.setExpirationDate(expirationDate);
            // Only the total and the delivery cost get the "Rp. " formatting; the order point
            // stays raw.
            orderHistory.setTotalPrice(AppUtils.formatPrice("Rp. ", totalPrice));
            orderHistory.setDeliveryCost(AppUtils.formatPrice("Rp. ", deliveryCost));
            orderHistory.setOrderPoint(orderPoint);
            orderHistory.setThumbnail_url(thumbnailImage);
            // Each entry yields exactly one OrderHistory, and the models are appended in response
            // order.
            orderHistoryList.add(orderHistory);
        }

        return orderHistoryList;
    }
}
