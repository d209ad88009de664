/*
 * Describes one selectable payment option: a display name, an int image value, a description and a
 * selection flag. Only the constructor sets the name, image and description. No method here
 * changes isSelected, so it stays false unless something outside these methods sets it.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.model;

import org.parceler.Parcel;

@Parcel
public class PaymentInformationChildModel {
    boolean isSelected;
    String paymentName;
    int imageBank;
    String description;

    public PaymentInformationChildModel(
            String child,
            int imageBank, String description) {
        // Stores the constructor argument named child as paymentName.
        this.paymentName = child;
        this.imageBank = imageBank;
        this.description = description;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public int getImageBank() {
        return imageBank;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
