/*
 * Builds payment requests, posts them through an ApiCaller, and turns the KlikPay status response
 * into a PaymentSuccess. submitPayment picks a virtual-account or standard request body; both are
 * stamped with any affiliate tracking read from the cache at call time and are linked to the order
 * number. applyDiscount posts a flat apply_bin body. checkBcaKlikPayStatus fetches with the order
 * number, then parsePaymentSuccess reads a data string and three flags from the raw JSON and its
 * meta block, falling back to defaults when a part is missing.
 */
package unnamed;


import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.PaymentSuccess;
import com.lordarix.module.network.jsonapi.request.PaymentSelectionJsonRequest;
import com.lordarix.module.network.jsonapi.request.PaymentSelectionVaJsonRequest;

import java.util.HashMap;
import java.util.Map;

import rx.schedulers.Schedulers;

public class PaymentApiImpl implements PaymentApi {

    private ApiCaller api;
    private AffiliateCache affiliateTracker;
    /**
     * These are the keys used in the status request parameters and in parsing its response.
     */
    private final String ORDER_NUMBER_KEY = "order_number";
    private final String APP_REVIEW_KEY = "is_showing_app_review";
    private final String URL_KEY = "url";
    private final String AF_OFFER_ACTIVE_KEY = "af_has_offer_active";
    private final String PAYMENT_STATUS_ID_KEY = "payment_status_id";

    PaymentApiImpl(ApiCaller api, AffiliateCache affiliateTracker) {
        this.api = api;
        this.affiliateTracker = affiliateTracker;
    }

    @Override
    public Observable<JsonApiResponse> submitPayment(String orderNumber, String paymentMethod, int virtualAccountId, String productType) {

        Object request;

        // Only the exact string "virtual_account" selects the VA body. Every other method gets the
        // standard body with an empty installment provider, and the virtualAccountId argument is
        // not used.
        if (paymentMethod.equals("virtual_account"))
            request = buildVaPaymentRequest(orderNumber, paymentMethod, virtualAccountId, productType);
        else
            request = buildPaymentRequest(orderNumber, paymentMethod, "", productType);

        // Unlike checkBcaKlikPayStatus, no subscribeOn or observeOn is added here.
        return api.postWithBody(UrlBuilder.build("/payments"), new HashMap(), request);
    }

    private PaymentSelectionJsonRequest buildPaymentRequest(String orderNumber, String paymentMethod, String paymentInstallmentProvider, String productType) {

        PaymentSelectionJsonRequest request = new PaymentSelectionJsonRequest();
        request.data.attributes.paymentMethod = paymentMethod;
        request.data.attributes.productType = productType;
        request.data.attributes.paymentInstallmentProvider = paymentInstallmentProvider;
        // Affiliate tracking is read at build time; when the cache holds none, the three affiliate
        // attributes keep whatever defaults the request class gives them.
        AffiliateTracking affiliateTracking = affiliateTracker.getAffiliateTracking();
        if (affiliateTracking != null) {
            request.data.attributes.affTrxID = affiliateTracking.getAffTrxId();
            request.data.attributes.affTrackID = affiliateTracking.getAffTrackId();
            request.data.attributes.affTrxClick = affiliateTracking.getAffTrxClick();
        }
        request.data.relationships.order.data.id = orderNumber;

        return request;
    }

    /**
     * Fills the same fields as buildPaymentRequest, except that the virtual account id takes the
     * place of the installment provider.
     */
    private PaymentSelectionVaJsonRequest buildVaPaymentRequest(String orderNumber, String paymentMethod, int virtualAccountId, String productType) {

        PaymentSelectionVaJsonRequest request = new PaymentSelectionVaJsonRequest();
        request.data.attributes.paymentMethod = paymentMethod;
        request.data.attributes.productType = productType;
        request.data.attributes.virtual_account.id = virtualAccountId;
        AffiliateTracking affiliateTracking = affiliateTracker.getAffiliateTracking();
        if (affiliateTracking != null) {
            request.data.attributes.affTrxID = affiliateTracking.getAffTrxId();
            request.data.attributes.affTrackID = affiliateTracking.getAffTrackId();
            request.data.attributes.affTrxClick = affiliateTracking.getAffTrxClick();
        }
        request.data.relationships.order.data.id = orderNumber;

        return request;
    }

    @Override
    public Observable<JsonApiResponse> applyDiscount(String paymentMethod, String bank, String productType, String installmentTerm) {

        Map<String, Object> params = buildApplyBinBody(bank, paymentMethod, productType, installmentTerm);

        return api.postWithBody(UrlBuilder.build("/payments/apply_discount"), new HashMap(), params);
    }

    @Override
    public Observable<PaymentSuccess> checkBcaKlikPayStatus(String orderNumber) {

        // self is simply this; the lambda calls parsePaymentSuccess through it.
        PaymentApiImpl self = this;
        @SuppressWarnings("unchecked")
        Map<String, String> params = new ArrayMap();
        params.put(ORDER_NUMBER_KEY, orderNumber);
        // The fetch runs on the IO scheduler, and because map comes after observeOn, parsing
        // happens on the main thread.
        return api.fetchWithParams(UrlBuilder.build("/payments/status_bca_klikpay"), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> self.parsePaymentSuccess(response));
    }

    private PaymentSuccess parsePaymentSuccess(JsonApiResponse apiResponse) {

        // Defaults are no review prompt and an empty data string; both are kept when the raw JSON
        // does not parse to a map.
        boolean showReview = false;
        Map<String, Object> map = AppUtils.parseJsonMap(apiResponse.getJsonString());
        String data = "";

        if (map != null) {
            // A data field that is a string is used directly; an object or list there leaves data
            // empty, so the code falls through to the data list.
            if (map.get("data") instanceof String)
                data = (String) map.get("data");

            showReview = isShowingAppReview(map);
        }
        // Fallback is the url attribute of the first parsed data item; an empty data list throws
        // IndexOutOfBoundsException at get(0).
        if (TextUtils.isEmpty(data)) {
            Object firstItem = apiResponse.getDataList().get(0);
            if (firstItem instanceof Data) {
                Map<String, Object> attrsMap = ((Data) firstItem).getAttributes();
                if (attrsMap != null)
                    data = (String) attrsMap.get(URL_KEY);
            }
        }

        // The third argument is the inverse of hasActiveOffer, so a null map or an absent flag
        // yields true; for example, meta {"af_has_offer_active": "1"} gives false.
        return new PaymentSuccess(data, showReview, !hasActiveOffer(map), getPaymentStatusId(map));
    }

    /**
     * Returns true only when meta's is_showing_app_review prints as exactly "1", such as the
     * string "1" or the integer 1. A null map or meta throws NullPointerException, which is caught
     * and returns false; a missing key prints as "null", which is also false.
     */
    private boolean isShowingAppReview(Map<String, Object> map) {
        try {
            Map<String, Object> metaMap = (Map) map.get("meta");
            String isShowingAppReview = String.valueOf(metaMap.get(APP_REVIEW_KEY));
            if (TextUtils.isEmpty(isShowingAppReview))
                return false;
            return isShowingAppReview.equals("1");

        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Applies the same "1" test as isShowingAppReview, but with explicit null checks instead of
     * catching the exception.
     */
    private boolean hasActiveOffer(Map<String, Object> map) {
        if (map == null)
            return false;
        Map<String, Object> metaMap = (Map) map.get("meta");
        if (metaMap == null)
            return false;
        String hasActiveOffer = String.valueOf(metaMap.get(AF_OFFER_ACTIVE_KEY));
        if (TextUtils.isEmpty(hasActiveOffer))
            return false;
        return hasActiveOffer.equals("1");
    }

    private Map<String, Object> buildApplyBinBody(String bank, String paymentMethod, String productType,
                                                  String installmentTerm) {

        // card_number is always sent empty. A null or empty bank, productType or installmentTerm
        // becomes "", while paymentMethod is passed as given; for example, bank null and term "3"
        // give {"bank": "", "installment_term": "3"}.
        Map<String, Object> request = new ArrayMap();
        Map<String, Object> data = new ArrayMap();
        Map<String, Object> attributes = new ArrayMap();
        attributes.put("card_number", "");
        attributes.put("payment_method", paymentMethod);
        attributes.put("bank", TextUtils.isEmpty(bank) ? "" : bank);
        attributes.put("product_type", TextUtils.isEmpty(productType) ? "" : productType);
        attributes.put("installment_term", TextUtils.isEmpty(installmentTerm) ? "" : installmentTerm);
        data.put("type", "apply_bin");
        data.put("attributes", attributes);
        request.put("data", data);

        return request;

    }

    private String getPaymentStatusId(Map<String, Object> map) {
        try {
            Map<String, Object> metaMap = (Map) map.get("meta");
            // An empty value, a missing key, map or meta all give "-1".
            String status = String.valueOf(metaMap.get(PAYMENT_STATUS_ID_KEY));
            // A missing key reaches here as the text "null", because String.valueOf of a null
            // Object returns "null".
            if (TextUtils.isEmpty(status) || "null".equals(status))
                return "-1";
            return status;
        } catch (NullPointerException e) {
            return "-1";
        }
    }
}
