/*
 * Builds, sends and interprets the checkout payment calls of the app through one ApiCaller,
 * turning form data and PaymentMethod choices into JSON:API request bodies and turning the
 * JsonApiResponse replies into PaymentSuccess, Boolean, channel or status models. Each pay method
 * picks a builder for the request shape, sends it through postPayment, and maps the reply with a
 * shared mapper field. The card path has a set order: buildCreditCardInformation collects the card
 * data, getCardToken sets up the Midtrans SDK and fetches a channel, and populateCheckout later
 * fills in token info and hands a URL-encoded form to the view. Most network calls subscribe on
 * the io scheduler and deliver on the Android main thread.
 */
package unnamed;


import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lordarix.mmandroid.mmv2.onecheckout.model.PaymentCreditCardInformation;
import com.lordarix.mmandroid.mmv2.onecheckout.model.TokenInformation;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.OrderData;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.DiscountPromoBinModel;
import com.lordarix.module.network.jsonapi.model.OrderInformation;
import com.lordarix.module.network.jsonapi.model.PaymentInformationModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.PaymentSuccess;
import com.lordarix.module.network.jsonapi.model.UrchinTrackingModule;
import com.lordarix.module.network.jsonapi.request.CreditCardChargeJsonRequest;
import com.lordarix.module.network.jsonapi.request.JsonRequest;
import com.lordarix.module.network.jsonapi.request.PaymentSelectionJsonRequest;
import com.lordarix.module.network.jsonapi.request.PaymentSelectionKredivoRequest;
import com.lordarix.module.network.jsonapi.request.PaymentSelectionVaJsonRequest;
import com.lordarix.module.network.jsonapi.request.PaymentWalletJsonRequest;
import com.lordarix.module.network.jsonapi.request.PrepareCreditCardPaymentJsonRequest;
import com.lordarix.module.network.jsonapi.response.ApplyBinCreditCardResponse;
import com.lordarix.module.network.jsonapi.response.JsonApiSettingsResponse;
import com.lordarix.module.network.jsonapi.response.PaymentKredivoStatusResponse;
import com.lordarix.module.network.jsonapi.response.PaymentMethodResponse;
import com.lordarix.module.network.jsonapi.response.PaymentWalletStatusResponse;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.core.SdkCoreFlowBuilder;
import com.midtrans.sdk.corekit.models.CardTokenRequest;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;

/**
 * Every request goes through the one apiClient given at construction, and clear() sets that client
 * to null, so it has to run after the last call that needs the network.
 */
public class PaymentRepositoryImpl implements PaymentRepository {

    /**
     * JSON keys read from the "meta" block of a payment reply, or sent as query parameters, kept
     * as constants so the readers and the builders below use the same spelling.
     */
    private final String affHasOfferActiveKey = "af_has_offer_active";
    private final String virtualAccountKey = "virtual_account";
    private final String showingAppReviewKey = "is_showing_app_review";
    private final String paymentStatusIdKey = "payment_status_id";
    private final String kredivoKey = "kredivo";
    private final String urlKey = "url";
    private final String orderNumberKey = "order_number";
    private final String successKey = "success";
    private final String statusCodeKey = "status_code";

    /**
     * Not final, because clear() sets it to null. Any method called after that dereferences null
     * when it reaches the client.
     */
    private ApiCaller apiClient;

    /**
     * Shared mapper that fetchPaymentStatus, cancelPayment, payWithMethod and payWithBankTransfer
     * pass to map(), so those calls all turn their replies into PaymentSuccess the same way.
     */
    private Func1<JsonApiResponse, PaymentSuccess> paymentSuccessMapper = response -> toPaymentSuccess(response);

    /**
     * Mapper used only by isPaymentPending. It turns a reply into true when its status_code
     * attribute says success.
     */
    private Func1<JsonApiResponse, Boolean> statusMapper = response -> isSuccessResponse(response);

    /**
     * Starts from the defaults "" for the URL, false for the review flag and "-1" for the status
     * id. These stay in place when the raw JSON can't be parsed into a map.
     */
    private PaymentSuccess toPaymentSuccess(JsonApiResponse response) {
        boolean shouldShowReview = false;
        String paymentUrl = "";
        String paymentId = "-1";
        // Parses the raw body a second time as a plain map, because the meta flags read below are
        // not part of the typed Data list.
        Map<String, Object> paymentResponseJsonMap = AppUtils.parseJsonMap(response.getJsonString());
        if (paymentResponseJsonMap != null) {
            // A top-level "data" that is a bare string is taken as the payment URL. An object or
            // an array there is left for the Data fallback below.
            if (paymentResponseJsonMap.get("data") instanceof String) {
                paymentUrl = (String) paymentResponseJsonMap.get("data");
            }
            shouldShowReview = isShowingAppReview(paymentResponseJsonMap);
            paymentId = getPaymentStatusId(paymentResponseJsonMap);
        }


        // Fallback when no string URL was found: the "url" attribute of the first Data element is
        // read instead. For example, data {type:"payment", attributes:{url:"u"}} gives paymentUrl
        // "u". Here getDataList() is used without a size check, unlike extractChannel.
        if (TextUtils.isEmpty(paymentUrl)) {
            Object data = response.getDataList().get(0);
            if (data instanceof Data) {
                Data dataModel = (Data) data;
                if(dataModel.getAttributes() != null) {
                    paymentUrl = (String) ((Data) data).getAttributes().get(urlKey);
                }
            }
        }
        // The third argument is the negation of the offer flag. A null map makes isAffOfferActive
        // catch its NullPointerException and return false, so that argument is then true.
        return new PaymentSuccess(paymentUrl, shouldShowReview, !isAffOfferActive(paymentResponseJsonMap), paymentId);
    }

    /**
     * Reads status_code from the first Data's attributes and compares it with "success", ignoring
     * case, so both "SUCCESS" and "Success" give true. A missing attribute or a missing Data makes
     * this line throw inside the map step, and the Observable then errors.
     */
    private Boolean isSuccessResponse(JsonApiResponse response) {
        return ((String) ((Data) response.getFirstData()).getAttributes().get(statusCodeKey)).equalsIgnoreCase(successKey);
    }

    /**
     * True only when meta.af_has_offer_active turns into exactly the string "1". A missing key
     * turns into "null" through String.valueOf and so gives false.
     */
    private boolean isAffOfferActive(Map<String, Object> paymentResponseJsonMap) {
        try {
            // The raw Map cast lets get() return Object, so String.valueOf(Object) runs and a null
            // value becomes the text "null" rather than throwing.
            String affOfferActiveJSONStr = String.valueOf(
                    ((Map) paymentResponseJsonMap.get("meta")).get(affHasOfferActiveKey));
            if (TextUtils.isEmpty(affOfferActiveJSONStr)) {
                return false;
            } else {
                return affOfferActiveJSONStr.equals("1");
            }
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * The repository holds no other state. All request and response objects are built fresh on
     * each call.
     */
    public PaymentRepositoryImpl(ApiCaller apiCaller) {
        this.apiClient = apiCaller;
    }

    /**
     * Fetches the payment method list from /payment_methods. PaymentMethodResponse parses the
     * reply on the main thread, after observeOn.
     */
    @Override
    public Observable<List<PaymentMethodList>> getPaymentMethods2() {
        String url = UrlBuilder.build("/payment_methods");

        // subscribeOn puts the HTTP call on the io pool. observeOn comes before map, so the
        // conversion and the subscriber both run on the Android main thread.
        return apiClient.fetch(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> toPaymentMethodList(response));
    }

    private static List<PaymentMethodList> toPaymentMethodList(JsonApiResponse response) {
        return new PaymentMethodResponse(response).getPaymentMethods();
    }

    /**
     * Asks the server for a BIN-based discount for a card number, payment type, bank and
     * installment term, and maps the reply to DiscountPromoBinModel.
     */
    @Override
    public Observable<DiscountPromoBinModel> getPromoBinDiscount(String noCard,
                                                          String paymentType, String bankId,
                                                          String installmentTermBin) {
        // An empty or null paymentType ends the call early with an error Observable carrying
        // "Update data..", and no request is sent.
        if (TextUtils.isEmpty(paymentType)) {
            return Observable.error(new Throwable("Update data.."));
        }

        // The body is a nested map rather than a JsonRequest subclass, and it goes out with an
        // empty header map.
        Map<String, Object> bodyMap = buildApplyBinMap(noCard, bankId, paymentType,
                installmentTermBin);
        String url = UrlBuilder.build("/payments/apply_discount");
        return apiClient.postWithBody(url, new ArrayMap<>(), bodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> toDiscountPromoBin(response));
    }

    private static DiscountPromoBinModel toDiscountPromoBin(JsonApiResponse response) {
        return new ApplyBinCreditCardResponse(response).getDiscountPromoBin();
    }

    /**
     * Builds {data:{type:"apply_bin", attributes:{...}}}. Each null or empty argument becomes "",
     * so the server always gets all five attribute keys. For example, bankId null and
     * installmentTermBin "3" give bank "" and installment_term "3".
     */
    private Map<String, Object> buildApplyBinMap(String noCard, String bankId, String paymentType
            , String installmentTermBin) {
        Map<String, Object> paymentTypeMap = new ArrayMap<>();
        Map<String, Object> dataApplyBin = new ArrayMap<>();
        Map<String, Object> dataAttr = new ArrayMap<>();

        // product_type is always sent empty. No argument feeds it.
        dataAttr.put("product_type", "");
        dataAttr.put("bank", TextUtils.isEmpty(bankId) ? "" : bankId);
        dataAttr.put("card_number", TextUtils.isEmpty(noCard) ? "" : noCard);
        dataAttr.put("payment_method", TextUtils.isEmpty(paymentType) ? "" : paymentType);
        dataAttr.put("installment_term",
                TextUtils.isEmpty(installmentTermBin) ? "" : installmentTermBin);

        // The type value has to sit beside attributes inside "data" to match the JSON:API resource
        // layout the server reads.
        dataApplyBin.put("type", "apply_bin");
        dataApplyBin.put("attributes", dataAttr);

        paymentTypeMap.put("data", dataApplyBin);

        return paymentTypeMap;
    }

    /**
     * Polls /payments/status_mandiri_ecash with order_number as a query parameter and maps the
     * reply through paymentSuccessMapper.
     */
    @Override
    public Observable<PaymentSuccess> fetchPaymentStatus(String orderNumber) {
        Map<String, String> params = new ArrayMap<>();
        params.put(orderNumberKey, orderNumber);
        String url = UrlBuilder.build("/payments/status_mandiri_ecash");
        return apiClient.fetchWithParams(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(paymentSuccessMapper);
    }

    /**
     * Sends a GET to /payments/status_bca_klikpay with order_number and maps the reply through the
     * same PaymentSuccess mapper as fetchPaymentStatus.
     */
    @Override
    public Observable<PaymentSuccess> cancelPayment(String orderNumber) {
        Map<String, String> params = new ArrayMap<>();
        params.put(orderNumberKey, orderNumber);
        String url = UrlBuilder.build("/payments/status_bca_klikpay");
        return apiClient.fetchWithParams(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(paymentSuccessMapper);
    }

    /**
     * Sends a GET to /payments/status for the order and emits the Boolean from statusMapper, which
     * is true when status_code equals "success", ignoring case.
     */
    @Override
    public Observable<Boolean> isPaymentPending(String orderNumber) {
        Map<String, String> params = new ArrayMap<>();
        params.put(orderNumberKey, orderNumber);
        String url = UrlBuilder.build("/payments/status");
        return apiClient.fetchWithParams(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(statusMapper);
    }

    /**
     * The single POST to /payments behind payWithMethod, payWithKredivo, payWithCreditCard,
     * payWithBankTransfer and payWithWallet. Each caller adds its own mapping after this scheduler
     * setup.
     */
    private Observable<JsonApiResponse> postPayment(JsonRequest requestBody) {
        String url = UrlBuilder.build("/payments");
        return apiClient.postWithBody(url, new ArrayMap<>(), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Picks the request shape from the method's code: virtual_account sends a body with the
     * numeric method id, and every other code sends the plain selection body.
     */
    @Override
    public Observable<PaymentSuccess> payWithMethod(AffiliateCache affiliateProduct, String orderNumber,
                                             PaymentMethod paymentMethod, String phone_number, String ovo_id, BigDecimal amount, UrchinTrackingModule urchinTrackingModule) {
        // equals is called on getPaymentMethod(), so a null method code throws here.
        // Integer.valueOf on the id throws NumberFormatException if the id is not numeric.
        if (paymentMethod.getPaymentMethod().equals(virtualAccountKey)) {
            return postPayment(
                    buildVirtualAccountRequest(affiliateProduct, orderNumber, paymentMethod.getPaymentMethod(), Integer.valueOf(paymentMethod.getId()), phone_number, ovo_id, amount, urchinTrackingModule)
            ).map(paymentSuccessMapper);
        } else {
            return postPayment(
                    buildSelectionRequest(affiliateProduct, orderNumber, paymentMethod.getPaymentMethod(), phone_number, ovo_id, amount, urchinTrackingModule)
            ).map(paymentSuccessMapper);
        }
    }

    /**
     * Sends the kredivo-shaped body that carries the terms string and wraps the raw reply in
     * PaymentKredivoStatusResponse, without going through paymentSuccessMapper.
     */
    @Override
    public Observable<PaymentKredivoStatusResponse> payWithKredivo(AffiliateCache affiliateProduct,
                                                            String orderNumber,
                                                            PaymentMethod paymentMethod, String phone_number, String ovo_id,
                                                            String terms, BigDecimal amount, UrchinTrackingModule urchinTrackingModule) {
        return postPayment(
                buildKredivoRequest(affiliateProduct, orderNumber, paymentMethod.getPaymentMethod(), phone_number, ovo_id, terms, amount, urchinTrackingModule)
        ).map(data -> new PaymentKredivoStatusResponse(data));
    }

    /**
     * Chooses one of four request bodies. The checks run in order: 3-D Secure token with sprint
     * data, then 3-D Secure token alone, then virtual_account, then the installment/selection
     * body. The sprint check has to come first because a sprint token also passes the plain 3-D
     * Secure test. The raw JsonApiResponse is returned unmapped.
     */
    @Override
    public Observable<JsonApiResponse> payWithCreditCard(String orderNumber,
                                                  AffiliateCache affiliateProduct,
                                                  PaymentCreditCardInformation paymentCreditCardInformation, UrchinTrackingModule urchinTrackingModule) {
        // getSprintData() is read only after the token-info null check, and size() > 0 means an
        // empty sprint map falls through to the ordinary card charge.
        if (paymentCreditCardInformation.getTokenInfo() != null && paymentCreditCardInformation.getTokenInfo().isThreeDSecure()
                && paymentCreditCardInformation.getTokenInfo().getSprintData().size() > 0) {
            return postPayment(
                    buildSprintCreditCardRequest(affiliateProduct,
                            paymentCreditCardInformation.getTokenInfo().getAmount(),
                            paymentCreditCardInformation.getTokenInfo().getToken(),
                            paymentCreditCardInformation.getTokenInfo().getBank(),
                            paymentCreditCardInformation.getTokenInfo().getProvider(),
                            paymentCreditCardInformation.getTokenInfo().getTerm(),
                            paymentCreditCardInformation.getTokenInfo().getSiteId(),
                            paymentCreditCardInformation.getTokenInfo().getSprintData(),
                            orderNumber,
                            paymentCreditCardInformation.getPaymentMethodModel().getPaymentMethod(),
                            paymentCreditCardInformation.getPhoneNumber(),
                            paymentCreditCardInformation.getOvoId(),
                            urchinTrackingModule)
            );
        } else if (paymentCreditCardInformation.getTokenInfo() != null && paymentCreditCardInformation.getTokenInfo().isThreeDSecure()) {
            // Takes the amount, token, bank, provider, term and site id from the token info and
            // not from the card information, and adds the save-card flag that the sprint branch
            // leaves out.
            return postPayment(
                    buildCreditCardRequest(affiliateProduct,
                            paymentCreditCardInformation.getTokenInfo().getAmount(),
                            paymentCreditCardInformation.getTokenInfo().getToken(),
                            paymentCreditCardInformation.getTokenInfo().getBank(),
                            paymentCreditCardInformation.getTokenInfo().getProvider(),
                            paymentCreditCardInformation.getTokenInfo().getTerm(),
                            paymentCreditCardInformation.getTokenInfo().getSiteId(),
                            orderNumber,
                            paymentCreditCardInformation.getPaymentMethodModel().getPaymentMethod(),
                            paymentCreditCardInformation.isSaved(),
                            paymentCreditCardInformation.getPhoneNumber(),
                            paymentCreditCardInformation.getOvoId(),
                            urchinTrackingModule)
            );
        } else if (paymentCreditCardInformation.getPaymentMethodModel().getPaymentMethod().equals(virtualAccountKey)) {
            // Neither 3-D Secure branch applied, so the virtual account body is sent with the
            // method id parsed as an int, together with the card information's own amount.
            return postPayment(
                    buildVirtualAccountRequest(affiliateProduct,
                            orderNumber,
                            paymentCreditCardInformation.getPaymentMethodModel().getPaymentMethod(),
                            Integer.valueOf(paymentCreditCardInformation.getPaymentMethodModel().getId()),
                            paymentCreditCardInformation.getPhoneNumber(),
                            paymentCreditCardInformation.getOvoId(),
                            paymentCreditCardInformation.getAmount(), urchinTrackingModule)
            );
        } else {
            return postPayment(
                    buildInstallmentRequest(affiliateProduct,
                            orderNumber,
                            paymentCreditCardInformation.getPaymentMethodModel().getPaymentMethod(),
                            paymentCreditCardInformation.getPaymentProvider(),
                            paymentCreditCardInformation.getCardNo(),
                            paymentCreditCardInformation.getPhoneNumber(),
                            paymentCreditCardInformation.getOvoId(),
                            paymentCreditCardInformation.getAmount(), urchinTrackingModule)
            );
        }
    }

    /**
     * Uses the same four-way choice, in the same order, as payWithCreditCard, but each branch maps
     * the reply through paymentSuccessMapper so the caller gets a PaymentSuccess.
     */
    @Override
    public Observable<PaymentSuccess> payWithBankTransfer(String orderNumber,
                                             AffiliateCache affiliateProduct,
                                             PaymentCreditCardInformation paymentCreditCardInformation, UrchinTrackingModule urchinTrackingModule) {
        // A sprint 3-D Secure token is still checked first here, so a bank transfer that carries
        // such token info is sent as a sprint card charge.
        if (paymentCreditCardInformation.getTokenInfo() != null && paymentCreditCardInformation.getTokenInfo().isThreeDSecure()
                && paymentCreditCardInformation.getTokenInfo().getSprintData().size() > 0) {
            return postPayment(
                    buildSprintCreditCardRequest(affiliateProduct,
                            paymentCreditCardInformation.getTokenInfo().getAmount(),
                            paymentCreditCardInformation.getTokenInfo().getToken(),
                            paymentCreditCardInformation.getTokenInfo().getBank(),
                            paymentCreditCardInformation.getTokenInfo().getProvider(),
                            paymentCreditCardInformation.getTokenInfo().getTerm(),
                            paymentCreditCardInformation.getTokenInfo().getSiteId(),
                            paymentCreditCardInformation.getTokenInfo().getSprintData(),
                            orderNumber,
                            paymentCreditCardInformation.getPaymentMethodModel().getPaymentMethod(),
                            paymentCreditCardInformation.getPhoneNumber(),
                            paymentCreditCardInformation.getOvoId(),
                            urchinTrackingModule)
            ).map(paymentSuccessMapper);
        } else if (paymentCreditCardInformation.getTokenInfo() != null && paymentCreditCardInformation.getTokenInfo().isThreeDSecure()) {
            return postPayment(
                    buildCreditCardRequest(affiliateProduct,
                            paymentCreditCardInformation.getTokenInfo().getAmount(),
                            paymentCreditCardInformation.getTokenInfo().getToken(),
                            paymentCreditCardInformation.getTokenInfo().getBank(),
                            paymentCreditCardInformation.getTokenInfo().getProvider(),
                            paymentCreditCardInformation.getTokenInfo().getTerm(),
                            paymentCreditCardInformation.getTokenInfo().getSiteId(),
                            orderNumber,
                            paymentCreditCardInformation.getPaymentMethodModel().getPaymentMethod(),
                            paymentCreditCardInformation.isSaved(),
                            paymentCreditCardInformation.getPhoneNumber(),
                            paymentCreditCardInformation.getOvoId(),
                            urchinTrackingModule)
            ).map(paymentSuccessMapper);
        } else if (paymentCreditCardInformation.getPaymentMethodModel().getPaymentMethod().equals(virtualAccountKey)) {
            return postPayment(
                    buildVirtualAccountRequest(affiliateProduct,
                            orderNumber,
                            paymentCreditCardInformation.getPaymentMethodModel().getPaymentMethod(),
                            Integer.valueOf(paymentCreditCardInformation.getPaymentMethodModel().getId()),
                            paymentCreditCardInformation.getPhoneNumber(),
                            paymentCreditCardInformation.getOvoId(),
                            paymentCreditCardInformation.getAmount(), urchinTrackingModule)
            ).map(paymentSuccessMapper);
        } else {
            return postPayment(
                    buildInstallmentRequest(affiliateProduct,
                            orderNumber,
                            paymentCreditCardInformation.getPaymentMethodModel().getPaymentMethod(),
                            paymentCreditCardInformation.getPaymentProvider(),
                            paymentCreditCardInformation.getCardNo(),
                            paymentCreditCardInformation.getPhoneNumber(),
                            paymentCreditCardInformation.getOvoId(),
                            paymentCreditCardInformation.getAmount(), urchinTrackingModule)
            ).map(paymentSuccessMapper);
        }
    }

    /**
     * Builds the general payment body. affProduct must be non-null because its tracking is read
     * without a check. The amount goes out as a double taken from the BigDecimal.
     */
    private PaymentSelectionJsonRequest buildSelectionRequest(AffiliateCache affProduct, String orderNumber, String paymentMethod, String phone_number, String ovo_id, BigDecimal amount, UrchinTrackingModule urchinTrackingModule) {
        PaymentSelectionJsonRequest requestBody = new PaymentSelectionJsonRequest();
        requestBody.data.attributes.paymentMethod = paymentMethod;
        requestBody.data.attributes.phoneNumber = phone_number;
        requestBody.data.attributes.ovoId = ovo_id;
        // doubleValue() turns the BigDecimal into the double field the request class declares, for
        // example 150000.00 becomes 150000.0.
        requestBody.data.attributes.amount = amount.doubleValue();

        // The three affiliate ids are copied only when tracking exists. Otherwise the fields keep
        // whatever the request class starts with.
        AffiliateTracking trackingProduct = affProduct.getAffiliateTracking();
        if (trackingProduct != null) {
            requestBody.data.attributes.affTrxID = trackingProduct.getAffTrxId();
            requestBody.data.attributes.affTrackID = trackingProduct.getAffTrackId();
            requestBody.data.attributes.affTrxClick = trackingProduct.getAffTrxClick();
        }

        // The order number goes into relationships.order.data.id, the JSON:API link to the order,
        // and not into attributes.
        requestBody.data.relationships.order.data.id = orderNumber;
        if(urchinTrackingModule != null) {
            requestBody.data.attributes.utm = urchinTrackingModule;
        }
        return requestBody;
    }

    /**
     * Same as buildSelectionRequest, plus the virtual account id nested under
     * attributes.virtual_account.
     */
    private PaymentSelectionVaJsonRequest buildVirtualAccountRequest(AffiliateCache affProduct,
                                                                     String orderNumber,
                                                                     String paymentMethod,
                                                                     int id, String phone_number, String ovo_id, BigDecimal amount, UrchinTrackingModule urchinTrackingModule) {
        PaymentSelectionVaJsonRequest requestBody = new PaymentSelectionVaJsonRequest();
        requestBody.data.attributes.paymentMethod = paymentMethod;
        requestBody.data.attributes.phoneNumber = phone_number;
        requestBody.data.attributes.ovoId = ovo_id;
        // The id is the payment method's own id, already parsed to int by the caller.
        requestBody.data.attributes.virtual_account.id = id;
        requestBody.data.attributes.amount = amount.doubleValue();

        AffiliateTracking trackingProduct = affProduct.getAffiliateTracking();
        if (trackingProduct != null) {
            requestBody.data.attributes.affTrxID = trackingProduct.getAffTrxId();
            requestBody.data.attributes.affTrackID = trackingProduct.getAffTrackId();
            requestBody.data.attributes.affTrxClick = trackingProduct.getAffTrxClick();
        }
        requestBody.data.relationships.order.data.id = orderNumber;
        if(urchinTrackingModule != null) {
            requestBody.data.attributes.utm = urchinTrackingModule;
        }

        return requestBody;
    }

    /**
     * Builds the card charge body from a tokenized card. tokenId holds the token that the card
     * tokenization step produced, and saveCC tells the server whether to store the card.
     */
    private CreditCardChargeJsonRequest buildCreditCardRequest(AffiliateCache affProduct, BigDecimal price, String tokenId, String bank, String provider, String term, String siteId, String orderNumber, String paymentMethod, boolean saveCC, String phone_number, String ovo_id, UrchinTrackingModule urchinTrackingModule) {
        CreditCardChargeJsonRequest requestBody = new CreditCardChargeJsonRequest();
        requestBody.data.attributes.phoneNumber = phone_number;
        requestBody.data.attributes.ovoId = ovo_id;
        requestBody.data.attributes.amount = price.doubleValue();
        requestBody.data.attributes.paymentMethod = paymentMethod;
        requestBody.data.attributes.creditCard.tokenId = tokenId;
        requestBody.data.attributes.creditCard.bank = bank;
        requestBody.data.attributes.creditCard.term = term;
        requestBody.data.attributes.creditCard.provider = provider;
        requestBody.data.attributes.creditCard.siteId = siteId;
        // Sent as the string "1" or "0" rather than a JSON boolean. true becomes "1".
        requestBody.data.attributes.creditCard.saveCC = saveCC ? "1" : "0";

        AffiliateTracking trackingProduct = affProduct.getAffiliateTracking();
        if (trackingProduct != null) {
            requestBody.data.attributes.affTrxID = trackingProduct.getAffTrxId();
            requestBody.data.attributes.affTrackID = trackingProduct.getAffTrackId();
            requestBody.data.attributes.affTrxClick = trackingProduct.getAffTrxClick();
        }
        requestBody.data.relationships.order.data.id = orderNumber;
        if(urchinTrackingModule != null) {
            requestBody.data.attributes.utm = urchinTrackingModule;
        }

        return requestBody;
    }

    /**
     * Same card charge body as buildCreditCardRequest, but the sprint map goes under
     * creditCard.sprint and the save-card flag is not set.
     */
    private CreditCardChargeJsonRequest buildSprintCreditCardRequest(AffiliateCache affProduct, BigDecimal price, String threeDSecure, String bank, String provider, String term, String siteId, Map<String, String> sprintData, String orderNumber, String paymentMethod, String phone_number, String ovo_id, UrchinTrackingModule urchinTrackingModule) {
        CreditCardChargeJsonRequest requestBody = new CreditCardChargeJsonRequest();
        requestBody.data.attributes.amount = price.doubleValue();
        requestBody.data.attributes.phoneNumber = phone_number;
        requestBody.data.attributes.ovoId = ovo_id;
        requestBody.data.attributes.paymentMethod = paymentMethod;
        // The parameter named threeDSecure holds the token string passed in from
        // getTokenInfo().getToken(). It goes into the same tokenId field that the plain card
        // charge uses.
        requestBody.data.attributes.creditCard.tokenId = threeDSecure;
        requestBody.data.attributes.creditCard.bank = bank;
        requestBody.data.attributes.creditCard.term = term;
        requestBody.data.attributes.creditCard.sprint = sprintData;
        requestBody.data.attributes.creditCard.provider = provider;
        requestBody.data.attributes.creditCard.siteId = siteId;

        AffiliateTracking trackingProduct = affProduct.getAffiliateTracking();
        if (trackingProduct != null) {
            requestBody.data.attributes.affTrxID = trackingProduct.getAffTrxId();
            requestBody.data.attributes.affTrackID = trackingProduct.getAffTrackId();
            requestBody.data.attributes.affTrxClick = trackingProduct.getAffTrxClick();
        }
        requestBody.data.relationships.order.data.id = orderNumber;
        if(urchinTrackingModule != null) {
            requestBody.data.attributes.utm = urchinTrackingModule;
        }

        return requestBody;
    }

    /**
     * Builds the selection body with an added kredivo.terms attribute taken as given, so an empty
     * or null terms value is sent the same way.
     */
    private PaymentSelectionKredivoRequest buildKredivoRequest(AffiliateCache affProduct, String orderNumber, String paymentMethod, String phone_number, String ovo_id, String terms, BigDecimal amount, UrchinTrackingModule urchinTrackingModule) {
        PaymentSelectionKredivoRequest requestBody = new PaymentSelectionKredivoRequest();
        requestBody.data.attributes.paymentMethod = paymentMethod;
        requestBody.data.attributes.phoneNumber = phone_number;
        requestBody.data.attributes.ovoId = ovo_id;
        requestBody.data.attributes.amount = amount.doubleValue();
        // terms is stored as given, with no parsing or check.
        requestBody.data.attributes.kredivo.terms = terms;

        AffiliateTracking trackingProduct = affProduct.getAffiliateTracking();
        if (trackingProduct != null) {
            requestBody.data.attributes.affTrxID = trackingProduct.getAffTrxId();
            requestBody.data.attributes.affTrackID = trackingProduct.getAffTrackId();
            requestBody.data.attributes.affTrxClick = trackingProduct.getAffTrxClick();
        }

        requestBody.data.relationships.order.data.id = orderNumber;
        if(urchinTrackingModule != null) {
            requestBody.data.attributes.utm = urchinTrackingModule;
        }
        return requestBody;
    }

    /**
     * Builds the selection body for installment and fallback card payments. The provider is added
     * only when non-empty, and the card number is always set, even when null.
     */
    private PaymentSelectionJsonRequest buildInstallmentRequest(AffiliateCache affProduct, String orderNumber, String paymentMethod, String paymentProvider, String ccNumber, String phone_number, String ovo_id, BigDecimal amount, UrchinTrackingModule urchinTrackingModule) {
        PaymentSelectionJsonRequest requestBody = new PaymentSelectionJsonRequest();
        requestBody.data.attributes.paymentMethod = paymentMethod;
        // Leaves paymentInstallmentProvider at its default when the provider is empty, so
        // non-installment methods that come through here don't send an empty provider.
        if (!TextUtils.isEmpty(paymentProvider)) {
            requestBody.data.attributes.paymentInstallmentProvider = paymentProvider;
        }
        requestBody.data.attributes.amount = amount.doubleValue();
        requestBody.data.attributes.phoneNumber = phone_number;
        requestBody.data.attributes.ovoId = ovo_id;

        AffiliateTracking trackingProduct = affProduct.getAffiliateTracking();
        if (trackingProduct != null) {
            requestBody.data.attributes.affTrxID = trackingProduct.getAffTrxId();
            requestBody.data.attributes.affTrackID = trackingProduct.getAffTrackId();
            requestBody.data.attributes.affTrxClick = trackingProduct.getAffTrxClick();
        }

        requestBody.data.relationships.order.data.id = orderNumber;
        // ccNumber is whatever buildCreditCardInformation stored as the card number, which is the
        // raw token string when a saved token was used.
        requestBody.data.attributes.cardNumber = ccNumber;
        if(urchinTrackingModule != null) {
            requestBody.data.attributes.utm = urchinTrackingModule;
        }
        return requestBody;
    }

    /**
     * Returns true only when meta.is_showing_app_review becomes "1". A missing key becomes "null"
     * and gives false, and a missing meta or a null map is caught and gives false.
     */
    private boolean isShowingAppReview(Map<String, Object> paymentResponseJsonMap) {
        try {
            String reviewJsonStr = String.valueOf(
                    ((Map) paymentResponseJsonMap.get("meta")).get(showingAppReviewKey));
            if (TextUtils.isEmpty(reviewJsonStr)) {
                return false;
            } else {
                return reviewJsonStr.equals("1");
            }
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Returns meta.payment_status_id as text, or "-1" when the key is missing or empty or when
     * meta or the map is absent.
     */
    private String getPaymentStatusId(Map<String, Object> paymentResponseJsonMap) {
        try {
            String statusId = String.valueOf(
                    ((Map) paymentResponseJsonMap.get("meta")).get(paymentStatusIdKey));
            // The "null" check is needed because String.valueOf turns a missing key into the text
            // "null". Without it, "null" would be returned as a status id.
            if (!TextUtils.isEmpty(statusId) && !"null".equals(statusId)) {
                return statusId;
            } else {
                return "-1";
            }
        } catch (NullPointerException e) {
            return "-1";
        }
    }

    /**
     * Puts the card form values into a new PaymentCreditCardInformation. This object later feeds
     * getCardToken, populateCheckout and the pay methods. It makes no network call.
     */
    @Override
    public PaymentCreditCardInformation buildCreditCardInformation(String orderNumber,
                                                                   PaymentMethod paymentMethod,
                                                                   String cc,
                                                                   String tokenCC,
                                                                   String cvvCC,
                                                                   int monthCC,
                                                                   int yearCC,
                                                                   String payment_method,
                                                                   BigDecimal amount,
                                                                   boolean isSaved,
                                                                   PaymentMethodInstallment.Bank bank,
                                                                   PaymentMethodInstallment.Installment installment, String phone_number, String ovo_id, boolean isSaveCardToken) {
        PaymentCreditCardInformation creditCardInformation = new PaymentCreditCardInformation();
        // With a saved token, tokenCC is kept unchanged as both the saved token id and the card
        // number. Otherwise spaces are stripped, so "4111 1111 1111 1111" becomes
        // "4111111111111111". A null tokenCC throws on replace in the non-saved case.
        if (isSaveCardToken) {
            creditCardInformation.setSavedTokenId(tokenCC);
        } else {
            // Removing spaces matters because detectCardType later parses the number with
            // Long.parseLong, and that call rejects spaces.
            tokenCC = tokenCC.replace(" ", "");
        }
        creditCardInformation.setBankInstallment(bank);
        creditCardInformation.setInstallmentTerm(installment);

        creditCardInformation.setPhoneNumber(phone_number);
        creditCardInformation.setOvoId(ovo_id);
        // The installment provider comes from the bank just stored, and only for the
        // commerce_veritrans_installment method when both bank and installment are given.
        if (paymentMethod.getPaymentMethod().equals("commerce_veritrans_installment") && bank != null && installment != null) {
            creditCardInformation.setPaymentProvider(creditCardInformation.getBankInstallment().provider);
        }

        creditCardInformation.setCardNo(tokenCC);
        creditCardInformation.setCvv(cvvCC);
        creditCardInformation.setExpMonth(monthCC);
        creditCardInformation.setExpYear(yearCC);
        creditCardInformation.setAmount(amount);
        creditCardInformation.setSaved(isSaved);
        creditCardInformation.setPaymentMethod(paymentMethod);
        // The installment flag depends only on the method code. A code of
        // commerce_veritrans_installment with no installment object still sets the flag, but
        // leaves the term fields unset.
        creditCardInformation.setInstallment(paymentMethod.getPaymentMethod().equals("commerce_veritrans_installment"));

        // Term and term id are copied only when an installment object exists.
        // buildCardTokenRequest then checks the term again before it parses it.
        if (creditCardInformation.isInstallment() && installment != null) {
            creditCardInformation.setInstallment_term(installment.term);
            creditCardInformation.setInstallment_term_id(installment.id);
        }

        return creditCardInformation;
    }

    /**
     * Posts the card number to /payments/prepare_ccpayment and emits the channel string the server
     * picks, which buildCardTokenRequest then stores.
     */
    public Observable<String> prepareCreditCardPayment(String tokenCC) {
        PrepareCreditCardPaymentJsonRequest request = new PrepareCreditCardPaymentJsonRequest();
        request.data.attributes.cardNumber = tokenCC;
        String url = UrlBuilder.build("/payments/prepare_ccpayment");

        return apiClient.postWithBody(url, new ArrayMap<>(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> extractChannel(response));
    }

    /**
     * Returns "" when the data list is null or empty, or when the first element is not a Data. It
     * returns null when the attributes have no "channel" key, because the cast of a missing value
     * gives null.
     */
    private static String extractChannel(JsonApiResponse response) {
        String channel = "";
        if (response.getDataList() != null && response.getDataList().size() > 0) {
            Object data = response.getDataList().get(0);
            if (data instanceof Data) {
                Data dataModel = (Data) data;
                if(dataModel.getAttributes() != null) {
                    channel = (String) ((Data) data).getAttributes().get("channel");
                }
            }
        }
        return channel;
    }

    /**
     * The SDK has to be set up before the token request is built, because buildCardTokenRequest
     * reads the client key back from the SDK singleton. Setup runs on the calling thread at once,
     * before anyone subscribes.
     */
    @Override
    public Observable<CardTokenRequest> getCardToken(
            final Context context, final PaymentCreditCardInformation paymentCreditCardInformation) {
        // Uses the client key from the selected payment method, with logging turned on.
        SdkCoreFlowBuilder
                .init(context, paymentCreditCardInformation.getPaymentMethodModel().getClient_key(), "https://api.shop.example/v3")
                .enableLog(true)
                .buildSDK();
        return tokenizeWithChannel(
                prepareCreditCardPayment(paymentCreditCardInformation.getCardNo()),
                paymentCreditCardInformation);
    }

    /**
     * Chains the channel lookup into the building of the token request, so no CardTokenRequest
     * exists until the prepare call has answered.
     */
    private Observable<CardTokenRequest> tokenizeWithChannel(Observable<String> observable,
                                                      final  PaymentCreditCardInformation paymentCreditCardInformation) {
        return observable.map(response -> buildCardTokenRequest(paymentCreditCardInformation, response));
    }

    /**
     * Writes the channel into the shared card information object before building the request.
     * populateCheckout and later pay calls see that change. Runs on the main thread because
     * observeOn comes earlier in the chain.
     */
    private static CardTokenRequest buildCardTokenRequest(PaymentCreditCardInformation paymentCreditCardInformation, String response) {
        // The response can be "" or null, as described in extractChannel, and is stored as given.
        paymentCreditCardInformation.setChannel(response);
        CardTokenRequest cardTokenRequest = new CardTokenRequest(
                paymentCreditCardInformation.getCardNo(),
                paymentCreditCardInformation.getCvv(),
                String.valueOf(paymentCreditCardInformation.getExpMonth()),
                String.valueOf(paymentCreditCardInformation.getExpYear()),
                MidtransSDK.getInstance().getClientKey());
        // The gross amount is the BigDecimal amount as a double. A null amount throws here and
        // errors the Observable.
        cardTokenRequest.setGrossAmount(paymentCreditCardInformation.getAmount().doubleValue());
        cardTokenRequest.setChannel(paymentCreditCardInformation.getChannel());
        // Secure is always true, so every token request asks for 3-D Secure.
        cardTokenRequest.setSecure(true);
        cardTokenRequest.setIsSaved(paymentCreditCardInformation.isSaved());
        // The bank is lowercased when present, for example "ABC" becomes "abc". An empty or null
        // bank leaves the SDK default.
        if (!TextUtils.isEmpty(paymentCreditCardInformation.getBank())) {
            cardTokenRequest.setBank(paymentCreditCardInformation.getBank().toLowerCase());
        }

        // A non-empty saved token id turns on two-click mode and passes the id, so the stored card
        // token is used.
        if (!TextUtils.isEmpty(paymentCreditCardInformation.getSavedTokenId())) {
            cardTokenRequest.setTwoClick(true);
            cardTokenRequest.setSavedTokenId(paymentCreditCardInformation.getSavedTokenId());
        }

        // Integer.valueOf parses the term string, so "12" becomes 12. A term that isn't numeric
        // throws NumberFormatException inside map and errors the Observable.
        if (paymentCreditCardInformation.isInstallment() && !TextUtils.isEmpty(paymentCreditCardInformation.getInstallment_term())) {
            cardTokenRequest.setInstallment(true);
            cardTokenRequest.setInstalmentTerm(Integer.valueOf(paymentCreditCardInformation.getInstallment_term()));
        }

        return cardTokenRequest;
    }

    /**
     * Builds the URL-encoded card form for the sprint gateway and hands it to the view to submit.
     * Along the way it attaches new token info to the card information object, which later pay
     * calls read.
     */
    @Override
    public void populateCheckout(CheckoutContract view,
                                 OrderData orderData,
                                 OrderInformation orderInformationModel,
                                 PaymentInformationModel paymentInformationModel, PaymentCreditCardInformation paymentCreditCardInformation) {

        // The checksum is the MD5 of plain concatenation with no separators, in this order: total
        // payment, "IDR", order id, sprint service version, installment term id, "AUTHORIZATION",
        // sprint merchant. Changing the order or any part gives a different hash.
        String checkSum = AppUtils.md5(paymentInformationModel.getTotalPayment() + "IDR" +
                orderData.getId() + paymentCreditCardInformation.getPaymentMethodModel().getSprint_service_version() +
                paymentCreditCardInformation.getInstallment_term_id() +
                "AUTHORIZATION" + paymentCreditCardInformation.getPaymentMethodModel().getSprint_merchant());

        // The token starts empty and the amount is parsed from the total payment string. new
        // BigDecimal throws NumberFormatException on text that isn't numeric, for example
        // "1.000,00".
        TokenInformation tokenInformation = new TokenInformation();
        tokenInformation.setToken("");
        tokenInformation.setAmount(new BigDecimal(paymentInformationModel.getTotalPayment()));
        tokenInformation.setOrderId(orderData.getId());
        paymentCreditCardInformation.setTokenInfo(tokenInformation);

        // Each value goes through urlEncode, so spaces become '+' and reserved characters become
        // %XX. For example "Jl Merdeka 1" is sent as "Jl+Merdeka+1".
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("siteID", urlEncode(paymentCreditCardInformation.getInstallment_term_id()));
        requestBody.put("serviceVersion", urlEncode(paymentCreditCardInformation.getPaymentMethodModel().getSprint_service_version()));
        requestBody.put("checkSum", urlEncode(checkSum));
        requestBody.put("merchantTransactionID", urlEncode(orderData.getId()));
        requestBody.put("transactionType", urlEncode("AUTHORIZATION"));
        requestBody.put("currency", urlEncode("IDR"));
        requestBody.put("amount", urlEncode(paymentInformationModel.getTotalPayment()));
        requestBody.put("cardNo", urlEncode(paymentCreditCardInformation.getCardNo()));
        requestBody.put("cardExpMonth", urlEncode(String.valueOf(paymentCreditCardInformation.getExpMonth())));
        requestBody.put("cardExpYear", urlEncode(String.valueOf(paymentCreditCardInformation.getExpYear())));
        requestBody.put("cardType", urlEncode(detectCardType(paymentCreditCardInformation.getCardNo())));
        requestBody.put("cardSecurity", urlEncode(paymentCreditCardInformation.getCvv()));
        requestBody.put("billingEmail", urlEncode(orderInformationModel.email));
        // The shipping address fills both the billing and the delivery fields. When neither
        // shipping nor pickup data is present, no name, address, city, state, postal code or phone
        // fields are added.
        if (orderInformationModel.isShipping() && orderInformationModel.shippingAddres != null) {
            requestBody.put("billingName", urlEncode(orderInformationModel.shippingAddres.getReceiverName()));
            requestBody.put("billingAddress", urlEncode(orderInformationModel.shippingAddres.getAddress()));
            requestBody.put("billingCity", urlEncode(orderInformationModel.shippingAddres.getCity()));
            requestBody.put("billingState", urlEncode(
                    defaultState(orderInformationModel.shippingAddres.getProvince())));
            requestBody.put("billingPostalCode", urlEncode(defaultPostalCode(orderInformationModel.shippingAddres.getZipCode())));
            requestBody.put("billingPhone", urlEncode(paymentCreditCardInformation.getPhoneNumber()));
            requestBody.put("deliveryName", urlEncode(orderInformationModel.shippingAddres.getReceiverName()));
            requestBody.put("deliveryAddress", urlEncode(orderInformationModel.shippingAddres.getAddress()));
            requestBody.put("deliveryCity", urlEncode(orderInformationModel.shippingAddres.getCity()));
            requestBody.put("deliveryState", urlEncode(
                    defaultState(orderInformationModel.shippingAddres.getProvince())));
            requestBody
                    .put("deliveryPostalCode", urlEncode(defaultPostalCode(orderInformationModel.shippingAddres.getZipCode())));

        } else if (orderInformationModel.isPickup() && orderInformationModel.pickupAddres != null) {
            // For pickup, the name comes from the pickup receiver first, then from the shipping
            // receiver if that is non-empty, then from a fixed literal name.
            if (!TextUtils.isEmpty(orderInformationModel.pickupAddres.getReceiverName())) {
                requestBody
                        .put("billingName", urlEncode(orderInformationModel.pickupAddres.getReceiverName()));
                requestBody
                        .put("deliveryName", urlEncode(orderInformationModel.pickupAddres.getReceiverName()));
            } else if (orderInformationModel.shippingAddres != null && !TextUtils.isEmpty(orderInformationModel.shippingAddres.getReceiverName())) {
                requestBody
                        .put("billingName", urlEncode(orderInformationModel.shippingAddres.getReceiverName()));
                requestBody
                        .put("deliveryName", urlEncode(orderInformationModel.shippingAddres.getReceiverName()));
            } else {
                // The fixed literal is used for both billing and delivery so that the name fields
                // are never left out in the pickup case.
                requestBody
                        .put("billingName", urlEncode("O2O E-LOCKER GEDUNG SENTRAL-EMONEY"));
                requestBody
                        .put("deliveryName", urlEncode("O2O E-LOCKER GEDUNG SENTRAL-EMONEY"));
            }
            requestBody
                    .put("billingAddress", urlEncode(orderInformationModel.pickupAddres.getAddress()));
            requestBody.put("billingCity", urlEncode(orderInformationModel.pickupAddres.getCity()));
            requestBody.put("billingState", urlEncode(
                    defaultState(orderInformationModel.pickupAddres.getProvince())));
            requestBody
                    .put("billingPostalCode", urlEncode(defaultPostalCode(orderInformationModel.pickupAddres.getZipCode())));
            requestBody.put("billingPhone", urlEncode(paymentCreditCardInformation.getPhoneNumber()));
            requestBody
                    .put("deliveryAddress", urlEncode(orderInformationModel.pickupAddres.getAddress()));
            requestBody.put("deliveryCity", urlEncode(orderInformationModel.pickupAddres.getCity()));
            requestBody.put("deliveryState", urlEncode(
                    defaultState(orderInformationModel.pickupAddres.getProvince())));
            requestBody
                    .put("deliveryPostalCode", urlEncode(defaultPostalCode(orderInformationModel.pickupAddres.getZipCode())));
        }
        // Country, note, user-defined value and SOML are added for every order, whichever address
        // branch ran or even when none did.
        requestBody.put("billingCountry", urlEncode("ID"));
        requestBody.put("deliveryCountry", urlEncode("ID"));
        requestBody.put("merchantTransactionNote", urlEncode(""));
        requestBody.put("userDefineValue", urlEncode(""));
        requestBody.put("SOML", urlEncode(""));

        // The view is given the form together with the sprint URL, referer and callback URL from
        // the payment method. The post itself happens there and not in this repository.
        view.submitCreditCard(requestBody, paymentCreditCardInformation.getPaymentMethodModel().getSprint_url(),
                paymentCreditCardInformation.getPaymentMethodModel().getSprint_http_referer(), paymentCreditCardInformation.getPaymentMethodModel().getSprint_callback_url(), paymentCreditCardInformation);
    }

    /**
     * Replaces an empty province, or the placeholder strings "none", "null" or "NaN" in any case,
     * with a fixed fallback province. Any other value is returned unchanged.
     */
    private String defaultState(String province) {
        if (TextUtils.isEmpty(province) || province.equalsIgnoreCase("none") || province.equalsIgnoreCase("null") || province.equalsIgnoreCase("NaN")
                ) {
            return "Setiabudi";
        } else {
            return province;
        }
    }

    /**
     * Same rule as defaultState for postal codes, with "10000" as the fallback. "NULL" becomes
     * "10000", and "12190" is kept.
     */
    private String defaultPostalCode(String postcode) {
        if (TextUtils.isEmpty(postcode) || postcode.equalsIgnoreCase("none") || postcode.equalsIgnoreCase("null") || postcode.equalsIgnoreCase("NaN")
                ) {
            return "10000";
        } else {
            return postcode;
        }
    }

    /**
     * Maps the first digit of the card number to a brand: 3 gives AMEX, 4 VISA, 5 MASTERCARD, 6
     * DISCOVER, and anything else or an empty number gives "". For example, 4111111111111111
     * truncates to 4 and gives "VISA". Long.parseLong throws on text that isn't a digit string and
     * on numbers beyond the long range.
     */
    private String detectCardType(String creditCardNumber) {
        if (!TextUtils.isEmpty(creditCardNumber)) {
            // A negative parsed value has zero counted digits, so truncateToDigits returns it
            // unchanged. After the cast to int it reaches the default case.
            switch ((int) truncateToDigits(Long.parseLong(creditCardNumber), 1)) {
                case 3:
                    return "AMEX";
                case 4:
                    return "VISA";
                case 5:
                    return "MASTERCARD";
                case 6:
                    return "DISCOVER";
                default:
                    return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Keeps the leading `digits` digits by dividing by 10 once for each extra digit. For example
     * 5123 with digits 1 has 4 digits, so it is divided 3 times and gives 5. A value with fewer
     * digits than asked for, including 0, is returned unchanged.
     */
    private long truncateToDigits(long original, int digits) {
        if (countDigits(original) < digits) {
            return original;
        }
        // countDigits runs twice, once in the guard and once here. The result is the same both
        // times because original does not change in between.
        int nDigitsToRemove = countDigits(original) - digits;
        for (int x = 0; x < nDigitsToRemove; x++) {
            original /= 10;
        }
        return original;
    }

    /**
     * Counts decimal digits by repeated division, so 4111 gives 4. Zero and negative values give 0
     * because the loop never runs.
     */
    private int countDigits(long num) {
        int count = 0;
        while (num > 0) {
            num /= 10;
            count++;
        }
        return count;
    }

    /**
     * Encodes as application/x-www-form-urlencoded in UTF-8. If the encoding throws
     * UnsupportedEncodingException, the input string is returned unchanged.
     */
    private String urlEncode(String data) {
        try {
            data = URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return data;
    }


    /**
     * Drops the client reference. After this, every method that uses apiClient fails with a
     * NullPointerException.
     */
    @Override
    public void clear() {
        apiClient = null;
    }

    /**
     * Sends the wallet-shaped body and wraps the raw reply in PaymentWalletStatusResponse rather
     * than a PaymentSuccess.
     */
    @Override
    public Observable<PaymentWalletStatusResponse> payWithWallet(AffiliateCache affiliateProduct,
                                                          String orderNumber,
                                                          PaymentMethod paymentMethod,
                                                          String phoneNumber,
                                                          String ovoId,
                                                          String walletId,
                                                          BigDecimal amount,
                                                          boolean useWalletId,
                                                          UrchinTrackingModule urchinTrackingModule) {
        return postPayment(
                buildWalletRequest(affiliateProduct, orderNumber, paymentMethod.getPaymentMethod(),
                        phoneNumber, ovoId, walletId, amount, useWalletId, urchinTrackingModule)
        ).map(data -> new PaymentWalletStatusResponse(data));
    }

    /**
     * walletId is always put in wallet.walletId. useWalletId decides only which value goes in the
     * ovoId attribute.
     */
    private PaymentWalletJsonRequest buildWalletRequest(AffiliateCache affProduct,
                                                        String orderNumber, String paymentMethod,
                                                        String phone_number, String ovo_id, String walletId,
                                                        BigDecimal amount, boolean useWalletId, UrchinTrackingModule urchinTrackingModule) {
        PaymentWalletJsonRequest requestBody = new PaymentWalletJsonRequest();

        requestBody.data.attributes.paymentMethod = paymentMethod;
        requestBody.data.attributes.phoneNumber = phone_number;
        // With useWalletId true, the wallet id replaces ovo_id, so ovoId and wallet.walletId hold
        // the same value.
        requestBody.data.attributes.ovoId = useWalletId ? walletId : ovo_id;
        requestBody.data.attributes.wallet.walletId = walletId;
        requestBody.data.attributes.amount = amount.doubleValue();

        AffiliateTracking trackingProduct = affProduct.getAffiliateTracking();
        if (trackingProduct != null) {
            requestBody.data.attributes.affTrxID = trackingProduct.getAffTrxId();
            requestBody.data.attributes.affTrackID = trackingProduct.getAffTrackId();
            requestBody.data.attributes.affTrxClick = trackingProduct.getAffTrxClick();
        }

        requestBody.data.relationships.order.data.id = orderNumber;
        if(urchinTrackingModule != null) {
            requestBody.data.attributes.utm = urchinTrackingModule;
        }
        return requestBody;
    }

    /**
     * Sends a GET to the caller's URL. Of the given keys, only those equal to "order_number",
     * ignoring case, become query parameters, each set to the order number. Any other key is
     * dropped, and an empty list sends no parameters.
     */
    @Override
    public Observable<JsonApiResponse> updateCart(String url, String orderNumber, List<String> addressKeys) {
        Map<String, String> idParams = new ArrayMap<>();
        // The map is case-sensitive, so "order_number" and "ORDER_NUMBER" in the list become two
        // separate parameters that carry the same value.
        for (String key : addressKeys) {
            if (key.equalsIgnoreCase(orderNumberKey)) {
                idParams.put(key, orderNumber);
            }
        }
        // No schedulers are applied here, so the caller's subscription decides the thread.
        return apiClient.fetchWithParams(url, idParams);
    }

    /**
     * POSTs order_number as the body to /payments/expire and returns the raw reply. No schedulers
     * are applied, so the caller chooses the threads.
     */
    @Override
    public Observable<JsonApiResponse> getPaymentPage(String orderNumber) {
        Map<String, String> idParams = new ArrayMap<>();
        idParams.put(orderNumberKey, orderNumber);

        return apiClient
                .postWithBody(UrlBuilder.build("/payments/expire"), new ArrayMap<>(), idParams);
    }

    /**
     * Fetches /settings and emits the server micro time parsed by JsonApiSettingsResponse. With no
     * schedulers here, the call runs on the subscriber's thread.
     */
    @Override
    public Observable<Long> getLastOrderId() {
        String url = UrlBuilder.build("/settings");
        return apiClient.fetch(url)
                .map(response -> toServerMicroTime(response));
    }

    /**
     * Builds a settings response model from the reply and returns only its server micro time
     * field, which may be null if the model gives null.
     */
    private static Long toServerMicroTime(JsonApiResponse response) {
        return new JsonApiSettingsResponse(response).getServerMicroTime();
    }
}
