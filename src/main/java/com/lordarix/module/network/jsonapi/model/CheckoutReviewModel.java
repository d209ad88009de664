/*
 * Holds what a checkout review shows: the store name, a shipping note, amounts as strings with
 * formatted currency copies, the cart product list, a GoSend item and display flags. The @Parcel
 * annotation lets CheckoutReviewModel$$Parcelable read and write its package-visible fields
 * directly. setDeliveryCost and setTotal keep each raw amount and its formatted copy in step.
 * setSubTotal does not touch currencySubTotal, so that value must be set separately.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import unnamed.AppUtils;

@Parcel
public class CheckoutReviewModel {
    boolean isSupportGosend;
    boolean isActiveGosend;
    String storeName;

    String txtShippingNote;
    String currencySubTotal;
    String currencyDeliveryCost;
    String currencyTotal;
    String subTotal;
    String deliveryCost;
    String total;

    /**
     * May be null, and the parcel wrapper keeps null distinct from an empty list.
     */
    List<CartProduct> cartProductList;

    GoSendListItemModel goSendListItemModel;
    /**
     * A raw ArrayList that is stored as one Serializable value when parceled.
     */
    ArrayList shippingNoteArray;

    /**
     * Both display flags start true for a newly built model, and unparceling replaces them with
     * the stored values.
     */
    boolean showNotes = true;
    boolean showDeliveryCost = true;
    boolean isSupportO2O;
    boolean isApplicableGosend;

    public boolean isShowDeliveryCost() {
        return showDeliveryCost;
    }

    public void setShowDeliveryCost(boolean showDeliveryCost) {
        this.showDeliveryCost = showDeliveryCost;
    }

    public boolean isShowNotes() {
        return showNotes;
    }

    public void setShowNotes(boolean showNotes) {
        this.showNotes = showNotes;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isSupportGosend() {
        return isSupportGosend;
    }

    public void setSupportGosend(boolean isSupportGosend) {
        this.isSupportGosend = isSupportGosend;
    }

    public boolean isActiveGosend() {
        return isActiveGosend;
    }

    public void setActiveGosend(boolean isActiveGosend) {
        this.isActiveGosend = isActiveGosend;
    }


    public List<CartProduct> getCartProductList() {
        return cartProductList;
    }

    public void setCartProductList(List<CartProduct> cartProductList) {
        this.cartProductList = cartProductList;
    }

    public GoSendListItemModel getGoSendListItemModel() {
        return goSendListItemModel;
    }

    public void setGoSendListItemModel(GoSendListItemModel goSendListItemModel) {
        this.goSendListItemModel = goSendListItemModel;
    }

    public ArrayList getShippingNoteArray() {
        return shippingNoteArray;
    }

    public void setShippingNoteArray(ArrayList shippingNoteArray) {
        this.shippingNoteArray = shippingNoteArray;
    }

    public String getTxtShippingNote() {
        return txtShippingNote;
    }

    public void setTxtShippingNote(String txtShippingNote) {
        this.txtShippingNote = txtShippingNote;
    }

    public String getSubTotal() {
        return subTotal;
    }

    /**
     * Unlike setTotal and setDeliveryCost, this leaves the formatted currencySubTotal unchanged.
     */
    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;

    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    /**
     * Also derives currencyDeliveryCost by passing the raw value with the "Rp. " prefix to
     * AppUtils.formatPrice. A later setCurrencyDeliveryCost call replaces that derived value.
     */
    public void setDeliveryCost(String deliveryCost) {
        this.deliveryCost = deliveryCost;

        setCurrencyDeliveryCost(AppUtils.formatPrice("Rp. ", deliveryCost));
    }

    public String getTotal() {
        return total;
    }

    /**
     * Follows the same pairing as setDeliveryCost: total is stored and currencyTotal is recomputed
     * from it.
     */
    public void setTotal(String total) {
        this.total = total;

        setCurrencyTotal(AppUtils.formatPrice("Rp. ", total));
    }

    public String getCurrencySubTotal() {
        return currencySubTotal;
    }

    public void setCurrencySubTotal(String currencySubTotal) {
        this.currencySubTotal = currencySubTotal;
    }

    public String getCurrencyDeliveryCost() {
        return currencyDeliveryCost;
    }

    public void setCurrencyDeliveryCost(String currencyDeliveryCost) {
        this.currencyDeliveryCost = currencyDeliveryCost;
    }

    public String getCurrencyTotal() {
        return currencyTotal;
    }

    public void setCurrencyTotal(String currencyTotal) {
        this.currencyTotal = currencyTotal;
    }

    public boolean isSupportO2O() {
        return isSupportO2O;
    }

    public void setSupportO2O(boolean supportO2O) {
        isSupportO2O = supportO2O;
    }

    public boolean isApplicableGosend() {
        return isApplicableGosend;
    }

    public void setApplicableGosend(boolean applicableGosend) {
        isApplicableGosend = applicableGosend;
    }
}
