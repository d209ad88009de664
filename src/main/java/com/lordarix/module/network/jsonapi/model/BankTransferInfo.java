/*
 * Parceler model of a bank transfer entry with public fields. toString returns the name field
 * itself, which may be null.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

@Parcel
public class BankTransferInfo {

    public String name;
    public String imageUrl;
    public int id;
    public int type;
    public String accountName;
    public String accountNo;

    @Override
    public String toString() {
        return name;
    }
}
