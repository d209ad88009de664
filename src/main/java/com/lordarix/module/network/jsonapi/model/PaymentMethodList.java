/*
 * Holds one group of payment methods and builds it from a PaymentMethodsData response. The group
 * carries an id, type, title, image, URLs, info lines and its PaymentMethod entries. create copies
 * the top-level attributes and takes the optional info, image and URLs from the first entry of a
 * settings attribute. It then turns every related Data item into a PaymentMethod and keeps only
 * those whose unique constant is on a fixed allow-list. The companion Parcelable class writes
 * every field declared here, so a new field needs matching read and write steps there.
 */
package com.lordarix.module.network.jsonapi.model;

import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.data.PaymentMethodsData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.parceler.Parcel;

@Parcel
public class PaymentMethodList {

    /**
     * Category ids; hasChildren compares id against BANK_TRANSFER and the private E_MONEY.
     */
    public static final String COD = "cod";
    public static final String BANK_TRANSFER = "bank_transfer";
    public static final String INSTALLMENT = "installment";
    public static final String E_WALLET = "e_wallet";
    public static final String CREDIT_CARD = "credit_card";
    private static final String E_MONEY = "e_money";
    public static final String GERAI_TUNAI = "convenience_store";
    public static final String PAY_LATER = "pay_later";
    public static final String PAYMENT_GRATIS = "gratis";

    /**
     * Both lists start empty, so create can add to getPaymentMethods() without a null check; the
     * three-argument constructor and the setters can still replace them with null.
     */
    List<PaymentMethod> paymentMethods = new ArrayList<>();
    List<String> info = new ArrayList<>();
    String id, type, title, image, successUrl, redirectUrl;
    boolean isPaymentDefault;

    public PaymentMethodList() {

    }

    /**
     * Sets id, title and the method list directly, storing the given list by reference; type,
     * image, info and the URLs keep their defaults.
     */
    public PaymentMethodList(String id, String title, List<PaymentMethod> paymentMethods) {
        this.id = id;
        this.title = title;
        this.paymentMethods = paymentMethods;
    }

    /**
     * id and type are read from data.getData() without a guard, so a missing data object throws
     * here. Title and settings are read through helpers that catch a NullPointerException.
     */
    public static PaymentMethodList create(PaymentMethodsData data) {
        PaymentMethodList methodList = new PaymentMethodList();
        methodList.setId(data.getData().getId());
        methodList.setType(data.getData().getType());
        methodList.setTitle(getTitle(data));

        Map<String, List<Data>> relationships = data.getData().getRelationships();

        if (isSetting(data)) {
            // Only the first settings entry is used. The unchecked casts assume settings is an
            // ArrayList of maps and info a list of strings; any other type raises a
            // ClassCastException.
            ArrayList<Map<String, Object>> settings = (ArrayList<Map<String, Object>>) data.getData().getAttributes().get("settings");
            if (settings.size() > 0) {
                Map<String, Object> settingMap = settings.get(0);
                // Each key is copied only when present, so a missing key leaves the default: an
                // empty info list or a null string.
                if (settingMap.containsKey("info")) {
                    List<String> info = (List<String>) settingMap.get("info");
                    methodList.setInfo(info);
                }
                if (settingMap.containsKey("image")) {
                    methodList.setImage((String) settingMap.get("image"));
                }

                if(settingMap.containsKey("success_url")){
                    methodList.setSuccessUrl((String) settingMap.get("success_url"));
                }
                if(settingMap.containsKey("redirect_url")){
                    methodList.setRedirectUrl((String) settingMap.get("redirect_url"));
                }
            }
        }

        // Methods are appended in the map's key iteration order, then in the order of each
        // relationship list.
        if (relationships != null && !relationships.isEmpty()) {
            Set<String> strings = relationships.keySet();
            Iterator<String> iterator = strings.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                List<Data> datum = relationships.get(next);
                for (Data d : datum) {
                    PaymentMethod payment = PaymentMethod.create(d);
                    // The default flag is raised before filtering, so a default payment that fails
                    // the allow-list still marks the whole list as default; create never sets it
                    // back to false.
                    if (payment.isdefaultPayment) methodList.setPaymentDefault(payment.isdefaultPayment);
                    // For example, a uniqueConstant of "BANK_TRANSFER" passes because the check
                    // ignores case, while null or "" is dropped.
                    if (isEnableUniqueConstant(payment.getUniqueConstant())) {
                        methodList.getPaymentMethods().add(payment);
                    }
                }
            }
        }

        return methodList;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getInfo() {
        return info;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public String getSuccessUrl() {
        return successUrl;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * True only when id equals BANK_TRANSFER or E_MONEY exactly, case included; id is
     * dereferenced, so it must be set before this is called.
     */
    public boolean hasChildren() {
        return id.equals(BANK_TRANSFER) || id.equals(E_MONEY);
    }

    /**
     * Returns "" when data, its data object or its attributes is null, and null when the title key
     * is missing; a title that is not a String raises a ClassCastException, which is not caught.
     */
    private static String getTitle(PaymentMethodsData data) {
        try {
            return (String) data.getData().getAttributes().get("title");
        } catch (NullPointerException e) {
            return "";
        }
    }

    /**
     * Returns false instead of throwing when any link of the data chain is null.
     */
    private static boolean isSetting(PaymentMethodsData data) {
        try {
            return data.getData().getAttributes().containsKey("settings");
        } catch (NullPointerException e) {
            return false;
        }
    }

    public boolean isPaymentDefault() {
        return isPaymentDefault;
    }

    public void setPaymentDefault(boolean paymentDefault) {
        isPaymentDefault = paymentDefault;
    }

    /**
     * Checks the constant against a case-insensitive allow-list: null, empty or any value not
     * equal to one of the listed names returns false.
     */
    private static boolean isEnableUniqueConstant(String uniqueConstant) {
        if (TextUtils.isEmpty(uniqueConstant)) return false;
        if (uniqueConstant.equalsIgnoreCase("bank_transfer")
                || uniqueConstant.equalsIgnoreCase("commerce_cod")
                || uniqueConstant.equalsIgnoreCase("commerce_veritrans")
                || uniqueConstant.equalsIgnoreCase("commerce_virtual_account")
                || uniqueConstant.equalsIgnoreCase("commerce_virtual_account_bca")
                || uniqueConstant.equalsIgnoreCase("commerce_virtual_account_mandiri")
                || uniqueConstant.equalsIgnoreCase("commerce_virtual_account_permata")
                || uniqueConstant.equalsIgnoreCase("commerce_veritrans_installment")
                || uniqueConstant.equalsIgnoreCase("pos_pay")
                || uniqueConstant.equalsIgnoreCase("indomaret")
                || uniqueConstant.equalsIgnoreCase("mandiri_ecash")
                || uniqueConstant.equalsIgnoreCase("commerce_gratis")
                || uniqueConstant.equalsIgnoreCase("e_wallet_ovo")
                || uniqueConstant.equalsIgnoreCase("bca_klikpay")
                || uniqueConstant.equalsIgnoreCase("kredivo")
                ) {
            return true;
        }
        return false;
    }

}
