/*
 * Describes one payment option as a node in a tree: a title, an image URL, an optional installment
 * bank, and child options in subs. It is marked for Parceler. Its fields are package-private, so
 * the wrapper in the same package reads and writes them directly. The constructors are overloads
 * that set growing subsets of these fields.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PaymentOptionModel {

    /**
     * Starts as an empty list, so constructors that do not take subs leave it non-null. Passing
     * null to a constructor or to setSubs replaces it with null.
     */
    List<PaymentOptionModel> subs = new ArrayList<>();
    String imageUrl;
    String title;
    PaymentMethodInstallment.Bank bank;

    /**
     * The wrapper uses this constructor when rebuilding each node from a parcel.
     */
    public PaymentOptionModel() {}

    public PaymentOptionModel(String title) {
        this.title = title;
    }

    public PaymentOptionModel(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    /**
     * Stores the given list reference by assignment. Later changes the caller makes to that list
     * show up in getSubs.
     */
    public PaymentOptionModel(String imageUrl, String title, List<PaymentOptionModel> subs) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.subs = subs;
    }

    public PaymentOptionModel(String imageUrl, String title, List<PaymentOptionModel> subs, PaymentMethodInstallment.Bank bank) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.subs = subs;
        this.bank = bank;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this option's children.
     */
    public List<PaymentOptionModel> getSubs() {
        return subs;
    }

    public void setSubs(List<PaymentOptionModel> subs) {
        this.subs = subs;
    }

    public PaymentMethodInstallment.Bank getBank() {
        return bank;
    }

    public void setBank(PaymentMethodInstallment.Bank bank) {
        this.bank = bank;
    }
}
