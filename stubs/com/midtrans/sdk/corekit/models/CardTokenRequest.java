// Stand-in for Midtrans CoreKit's card token request (com.midtrans:corekit, not served): the card
// and charge details that a token is asked for.
package com.midtrans.sdk.corekit.models;

/**
 * This stub only stores the values and offers no getters, where CoreKit's model also reads each
 * field back.
 */
public class CardTokenRequest {
    private final String cardNumber;
    private final String cardCvv;
    private final String cardExpiryMonth;
    private final String cardExpiryYear;
    private final String clientKey;
    private String bank;
    private String channel;
    private double grossAmount;
    private boolean installment;
    private int instalmentTerm;
    private boolean isSaved;
    private String savedTokenId;
    private boolean secure;
    private boolean twoClick;

    public CardTokenRequest(String cardNumber, String cardCvv, String cardExpiryMonth,
                            String cardExpiryYear, String clientKey) {
        this.cardNumber = cardNumber;
        this.cardCvv = cardCvv;
        this.cardExpiryMonth = cardExpiryMonth;
        this.cardExpiryYear = cardExpiryYear;
        this.clientKey = clientKey;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setGrossAmount(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setInstallment(boolean installment) {
        this.installment = installment;
    }

    public void setInstalmentTerm(int instalmentTerm) {
        this.instalmentTerm = instalmentTerm;
    }

    public void setIsSaved(boolean isSaved) {
        this.isSaved = isSaved;
    }

    public void setSavedTokenId(String savedTokenId) {
        this.savedTokenId = savedTokenId;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public void setTwoClick(boolean twoClick) {
        this.twoClick = twoClick;
    }
}
