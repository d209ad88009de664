/*
 * Declares the checkout contract that OneCheckoutPresenter fulfils, as CheckoutFactory shows by
 * returning one as this type. The outer methods take results to present: errors, loading state,
 * coupon outcomes, navigation, addresses, cards and payment success. ReviewPresenter covers the
 * review step and PaymentPresenter the payment step; both extend SessionService and mix setters
 * for user choices with observe methods that return Observables to subscribe to.
 * PaymentRepository.populateCheckout receives an instance of this interface together with order
 * and payment data.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import rx.Observable;
import com.lordarix.mmandroid.mmv2.onecheckout.model.PaymentCreditCardInformation;
import com.lordarix.module.network.jsonapi.data.OrderData;
import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.CardInfo;
import com.lordarix.module.network.jsonapi.model.CheckoutReviewModel;
import com.lordarix.module.network.jsonapi.model.OrderInformation;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater;
import com.lordarix.module.network.jsonapi.model.PaymentSuccess;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface CheckoutContract {

    interface ReviewPresenter extends SessionService {
        /**
         * Delivers the review data as a stream; it is the only member here that yields a
         * CheckoutReviewModel.
         */
        Observable<CheckoutReviewModel> getCheckoutReview();

        void setDeliveryOption(boolean isPickup, String productId, String deliveryMethodId);

        void applyNote(String note);

        /**
         * Returns the OrderInformation synchronously; OrderRepository.placeOrder takes this type
         * together with an Address.
         */
        OrderInformation getOrderInformation();

        Observable<Boolean> observeSubmitEnabled();
    }

    interface PaymentPresenter extends SessionService {
        /**
         * Expiry month and year are separate ints here, while the installment term is passed as a
         * String.
         */
        void submitCardToken(String cardNumber, String cardHolder,
                             int expMonth, int expYear, boolean isMigs,
                             String token, String installmentTerm);

        /**
         * Unlike submitCardToken, the term is an int with a separate installment count, the chosen
         * bank and installment come as PaymentMethodInstallment objects, and the order id is the
         * last argument.
         */
        void submitCreditCardPayment(String cvv, String cardType, int selectedTerm,
                                     int installmentCount, boolean isPromoSelected,
                                     PaymentMethodInstallment.Bank selectedBank,
                                     PaymentMethodInstallment.Installment selectedInstallment,
                                     String paymentMethods, String orderId);

        void setPaymentMethod(PaymentMethod paymentMethod);

        void setVoucherCode(String voucherLabel);

        void setCardInfo(CardInfo card);

        /**
         * Selects the installment term by position rather than by value.
         */
        void setInstallmentTerm(int index);

        void setKredivoTerm(PaymentMethodPayLater.KredivoTerm term,
                            String phoneNumber, String email);

        /**
         * Takes the order key explicitly, while removeCoupon takes only the label.
         */
        void applyCoupon(String voucherLabel, String orderKey);

        void saveCardInfo(String cardNumber, String secureCode,String paymentType);

        void removeCoupon(String voucherLabel);

        boolean hasSelectedPayment();

        void resetPaymentMethod(PaymentMethod method);

        void savePaymentDetails(String description, String number,String amount,boolean display);

        void checkPaymentStatus(String orderId);

        void filterCards(List<CardInfo> cards, String filterType);

        void validatePromoBin(String binNumbers, String totalPrice,String promoCode,String paymentMethodType);

        /**
         * Synchronous getters for the current order and selection, beside the Observable versions
         * below.
         */
        OrderData getOrderData();

        PaymentMethod getSelectedPaymentMethod();

        PaymentMethodList getSelectedMethodList();

        /**
         * Each observe method exposes one piece of payment state as an Observable; the address
         * selection arrives as a FastAdapter IItem, the same row type the CheckoutView lists use.
         */
        Observable<IItem> observeAddressSelection();

        Observable<PaymentMethod> observePaymentMethod();

        Observable<PaymentMethod> observeAlternativeMethod();

        Observable<List<PaymentMethod>> observePaymentMethods();

        Observable<PaymentMethodList> observePaymentMethodList();

        Observable<CardInfo> observeSelectedCard();

        Observable<Integer> observeInstallmentCount();

        Observable<List<PaymentMethodInstallment.Bank>> observeBanks();

        Observable<List<CardInfo>> observeCards();

        Observable<Boolean> observeCardValidity();

        Observable<Integer> observeSelectedTerm();

        Observable<List<PaymentMethodInstallment.Installment>> observeInstallments();
    }

    /**
     * These outer methods sit outside both presenter interfaces, so OneCheckoutPresenter, being
     * created with new, must implement each of them directly.
     */
    void showError(String error);

    void refresh();

    void setLoading(boolean isLoading);

    void showSummary();

    void showCouponResult(String couponLabel, String error);

    void navigateNext();

    void showRetry();

    void finishCheckout();

    void clearCheckout();

    void showMessage(String message);

    void hideProgress();

    void setAddresses(Address shippingAddress, Address billingAddress);

    /**
     * Takes only the cards, while CheckoutView.showCards also takes the selected card id.
     */
    void showCards(List<CardInfo> cards);

    /**
     * Same parameter list as CheckoutView.openCreditCardPayment: the order fields as a HashMap,
     * the secure code, stored card, card type and the built PaymentCreditCardInformation.
     */
    void submitCreditCard(HashMap<String, String> orderJsonMap,
                          String secureCode, String storedCard, String cardType,
                          PaymentCreditCardInformation creditCardInformation);

    void updateInstallmentInfo(boolean isTerm, Map<String, String> selectInfo,
                               PaymentCreditCardInformation creditCardInformation);

    void updateCardInformation(boolean isTermSelected,
                               PaymentCreditCardInformation creditCardInformation);

    void selectPosition(int position);

    void setShippingAddress(Address pickupAddress);

    void showPaymentSuccess(String title, String cardTotal,
                            PaymentSuccess success);

    void selectCard(CardInfo cardInfo);

    void selectPaymentMethodList(PaymentMethodList methodList);

}
