/*
 * Holds the delivery choice reported for an order: the method string, extra text, a pickup flag
 * and an error message. getDeliveryMethod turns the method string into an OrderInformation
 * constant. isPickup is stored separately and is not derived from that string.
 */
package com.lordarix.module.network.jsonapi.model;

public class DeliveryMethodProvided {

    private String deliveryMethodShippment_;
    private String additionalDescription_;
    private boolean isPickup_;
    private String errorMsg_;

    public String getDeliveryMethodShippment() {
        return deliveryMethodShippment_;
    }

    public void setDeliveryMethodShippment(String pDeliveryMethodShippment) {
        this.deliveryMethodShippment_ = pDeliveryMethodShippment;
    }

    public int getDeliveryMethod(){
        // Only the exact string "shipping" gives DELIVERY_METHOD_SHIPPING, and any other value,
        // for example "pickup" or "", gives DELIVERY_METHOD_PICKUP. The method string must be set
        // first, because a null value throws NullPointerException here.
        return getDeliveryMethodShippment().equals("shipping")?
                OrderInformation.DELIVERY_METHOD_SHIPPING:
                OrderInformation.DELIVERY_METHOD_PICKUP;

    }

    public String getAdditionalDescription() {
        return additionalDescription_;
    }

    public void setAdditionalDescription(String pAdditionalDescription) {
        this.additionalDescription_ = pAdditionalDescription;
    }

    public boolean isPickup() {
        return isPickup_;
    }

    public void setPickup(boolean pPickup) {
        isPickup_ = pPickup;
    }

    public String getErrorMessage() {
        return errorMsg_;
    }

    public void setErrorMessage(String pErrorMsg) {
        this.errorMsg_ = pErrorMsg;
    }
}
