/*
 * Holds a saved payment card and builds it from a JSON:API resource. create reads the id, type and
 * attribute map from a Data object and copies known keys into fields. It also derives a masked
 * number and picks logo and background drawables from the card type. Parsing stops at the first
 * exception and keeps whatever was set before it, so the order of steps in createCardInfo matters.
 * The fields are package-private so CardInfo$$Parcelable can copy them. paymentMethodId is
 * supplied separately, through create(Data, String), the String constructor or its setter.
 */
package com.lordarix.module.network.jsonapi.model;

import android.text.TextUtils;

import com.lordarix.mmandroid.R;

import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class CardInfo {

    String id;
    String tokenId;
    String tokenExpired;
    String cardNumber;
    String cardNumberWithSeparator;
    String maskingCardNumber;
    String cardType;
    String bankName = "";
    String type;
    String paymentMethodId;
    boolean isDefaultCard;
    /**
     * A value of 0 means no drawable was chosen; it stays when credit_card_type is absent, null or
     * not one of the three matched names.
     */
    int cardLogo = 0;
    String installmentTerm;
    int cardBackground = 0;
    /**
     * Default CVV length, kept unless cvv_length holds a list whose first element is a non-empty
     * string of digits.
     */
    int cvvLength = 3;

    private CardInfo() {
    }

    /**
     * The argument is stored as paymentMethodId; CardInfo$$Parcelable uses this constructor.
     */
    public CardInfo(String cardInfo) {
        this.paymentMethodId = cardInfo;
    }

    /**
     * paymentMethodId is set after parsing, so it is present even when createCardInfo stopped
     * early.
     */
    public static CardInfo create(Data data, String paymentInfoId) {
        CardInfo cardInfo = createCardInfo(data);
        cardInfo.setPaymentMethodId(paymentInfoId);
        return cardInfo;
    }

    public static CardInfo create(Data data) {
        return createCardInfo(data);
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTokenExpired() {
        return tokenExpired;
    }

    public void setTokenExpired(String tokenExpired) {
        this.tokenExpired = tokenExpired;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardNumberWithSeparator() {
        return cardNumberWithSeparator;
    }

    public void setCardNumberWithSeparator(String cardNumberWithSeparator) {
        this.cardNumberWithSeparator = cardNumberWithSeparator;
    }

    public String getMaskingCardNumber() {
        return maskingCardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public int getCardLogo() {
        return cardLogo;
    }

    public int getCardBackground() {
        return cardBackground;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    // Widens the "**" mask and splits a 16-character number into groups of four joined by spaced dashes.
    private static String getMaskingCardNumber(String cardNumber) {
        // Example: "123456**5678" (12 characters) widens to "123456******5678" (16), then comes
        // out as 1234, 56**, ****, 5678 joined by the separator. A result of any other length is
        // returned only widened, and null or empty input gives "".
        if (TextUtils.isEmpty(cardNumber)) {
            return "";
        }
        String result = cardNumber.replace("**", "******");
        if (result.length() != 16) {
            return result;
        }
        StringBuilder sbResult = new StringBuilder();
        for (int i = 0; i < result.length(); i++) {
            // The separator goes before every fourth character except the first, giving three
            // separators and none at either end; it is appended as literal entity text, not
            // decoded here.
            if (i % 4 == 0 && i != 0) {
                sbResult.append("&#x2009;&#x2009;&#x2009;-&#x2009;&#x2009;&#x2009;");
            }
            sbResult.append(result.charAt(i));
        }
        return sbResult.toString();
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public boolean isDefaultCard() {
        return isDefaultCard;
    }

    public void setDefaultCard(boolean defaultCard) {
        isDefaultCard = defaultCard;
    }

    private static CardInfo createCardInfo(Data data) {
        CardInfo cardInfo = new CardInfo();
        // A null data or map, a non-String value, a null fg_default, an out-of-range cvv digit
        // string or a null card type throws here and ends the parsing.
        try {
            cardInfo.id = data.getId();
            cardInfo.type = data.getType();
            Map<String, Object> map = data.getAttributes();
            if (map.containsKey("saved_token_id")) {
                cardInfo.tokenId = (String) map.get("saved_token_id");
            }
            if (map.containsKey("saved_token_id_expired")) {
                cardInfo.tokenExpired = (String) map.get("saved_token_id_expired");
            }
            if (map.containsKey("credit_card_number")) {
                cardInfo.cardNumber = (String) map.get("credit_card_number");
            }
            if (map.containsKey("credit_card_number_with_separator")) {
                cardInfo.cardNumberWithSeparator = (String) map.get("credit_card_number_with_separator");
                // The mask comes from credit_card_number, read just above, not from the separated
                // number, so it is "" when that key was absent.
                cardInfo.maskingCardNumber = getMaskingCardNumber(cardInfo.cardNumber);
            }
            if (map.containsKey("fg_default")) {
                // Only the exact string "1" makes the card default; any other string gives false.
                cardInfo.isDefaultCard = (((String) map.get("fg_default")).equals("1") ? true : false);
            }
            if (map.containsKey("cvv_length")) {
                // cvv_length must be a List; only its first element is read, and it must be a
                // String.
                if (map.get("cvv_length") instanceof List) {
                    List cvvLengthList = (List<String>) map.get("cvv_length");
                    if (cvvLengthList != null && cvvLengthList.size() > 0) {
                        if (!TextUtils.isEmpty((String) cvvLengthList.get(0)) && TextUtils.isDigitsOnly((String) cvvLengthList.get(0))) {
                            // Example: ["4"] gives 4; digits beyond the int range throw, which
                            // ends parsing before credit_card_type is read.
                            cardInfo.cvvLength = Integer.valueOf((String) cvvLengthList.get(0));
                        }
                    }
                }
            }
            if (map.containsKey("credit_card_type")) {
                cardInfo.cardType = (String) map.get("credit_card_type");
                // Matching is exact and case-sensitive, so "VISA" leaves both drawables at 0.
                switch (cardInfo.cardType) {
                    case "visa":
                        cardInfo.cardLogo = R.drawable.logo_visa;
                        cardInfo.cardBackground = R.drawable.bg_card_visa;
                        break;
                    case "mastercard":
                        cardInfo.cardLogo = R.drawable.logo_mastercard;
                        cardInfo.cardBackground = R.drawable.bg_card_mastercard;
                        break;
                    case "jcb":
                        cardInfo.cardLogo = R.drawable.logo_jcb;
                        cardInfo.cardBackground = R.drawable.bg_card_jcb;
                        break;
                }
            }
        } catch (Exception e) {
            // Malformed attributes leave the remaining fields at their defaults.
        }
        return cardInfo;
    }

    public String getInstallmentTerm() {
        return installmentTerm;
    }

    public void setInstallmentTerm(String installmentTerm) {
        this.installmentTerm = installmentTerm;
    }

}
