/*
 * Declares the payment side of checkout: assembling credit card details, listing payment methods,
 * tokenizing cards, paying by several methods, querying and cancelling payment status, promo
 * checks and cart updates. CheckoutFactory builds PaymentRepositoryImpl from the shared ApiCaller
 * and passes it to OneCheckoutPresenter. Each of the five pay methods takes the order id, the
 * AffiliateCache and an UrchinTrackingModule. populateCheckout hands order data, order
 * information, payment information and card details to a CheckoutContract.
 */
package unnamed;


import rx.Observable;
import android.content.Context;

import com.lordarix.mmandroid.mmv2.onecheckout.model.PaymentCreditCardInformation;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.OrderData;
import com.lordarix.module.network.jsonapi.model.DiscountPromoBinModel;
import com.lordarix.module.network.jsonapi.model.OrderInformation;
import com.lordarix.module.network.jsonapi.model.PaymentInformationModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.PaymentSuccess;
import com.lordarix.module.network.jsonapi.model.UrchinTrackingModule;
import com.lordarix.module.network.jsonapi.response.PaymentKredivoStatusResponse;
import com.lordarix.module.network.jsonapi.response.PaymentWalletStatusResponse;
import com.midtrans.sdk.corekit.models.CardTokenRequest;

import java.math.BigDecimal;
import java.util.List;

/**
 * Checkout payment operations. Network results come back as Observable streams, while
 * buildCreditCardInformation, populateCheckout and clear return directly.
 */
public interface PaymentRepository {

    /**
     * Takes every card and installment choice as plain arguments and returns a
     * PaymentCreditCardInformation, the type getCardToken, payWithCreditCard, payWithBankTransfer
     * and populateCheckout accept; expiry comes as a String plus an int year.
     */
    PaymentCreditCardInformation buildCreditCardInformation(String cardNumber, PaymentMethod method,
                                                            String voucherCode, String cvv, String expiredDate, int expiredYear,
                                                            int installmentTerm, String promoCode, BigDecimal installmentPrice,
                                                            boolean itemUsingInstallment, PaymentMethodInstallment.Bank selectedBank,
                                                            PaymentMethodInstallment.Installment selectedInstallment,
                                                            String creditCardId, String cardMaskedNumber,
                                                            boolean saveNewCard);

    Observable<List<PaymentMethodList>> getPaymentMethods2();

    /**
     * Needs an Android Context along with the card information and emits the payment SDK's
     * CardTokenRequest.
     */
    Observable<CardTokenRequest> getCardToken(Context context,
                                              PaymentCreditCardInformation creditCardInformation);

    /**
     * Returns a method-specific status response rather than PaymentSuccess; phone number and email
     * are passed separately.
     */
    Observable<PaymentKredivoStatusResponse> payWithKredivo(AffiliateCache cache,
                                                            String currentOrderId,
                                                            PaymentMethod method,
                                                            String phoneNumber,
                                                            String email,
                                                            String affiliateMethod,
                                                            BigDecimal grandTotal,
                                                            UrchinTrackingModule module);

    /**
     * Takes both the order id and order number; truncateTotal is a flag that no other pay method
     * takes.
     */
    Observable<PaymentWalletStatusResponse> payWithWallet(AffiliateCache cache,
                                                          String currentOrderId,
                                                          PaymentMethod method,
                                                          String affiliateParams,
                                                          String currentOrderNumber,
                                                          String cacheParams,
                                                          BigDecimal totalPrice,
                                                          boolean truncateTotal,
                                                          UrchinTrackingModule tracking);

    Observable<PaymentSuccess> payWithMethod(AffiliateCache affiliateCache, String orderId,
                                             PaymentMethod method, String customHeaderJson,
                                             String paymentDetails, BigDecimal totalPrice,
                                             UrchinTrackingModule tracking);

    /**
     * Queried by order id; PaymentPresenter.checkPaymentStatus takes the same String id.
     */
    Observable<PaymentSuccess> fetchPaymentStatus(String orderId);

    Observable<JsonApiResponse> payWithCreditCard(String orderId, AffiliateCache cache,
                                                 PaymentCreditCardInformation creditCardInformation,
                                                 UrchinTrackingModule tracking);

    /**
     * Matches PaymentPresenter.validatePromoBin except that it takes the order id instead of a
     * total price.
     */
    Observable<DiscountPromoBinModel> getPromoBinDiscount(String orderId,
                                                                     String binNumbers,
                                                                     String promoCode,
                                                                     String paymentMethodCode);

    Observable<JsonApiResponse> updateCart(String orderId, String promoCode,
                                          List<String> productIds);

    /**
     * Synchronous: receives the contract and all four data objects in one call and returns
     * nothing.
     */
    void populateCheckout(CheckoutContract checkoutContract, OrderData orderData,
                          OrderInformation orderInfo, PaymentInformationModel paymentInfo,
                          PaymentCreditCardInformation creditCardInfo);

    Observable<PaymentSuccess> cancelPayment(String orderId);

    Observable<PaymentSuccess> payWithBankTransfer(String orderId,
                                                   AffiliateCache cache,
                                                   PaymentCreditCardInformation creditCardInfo,
                                                   UrchinTrackingModule tracking);

    void clear();

    /**
     * Emits the id as a Long, while every other method here takes order ids as Strings.
     */
    Observable<Long> getLastOrderId();

    Observable<Boolean> isPaymentPending(String orderId);

    Observable<JsonApiResponse> getPaymentPage(String orderId);
}
