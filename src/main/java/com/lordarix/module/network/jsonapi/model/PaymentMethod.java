/*
 * Holds one payment option, built from a Data resource's attributes and relationships and passed
 * between components through the PaymentMethod$$Parcelable wrapper. create copies top-level
 * attributes first, then the first entry of the settings list, then, by type, attaches installment
 * banks, pay-later terms and cards from the relationships. Most accessors are plain.
 * getDescription, isTwoClicksAllowed and getMaxCreditCardAllowed derive their results from the
 * stored strings. defaultCardInfo has no setter and is assigned only by create and the wrapper's
 * reader.
 */
package com.lordarix.module.network.jsonapi.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

/**
 * Parceler serializes this class through PaymentMethod$$Parcelable, which reads and writes these
 * package-private fields directly. A new or renamed field therefore needs matching changes at the
 * same position in both of that class's read and write methods.
 */
@Parcel
public class PaymentMethod {
    private static final String CREDIT_CARD = "2";
    private static final String INSTALLMENT = "6";

    /**
     * payment method type values
     */
    private static final String CREDIT_CARD_TYPE = "credit_card_item";
    /**
     * create compares type with this value. An installment_item gets its banks relation and is
     * also given cards, like a credit_card_item.
     */
    private static final String INSTALLMENT_TYPE = "installment_item";

    /**
     * When type equals this, create reads the kredivo_terms relationship into
     * paymentMethodPayLater.
     */
    private static final String PAY_LATER_ITEM = "pay_later_item";

    /**
     * attributes
     */
    String id;
    /**
     * Set from data.getType(), and used by create to choose which relationships are read.
     */
    String type;
    String paymentMethod;
    String title;
    String description;
    String image;
    String uniqueConstant;
    String client_key;
    String api_url;
    //sprint configuration
    String sprint_url;
    String sprint_merchant;
    String sprint_service_version;
    String sprint_callback_url;
    String sprint_http_referer;
    //misc
    String min_order_total;
    String account_no;
    String account_name;
    /**
     * The lists start empty rather than null, but setInfo, setGuides, setInstructions and
     * setCheckParam, as well as the parcel reader, can replace them with null.
     */
    List<String> info = new ArrayList<>();
    List<String> guides = new ArrayList<>();
    List<String> instructions = new ArrayList<>();
    String success_url;
    String redirect_url;
    String show_atm_logo;
    String is_two_clicks_allowed;
    String max_credit_card_allowed;
    /**
     * Starts as an empty ArrayList so create can append cards through getCardNumbers without
     * creating the list first.
     */
    ArrayList<CardInfo> card_numbers = new ArrayList<>();
    /**
     * Both flags stay false when the matching fg_ attribute is missing, because create only sets
     * them when the key is present.
     */
    boolean isEnablePayment;
    boolean isdefaultPayment;
    /**
     * Not copied from attributes. create sets it to the last card whose isDefaultCard is true, and
     * it stays null when no card is flagged.
     */
    CardInfo defaultCardInfo;
    String countdown;
    String interval;
    String promptMessage;
    String check_url;
    String countdownParam;
    String paymentNote;
    String thankyouUrl;

    List<String> checkParam = new ArrayList<>();

    /**
     * Set only for installment_item resources that have a non-empty banks relationship; otherwise
     * null.
     */
    PaymentMethodInstallment installmentRel;

    /**
     * Set only for pay_later_item resources that have a non-empty kredivo_terms relationship;
     * otherwise null.
     */
    PaymentMethodPayLater paymentMethodPayLater;

    public PaymentMethod() {
    }

    /**
     * Fills only these six fields. The lists keep their empty defaults, and the remaining strings
     * and defaultCardInfo stay null.
     */
    public PaymentMethod(String id, String type, String paymentMethod, String title, String description, String image) {
        this.id = id;
        this.type = type;
        this.paymentMethod = paymentMethod;
        this.title = title;
        this.description = description;
        this.image = image;
    }

    /**
     * Requires data.getAttributes() to return a map, since containsKey is called on it without a
     * null check. Each attribute is copied only when its key is present, so missing keys leave
     * fields at their defaults.
     */
    public static PaymentMethod create(Data data) {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setId(data.getId());
        paymentMethod.setType(data.getType());
        Map<String, Object> attr = data.getAttributes();

        if (attr.containsKey("title")) {
            paymentMethod.setTitle((String) attr.get("title"));
        }
        if (attr.containsKey("payment_method")) {
            paymentMethod.setPaymentMethod((String) attr.get("payment_method"));
        }
        if (attr.containsKey("unique_constant")) {
            paymentMethod.setUniqueConstant((String) attr.get("unique_constant"));
        }

        if (attr.containsKey("description")) {
            paymentMethod.setDescription((String) attr.get("description"));
        }

        if (attr.containsKey("image")) {
            paymentMethod.setImage((String) attr.get("image"));
        }
        // The value's toString must equal "1": the string "1" or the integer 1 gives true, while
        // "0" or "true" gives false.
        if (attr.containsKey("fg_enable")) {
            paymentMethod.setEnablePayment(attr.get("fg_enable").toString().equals("1"));
        }
        if (attr.containsKey("fg_default")) {
            paymentMethod.setIsdefaultPayment(attr.get("fg_default").toString().equals("1"));
        }

        // Only the first map of the settings list is read, and an empty list leaves every
        // settings-derived field unset.
        if (attr.containsKey("settings")) {
            ArrayList<Map<String, Object>> settings = (ArrayList<Map<String, Object>>) attr.get("settings");

            if (settings.size() > 0) {
                Map<String, Object> dataSettings = settings.get(0);
                if (dataSettings.containsKey("client_key")) {
                    paymentMethod.setClient_key((String) dataSettings.get("client_key"));
                }
                if (dataSettings.containsKey("api_url")) {
                    paymentMethod.setApi_url((String) dataSettings.get("api_url"));
                }
                if (dataSettings.containsKey("sprint_url")) {
                    paymentMethod.setSprint_url((String) dataSettings.get("sprint_url"));
                }
                if (dataSettings.containsKey("sprint_merchant")) {
                    paymentMethod.setSprint_merchant((String) dataSettings.get("sprint_merchant"));
                }
                if (dataSettings.containsKey("sprint_service_version")) {
                    paymentMethod.setSprint_service_version((String) dataSettings.get("sprint_service_version"));
                }
                if (dataSettings.containsKey("sprint_callback_url")) {
                    paymentMethod.setSprint_callback_url((String) dataSettings.get("sprint_callback_url"));
                }
                if (dataSettings.containsKey("sprint_http_referer")) {
                    paymentMethod.setSprint_http_referer((String) dataSettings.get("sprint_http_referer"));
                }
                if (dataSettings.containsKey("min_order_total")) {
                    paymentMethod.setMin_order_total((String) dataSettings.get("min_order_total"));
                }
                if (dataSettings.containsKey("account_no")) {
                    paymentMethod.setAccount_no((String) dataSettings.get("account_no"));
                }
                if (dataSettings.containsKey("account_name")) {
                    paymentMethod.setAccount_name((String) dataSettings.get("account_name"));
                }
                // info, payment_guide and instructions are copied only when the value is a List;
                // anything else keeps the current value, which starts as an empty list.
                if (dataSettings.containsKey("info") && dataSettings.get("info") instanceof List) {
                    paymentMethod.setInfo((List<String>) dataSettings.get("info"));
                }
                if (dataSettings.containsKey("payment_guide") && dataSettings.get("payment_guide") instanceof List) {
                    paymentMethod.setGuides((List<String>) dataSettings.get("payment_guide"));
                }
                // This runs after the top-level image copy, so a settings image replaces the
                // attribute image.
                if (dataSettings.containsKey("image")) {
                    paymentMethod.setImage((String) dataSettings.get("image"));
                }
                if (dataSettings.containsKey("instructions") && dataSettings.get("instructions") instanceof List) {
                    paymentMethod.setInstructions((List<String>) dataSettings.get("instructions"));
                }
                if (dataSettings.containsKey("success_url")) {
                    paymentMethod.setSuccess_url((String) dataSettings.get("success_url"));
                }

                if (dataSettings.containsKey("redirect_url")) {
                    paymentMethod.setRedirect_url((String) dataSettings.get("redirect_url"));
                }

                if (dataSettings.containsKey("show_atm_logo")) {
                    paymentMethod.setShowAtmLogo((String) dataSettings.get("show_atm_logo"));
                }
                if (dataSettings.containsKey("is_two_clicks_allowed")) {
                    paymentMethod.setTwoClicksAllowed((String) dataSettings.get("is_two_clicks_allowed"));
                }
                if (dataSettings.containsKey("max_credit_card_allowed")) {
                    paymentMethod.setMaxCreditCardAllowed((String) dataSettings.get("max_credit_card_allowed"));
                }
                if (dataSettings.containsKey("countdown")) {
                    paymentMethod.setCountdown((String) dataSettings.get("countdown"));
                }
                if (dataSettings.containsKey("interval")) {
                    paymentMethod.setInterval((String) dataSettings.get("interval"));
                }
                if (dataSettings.containsKey("check_url")) {
                    paymentMethod.setCheck_url((String) dataSettings.get("check_url"));
                }
                if (dataSettings.containsKey("check_params")) {
                    paymentMethod.setCheckParam((List<String>) dataSettings.get("check_params"));
                }
                if (dataSettings.containsKey("prompt_message")) {
                    paymentMethod.setPromptMessage((String) dataSettings.get("prompt_message"));
                }
                if (dataSettings.containsKey("countdown_param")) {
                    paymentMethod.setCountdownParam((String) dataSettings.get("countdown_param"));
                }

                if (dataSettings.containsKey("payment_note")) {
                    paymentMethod.setPaymentNote((String) dataSettings.get("payment_note"));
                }

                if (dataSettings.containsKey("thankyou_url")) {
                    paymentMethod.setThankyouUrl((String) dataSettings.get("thankyou_url"));
                }
            }
        }

        // relationships may be null or empty; each type branch below checks this before looking up
        // its key.
        Map<String, List<Data>> relationship = data.getRelationships();
        if (paymentMethod.getType().equals(INSTALLMENT_TYPE)) {
            if (relationship != null && relationship.size() > 0) {
                List<Data> banks = relationship.get("banks");
                if (banks != null && banks.size() > 0) {
                    PaymentMethodInstallment installmentRel = PaymentMethodInstallment.create(banks);
                    paymentMethod.setInstallmentRel(installmentRel);
                }
            }
        }

        if (paymentMethod.getType().equals(PAY_LATER_ITEM)) {
            if (relationship != null && relationship.size() > 0) {
                List<Data> kredivoTerms = relationship.get("kredivo_terms");
                if (kredivoTerms != null && kredivoTerms.size() > 0) {
                    PaymentMethodPayLater paymentMethodPayLater = PaymentMethodPayLater.create(kredivoTerms);
                    paymentMethod.setPaymentMethodPayLater(paymentMethodPayLater);
                }
            }
        }

        // For each card, CardInfo.create receives this object's id, and the card is appended to
        // the existing list. When several cards are flagged default, the last one wins: with cards
        // A (default), B and C (default), defaultCardInfo ends as C while the list holds all
        // three.
        if (paymentMethod.getType().equals(CREDIT_CARD_TYPE) || paymentMethod.getType().equals(INSTALLMENT_TYPE)) {
            if (relationship != null && relationship.size() > 0) {
                List<Data> cardNumber = relationship.get("card_number");
                if (cardNumber != null && cardNumber.size() > 0) {
                    for (Data card : cardNumber) {
                        CardInfo cardInfo = CardInfo.create(card, paymentMethod.getId());
                        if (cardInfo.isDefaultCard()) {
                            paymentMethod.defaultCardInfo = cardInfo;
                        }
                        paymentMethod.getCardNumbers().add(cardInfo);
                    }
                }
            }
        }
        return paymentMethod;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getUniqueConstant() {
        return uniqueConstant;
    }

    public void setUniqueConstant(String uniqueConstant) {
        this.uniqueConstant = uniqueConstant;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * When info is non-empty, this ignores the stored description and builds HTML from title and
     * info. For example, title "Bank" and info ["a", "b"] give "<b>Bank</b><br><br>a<br>b". An
     * empty or null info returns description unchanged.
     */
    public String getDescription() {
        if (info != null && info.size() > 0) {
            return "<b>" + this.title + "</b><br><br>" + TextUtils.join("<br>", this.info);
        }
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getClient_key() {
        return client_key;
    }

    public void setClient_key(String client_key) {
        this.client_key = client_key;
    }

    public String getApi_url() {
        return api_url;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public String getSprint_url() {
        return sprint_url;
    }

    public void setSprint_url(String sprint_url) {
        this.sprint_url = sprint_url;
    }

    public String getSprint_merchant() {
        return sprint_merchant;
    }

    public void setSprint_merchant(String sprint_merchant) {
        this.sprint_merchant = sprint_merchant;
    }

    public String getSprint_service_version() {
        return sprint_service_version;
    }

    public void setSprint_service_version(String sprint_service_version) {
        this.sprint_service_version = sprint_service_version;
    }

    public String getSprint_callback_url() {
        return sprint_callback_url;
    }

    public void setSprint_callback_url(String sprint_callback_url) {
        this.sprint_callback_url = sprint_callback_url;
    }

    public String getSprint_http_referer() {
        return sprint_http_referer;
    }

    public void setSprint_http_referer(String sprint_http_referer) {
        this.sprint_http_referer = sprint_http_referer;
    }

    public String getMin_order_total() {
        return min_order_total;
    }

    public void setMin_order_total(String min_order_total) {
        this.min_order_total = min_order_total;
    }

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public List<String> getInfo() {
        return info;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }

    public List<String> getGuides() {
        return guides;
    }

    public void setGuides(List<String> guides) {
        this.guides = guides;
    }

    public List<String> getInstructions() {
        return instructions;
    }

    public void setInstructions(List<String> instructions) {
        this.instructions = instructions;
    }

    public String getSuccess_url() {
        return success_url;
    }

    public void setSuccess_url(String success_url) {
        this.success_url = success_url;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public PaymentMethodInstallment getInstallmentRel() {
        return installmentRel;
    }

    public void setInstallmentRel(PaymentMethodInstallment installmentRel) {
        this.installmentRel = installmentRel;
    }

    public String getShowAtmLogo() {
        return show_atm_logo;
    }

    public void setShowAtmLogo(String show_atm_logo) {
        this.show_atm_logo = show_atm_logo;
    }

    /**
     * True only when the stored string is exactly "1"; null, empty, "0" or "true" all give false.
     */
    public boolean isTwoClicksAllowed() {
        return !TextUtils.isEmpty(is_two_clicks_allowed) && is_two_clicks_allowed.equals("1");
    }

    public void setTwoClicksAllowed(String is_two_clicks_allowed) {
        this.is_two_clicks_allowed = is_two_clicks_allowed;
    }

    /**
     * Falls back to "0" when the stored value is null or empty, so callers always get a string;
     * the field itself keeps the raw value.
     */
    public String getMaxCreditCardAllowed() {
        return TextUtils.isEmpty(max_credit_card_allowed) ? "0" : max_credit_card_allowed;
    }

    public void setMaxCreditCardAllowed(String max_credit_card_allowed) {
        this.max_credit_card_allowed = max_credit_card_allowed;
    }

    /**
     * Returns the live list, with no copy, so additions made by the caller change this object;
     * create relies on that to append cards.
     */
    public ArrayList<CardInfo> getCardNumbers() {
        return card_numbers;
    }

    public void setCardNumbers(ArrayList<CardInfo> card_numbers) {
        this.card_numbers = card_numbers;
    }

    public boolean isEnablePayment() {
        return isEnablePayment;
    }

    public void setEnablePayment(boolean enablePayment) {
        isEnablePayment = enablePayment;
    }

    public boolean isdefaultPayment() {
        return isdefaultPayment;
    }

    public void setIsdefaultPayment(boolean dafaultPayment) {
        isdefaultPayment = dafaultPayment;
    }

    /**
     * Null unless create or the parcel reader found a default card.
     */
    public CardInfo getDefaultCardInfo() {
        return defaultCardInfo;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getCheck_url() {
        return check_url;
    }

    public void setCheck_url(String check_url) {
        this.check_url = check_url;
    }

    public List<String> getCheckParam() {
        return checkParam;
    }

    public void setCheckParam(List<String> checkParam) {
        this.checkParam = checkParam;
    }

    public String getPromptMessage() {
        return promptMessage;
    }

    public void setPromptMessage(String promptMessage) {
        this.promptMessage = promptMessage;
    }

    public String getCountdownParam() {
        return countdownParam;
    }

    public void setCountdownParam(String countdownParam) {
        this.countdownParam = countdownParam;
    }

    public String getPaymentNote() {
        return paymentNote;
    }

    public void setPaymentNote(String paymentNote) {
        this.paymentNote = paymentNote;
    }

    public String getThankyouUrl() {
        return thankyouUrl;
    }

    public void setThankyouUrl(String thankyouUrl) {
        this.thankyouUrl = thankyouUrl;
    }

    public PaymentMethodPayLater getPaymentMethodPayLater() {
        return paymentMethodPayLater;
    }

    public void setPaymentMethodPayLater(PaymentMethodPayLater paymentMethodPayLater) {
        this.paymentMethodPayLater = paymentMethodPayLater;
    }
}
