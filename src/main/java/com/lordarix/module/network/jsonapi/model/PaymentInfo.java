/*
 * Groups a client key with two lists of BankTransferInfo entries, both lists starting empty and
 * mutable instead of null.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.ArrayList;
import java.util.List;

public class PaymentInfo {
    public String veritransClientKey;
    public List<BankTransferInfo> mBankTransferInfos = new ArrayList<>();
    public List<BankTransferInfo> mTransferVAInfos = new ArrayList<>();
}
