/*
 * Collects the payment details for one checkout. These are raw card data, the amount, bank and
 * channel, saved-token data, the provider and payment method, installment choices, a phone number
 * and an ovoId. It is a Parceler bean without logic: each setter stores its argument and each
 * getter returns it unchanged. No member keeps related fields in step. The installment flag, the
 * string term, the term id and the term object are each set on their own, so callers must set
 * every one they rely on.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.model;

import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment;

import java.math.BigDecimal;

import org.parceler.Parcel;

@Parcel
public class PaymentCreditCardInformation {
    String cardNo;
    String cvv;
    /**
     * Both expiry parts are plain ints that stay 0 until set. No range check is made here.
     */
    int expMonth;
    int expYear;

    /**
     * Stays null until setAmount is called, because a BigDecimal field has no numeric default.
     */
    BigDecimal amount;
    String bank;
    String channel;
    String savedTokenId;
    TokenInformation tokenInfo;
    boolean isSaved;
    String paymentProvider;
    PaymentMethod paymentMethod;
    /**
     * Stored separately from installmentTerm and installment_term_id. Setting one does not update
     * the others.
     */
    String installment_term;
    boolean installment;
    PaymentMethodInstallment.Installment installmentTerm;
    PaymentMethodInstallment.Bank bankInstallment;
    String installment_term_id;
    String phoneNumber;
    String ovoId;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public void setExpMonth(int expMonth) {
        this.expMonth = expMonth;
    }

    public int getExpYear() {
        return expYear;
    }

    public void setExpYear(int expYear) {
        this.expYear = expYear;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean isSaved() {
        return isSaved;
    }

    /**
     * Writes the isSaved field that isSaved() returns.
     */
    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public String getSavedTokenId() {
        return savedTokenId;
    }

    public void setSavedTokenId(String savedTokenId) {
        this.savedTokenId = savedTokenId;
    }

    public boolean isInstallment() {
        return installment;
    }

    public void setInstallment(boolean installment) {
        this.installment = installment;
    }

    public String getInstallment_term() {
        return installment_term;
    }

    /**
     * Stores its argument, named version, as installment_term.
     */
    public void setInstallment_term(String version) {
        this.installment_term = version;
    }

    /**
     * Returns the value stored by setPaymentMethod. The two names do not form a matching getX/setX
     * pair.
     */
    public PaymentMethod getPaymentMethodModel() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethodModel) {
        this.paymentMethod = paymentMethodModel;
    }

    public TokenInformation getTokenInfo() {
        return tokenInfo;
    }

    public void setTokenInfo(TokenInformation tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    public String getPaymentProvider() {
        return paymentProvider;
    }

    public void setPaymentProvider(String paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    public String getInstallment_term_id() {
        return installment_term_id;
    }

    public void setInstallment_term_id(String installment_term_id) {
        this.installment_term_id = installment_term_id;
    }

    public PaymentMethodInstallment.Bank getBankInstallment() {
        return bankInstallment;
    }

    public void setBankInstallment(PaymentMethodInstallment.Bank bankInstallment) {
        this.bankInstallment = bankInstallment;
    }

    public PaymentMethodInstallment.Installment getInstallmentTerm() {
        return installmentTerm;
    }

    public void setInstallmentTerm(PaymentMethodInstallment.Installment installmentTerm) {
        this.installmentTerm = installmentTerm;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getOvoId() {
        return ovoId;
    }

    public void setOvoId(String ovoId) {
        this.ovoId = ovoId;
    }
}
