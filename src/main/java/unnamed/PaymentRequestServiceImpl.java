/*
 * Builds the bodies for the card payment calls and posts each one through ApiCaller.postWithBody,
 * to a path from UrlBuilder, with an empty map as the second argument. createPayment picks one of
 * three request shapes in order: a card charge when a selected card token is given, a
 * virtual-account selection for the "virtual_account" method, and a plain method selection
 * otherwise. Card charges also carry affiliate tracking ids from an AffiliateCache built over the
 * same SharedPreferences. The BIN discount body is assembled from nested maps instead of a request
 * class.
 */
package unnamed;


import rx.Observable;
import android.content.SharedPreferences;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.request.CreditCardChargeJsonRequest;
import com.lordarix.module.network.jsonapi.request.PaymentSelectionJsonRequest;
import com.lordarix.module.network.jsonapi.request.PaymentSelectionVaJsonRequest;
import com.lordarix.module.network.jsonapi.request.PrepareCreditCardPaymentJsonRequest;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PaymentRequestServiceImpl implements PaymentRequestService {

    /**
     * Client for every request; all three calls go through postWithBody.
     */
    private ApiCaller apiClient;
    /**
     * Read only when building a card charge, to add affiliate ids.
     */
    private AffiliateCache storage;

    PaymentRequestServiceImpl(
            ApiCaller apiClient,
            SharedPreferences sharedPreferences) {
        this.apiClient = apiClient;
        storage = new HasOfferPreferences(sharedPreferences, new DeviceInfoPreferences(sharedPreferences));
    }

    /**
     * Only the card number is set on the prepare body.
     */
    @Override
    public Observable<JsonApiResponse> prepareCreditCardPayment(String cardNumber) {
        PrepareCreditCardPaymentJsonRequest request = new PrepareCreditCardPaymentJsonRequest();
        request.data.attributes.cardNumber = cardNumber;
        return apiClient.postWithBody(UrlBuilder.build("/payments/prepare_ccpayment"), new HashMap<>(), request);
    }

    @Override
    public Observable<JsonApiResponse> createPayment(String orderId,
                                              String paymentMethod,
                                              int paymentMethodId,
                                              PaymentOptionsContract.PaymentOption selectedCreditCard,
                                              String paymentInstallmentProvider,
                                              String cardNumber,
                                              boolean useTwoClick,
                                              String productType) {

        Object request;
        // Order matters: a selected token wins even for the virtual_account method, while a token
        // left unselected, as after useTwoClick, falls through to the other branches.
        if (selectedCreditCard != null && selectedCreditCard.selected) {

            // Option fields map onto the builder by position: fee to amount, code to token id,
            // title to bank, logoUrl to provider, iconUrl to term and hint to site id.
            request = buildCreditCardChargeRequest(
                    selectedCreditCard.fee,
                    selectedCreditCard.code, selectedCreditCard.title,
                    selectedCreditCard.logoUrl,
                    selectedCreditCard.iconUrl,
                    selectedCreditCard.hint, orderId,
                    paymentMethod,
                    useTwoClick,
                    productType);
        } else if (paymentMethod.equals("virtual_account")) {
            // paymentMethod must be non-null, since equals is called on it; the numeric method id
            // becomes the virtual account id.
            request = buildVirtualAccountRequest(orderId, paymentMethod, paymentMethodId, productType);
        } else {
            // Only this shape carries the card number and the installment provider.
            request = buildPaymentSelectionRequest(orderId, paymentMethod, paymentInstallmentProvider, cardNumber, productType);
        }
        // All three shapes go to the same payments path.
        return apiClient.postWithBody(UrlBuilder.build("/payments"), new HashMap<>(), request);
    }

    private PaymentSelectionJsonRequest buildPaymentSelectionRequest(
            String orderId, String paymentMethod, String paymentInstallmentProvider, String cardNumber, String productType) {
        PaymentSelectionJsonRequest request = new PaymentSelectionJsonRequest();
        request.data.attributes.paymentMethod = paymentMethod;
        request.data.attributes.productType = productType;
        request.data.attributes.paymentInstallmentProvider = paymentInstallmentProvider;
        request.data.relationships.order.data.id = orderId;
        request.data.attributes.cardNumber = cardNumber;
        return request;
    }

    private PaymentSelectionVaJsonRequest buildVirtualAccountRequest(
            String orderId, String paymentMethod, int virtualAccountId, String productType) {
        PaymentSelectionVaJsonRequest request = new PaymentSelectionVaJsonRequest();
        request.data.attributes.paymentMethod = paymentMethod;
        request.data.attributes.productType = productType;
        request.data.attributes.virtual_account.id = virtualAccountId;
        request.data.relationships.order.data.id = orderId;
        return request;
    }

    private CreditCardChargeJsonRequest buildCreditCardChargeRequest(
            BigDecimal creditCardFee,
            String tokenId,
            String bank,
            String bin,
            String term,
            String siteId,
            String orderId,
            String paymentMethod,
            boolean useTwoClick, String productType) {
        CreditCardChargeJsonRequest request = new CreditCardChargeJsonRequest();
        // The BigDecimal fee is sent as a double and must be non-null, or this throws
        // NullPointerException.
        request.data.attributes.amount = creditCardFee.doubleValue();
        request.data.attributes.paymentMethod = paymentMethod;
        request.data.attributes.productType = productType;
        request.data.attributes.creditCard.tokenId = tokenId;
        request.data.attributes.creditCard.bank = bank;
        request.data.attributes.creditCard.term = term;
        request.data.attributes.creditCard.provider = bin;
        request.data.attributes.creditCard.siteId = siteId;
        // "1" when useTwoClick is true, else "0"; the credit-card presenter passes its save-card
        // checkbox state here.
        request.data.attributes.creditCard.saveCC = useTwoClick ? "1" : "0";
        AffiliateTracking affiliateTracking = storage.getAffiliateTracking();
        // Affiliate ids are set only when tracking data is cached.
        if (affiliateTracking != null) {
            request.data.attributes.affTrxID = affiliateTracking.getAffTrxId();
            request.data.attributes.affTrackID = affiliateTracking.getAffTrackId();
            request.data.attributes.affTrxClick = affiliateTracking.getAffTrxClick();
        }
        request.data.relationships.order.data.id = orderId;
        return request;
    }

    @Override
    public Observable<JsonApiResponse> applyDiscount(String cardNumber,
                                              String paymentMethod,
                                              String bank,
                                              String productType, String installment_term) {
        // buildApplyBinBody names its parameters differently: the bank argument fills its
        // paymentMethodId slot and lands under bank, while paymentMethod lands under
        // payment_method.
        Map<String, Object> data = buildApplyBinBody(cardNumber, bank, paymentMethod, productType, installment_term);

        return apiClient.postWithBody(
                UrlBuilder.build("/payments/apply_discount"),
                new HashMap<>(), data);
    }

    /**
     * Produces {data: {type: apply_bin, attributes: {...}}} in ArrayMaps. card_number and
     * payment_method are stored as given, null included, while bank, product_type and
     * installment_term turn null or empty into "".
     */
    private Map<String, Object> buildApplyBinBody(String bin, String paymentMethodId, String paymentMethod,
                                                  String productType, String installment_term) {
        Map<String, Object> data = new ArrayMap<>();
        Map<String, Object> dataAt = new ArrayMap<>();
        Map<String, Object> attributes = new ArrayMap<>();
        attributes.put("card_number", bin);
        attributes.put("payment_method", paymentMethod);
        attributes.put("bank", TextUtils.isEmpty(paymentMethodId) ? "" : paymentMethodId);
        attributes.put("product_type", TextUtils.isEmpty(productType) ? "" : productType);
        attributes.put("installment_term", TextUtils.isEmpty(installment_term) ? "" : installment_term);
        dataAt.put("type", "apply_bin");
        dataAt.put("attributes", attributes);
        data.put("data", dataAt);

        return data;
    }
}
