/*
 * Holds one order's summary as Strings, covering id, status, dates, costs and delivery method.
 * Each constructor fills only a subset of the fields and leaves the rest null until a setter runs.
 * The camelCase accessors map onto snake_case fields. The total is reached both through
 * getTotalPrice and setTotalPrice and as the public total field.
 */
package com.lordarix.module.network.jsonapi.model;

public class OrderHistory {
    private String id;
    private String type;
    private String status;
    /**
     * Public, unlike the other fields, so code can change it without setTotalPrice; both paths act
     * on the same value.
     */
    public String total;
    private String delivery_cost;
    private String order_date;
    private String expiration_date;
    private String order_point;
    private String delivery_method;

    private String thumbnail_url;

    /**
     * Sets only the id, order date and status; type, total, costs, delivery method and thumbnail
     * stay null.
     */
    public OrderHistory(String id, String orderDate, String status) {
        this.id = id;
        this.status = status;
        this.order_date = orderDate;
    }

    public String getTotalPrice() {
        return total;
    }

    public void setTotalPrice(String total) {
        this.total = total;
    }


    /**
     * Sets only the thumbnail URL; every other field stays null.
     */
    public OrderHistory(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public OrderHistory() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeliveryMethod() {
        return delivery_method;
    }

    public void setDeliveryMethod(String delivery_method) {
        this.delivery_method = delivery_method;
    }

    public String getOrderDate() {
        return order_date;
    }

    public void setOrderDate(String order_date) {
        this.order_date = order_date;
    }

    public String getExpirationDate() {
        return expiration_date;
    }

    public void setExpirationDate(String expirationDate) {
        this.expiration_date = expirationDate;
    }

    public String getOrderPoint() {
        return order_point;
    }

    public void setOrderPoint(String orderPoint) {
        this.order_point = orderPoint;
    }

    public String getDeliveryCost() {
        return delivery_cost;
    }

    public void setDeliveryCost(String deliveryCost) {
        this.delivery_cost = deliveryCost;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }
}
