/*
 * Holds what a checkout review screen shows for one store's order: the store name, its cart
 * products, delivery options, shipping notes, and price strings in both raw and formatted form.
 * The class is a plain bean marked for the Parceler library, which uses the package-private fields
 * to copy the object into and out of an Android Parcel. Setting the delivery cost or the total
 * also fills the matching currency field. The subtotal's currency field is filled only by its own
 * setter. Two display flags start as true, so notes and delivery cost show until a caller turns
 * them off.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.model;

import com.lordarix.module.network.jsonapi.model.CartProduct;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import unnamed.AppUtils;

@Parcel
public class CheckoutReviewModel {
    String storeName;
    boolean isSupportGosend;
    boolean isActiveGosend;
    List<CartProduct> cartProductList;
    GoSendListItemModel goSendListItemModel;
    ArrayList shippingNoteArray;
    String txtShippingNote;
    String subTotal;
    String deliveryCost;
    String total;
    String currencySubTotal;
    String currencyDeliveryCost;
    String currencyTotal;
    boolean isSupportO2O;
    boolean isApplicableGosend;
    /**
     * Starts as true, so a newly built model shows notes until setShowNotes(false) is called.
     */
    boolean showNotes = true;

    public boolean isShowDeliveryCost() {
        return showDeliveryCost;
    }

    public void setShowDeliveryCost(boolean showDeliveryCost) {
        this.showDeliveryCost = showDeliveryCost;
    }

    /**
     * Declared below the methods that use it, which Java allows for fields. Like showNotes, it
     * starts as true.
     */
    boolean showDeliveryCost = true;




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

    public void setSupportGosend(boolean supportGosend) {
        isSupportGosend = supportGosend;
    }

    public boolean isActiveGosend() {
        return isActiveGosend;
    }

    public void setActiveGosend(boolean activeGosend) {
        isActiveGosend = activeGosend;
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

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getDeliveryCost() {
        return deliveryCost;
    }

    /**
     * Also stores a formatted copy with the "Rp. " prefix in currencyDeliveryCost. A later
     * setCurrencyDeliveryCost call overwrites that copy, so the two values can drift apart if only
     * one setter is called.
     */
    public void setDeliveryCost(String deliveryCost) {
        this.deliveryCost = deliveryCost;
        setCurrencyDeliveryCost(AppUtils.formatPrice("Rp. ", deliveryCost));
    }

    public String getTotal() {
        return total;
    }

    /**
     * Works like setDeliveryCost: it writes currencyTotal from the raw value with the "Rp. "
     * prefix. Calling setCurrencyTotal afterwards replaces that derived text.
     */
    public void setTotal(String total) {
        this.total = total;
        setCurrencyTotal(AppUtils.formatPrice("Rp. ", total));
    }

    public String getCurrencySubTotal() {
        return currencySubTotal;
    }

    /**
     * setSubTotal does not derive this value, so the formatted subtotal stays null until this
     * setter is called on its own.
     */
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
