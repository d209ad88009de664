/*
 * Carries a payment token with its bank, amount, order id, flags and provider data as one Parceler
 * @Parcel object, so it can be packed into a Parcel. The getters and setters only read and replace
 * fields.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.model;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class TokenInformation {
    String token;
    String bank;
    /**
     * BigDecimal keeps the amount as an exact decimal. It stays null until setAmount is called.
     */
    BigDecimal amount;
    String orderId;
    /**
     * Both flags default to false until they are set.
     */
    boolean submited;
    boolean threeDSecure;
    String provider;
    String term;
    String siteId;
    /**
     * Starts as an empty HashMap, so getSprintData is non-null until setSprintData(null). The
     * getter returns this same map, so changes a caller makes to it alter this object.
     */
    Map<String, String> sprintData = new HashMap<>();

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isSubmited() {
        return submited;
    }

    public void setSubmited(boolean submited) {
        this.submited = submited;
    }

    public boolean isThreeDSecure() {
        return threeDSecure;
    }

    public void setThreeDSecure(boolean threeDSecure) {
        this.threeDSecure = threeDSecure;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public Map<String, String> getSprintData() {
        return sprintData;
    }

    public void setSprintData(Map<String, String> sprintData) {
        this.sprintData = sprintData;
    }
}
