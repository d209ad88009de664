package unnamed;


import com.mikepenz.fastadapter.IItem;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.CheckoutDetailTotalItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.CheckoutProductListItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.CheckoutSellerItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.CheckoutTotalItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutInfoPaymentChildCodItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutInfoPaymentChildCreditCardItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutInfoPaymentChildCreditCardListItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutInfoPaymentChildCustomCreditCardItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutInfoPaymentChildCustomOvoItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutInfoPaymentChildGratisItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutInfoPaymentChildInstallmentItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutInfoPaymentChildItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutInfoPaymentChildOvoItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutInfoPaymentChildPayLaterItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutInfoPaymentItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutPaymentCostItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutSelectPaymentItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutShippingItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutTitleItem;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.ShippingInformationItem;
import com.lordarix.mmandroid.mmv2.onecheckout.model.PaymentCreditCardInformation;
import com.lordarix.mmandroid.mmv2.onecheckout.model.TokenInformation;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.OrderData;
import com.lordarix.module.network.jsonapi.data.PaymentInformationData;
import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.CardInfo;
import com.lordarix.module.network.jsonapi.model.CartModel;
import com.lordarix.module.network.jsonapi.model.CartProduct;
import com.lordarix.module.network.jsonapi.model.CartReview;
import com.lordarix.module.network.jsonapi.model.CheckoutReviewModel;
import com.lordarix.module.network.jsonapi.model.CreditCard;
import com.lordarix.module.network.jsonapi.model.DeliveryMethodProvided;
import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.DiscountPromoBinModel;
import com.lordarix.module.network.jsonapi.model.OrderInformation;
import com.lordarix.module.network.jsonapi.model.PaymentInformationModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater;
import com.lordarix.module.network.jsonapi.model.PaymentSuccess;
import com.lordarix.module.network.jsonapi.model.UrchinTrackingModule;
import com.lordarix.module.network.jsonapi.model.VariantOption;
import com.lordarix.module.network.jsonapi.response.JsonApiCartResponse;
import com.lordarix.module.network.jsonapi.response.PaymentKredivoStatusResponse;
import com.lordarix.module.network.jsonapi.response.PaymentResponse;
import com.lordarix.module.network.jsonapi.response.PaymentWalletStatusResponse;
import com.midtrans.sdk.corekit.callback.CardTokenCallback;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.models.CardTokenRequest;
import com.midtrans.sdk.corekit.models.TokenDetailsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit.client.Response;

import rx.schedulers.Schedulers;

/**
 * Most results reach the list items by being pushed into subjects rather than returned, so an item
 * learns of a change only if it observes the right subject. Each request is kept in the shared
 * subscriptions set. Several flows remove their previous subscription before adding a new one, so
 * only one request of that kind is tracked at a time.
 */
public class OneCheckoutPresenter extends OneCheckoutBasePresenter implements CheckoutContract {
    /**
     * Set by the constructor and set to null by refresh. Callbacks that can arrive after that
     * check it, either directly or through orderFilter, paymentSuccessFilter and the similar
     * filter methods.
     */
    private CheckoutView view;
    private CartApi cartInteractor;
    private PaymentRepository paymentInteractor;
    private OrderRepository checkoutInteractor;
    private SessionTokenCache sessionHelper;
    private AffiliateCache paymentSession;
    private SessionCache deviceInfo;
    private UserCache utmHelper;
    /**
     * Latest cost breakdown, which is also pushed to the cost item. A total payment of exactly "0"
     * marks a free order: submitCard then skips the promo lookup, and several handlers reload the
     * payment methods instead of pricing the selected one again. Every payment request parses this
     * total with new BigDecimal, so by then it must be a plain number.
     */
    private PaymentInformationModel paymentInformation;
    /**
     * Holds the delivery choice, availability flags and the shipping, pickup and billing
     * addresses. showRetry replaces it. It must be set before addresses arrive, because
     * applyAddresses, refreshCheckoutList and most listener methods read its fields directly.
     */
    private OrderInformation orderInformation;
    /**
     * Order returned by the server; null until createOrder succeeds. refreshCheckoutList picks
     * between order-based and cart-based drawing by whether it is set. The step-3 tracking calls
     * in paymentListener read its product list and total.
     */
    private OrderData orderData;
    /**
     * setOrderData keeps it equal to orderData's id. A non-empty order id in a card payment
     * response also replaces it, and buildCheckoutReview turns it into "" when it is empty.
     */
    private String orderId;
    /**
     * True once initCheckout has built the review, cost and payment sections. When it is set,
     * onOrderDataLoaded only redraws; when it is clear, the sections are built. setShippingAddress
     * clears it when no ShippingInformationItem is on screen, so the next order builds the
     * sections again.
     */
    private boolean checkoutInitialized;
    /**
     * Lets the first-load work (hideLoading and step-2 tracking) run once, in whichever of
     * onOrderDataLoaded or buildCartItems runs first.
     */
    private boolean firstLoad = true;
    /**
     * Result of the last updateCanProceed call. paymentCostListener.isEnabled and
     * paymentListener.hasSelectedPayment both return it.
     */
    private boolean deliveryReady;
    /**
     * Lists from the last payment-method fetch. isGratisOnly is checked against it before card
     * pricing.
     */
    private List<PaymentMethodList> paymentMethodLists;
    /**
     * Per-store cart contents. It starts empty and is replaced by buildCartItems, and by
     * refreshCheckoutList when an order exists. updateCartQuantity and refreshAfterQuantityChange
     * edit its quantities and subtotals in place.
     */
    private List<CartModel> cartModels = new ArrayList<>();
    private PaymentMethodList selectedPaymentMethodList;
    private PaymentMethod selectedPaymentMethod;
    /**
     * Each child payment item below is created on first use and then reused. A later selection
     * therefore pushes the same instance through paymentItemSubject rather than a new one.
     */
    private OneCheckoutInfoPaymentChildCreditCardItem creditCardPaymentItem;
    private OneCheckoutInfoPaymentChildCustomCreditCardItem customCreditCardItem;
    private OneCheckoutInfoPaymentChildCreditCardListItem creditCardListItem;
    private OneCheckoutInfoPaymentChildInstallmentItem installmentPaymentItem;
    private OneCheckoutInfoPaymentChildOvoItem ovoPaymentItem;
    private OneCheckoutInfoPaymentChildCustomOvoItem customOvoPaymentItem;
    private OneCheckoutInfoPaymentChildCodItem codPaymentItem;
    private OneCheckoutInfoPaymentChildGratisItem gratisPaymentItem;
    /**
     * Card token state carried across the token request, the external card page and the later
     * updateCardInformation or updateInstallmentInfo call.
     */
    private TokenInformation tokenInformation;
    /**
     * This string and the next four are used only for the step-3 tracking built in
     * buildCheckoutReview. They start with the defaults shown and change as the delivery, coupon
     * and payment choices change.
     */
    private String trackingId = "";
    private String shippingMethod = "delivery";
    private String shippingType = "reguler";
    private String voucherType = "non voucher";
    private String paymentListTitle = "";
    private String paymentMethodOption = "";
    /**
     * Let an emission through only while a view is attached. paymentSuccessFilter also sends
     * purchase tracking through prepareReview as a side effect.
     */
    private Func1<OrderData, Boolean> orderFilter;
    private Func1<PaymentSuccess, Boolean> paymentSuccessFilter;
    private OneCheckoutInfoPaymentChildPayLaterItem payLaterPaymentItem;
    private OneCheckoutInfoPaymentChildItem childPaymentItem;
    /**
     * Listeners handed to the list items. Each is an anonymous class built in the constructor and
     * works directly on this presenter's fields.
     */
    private OneCheckoutShippingItem.ShippingCallback shippingListener;
    private CheckoutProductListItem.CheckoutProductPresenter productListener;
    private CheckoutContract.ReviewPresenter sellerListener;
    private OneCheckoutPaymentCostItem.PaymentCostListener paymentCostListener;
    private CheckoutContract.PaymentPresenter paymentListener;
    /**
     * Placeholder payment selector, shown when no payment list is marked default and at the end of
     * the cart-only list. It is created once, at the end of the constructor, because it needs
     * paymentListener.
     */
    private OneCheckoutSelectPaymentItem selectPaymentItem;

    OneCheckoutPresenter(CheckoutView checkoutView, CartApi cartInteractor,
                         PaymentRepository paymentInteractor, OrderRepository checkoutInteractor,
                         SessionTokenCache sessionHelper, AffiliateCache paymentSession,
                         SessionCache deviceInfo, UserCache utmHelper) {
        view = checkoutView;
        this.cartInteractor = cartInteractor;
        this.paymentInteractor = paymentInteractor;
        this.checkoutInteractor = checkoutInteractor;
        this.sessionHelper = sessionHelper;
        this.paymentSession = paymentSession;
        this.deviceInfo = deviceInfo;
        this.utmHelper = utmHelper;
        orderFilter = data -> isViewAttached(data);
        paymentSuccessFilter = success -> canShowPaymentSuccess(success);
        shippingListener = new OneCheckoutShippingItem.ShippingCallback() {
            @Override
            public void setShippingMethod(String shipping) {
                // Writes into orderInformation directly, so showRetry or setOrderInformation must
                // have run first; the view then goes back.
                orderInformation.deliveryShipping = shipping;

                checkoutView.goBack();
            }

            @Override
            public void selectAddressForMethod(Address address, String shipping) {
                orderInformation.deliveryShipping = shipping;
                checkoutView.showBillingAddress(address);
            }

            @Override
            public void selectAddress(Address address) {
                // Records the address-list choice with the same literal label that
                // setShippingMethodAndAddress compares against. A null address opens the
                // new-address editor instead of showing an address.
                orderInformation.deliveryShipping = "Daftar Alamat Pengirim";
                if (address == null) {
                    checkoutView.openNewAddressEditor();
                } else {
                    checkoutView.showShippingAddress(address);
                }
            }

            @Override
            public void setShippingMethodAndAddress(String deliveryShipping, Address address) {

                if (null != orderInformation) {
                    orderInformation.deliveryShipping = deliveryShipping;
                }
                // For the address-list choice the payment section is shown only when an address is
                // given; every other delivery choice shows it. Example: deliveryShipping "Daftar
                // Alamat Pengirim" with a null address hides payment.
                if (deliveryShipping.equals("Daftar Alamat Pengirim")) {
                    view.setPaymentVisible(address == null ? false : true);
                } else
                    view.setPaymentVisible(true);
                shippingMethod = orderInformation.getShippingMethod();

                // An address with a non-empty id goes through setShippingAddress, which leads to
                // order creation. Otherwise the list is redrawn from the current order or from
                // cartModels, and proceeding is blocked.
                if (address != null && !TextUtils.isEmpty(address.getId())) {

                    setShippingAddress(address);

                } else {
                    refreshCheckoutList(null);
                    updateCanProceed(false);

                }
            }

            @Override
            public Observable<Address> observeAddresses() {
                return addressSubject;
            }

            @Override
            public Observable<Void> clearSession() {
                return voidSubject;
            }

            @Override
            public Observable<Boolean> isSessionActive() {
                return booleanSubject;
            }

            @Override
            public OrderInformation getOrderInformation() {
                return orderInformation;
            }

            @Override
            public void setPickupAvailable(Boolean dataDeliveryReady) {
                // Publishes readiness before redrawing. refreshCheckoutList may then force it back
                // to false when the chosen delivery is unusable.
                updateCanProceed(dataDeliveryReady);
                refreshCheckoutList(null);
            }

            @Override
            public void resetPickup() {
                view.setPaymentVisible(true);
            }

            @Override
            public void setAddressEditable(boolean editable) {
                // Emits on visibilitySubject, which sellerListener exposes as
                // observeSubmitEnabled.
                visibilitySubject.onNext(editable);
            }

            @Override
            public Observable<Boolean> observePickupAvailability() {
                return flagSubject;
            }
        };
        productListener = new CheckoutProductListItem.CheckoutProductPresenter() {
            @Override
            public void onQuantityChanged(boolean isIncrease, String qty, String cartId,
                          CartProduct cartProduct, VariantOption variantOption) {
                // Each user action first passes the please-wait string to showErrorMessage. The
                // success and error handlers end the wait with hideProgressDialog or
                // showPaymentError.
                checkoutView.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
                // Once an order id exists, the change goes to the server order together with a
                // tracking event built from the product. Before that, the local cart is edited and
                // sent as a whole.
                if (orderData != null && orderData.getId() != null) {
                    updateOrderItem(qty, cartId, null, null, isIncrease ? "Increase" : "Decrease",
                            isIncrease ? buildIncreaseEvent(cartProduct) : buildDecreaseEvent(cartProduct));
                } else updateCartQuantity(qty, cartId, null);
            }

            @Override
            public void showMaxQuantityError(String title, String message) {
                checkoutView.showMessageDialog(title, message);
            }

            @Override
            public Observable<Boolean> observeHideRemove() {
                return toggleSubject;
            }

            @Override
            public void onRemoveProduct(IItem item, String storeName, String cartId,
                          CartProduct product, VariantOption variantOption) {
                checkoutView.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
                if (orderData != null && orderData.getId() != null) {
                    // Removal is a quantity change to "0". The store name is passed in the slot
                    // that updateOrderItem later forwards to removeSellerProducts as its store
                    // name.
                    updateOrderItem("0", cartId, storeName, item, "Remove", buildRemoveEvent(product));
                } else updateCartQuantity("0", cartId, item);

            }

            @Override
            public Observable<CartProduct> observeProductUpdate() {
                return cartProductSubject;
            }

            @Override
            public Observable<String> observeRemovedCartId() {
                return stringSubject;
            }

            @Override
            public Observable<Boolean> isSessionActive() {
                return booleanSubject;
            }

            @Override
            public Observable<Void> clearSession() {
                return voidSubject;
            }
        };

        sellerListener = new CheckoutContract.ReviewPresenter() {
            @Override
            public Observable<CheckoutReviewModel> getCheckoutReview() {
                return reviewSubject;
            }

            @Override
            public Observable<Void> clearSession() {
                return voidSubject;
            }

            @Override
            public Observable<Boolean> isSessionActive() {
                return booleanSubject;
            }

            @Override
            public Observable<Boolean> observeSubmitEnabled() {
                return visibilitySubject;
            }

            @Override
            public OrderInformation getOrderInformation() {
                return orderInformation;
            }

            @Override
            public void applyNote(String message) {
                checkoutView.showTitle(message);
            }

            @Override
            public void setDeliveryOption(boolean pickup, String storeId, String sellerId) {

                // When pickup is true, the delivery option is applied on the server through
                // loadDeliveryOptions. Otherwise the view is shown the stored shipping address.
                if (pickup) {
                    checkoutView.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
                    loadDeliveryOptions(storeId, sellerId);
                } else {
                    checkoutView.showPickupAddress(orderInformation.shippingAddres);
                }
            }
        };

        paymentCostListener = new OneCheckoutPaymentCostItem.PaymentCostListener() {
            @Override
            public Observable<PaymentInformationModel> paymentInfoStream() {
                return paymentInfoSubject;
            }

            @Override
            public void removeCoupon(String value) {
                checkoutView.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
                // Sends the value to getPaymentInformation for the current order;
                // onPaymentCostUpdated then updates the costs.
                updatePaymentCost(value);
            }

            @Override
            public void openCouponPage() {
                view.finishView();
            }

            @Override
            public Observable<Void> clearSession() {
                return voidSubject;
            }

            @Override
            public boolean isEnabled() {
                return deliveryReady;
            }

            @Override
            public Observable<Boolean> isSessionActive() {
                return booleanSubject;
            }

            @Override
            public PaymentInformationModel getPaymentInfo() {
                // Builds a new wrapper around orderData on each call; returns null before any
                // order exists.
                return (orderData != null ? PaymentInformationData.wrap(orderData) : null);
            }
        };

        paymentListener = new CheckoutContract.PaymentPresenter() {
            @Override
            public void setVoucherCode(String message) {
                checkoutView.showPaymentMethods(message, paymentMethodLists);
            }

            @Override
            public Observable<IItem> observeAddressSelection() {
                return paymentItemSubject;
            }

            @Override
            public Observable<PaymentMethodList> observePaymentMethodList() {
                return paymentMethodListSubject;
            }

            @Override
            public void removeCoupon(String message) {
                // Clears the selection only when the selected method's id equals the given value.
                // selectPaymentMethod(null) keeps the previous paymentMethodOption, and its
                // selectCardPayment call then does nothing.
                if (selectedPaymentMethod != null)
                    if (selectedPaymentMethod.getId().equals(message)) {
                        selectPaymentMethod((PaymentMethod) null);
                    }
            }

            @Override
            public void setPaymentMethod(PaymentMethod paymentMethod) {
                paymentMethodSubject.onNext(paymentMethod);
            }

            @Override
            public Observable<PaymentMethod> observePaymentMethod() {
                return paymentMethodSubject;
            }

            @Override
            public Observable<Boolean> isSessionActive() {
                return booleanSubject;
            }

            @Override
            public boolean hasSelectedPayment() {
                return deliveryReady;
            }

            @Override
            public void setInstallmentTerm(int position) {
                selectPosition(position);
            }

            @Override
            public Observable<Integer> observeInstallmentCount() {
                return installmentIndexSubject;
            }

            @Override
            public void filterCards(List<CardInfo> cards, String email) {
                checkoutView.showCards(cards, email);
            }

            @Override
            public Observable<Void> clearSession() {
                return voidSubject;
            }

            @Override
            public void setCardInfo(CardInfo card) {
                // When the only payment list is the gratis one, no card pricing is requested.
                if (isGratisOnly(paymentMethodLists)) return;
                // The card is given the selected method's id before pricing.
                if (selectedPaymentMethod != null && !TextUtils.isEmpty(selectedPaymentMethod.getId())) {
                    card.setId(selectedPaymentMethod.getId());
                }
                submitCard(card);
            }

            @Override
            public void saveCardInfo(String checked, String card, String tenor) {
                if (isGratisOnly(paymentMethodLists)) return;
                if (selectedPaymentMethod != null && !TextUtils.isEmpty(selectedPaymentMethod.getId())) {
                    CardInfo cardInfo = new CardInfo(selectedPaymentMethod.getId());
                    cardInfo.setPaymentMethodId(selectedPaymentMethod.getId());
                    cardInfo.setBankName(card);
                    cardInfo.setCardNumber(checked);
                    cardInfo.setInstallmentTerm(tenor);
                    // Installment pricing needs the card number, bank and tenor; if any is empty,
                    // nothing is sent. A credit card without a number is priced with payment
                    // method id "-1" and blank fields. Other method types are sent as built.
                    if (selectedPaymentMethod.getType().equals("installment_item")) {
                        if (TextUtils.isEmpty(checked) ||
                                TextUtils.isEmpty(card) ||
                                TextUtils.isEmpty(tenor)) return;
                    } else if (selectedPaymentMethod.getType().equals("credit_card_item")) {
                        if (TextUtils.isEmpty(checked)) {
                            cardInfo.setPaymentMethodId("-1");
                            cardInfo.setBankName("");
                            cardInfo.setCardNumber("");
                            cardInfo.setInstallmentTerm("");
                        }
                    }
                    submitCard(cardInfo);
                }
            }

            @Override
            public Observable<List<CardInfo>> observeCards() {
                return cardListSubject;
            }

            @Override
            public void checkPaymentStatus(String message) {
                checkoutView.showWarning(message);
            }

            @Override
            public Observable<Integer> observeSelectedTerm() {
                return selectedIndexSubject;
            }

            @Override
            public OrderData getOrderData() {
                return orderData;
            }

            @Override
            public PaymentMethodList getSelectedMethodList() {
                return selectedPaymentMethodList;
            }

            @Override
            public PaymentMethod getSelectedPaymentMethod() {
                return selectedPaymentMethod;
            }

            @Override
            public void resetPaymentMethod(PaymentMethod paymentMethod) {
                selectPaymentMethod(paymentMethod);
            }

            @Override
            public Observable<CardInfo> observeSelectedCard() {
                return cardInfoSubject;
            }

            @Override
            public Observable<PaymentMethod> observeAlternativeMethod() {
                return selectedPaymentMethodSubject;
            }

            @Override
            public Observable<List<PaymentMethodInstallment.Installment>> observeInstallments() {
                return installmentListSubject;
            }

            @Override
            public Observable<List<PaymentMethodInstallment.Bank>> observeBanks() {
                return bankListSubject;
            }

            @Override
            public Observable<List<PaymentMethod>> observePaymentMethods() {
                return paymentMethodsSubject;
            }

            @Override
            public Observable<Boolean> observeCardValidity() {
                return validationSubject;
            }

            @Override
            public void applyCoupon(String message, String id) {
                // Methods for which isRedirectPayment is true go through submitPaymentFlow and the
                // rest through submitPayment, both with the selected list and method. The step-3
                // tracking call reads orderData, so an order must exist. Nothing happens when no
                // method is selected.
                if (selectedPaymentMethod != null) {
                    if (isRedirectPayment(selectedPaymentMethodList, selectedPaymentMethod)) {
                        submitPaymentFlow(selectedPaymentMethodList, selectedPaymentMethod, message, id);
                    } else {
                        submitPayment(selectedPaymentMethodList, selectedPaymentMethod, message, id);
                    }
                    loadFinalReview(orderData.getProductList(), orderData.getTotal(), 3, "");
                }
            }

            @Override
            public void submitCardToken(String bin, String cardToken, int paymentTypeId, int paymentOptionId,
                          boolean isNewToken, String saveToken, String instId) {
                // The current total payment is parsed as the amount. newCard is false here and
                // true only in validatePromoBin.
                submitCreditCardRequest(selectedPaymentMethod, null, bin, cardToken, paymentTypeId,
                        paymentOptionId, null, new BigDecimal(paymentInformation.getTotalPayment()),
                        isNewToken, null, null, saveToken, instId, false);
                loadFinalReview(orderData.getProductList(), orderData.getTotal(), 3, "");
            }

            @Override
            public void submitCreditCardPayment(String bin, String provider, int paymentType, int paymentOption,
                          boolean showCardSave, PaymentMethodInstallment.Bank bankProvider,
                          PaymentMethodInstallment.Installment installment, String saveToken, String maskedCard) {
                // A null bank provider becomes an empty provider and an empty bank name.
                submitCreditCardRequest(selectedPaymentMethod,
                        bankProvider != null ? bankProvider.provider : "", bin, provider, paymentType,
                        paymentOption, bankProvider != null ? bankProvider.name : "",
                        new BigDecimal(paymentInformation.getTotalPayment()), showCardSave, bankProvider, installment,
                        saveToken, maskedCard, false);
                loadFinalReview(orderData.getProductList(), orderData.getTotal(), 3, "");
            }


            @Override
            public void validatePromoBin(String cardToken, String tokenId, String savedCardToken, String tenor) {
                submitCreditCardRequest(selectedPaymentMethod, null, cardToken, tokenId, 0,
                        0, null, new BigDecimal(paymentInformation.getTotalPayment()),
                        false, null, null, savedCardToken, tenor, true);
                loadFinalReview(orderData.getProductList(), orderData.getTotal(), 3, "");
            }

            @Override
            public void savePaymentDetails(String token, String id, String pan, boolean isTenorActive) {
                // Tracking is started right after the payment request, so it records the current
                // selection, not the payment result.
                submitWalletPayment(selectedPaymentMethod, token, id, pan, isTenorActive);
                loadFinalReview(orderData.getProductList(), orderData.getTotal(), 3, "");
            }

            @Override
            public void setKredivoTerm(PaymentMethodPayLater.KredivoTerm selectedTerm, String cardInfo, String uuid) {
                // Without a chosen term no request is made, and the generic payment_failed message
                // is shown.
                if (selectedTerm != null) {
                    submitKredivoPayment(selectedPaymentMethod, cardInfo, uuid, selectedTerm.id);
                    loadFinalReview(orderData.getProductList(), orderData.getTotal(), 3, "");
                } else {
                    showPaymentError(view.getContext().getString(R.string.payment_failed));
                }
            }
        };

        selectPaymentItem = new OneCheckoutSelectPaymentItem(paymentListener);
    }

    private Boolean isViewAttached(OrderData o) {
        return this.view != null;
    }

    /**
     * prepareReview sends purchase tracking when a view exists and then returns true. This check
     * therefore passes exactly when a view is attached, with tracking sent as a side effect.
     */
    private Boolean canShowPaymentSuccess(PaymentSuccess s) {
        return prepareReview() && this.view != null;
    }


    @Override
    public void showRetry() {

        // Entry point for a fresh load. The cart response supplies only the delivery availability
        // flags and their descriptions; the addresses loaded next lead to order creation.
        view.showLoading();
        subscriptions.add(cartInteractor.getCart()
                .map((JsonApiCartResponse json) -> toOrderInformation(json))
                .subscribe(info -> applyOrderInformation(info), e -> showLoadError(e)));
    }


    /**
     * Creates a new OrderInformation on every call, so earlier addresses and the earlier delivery
     * choice are dropped when it is applied.
     */
    private static OrderInformation toOrderInformation(JsonApiCartResponse json) {
        OrderInformation i = new OrderInformation();
        i.pickupOptionAvailable = json.hasPickupOption();
        i.txtAddDescPickup = json.getAddDescPickup();
        i.shippingOptionAvailable = json.hasShippingOption();
        i.txtAddDescShipping = json.getAddDescShipping();
        return i;
    }

    private void applyOrderInformation(OrderInformation orderInfo) {
        setOrderInformation(orderInfo);
        loadAddresses();
    }

    /**
     * Must run before applyAddresses and handleAddress, which write into the object set here.
     */
    public void setOrderInformation(OrderInformation orderInfo) {
        orderInformation = orderInfo;
        orderInformation.email = view.getOrderId();
    }

    public void loadAddresses() {

        // Drops the previous address request from the set before adding the new one, so repeated
        // loads keep a single tracked request.
        subscriptions.remove(addressSubscription);

        addressSubscription = checkoutInteractor.getAddressesByType()
                .map(addresses -> pickFirstAddresses(addresses))
                .filter(p -> hasView(p))
                .subscribe(addresses -> applyAddresses(addresses), e -> showLoadError(e));

        subscriptions.add(addressSubscription);
    }

    private static ArrayMap pickFirstAddresses(ArrayMap map) {

        // Keeps only the first address of each kind, under the same keys. An absent or empty list
        // leaves its key out, so a later get returns null. Example: shipping [A, B], no
        // latest_o2o, billing [C] gives {shipping: A, billing: C}.
        ArrayMap container = new ArrayMap();

        List<Address> shipping = (List<Address>) map.get("shipping");
        List<Address> pickup = (List<Address>) map.get("latest_o2o");
        List<Address> billing = (List<Address>) map.get("billing");

        if (shipping != null && shipping.size() > 0)
            container.put("shipping", shipping.get(0));

        if (pickup != null && pickup.size() > 0)
            container.put("latest_o2o", pickup.get(0));

        if (billing != null && billing.size() > 0)
            container.put("billing", billing.get(0));

        return container;
    }

    private Boolean hasView(ArrayMap a) {
        return this.view != null;
    }

    private void applyAddresses(ArrayMap addresses) {

        // All three slots are overwritten, so a kind with no address becomes null. The address
        // section is added only before the checkout is initialized and only when a shipping
        // address exists; handleAddress runs in every case.
        Address shippingAddress = (Address) addresses.get("shipping");
        Address pickupAddress = (Address) addresses.get("latest_o2o");
        Address billingAddress = (Address) addresses.get("billing");
        orderInformation.shippingAddres = shippingAddress;
        orderInformation.billingAddress = billingAddress;
        orderInformation.pickupAddres = pickupAddress;
        if (!checkoutInitialized) {
            if (shippingAddress != null) {
                setAddresses(shippingAddress, pickupAddress);
            }
        }
        handleAddress(shippingAddress);
    }

    /**
     * A missing address disables proceeding and shows an empty address section over the cart. Any
     * address starts order creation.
     */
    public void handleAddress(Address address) {
        updateCanProceed(address != null);
        if (address == null) {
            view.navigateToReview();
        } else {
            createOrder(address);
        }
    }

    /**
     * The review and cost items go to the view first. The payment items follow only when
     * getPaymentMethods2 responds. The flag is set at once, so later orders redraw the sections
     * instead of building them again.
     */
    private void initCheckout() {
        showReviewItems();
        showPaymentCostItems();
        loadPaymentMethods();
        checkoutInitialized = true;
    }

    @Override
    public void setAddresses(Address shippingAddress, Address pickupAddress) {
        // Only a missing view stops here, since removeItemsAfterFirst always returns true.
        if (view == null || !view.removeItemsAfterFirst()) {
            return;
        }
        // Readiness and payment visibility both depend on whether a shipping address exists. The
        // shipping item receives both the shipping and the pickup address.
        updateCanProceed(shippingAddress != null);
        view.navigateToPayment();
        view.showAddressItem(new OneCheckoutShippingItem(shippingListener, shippingAddress, pickupAddress));
        view.setPaymentVisible((shippingAddress != null));
        view.showEmptyState();
    }


    private void setOrderData(OrderData order) {
        // Every handler that receives a new order goes through here, so orderId stays in step with
        // orderData.
        this.orderData = order;
        this.orderId = order.getId();
    }


    private void selectPaymentMethod(PaymentMethod paymentMethod) {
        // A null method keeps the previous option name. For a non-card method, the
        // selectCardPayment call then requests pricing.
        selectedPaymentMethod = paymentMethod;
        if (paymentMethod != null)
            paymentMethodOption = getPaymentOptionName(paymentMethod);
        selectCardPayment(false);
    }


    private void setPaymentMethodList(PaymentMethodList paymentMethodList) {
        selectedPaymentMethodList = paymentMethodList;
        if (paymentMethodList != null) paymentListTitle = paymentMethodList.getTitle();
    }

    private void setPaymentInformation(PaymentInformationModel paymentInfo) {
        paymentInformation = paymentInfo;
        paymentInfoSubject.onNext(paymentInfo);
    }

    private boolean updateCanProceed(boolean value) {
        // deliveryReady takes the caller's value unless the chosen delivery is unusable. Example:
        // shipping is chosen and shippingOptionAvailable is true, but there is no shipping
        // address. isShippingUnavailable is then true, so updateCanProceed(true) still gives
        // false. The result is emitted on both booleanSubject and validationSubject.
        deliveryReady = !(isShippingUnavailable() || isPickupUnavailable()) && value;
        booleanSubject.onNext(deliveryReady);
        validationSubject.onNext(deliveryReady);
        return deliveryReady;
    }

    private void showReviewItems() {
        // Builds the whole seller section from orderData. Each seller gets a header, its non-null
        // products, shipping info, a delivery-cost row and a total row, and the title with the
        // summed quantity is then placed at the top.
        List<IItem> items = new ArrayList<>();

        List<CheckoutReviewModel> sellers = orderData.getProductReview();

        // Product delete is enabled only for a single seller holding fewer than two products. The
        // same rule drives toggleSubject in refreshCheckoutList.
        boolean enableProductDelete = sellers.size() == 1 &&
                sellers.get(0).getCartProductList().size() < 2;

        int quantity = 0;
        for (CheckoutReviewModel seller : sellers) {
            items.add(new CheckoutSellerItem(sellerListener, seller.getStoreName(), seller.isSupportO2O(), seller.isSupportGosend()));
            for (CartProduct cartProduct : seller.getCartProductList()) {
                if (cartProduct != null) {
                    // Quantities that are empty or not all digits are left out of the count.
                    // Example: "2", "1" and "1.5" give 3.
                    if (!TextUtils.isEmpty(cartProduct.getQuantity()) && TextUtils.isDigitsOnly(cartProduct.getQuantity())) {
                        quantity = quantity + Integer.parseInt(cartProduct.getQuantity());
                    }

                    items.add(new CheckoutProductListItem(seller.getStoreName(), cartProduct,
                            productListener, enableProductDelete, cartProduct.isSupportO2O(), sellerListener));
                }
            }
            items.add(new ShippingInformationItem(sellerListener, seller));
            items.add(new CheckoutTotalItem(sellerListener, seller.getStoreName(), "Biaya Pengiriman",
                    seller.getCurrencyDeliveryCost()));
            items.add(new CheckoutDetailTotalItem(sellerListener, seller.getStoreName(),
                    seller.getCurrencyTotal()));
        }

        // Inserted at index 0 after the loop, because the total quantity is known only then.
        items.add(0, new OneCheckoutTitleItem(titleItemListener, String.valueOf(quantity)));

        view.hideEmptyState();
        view.showSummaryItems(items);
    }


    @Override
    public void setShippingAddress(Address shippingAddress) {
        // The address goes into the shipping slot or the pickup slot, depending on the delivery
        // choice. When shipping is chosen and no ShippingInformationItem is shown, both flags are
        // cleared. The call below then takes the handleAddress path, and the next order builds the
        // sections again.
        if (orderInformation.isShipping()) {
            orderInformation.shippingAddres = shippingAddress;
            view.setPaymentVisible(shippingAddress != null);
            if (hasNoShippingItem()) {
                checkoutInitialized = false;
                deliveryReady = false;
            }
        } else if (orderInformation.isPickup()) {
            orderInformation.pickupAddres = shippingAddress;
        }
        // Published before the order request, so items observing addresses see the new address at
        // once.
        addressSubject.onNext(shippingAddress);

        // An initialized or ready checkout goes straight to createOrder. Otherwise handleAddress
        // decides; for a null address it navigates to the address-less state instead of ordering.
        if (deliveryReady == true || checkoutInitialized == true) {
            createOrder(shippingAddress);

        } else {
            handleAddress(shippingAddress);
        }
    }

    private void updateCartQuantity(String qty, String cartId, IItem item) {

        // Local cart edit, used before an order exists. Every product of every store is sent, with
        // the new quantity set on the product whose cart id matches.
        List<CartProduct> cartProducts = new ArrayList<>();
        CartModel last = null;
        String storeName = "";

        for (CartModel model : cartModels) {
            double subtotal = 0;

            for (CartProduct product : model.getmListCartProduct()) {
                if (product.getCartId().equals(cartId)) {
                    product.setQuantity(qty);
                    storeName = model.getmStoreName();
                }
                // Subtotal is base price times quantity, both parsed as doubles, so both must be
                // numeric strings. Example: "15000" x "2" plus "5000" x "1" gives 35000.0, stored
                // as "35000.0".
                subtotal = subtotal + (Double.parseDouble(product.getBasePrice()) * Double.parseDouble(product.getQuantity()));
                cartProducts.add(product);
            }

            // A store whose products add up to zero is remembered. Only the last such store is
            // removed from cartModels after the loop.
            if (subtotal == 0) {
                last = model;
            }

            model.setmSubTotal(String.valueOf(subtotal));
        }

        if (last != null) {
            cartModels.remove(last);
        }

        // Only one cart update is tracked at a time. The store name is copied to a final local so
        // the callback can use it.
        subscriptions.remove(cartUpdateSubscription);
        final String name = storeName;
        cartUpdateSubscription = cartInteractor.updateCartItems(cartProducts)
                .subscribe(new SubscriberCallback<Response>() {
                    @Override
                    public void onNext(Response response) {
                        if (view == null) return;
                        // The response body is not read; only the changed product is redrawn.
                        refreshCheckoutList(cartId);
                        if (qty.equals("0") && item != null) removeSellerProducts(cartId, name, item);
                        if (orderInformation.isPickup()) {
                            // With pickup chosen, pickup becomes available again only if every
                            // remaining product supports it; an empty Address is then emitted on
                            // addressSubject.
                            boolean pickup = true;
                            for (CartProduct product : cartProducts) {
                                if (pickup) pickup = product.isSupportO2O();
                            }
                            if (pickup) {
                                orderInformation.pickupOptionAvailable = true;
                                addressSubject.onNext(new Address());
                            }
                        } else if (orderInformation.isShipping()) {
                            // With shipping chosen and proceeding blocked, the stored address is
                            // applied again, which leads to a new order.
                            if (!deliveryReady && orderInformation.shippingAddres != null)
                                setShippingAddress(orderInformation.shippingAddres);
                        }
                        view.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        showPaymentError(ErrorMessageParser.getErrorMessage(e));
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        subscriptions.add(cartUpdateSubscription);

    }

    private void updateOrderItem(String qty, String cartId, String cartProductId, IItem item, String event, Object data) {
        subscriptions.remove(orderItemSubscription);
        // Only one order-item update is tracked at a time. Results that arrive after refresh are
        // dropped by orderFilter.
        orderItemSubscription = cartInteractor.updateOrder(orderId, qty, cartId)
                .filter(orderFilter)
                .doOnNext((OrderData oData) -> {
                    // The tracking payload from the matching build method gets the new order total
                    // before the view receives it. The total goes through Integer.valueOf, so a
                    // total that is not a whole number throws inside doOnNext and the stream ends
                    // in handleOrderError. A null payload, from a product without an id, sends no
                    // event.
                    if (data != null) {
                        switch (event) {
                            case "Increase": IncreaseCartItemEvent increaseCartItemEvent = (IncreaseCartItemEvent) data;
                                increaseCartItemEvent.setTotalPrice(Integer.valueOf(oData.getTotal()));
                                view.showVoucher(increaseCartItemEvent);
                                break;
                            case "Decrease": DecreaseCartItemEvent decreaseCartItemEvent
                                    = (DecreaseCartItemEvent) data;
                                decreaseCartItemEvent.setTotalPrice(Integer.valueOf(oData.getTotal()));
                                view.showPaymentMethods(decreaseCartItemEvent);
                                break;
                            case "Remove":
                                CartItemRemoval cartItemRemoval = (CartItemRemoval) data;
                                cartItemRemoval.setTotalPrice(Integer.valueOf(oData.getTotal()));
                                view.showCardList(cartItemRemoval);
                                break;
                        }
                    }
                })
                .subscribe(oData -> refreshAfterQuantityChange(cartId, qty, cartProductId, item, oData),
                        e -> handleOrderError(e));
        subscriptions.add(orderItemSubscription);
    }

    private void refreshAfterQuantityChange(String cartId, String count, String cartProductId, IItem item, OrderData oData) {
        // Quantities in cartModels are brought in line with the server before the new order
        // replaces orderData.
        selectedIndexSubject.onNext(1);
        double subTotal = 0;

        for (CartModel model : cartModels) {
            subTotal = 0;
            for (CartProduct product : model.getmListCartProduct()) {
                if (product.getCartId().equals(cartId)) {
                    product.setQuantity(count);
                    subTotal = subTotal + (Double.parseDouble(product.getBasePrice()) * Double.parseDouble(product.getQuantity()));
                }
            }
            model.setmSubTotal(String.valueOf(subTotal));
        }

        // The new order must be stored before the list is redrawn and before the delivery flags
        // are copied from it.
        setOrderData(oData);
        refreshCheckoutList(cartId);
        applyDeliveryMethods(oData.getDeliveryMethodProvided());
        // For a removal (count "0") the rows are dropped too; here cartProductId carries the store
        // name from onRemoveProduct.
        if (count.equals("0")) removeSellerProducts(cartId, cartProductId, item);
        // If the total is "0" after the change, the payment methods are reloaded, and a
        // gratis-only result then selects the gratis list. Otherwise the selected payment is
        // priced again, with the please-wait message shown.
        if (oData.getPaymentInformation() != null &&
                oData.getPaymentInformation().getTotalPayment().equals("0")) {
            view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
            reloadPaymentMethods();
        } else {
            selectedIndexSubject.onNext(1);
            selectCardPayment(true);
        }
    }

    private void handleOrderError(Throwable e) {
        showPaymentError(ErrorMessageParser.getErrorMessage(e));
    }

    private void loadDeliveryOptions(String sellerId, String storeId) {
        // Only one delivery-option request is tracked at a time. The server returns the updated
        // order.
        subscriptions.remove(deliverySubscription);

        deliverySubscription = cartInteractor.applyShippingMethod(orderId, sellerId, storeId)
                .filter(orderFilter)
                .subscribe(data -> onDeliveryOptionLoaded(storeId, data),
                        e -> showLoadError(e));
        subscriptions.add(deliverySubscription);
    }

    private void onDeliveryOptionLoaded(String storeId, OrderData data) {
        setOrderData(data);

        refreshCheckoutList(null);
        // Reads paymentInformation, which refreshCheckoutList has just replaced.
        if (paymentInformation != null && paymentInformation.getTotalPayment().equals("0")) {
            reloadPaymentMethods();
        } else {
            selectedIndexSubject.onNext(1);
            selectCardPayment(false);
        }
        // Used only for tracking: a non-empty storeId, the second parameter, switches the shipping
        // type from "reguler" to the other literal.
        shippingType = TextUtils.isEmpty(storeId) ? "reguler" : "gosend";
        view.hideProgressDialog();

    }

    private void showPaymentCostItems() {
        // The cost item starts with null data and receives its values through paymentInfoStream.
        view.showAddressItem(new OneCheckoutTitleItem("3.Rincian Pembayaran:"));
        view.showAddressItem(new OneCheckoutPaymentCostItem(paymentCostListener, null));
    }

    private void loadPaymentMethods() {
        // The empty state covers the wait for payment methods and is hidden again in showItems.
        view.showEmptyState();
        subscriptions.remove(paymentListSubscription);
        // buildPaymentItems runs inside map, so its field changes happen when the response
        // arrives, before showItems.
        paymentListSubscription = paymentInteractor.getPaymentMethods2()
                .map(list -> buildPaymentItems(list))
                .subscribe(list -> showItems(list),
                        e -> showLoadError(e));
        subscriptions.add(paymentListSubscription);
    }

    private List<IItem> buildPaymentItems(List<PaymentMethodList> payments) {
        // Stores the lists. When one is marked default, it is selected and the child item matching
        // its id is added; otherwise the placeholder selector is added. Every branch starts with
        // the section title.
        paymentMethodLists = payments;
        List<IItem> items = new ArrayList<>();
        items.add(new OneCheckoutTitleItem("4.Informasi Pembayaran:"));
        PaymentMethodList defaultMethod = findDefaultPaymentList(payments);
        if (defaultMethod != null) {
            setPaymentMethodList(defaultMethod);
            switch (defaultMethod.getId()) {
                case "credit_card":
                    // A credit card default adds an item only when its first method carries a card
                    // number list; otherwise only the title is shown.
                    if (defaultMethod.getPaymentMethods().size() > 0 &&
                            defaultMethod
                                    .getPaymentMethods()
                                    .get(0) != null &&
                            defaultMethod
                                    .getPaymentMethods()
                                    .get(0)
                                    .getCardNumbers() != null) {
                        ArrayList<CardInfo> cardInfos =
                                defaultMethod
                                        .getPaymentMethods()
                                        .get(0)
                                        .getCardNumbers();
                        items.add(new OneCheckoutInfoPaymentItem(paymentListener, creditCardItemFor(cardInfos)));
                    }
                    break;
                case "installment":
                    installmentPaymentItem = new OneCheckoutInfoPaymentChildInstallmentItem(paymentListener);
                    items.add(new OneCheckoutInfoPaymentItem(paymentListener, installmentPaymentItem));
                    break;
                case "cod":
                    codPaymentItem = new OneCheckoutInfoPaymentChildCodItem(paymentListener);
                    items.add(new OneCheckoutInfoPaymentItem(paymentListener, codPaymentItem));
                    break;
                case "e_wallet":
                    // The wallet item depends on orderData.isVerifiedOvo, so the order must
                    // already be loaded, as it is when initCheckout calls this.
                    if (orderData.isVerifiedOvo()) {
                        customOvoPaymentItem = new OneCheckoutInfoPaymentChildCustomOvoItem(paymentListener);
                        items.add(new OneCheckoutInfoPaymentItem(paymentListener, customOvoPaymentItem));
                    } else {
                        ovoPaymentItem = new OneCheckoutInfoPaymentChildOvoItem(paymentListener);
                        items.add(new OneCheckoutInfoPaymentItem(paymentListener, ovoPaymentItem));
                    }

                    break;
                case "pay_later":
                    payLaterPaymentItem = new OneCheckoutInfoPaymentChildPayLaterItem(paymentListener);
                    items.add(new OneCheckoutInfoPaymentItem(paymentListener, payLaterPaymentItem));
                    break;
                default:
                    childPaymentItem = new OneCheckoutInfoPaymentChildItem(paymentListener);
                    items.add(new OneCheckoutInfoPaymentItem(paymentListener, childPaymentItem));
            }
        } else {
            items.add(new OneCheckoutInfoPaymentItem(paymentListener, selectPaymentItem));
        }
        return items;
    }

    private void showItems(List<IItem> items) {
        view.hideEmptyState();
        view.showSummaryItems(items);
    }

    private PaymentMethodList findDefaultPaymentList(List<PaymentMethodList> payments) {

        // The first list marked default wins; null when none is.
        for (PaymentMethodList list : payments) {
            if (list.isPaymentDefault()) {
                return list;
            }
        }

        return null;
    }

    private boolean isShippingUnavailable() {
        // True only when shipping is the chosen delivery and either the option is off or no
        // shipping address is stored.
        return orderInformation.isShipping() && (!orderInformation.shippingOptionAvailable
                || orderInformation.shippingAddres == null);
    }

    private boolean isPickupUnavailable() {
        // True only when pickup is the chosen delivery and either the option is off or no pickup
        // address is stored.
        return orderInformation.isPickup() && (!orderInformation.pickupOptionAvailable
                || orderInformation.pickupAddres == null);
    }

    /**
     * Pushes the current seller, product and cost state to the observing items. A null cartId
     * redraws everything and rebuilds the seller rows; a cartId updates just that product.
     */
    private void refreshCheckoutList(String cartId) {

        // shipOk and pickOk mean the chosen delivery is usable. At the end they decide whether the
        // order's real costs or placeholder costs are published.
        boolean shipOk = orderInformation.isShipping() && orderInformation.shippingOptionAvailable && orderInformation.shippingAddres != null;
        boolean pickOk = orderInformation.isPickup() && orderInformation.pickupOptionAvailable && orderInformation.pickupAddres != null;

        boolean emptyDelivery = isShippingUnavailable();
        boolean emptyPickup = isPickupUnavailable();

        List<CheckoutReviewModel> sellers = new ArrayList<>();

        int quantity = 0;
        // An unusable delivery blocks proceeding before anything is redrawn.
        if (emptyDelivery || emptyPickup) {
            updateCanProceed(false);
        }

        if (orderData != null) {

            sellers = orderData.getProductReview();

            // Same rule as enableProductDelete in showReviewItems.
            toggleSubject.onNext(sellers.size() == 1 && sellers.get(0)
                    .getCartProductList().size() < 2);

            for (CheckoutReviewModel seller : sellers) {
                // When delivery is unusable, each seller is replaced by a copy with zero delivery
                // cost and its subtotal as the total. Notes, the delivery-cost row and the second
                // shipping option are switched off in the copy, so no delivery charge appears.
                if (emptyDelivery || emptyPickup) {
                    CheckoutReviewModel emptyDeliveryReview = new CheckoutReviewModel();
                    emptyDeliveryReview.setStoreName(seller.getStoreName());
                    emptyDeliveryReview.setCurrencyTotal(seller.getCurrencySubTotal());
                    emptyDeliveryReview.setCartProductList(seller.getCartProductList());
                    emptyDeliveryReview.setDeliveryCost("0");
                    emptyDeliveryReview.setSupportGosend(false);
                    emptyDeliveryReview.setTotal(seller.getCurrencySubTotal());
                    emptyDeliveryReview.setActiveGosend(false);
                    emptyDeliveryReview.setApplicableGosend(false);
                    emptyDeliveryReview.setTxtShippingNote("");
                    emptyDeliveryReview.setShowNotes(false);
                    emptyDeliveryReview.setShowDeliveryCost(false);
                    reviewSubject.onNext(emptyDeliveryReview);
                } else {
                    seller.setShowNotes(true);
                    seller.setShowDeliveryCost(true);
                    reviewSubject.onNext(seller);

                }

                for (CartProduct product : seller.getCartProductList()) {
                    if (product != null) {

                        if (!TextUtils.isEmpty(product.getQuantity()) && TextUtils.isDigitsOnly(product.getQuantity())) {
                            quantity = quantity + Integer.parseInt(product.getQuantity());
                        }

                        // A null cartId re-emits every product; otherwise only the product with
                        // the matching cart id is emitted.
                        if (cartId == null) {
                            cartProductSubject.onNext(product);
                        } else if (product.getCartId().equals(cartId)) {
                            cartProductSubject.onNext(product);
                        }
                    }
                }
            }

            // cartModels follows the order, so later local edits start from server data.
            cartModels = orderData.getCardModelList();
            if (cartId == null) {
                // Full redraw: the seller-section items now shown go to view.showPaymentItems. A
                // new set is then placed at the index countItemsBeforeShipping returns.
                updateCheckoutItems();
                rebuildCheckoutItems(countItemsBeforeShipping());
            }

        } else {

            // Without an order, the seller models are built from cartModels with no delivery cost,
            // and each total is base price times quantity. Example: one store with "10000" x "3"
            // gets the total "30000.0".
            for (CartModel model : cartModels) {
                CheckoutReviewModel modelReview = new CheckoutReviewModel();
                modelReview.setStoreName(model.getmStoreName());
                modelReview.setCartProductList(model.getmListCartProduct());
                modelReview.setDeliveryCost("0");
                modelReview.setSupportGosend(false);
                modelReview.setActiveGosend(false);
                modelReview.setApplicableGosend(false);
                modelReview.setTxtShippingNote("");
                modelReview.setShowNotes(false);
                modelReview.setShowDeliveryCost(false);

                sellers.add(modelReview);

                double subTotal = 0;

                for (CartProduct product : model.getmListCartProduct()) {
                    cartProductSubject.onNext(product);
                    // Quantities here go straight through Integer.parseInt, so each must be an
                    // integer string.
                    quantity = quantity + Integer.parseInt(product.getQuantity());
                    subTotal = subTotal + (Double.parseDouble(product.getBasePrice()) * Double.parseDouble(product.getQuantity()));
                }

                modelReview.setTotal(String.valueOf(subTotal));

                reviewSubject.onNext(modelReview);
            }
        }

        // The summed quantity is emitted whichever branch ran.
        countSubject.onNext(quantity);

        // The order's real costs are used only after initialization and with a usable delivery.
        // Otherwise costs are the sellers' totals from calculateTotal, with every delivery, coupon
        // and discount field set to zero.
        if (checkoutInitialized && (shipOk || pickOk)) {
            setPaymentInformation(orderData.getPaymentInformation());
        } else {
            PaymentInformationModel deliveryReadyInfo = new PaymentInformationModel();
            deliveryReadyInfo.setSubTotalCost(calculateTotal(sellers));
            deliveryReadyInfo.setTotalPayment(calculateTotal(sellers));
            deliveryReadyInfo.setDeliveryCost("0");
            deliveryReadyInfo.setFinalDeliveryCost("0");
            deliveryReadyInfo.setCouponDiscount("0");
            deliveryReadyInfo.setCouponCode("");
            deliveryReadyInfo.setDeliveryCostDiscount("0");
            setPaymentInformation(deliveryReadyInfo);
        }
    }

    @Override
    public void showSummary() {
        // Counts product rows whose isNoO2o is false. When there are none, true is emitted on
        // flagSubject, which shippingListener exposes as observePickupAvailability.
        int enabled = 0;
        for (IItem item : view.getItems()) {
            if (item instanceof CheckoutProductListItem) {
                if (!((CheckoutProductListItem) item).isNoO2o()) enabled++;
            }
        }

        if (enabled == 0) flagSubject.onNext(true);
    }

    private void removeSellerProducts(String cartId, String storeName, IItem item) {
        // Collects the rows labelled with this store and counts its product rows. With more than
        // one product, the cart id is emitted on stringSubject and view.updateItem is called for
        // the given row. With one or none, the store name is emitted and the view gets the
        // collected rows through showItems.
        List<IItem> remaining = new ArrayList<>();
        int quantity = 0;
        for (IItem refreshed : view.getItems()) {
            if (refreshed instanceof Labeled && ((Labeled) refreshed).getLabel().equals(storeName)) {
                remaining.add(refreshed);
                if (refreshed instanceof CheckoutProductListItem) quantity++;
            }
        }
        if (quantity > 1) {
            stringSubject.onNext(cartId);
            view.updateItem(item);
        } else {
            stringSubject.onNext(storeName);
            view.showItems(remaining);
        }
        // If proceeding is still blocked, the stored address for the chosen delivery is applied
        // again, which starts a new order.
        if (!deliveryReady) {

            if (orderInformation.isShipping() && orderInformation.shippingAddres != null)
                setShippingAddress(orderInformation.shippingAddres);
            else if (orderInformation.isPickup() && orderInformation.pickupAddres != null)
                setShippingAddress(orderInformation.pickupAddres);
        }
        view.hideProgressDialog();
    }

    private void updatePaymentCost(String message) {
        // Only one cost request is tracked at a time.
        subscriptions.remove(paymentCostSubscription);

        paymentCostSubscription = cartInteractor.getPaymentInformation(orderId, message)
                .subscribe(model -> onPaymentCostUpdated(model),
                        e -> showLoadError(e));

        subscriptions.add(paymentCostSubscription);
    }

    private void onPaymentCostUpdated(PaymentInformationModel info) {
        setPaymentInformation(info);
        // A zero total switches to reloading payment methods; otherwise the selected method is
        // priced again. Coupon tracking goes back to "non voucher".
        if (info != null && info.getTotalPayment().equals("0")) {
            reloadPaymentMethods();
        } else {
            selectedIndexSubject.onNext(1);
            selectCardPayment(false);
        }
        view.hideProgressDialog();
        voucherType = "non voucher";
    }


    @Override
    public void selectCard(CardInfo cardInfo) {
        // Prices the card first, then publishes it and emits -2 on installmentIndexSubject, which
        // items observe through observeInstallmentCount.
        submitCard(cardInfo);
        cardInfoSubject.onNext(cardInfo);
        installmentIndexSubject.onNext(-2);
    }


    @Override
    public void selectPosition(int index) {
        // setInstallmentTerm in paymentListener also ends here.
        installmentIndexSubject.onNext(index);
    }

    @Override
    public void selectPaymentMethodList(PaymentMethodList payments) {
        // Selects the list and updates the selector item, then shows the child item for the list's
        // id. Unless the only list is gratis, selectedIndexSubject gets 1 for credit_card and 0
        // for any other list.
        setPaymentMethodList(payments);
        view.updateItem(selectPaymentItem);
        if (!isGratisOnly(paymentMethodLists)) {
            selectedIndexSubject.onNext(payments.getId().equals("credit_card") ? 1 : 0);
        }

        switch (payments.getId()) {
            case "installment":
                // Each case creates its child item once. If no OneCheckoutInfoPaymentItem is on
                // screen, a new wrapper holding the child is added to the view; otherwise the
                // child is pushed through paymentItemSubject, which items observe through
                // observeAddressSelection.
                if (installmentPaymentItem == null)
                    installmentPaymentItem = new OneCheckoutInfoPaymentChildInstallmentItem(paymentListener);
                if (hasNoPaymentItem())
                    view.showAddressItem(new OneCheckoutInfoPaymentItem(paymentListener, installmentPaymentItem));
                else paymentItemSubject.onNext(installmentPaymentItem);
                break;
            case "cod":
                if (codPaymentItem == null)
                    codPaymentItem = new OneCheckoutInfoPaymentChildCodItem(paymentListener);
                if (hasNoPaymentItem())
                    view.showAddressItem(new OneCheckoutInfoPaymentItem(paymentListener, codPaymentItem));
                else paymentItemSubject.onNext(codPaymentItem);
                break;
            case "gratis":
                if (gratisPaymentItem == null)
                    gratisPaymentItem = new OneCheckoutInfoPaymentChildGratisItem(paymentListener);
                if (hasNoPaymentItem())
                    view.showAddressItem(new OneCheckoutInfoPaymentItem(paymentListener, gratisPaymentItem));
                else paymentItemSubject.onNext(gratisPaymentItem);
                // a gratis selection is not published as the selected payment list
                return;
            case "e_wallet":
                // The wallet child is always pushed through paymentItemSubject, even when no
                // wrapper is shown; getOvoPaymentItem reads orderData.
                paymentItemSubject.onNext(getOvoPaymentItem());
                break;
            case "pay_later":
                if (payLaterPaymentItem == null)
                    payLaterPaymentItem = new OneCheckoutInfoPaymentChildPayLaterItem(paymentListener);
                if (hasNoPaymentItem())
                    view.showAddressItem(new OneCheckoutInfoPaymentItem(paymentListener, payLaterPaymentItem));
                else paymentItemSubject.onNext(payLaterPaymentItem);
                break;
            case "credit_card":
                // For a credit card list, an item is emitted only when its first method has card
                // numbers.
                showCreditCardList(payments);
                break;
            default:
                if (childPaymentItem == null)
                    childPaymentItem = new OneCheckoutInfoPaymentChildItem(paymentListener);
                if (hasNoPaymentItem())
                    view.showAddressItem(new OneCheckoutInfoPaymentItem(paymentListener, childPaymentItem));
                else paymentItemSubject.onNext(childPaymentItem);
                break;
        }

        // Reached by every case except gratis.
        paymentMethodListSubject.onNext(payments);
    }

    private IItem getOvoPaymentItem() {
        // Picks one of two wallet items by the order's verification flag and caches it; each is
        // created at most once.
        if (orderData.isVerifiedOvo()) {
            if (customOvoPaymentItem == null) {
                customOvoPaymentItem = new OneCheckoutInfoPaymentChildCustomOvoItem(paymentListener);
            }
            return customOvoPaymentItem;
        } else {
            if (ovoPaymentItem == null) {
                ovoPaymentItem = new OneCheckoutInfoPaymentChildOvoItem(paymentListener);
            }
            return ovoPaymentItem;
        }
    }


    private boolean hasNoPaymentItem() {
        // True when the view's list holds no OneCheckoutInfoPaymentItem.
        for (IItem item : view.getItems()) {
            if (item instanceof OneCheckoutInfoPaymentItem) return false;
        }
        return true;
    }

    private void createOrder(Address shippingAddres) {
        view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
        subscriptions.remove(orderSubscription);
        // The result of placeOrder is passed to fetchOrderFromId to load the full order.
        // watchReauthCheck prices the selected payment again on each emitted order, and it runs
        // before orderFilter.
        orderSubscription = watchReauthCheck(cartInteractor.fetchOrderFromId(checkoutInteractor.placeOrder(orderInformation, shippingAddres)))
                .filter(orderFilter)
                .subscribe((OrderData orderDataResult) -> onOrderDataLoaded(orderDataResult),
                        e -> handleCheckoutError(e));
        subscriptions.add(orderSubscription);

    }

    private void onOrderDataLoaded(OrderData orderData) {
        // Order of steps: the order is stored before its payment data is wrapped, and the delivery
        // flags are copied before updateCanProceed reads them. Proceeding needs a non-empty order
        // id.
        selectedIndexSubject.onNext(1);
        setOrderData(orderData);
        setPaymentInformation(PaymentInformationData.wrap(this.orderData));
        applyDeliveryMethods(this.orderData.getDeliveryMethodProvided());
        updateCanProceed(!TextUtils.isEmpty(orderId));
        view.hideProgressDialog();

        // After initialization the sections are redrawn. Otherwise view.removeItemsAfterFirst is
        // called and the sections are built.
        if (checkoutInitialized) {
            refreshCheckoutList(null);
        } else {
            view.removeItemsAfterFirst();
            initCheckout();
        }

        // On first load the view receives the order id, store count and total through
        // showInstallments, hideLoading is called and step-2 tracking is sent.
        if (firstLoad) {
            firstLoad = false;

            view.showInstallments(new FacebookCheckoutPayload(orderId,
                    orderData.getCardModelList().size(),
                    orderData.getTotal()));
            view.hideLoading();
            loadFinalReview(orderData.getProductList(), orderData.getTotal(), 2, "");
        }

        // The session token is kept for step-3 tracking.
        trackingId = sessionHelper.getSessionToken();
    }

    private void handleCheckoutError(Throwable e) {
        // A failed order falls back to the cart-only list from clearCheckout and blocks
        // proceeding.
        view.hideProgressDialog();
        clearCheckout();
        updateCanProceed(false);
        showPaymentError(ErrorMessageParser.getErrorMessage(e));
    }

    private void applyDeliveryMethods(List<DeliveryMethodProvided> deliveryMethodProvided) {
        // Copies availability, description and error text for each delivery kind. A shipping error
        // message is written only when non-empty, while the pickup one is always written, even
        // with empty text. A null list changes nothing.
        if (deliveryMethodProvided != null) {
            for (DeliveryMethodProvided deliveryMethod : deliveryMethodProvided) {
                if (deliveryMethod.getDeliveryMethod() == OrderInformation.DELIVERY_METHOD_SHIPPING) {
                    if (!TextUtils.isEmpty(deliveryMethod.getErrorMessage())) {
                        orderInformation.errorMessageShipping = deliveryMethod.getErrorMessage();
                    }
                    orderInformation.shippingOptionAvailable = deliveryMethod.isPickup();
                    orderInformation.txtAddDescShipping = deliveryMethod.getAdditionalDescription();
                } else if (deliveryMethod.getDeliveryMethod() == OrderInformation.DELIVERY_METHOD_PICKUP) {
                    orderInformation.errorMessagePickup = deliveryMethod.getErrorMessage();
                    orderInformation.pickupOptionAvailable = deliveryMethod.isPickup();
                    orderInformation.txtAddDescPickup = deliveryMethod.getAdditionalDescription();
                }
            }
        }
    }


    @Override
    public void clearCheckout() {

        // Rebuilds the list from the cart alone. Only one cart request is tracked at a time, and
        // the result goes to showCartItems.
        subscriptions.remove(cartSubscription);

        cartSubscription = cartInteractor.getCart()
                .map((JsonApiCartResponse json) -> buildCartItems(json))
                .filter(list -> hasCartItems(list))
                .subscribe((List<IItem> list) -> showCartItems(list),
                        e -> showLoadError(e));

        subscriptions.add(cartSubscription);
    }

    private List<IItem> buildCartItems(JsonApiCartResponse json) {
        // Updates the delivery flags, descriptions and pickup error on the current
        // orderInformation, which must already exist.
        orderInformation.pickupOptionAvailable = json.hasPickupOption();
        orderInformation.txtAddDescPickup = json.getAddDescPickup();
        orderInformation.shippingOptionAvailable = json.hasShippingOption();
        orderInformation.txtAddDescShipping = json.getAddDescShipping();
        orderInformation.errorMessagePickup = json.getErrorMessagePickup();

        List<IItem> items = new ArrayList<>();

        // The title shows the cart's total count from the response, not a sum of quantities.
        items.add(new OneCheckoutTitleItem(titleItemListener, json.getUserCartData().getTotalCart()));

        // cartModels is replaced, so later quantity changes edit these models.
        cartModels = json.getCardModelList();

        // Same delete rule as the order-based list: one store with fewer than two products.
        boolean enableProductDelete = cartModels.size() == 1 &&
                cartModels.get(0).getmListCartProduct().size() < 2;

        List<CartProduct> cartProducts = new ArrayList<>();

        for (CartModel model : cartModels) {
            items.add(new CheckoutSellerItem(sellerListener, model.getmStoreName(), model.isSupportO2O(), false));

            cartProducts.addAll(model.getmListCartProduct());

            for (CartProduct cartProduct : model.getmListCartProduct()) {
                CheckoutProductListItem product;
                product = new CheckoutProductListItem(model.getmStoreName(), cartProduct,
                        productListener, enableProductDelete, cartProduct.isSupportO2O(), sellerListener);

                items.add(product);
            } // for product list

            items.add(new CheckoutDetailTotalItem(sellerListener, model.getmStoreName(), model.getCurrencySubTotal()));
        }

        // Costs before an order exists: the effective price is both subtotal and total, and
        // delivery, coupon and discount fields are zero.
        PaymentInformationModel pricing = new PaymentInformationModel();
        pricing.setSubTotalCost(json.getTotalPricing().getEffectivePrice());
        pricing.setTotalPayment(json.getTotalPricing().getEffectivePrice());
        pricing.setDeliveryCost("0");
        pricing.setFinalDeliveryCost("0");
        pricing.setCouponDiscount("0");
        pricing.setCouponCode("");
        pricing.setDeliveryCostDiscount("0");

        items.add(new OneCheckoutTitleItem("3.Rincian Pembayaran:"));
        items.add(new OneCheckoutPaymentCostItem(paymentCostListener, pricing));
        items.add(new OneCheckoutTitleItem("4.Informasi Pembayaran:"));
        // The placeholder selector closes the list.
        items.add(selectPaymentItem);

        // Same one-time first-load work as in onOrderDataLoaded, using the cart products and the
        // effective price.
        if (firstLoad) {
            firstLoad = false;
            view.hideLoading();
            loadFinalReview(cartProducts, json.getTotalPricing().getEffectivePrice(), 2, "");
        }

        trackingId = sessionHelper.getSessionToken();
        return items;
    }

    private static Boolean hasCartItems(List list) {
        return list != null && list.size() > 0;
    }

    private void showCartItems(List<IItem> list) {
        view.removeItemsAfterFirst();
        view.hideEmptyState();
        view.showSummaryItems(list);
        scheduleDelayedUpdate();
    }

    // Re-evaluates the proceed state shortly after the cart list is shown.
    private void scheduleDelayedUpdate() {
        subscriptions.remove(delayedUpdateSubscription);
        // Emits false after 500 ms and applies it on the main thread, so proceeding ends up
        // blocked after the cart list is shown.
        delayedUpdateSubscription = Observable.just(false).delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> updateCanProceed(o));
        subscriptions.add(delayedUpdateSubscription);
    }

    private void showCreditCardList(PaymentMethodList list) {
        // Same card-number check as in buildPaymentItems; when it fails nothing is emitted.
        if (list.getPaymentMethods().size() > 0 &&
                list
                        .getPaymentMethods()
                        .get(0) != null &&
                list
                        .getPaymentMethods()
                        .get(0)
                        .getCardNumbers() != null) {
            ArrayList<CardInfo> cardInfos =
                    list
                            .getPaymentMethods()
                            .get(0)
                            .getCardNumbers();
            paymentItemSubject.onNext(creditCardItemFor(cardInfos));
        }
    }

    private IItem creditCardItemFor(List<CardInfo> cards) {
        // More than two cards use the list item, one or two the custom item, and none the plain
        // form. Each item is built once, with the cards it first received, and reused afterwards.
        // Example: three saved cards give the list item.
        if (cards.size() > 2) {
            if (creditCardListItem == null) {
                creditCardListItem = new OneCheckoutInfoPaymentChildCreditCardListItem(paymentListener, cards);
            }
            return creditCardListItem;
        } else {
            if (cards.size() > 0) {
                if (customCreditCardItem == null) {
                    customCreditCardItem = new OneCheckoutInfoPaymentChildCustomCreditCardItem(paymentListener, cards);
                }
                return customCreditCardItem;
            } else {
                if (creditCardPaymentItem == null) {
                    creditCardPaymentItem = new OneCheckoutInfoPaymentChildCreditCardItem(paymentListener);
                }
                return creditCardPaymentItem;
            }
        }
    }

    @Override
    public void showCouponResult(String code, String message) {
        // An empty code stops here. Otherwise the message goes to showError, which applies it as a
        // coupon.
        if (TextUtils.isEmpty(code)) return;
        showError(message);
    }

    @Override
    public void showError(String message) {
        // Applies the message as a coupon on the current order and passes the
        // message_coupon_is_empty text with the request. Only one coupon request is tracked at a
        // time.
        if (TextUtils.isEmpty(message)) return;
        view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
        subscriptions.remove(couponSubscription);
        couponSubscription = cartInteractor.applyCoupon(orderId, message,
                view.getContext().getString(R.string.message_coupon_is_empty))
                .filter(orderFilter)
                .subscribe(orderData -> onCouponApplied(orderData),
                        ee -> handleCouponError(ee));
        subscriptions.add(couponSubscription);
    }

    private void onCouponApplied(OrderData orderData) {
        // A null order only hides progress. Otherwise the order is stored and redrawn, and the
        // success text uses the coupon discount from the paymentInformation that
        // refreshCheckoutList has just set.
        if (orderData != null) {
            setOrderData(orderData);
            refreshCheckoutList(null);
            if (this.paymentInformation != null &&
                    this.paymentInformation.getTotalPayment().equals("0")) {
                reloadPaymentMethods();
            } else {
                selectedIndexSubject.onNext(1);
                selectCardPayment(false);
            }
            view.showWarning(String.format(view.getContext().getString(R.string.success_add_coupon),
                    AppUtils.formatPrice("Rp. ", this.paymentInformation.getCouponDiscount())));
            // Tracking now reports a voucher.
            voucherType = "voucher";
        } else {
            view.hideProgressDialog();
        }
    }

    private void handleCouponError(Throwable error) {
        String message = ErrorMessageParser.getErrorMessage(error);
        // Messages containing "registrasi" are shown as they are; all others are wrapped in the
        // coupon_not_valid format.
        if (message.contains("registrasi")) {
            showPaymentError(message);
        } else {
            showPaymentError(String.format(view.getContext()
                    .getString(R.string.coupon_not_valid), message));
        }
    }


    @Override
    public void refresh() {

        // Completing voidSubject ends the stream that items observe through clearSession. Every
        // request is then dropped, the repositories are cleared and released, and the view is
        // detached.
        this.voidSubject.onCompleted();

        unsubscribeAll();

        cartInteractor.clear();
        cartInteractor = null;

        checkoutInteractor.clear();
        checkoutInteractor = null;

        paymentInteractor.clear();
        paymentInteractor = null;

        view = null;
    }

    private void showLoadError(Throwable e) {
        // Emits true on validationSubject, hides the empty state and progress, and shows the
        // parsed error as a warning. showPaymentError does the same but falls back to a default
        // message.
        validationSubject.onNext(true);
        view.hideEmptyState();
        view.hideProgressDialog();
        view.showWarning(ErrorMessageParser.getErrorMessage(e));

    }

    private boolean isGratisOnly(List<PaymentMethodList> payments) {
        // True only for exactly one list whose id is "gratis"; null or any other size gives false.
        return payments != null &&
                payments.size() == 1 &&
                payments.get(0).getId().equals("gratis");
    }

    public void reloadPaymentMethods() {
        // Only one reload is tracked at a time; results go to onPaymentMethodsLoaded.
        subscriptions.remove(paymentReloadSubscription);
        paymentReloadSubscription = paymentInteractor.getPaymentMethods2()
                .subscribe(payments -> onPaymentMethodsLoaded(payments),
                        e -> handleReloadError(e));
        subscriptions.add(paymentReloadSubscription);
    }

    private void onPaymentMethodsLoaded(List<PaymentMethodList> payments) {
        // A gratis-only result selects the gratis list and stops. Otherwise the current selection
        // is checked against the new lists: if the selected list no longer matches, or its method
        // is gone or disabled, the default list or the placeholder takes over. Any selected method
        // is then replaced by its new copy.
        paymentMethodLists = payments;

        if (isGratisOnly(payments)) {
            selectPaymentMethodList(payments.get(0));
            view.hideProgressDialog();
            return;
        }

        List<PaymentMethod> matches = findMatchingPaymentMethods(payments);

        // findMatchingPaymentMethods reads selectedPaymentMethodList, so a list must have been
        // selected before a reload.
        if (isSelectedPaymentUnavailable(matches)) {
            PaymentMethodList defaultMethod = findDefaultPaymentList(payments);
            if (defaultMethod != null) {
                selectPaymentMethodList(defaultMethod);
            } else
                paymentItemSubject.onNext(selectPaymentItem);
        }

        // The search starts from the last list and works down to the first.
        if (selectedPaymentMethod != null)
            findSelectedPaymentMethod(payments.size() - 1, payments);

        view.hideProgressDialog();
    }

    private void handleReloadError(Throwable e) {
        view.hideProgressDialog();
        view.showNotice(ErrorMessageParser.getErrorMessage(e));
    }

    private void findSelectedPaymentMethod(int index, List<PaymentMethodList> payments) {
        // Recursive search from index down to 0. For the list whose id matches the selected list,
        // it emits that list's methods. If it finds the selected id there, it replaces
        // selectedPaymentMethod with the new object and emits its installment banks, if any.
        // Example: with three lists it tries 2, 1 and 0, and index -1 ends it.
        if (index < 0) return;
        if (payments.get(index).getId().equals(selectedPaymentMethodList.getId())) {
            paymentMethodsSubject.onNext(payments.get(index).getPaymentMethods());

            for (PaymentMethod paymentMethod : payments.get(index).getPaymentMethods()) {
                if (selectedPaymentMethod.getId().equals(paymentMethod.getId())) {
                    selectedPaymentMethod = paymentMethod;

                    if (selectedPaymentMethod.getInstallmentRel() != null &&
                            selectedPaymentMethod.getInstallmentRel().banks != null)
                        bankListSubject.onNext(selectedPaymentMethod.getInstallmentRel().banks);
                    return;
                }
            }
        }
        findSelectedPaymentMethod(index - 1, payments);
    }


    private boolean isSelectedPaymentUnavailable(List<PaymentMethod> matches) {

        // True when there are no matches, when the selected method is not among them, or when its
        // new copy has payments disabled. Every match is also emitted on
        // selectedPaymentMethodSubject. With no method selected the result is true.
        if (matches == null) return true;

        PaymentMethod replacement = null;
        boolean shouldFallback = false;

        for (PaymentMethod method : matches) {
            selectedPaymentMethodSubject.onNext(method);

            if (selectedPaymentMethod != null && method.getId().equals(selectedPaymentMethod.getId())) {
                shouldFallback = !method.isEnablePayment();
                replacement = method;
            }
        }

        return replacement == null || shouldFallback;

    }

    private List<PaymentMethod> findMatchingPaymentMethods(List<PaymentMethodList> payments) {
        // Returns the new methods of the list with the selected list's id, but only when both
        // lists hold the same non-zero number of methods. Example: 4 methods before and 5 now give
        // null, which counts as unavailable.
        for (PaymentMethodList item : payments) {
            if (item.getId().equals(selectedPaymentMethodList.getId()) &&
                    item.getPaymentMethods() != null &&
                    item.getPaymentMethods().size() > 0 &&
                    item.getPaymentMethods().size() == selectedPaymentMethodList.getPaymentMethods().size()) {
                return item.getPaymentMethods();
            }
        }
        return null;
    }


    private <T> Observable<T> watchReauthResult(Observable<T> observable) {
        // After each promo-bin result, an initialized checkout reloads its payment methods.
        return observable.doOnNext((T u) -> onReauthResult(u));
    }

    private void onReauthResult(Object result) {
        if (checkoutInitialized) reloadPaymentMethods();
    }

    private <T> Observable<T> watchReauthCheck(Observable<T> observable) {
        return observable.doOnNext((T u) -> onReauthCheck(u));
    }


    // Re-selects the current payment unless the order is free.
    private void onReauthCheck(Object result) {

        if (!isGratisOnly(paymentMethodLists) &&
                (paymentInformation == null || !paymentInformation.getTotalPayment().equals("0"))) {
            selectCardPayment(false);
            return;
        }
    }


    @Override
    public void showCards(List<CardInfo> cards) {
        // Publishes the cards, then reloads the payment methods.
        cardListSubject.onNext(cards);
        reloadPaymentMethods();
    }

    private void selectCardPayment(boolean flag) {
        // Card and installment methods only emit 1 on selectedIndexSubject and leave pricing to
        // the card form. Any other method is priced at once with only its id, after the
        // please-wait message when flag is true. Without a selection nothing happens.
        if (selectedPaymentMethod != null) {
            if (selectedPaymentMethod.getType().equals("installment_item") ||
                    selectedPaymentMethod.getType().equals("credit_card_item")) {
                selectedIndexSubject.onNext(1);
            } else {
                if (flag) {
                    view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
                }
                submitCard(new CardInfo(selectedPaymentMethod.getId()));
            }
        }
    }


    public void submitCard(CardInfo cardInfo) {

        // A free order skips the promo lookup and keeps its costs.
        if (paymentInformation != null &&
                paymentInformation.getTotalPayment().equals("0")) {
            return;
        }

        subscriptions.remove(cardInfoSubscription);

        // Looks up the promo-bin discount for the card number, method id, bank and installment
        // term, and the result replaces paymentInformation. Only one lookup is tracked at a time.
        cardInfoSubscription = watchReauthResult(paymentInteractor.getPromoBinDiscount(
                cardInfo.getCardNumber(), cardInfo.getPaymentMethodId(),
                cardInfo.getBankName(), cardInfo.getInstallmentTerm()))
                .map(data -> buildPromoPaymentInfo(data))
                .subscribe(data -> applyPaymentInfo(data),
                        e -> handleCardError(e));

        subscriptions.add(cardInfoSubscription);
    }

    private PaymentInformationModel buildPromoPaymentInfo(DiscountPromoBinModel resource) {
        // Copies the discount response into a new cost model. Discount lines come from the
        // response. When it has none and the coupon is not "0", a single line is built from the
        // coupon amount and id. Installment options are emitted as a side effect.
        PaymentInformationModel paymentInfoModel = new PaymentInformationModel();

        paymentInfoModel.setSubTotalCost(resource.getSubTotal());
        paymentInfoModel.setTotalPayment(resource.getTotal());
        paymentInfoModel.setDeliveryCost(resource.getDeliveryCost());
        paymentInfoModel.setFinalDeliveryCost(resource.getFinalDeliveryCost());
        paymentInfoModel.setCouponDiscount(resource.getCoupon());
        paymentInfoModel.setCouponCode(resource.getCouponId());
        paymentInfoModel.setDeliveryCostDiscount(resource.getDeliveryCostDiscount());
        paymentInfoModel.setAdminFee(resource.getAdminFee());

        if (resource.getDiscountModels() != null && resource.getDiscountModels().size() > 0) {
            paymentInfoModel.setDiscountModels(resource.getDiscountModels());
        } else {
            if (!resource.getCoupon().equals("0")) {
                List<DiscountModel> discounts = new ArrayList<>();
                discounts.add(new DiscountModel(resource.getCoupon(), resource.getCouponId()));
                paymentInfoModel.setDiscountModels(discounts);
            }
        }

        installmentListSubject.onNext(resource.getInstallments());

        return paymentInfoModel;
    }

    private void applyPaymentInfo(PaymentInformationModel info) {
        setPaymentInformation(info);
    }

    private void handleCardError(Throwable e) {
        view.hideProgressDialog();
        view.showNotice(ErrorMessageParser.getErrorMessage(e));
    }

    private void submitWalletPayment(PaymentMethod paymentMethod, String certificateId,
                                     String walletName, String walletNumber, boolean showPaymentInfo) {
        // Each payment flow here first loads the tracking module and then flatMaps into its
        // request. These requests are added to the set without removing earlier ones.
        view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
        subscriptions.add(loadUtmModule().flatMap((UrchinTrackingModule module) ->
                buildWalletRequest(paymentMethod, certificateId, walletNumber,
                        walletName, showPaymentInfo, module))
                .subscribe(response -> onWalletStatus(paymentMethod, response),
                        e -> handleWalletError(e)));
    }

    private Observable<PaymentWalletStatusResponse> buildWalletRequest(PaymentMethod paymentMethod, String certificateId,
                                           String walletName, String walletNumber, boolean showPaymentInfo,
                                           UrchinTrackingModule module) {
        return paymentInteractor.payWithWallet(paymentSession, orderId, paymentMethod, certificateId, walletName,
                walletNumber, new BigDecimal(paymentInformation.getTotalPayment()),
                showPaymentInfo, module);
    }

    private void onWalletStatus(PaymentMethod paymentMethod, PaymentWalletStatusResponse response) {
        // The view receives the response id and thank-you URL together with the method.
        view.hideProgressDialog();
        view.showPaymentMethod(response.getId(), response.getUrlThankYouPage(), paymentMethod);
    }

    private void handleWalletError(Throwable e) {
        view.hideProgressDialog();
        showPaymentError(ErrorMessageParser.getErrorMessage(e));
    }

    private void submitPayment(PaymentMethodList paymentMethodList, PaymentMethod paymentMethod,
                               String certificateId, String walletName) {

        view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));


        // Results are dropped by paymentSuccessFilter when no view is attached, and its check also
        // sends purchase tracking.
        subscriptions.add(loadUtmModule().flatMap((UrchinTrackingModule module) ->
                buildPaymentRequest(paymentMethod, certificateId, walletName, module))
                .filter(paymentSuccessFilter)
                .subscribe(data -> onPaymentSuccess(paymentMethodList, paymentMethod, data),
                        e -> handlePaymentError(e)));
    }

    private Observable<PaymentSuccess> buildPaymentRequest(PaymentMethod paymentMethod, String certificateId,
                                            String walletName, UrchinTrackingModule module) {
        return paymentInteractor.payWithMethod(paymentSession, orderId, paymentMethod,
                certificateId, walletName,
                new BigDecimal(paymentInformation.getTotalPayment()), module);
    }


    private void onPaymentSuccess(PaymentMethodList paymentMethodList, PaymentMethod paymentMethod,
                                  PaymentSuccess paymentSuccess) {
        // Before the view shows it, the success gets the current order id and the value from
        // applyPaymentMethodList. When shouldResetHasOffer is true, paymentSession is invalidated
        // first.
        paymentSuccess.setOrderId(orderId);
        paymentSuccess.setPaymentMethod(applyPaymentMethodList(
                paymentMethodList, paymentMethod));

        if (paymentSuccess.shouldResetHasOffer()) {
            paymentSession.invalidate();
        }

        view.showPaymentSuccess(paymentSuccess);
    }

    private void handlePaymentError(Throwable e) {
        view.hideProgressDialog();
        showPaymentError(ErrorMessageParser.getErrorMessage(e));
    }

    private void submitPaymentFlow(PaymentMethodList paymentMethodList, PaymentMethod paymentMethod,
                                   String certificateId, String walletName) {
        view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
        // Unlike submitPayment, no filter is applied; the result goes to handlePaymentSuccess.
        subscriptions.add(loadUtmModule().flatMap((UrchinTrackingModule module) ->
                buildMethodRequest(paymentMethod, certificateId, walletName, module))
                .subscribe(data -> handlePaymentSuccess(paymentMethodList, paymentMethod, data),
                        e -> handleBankError(e)));

    }

    private Observable<PaymentSuccess> buildMethodRequest(PaymentMethod paymentMethod, String certificateId,
                                           String walletName, UrchinTrackingModule module) {
        return paymentInteractor.payWithMethod(paymentSession, orderId, paymentMethod, certificateId,
                walletName, new BigDecimal(paymentInformation.getTotalPayment()), module);
    }

    private void handlePaymentSuccess(PaymentMethodList paymentMethodList, PaymentMethod paymentMethod,
                                      PaymentSuccess data) {
        view.hideProgressDialog();
        // Only two combinations go further. virtual_account under e_money opens an alert with the
        // returned URL, and virtual_account under internet_banking opens a confirmation flagged by
        // a case-insensitive check of the unique constant. Any other combination only hides
        // progress.
        if (paymentMethodList.getId().equals("e_money") &&
                paymentMethod.getPaymentMethod().equals("virtual_account")) {
            view.showAlert(data.getUrl(), paymentMethod.getRedirect_url());

        } else if (paymentMethodList.getId().equals("internet_banking") &&
                paymentMethod.getPaymentMethod().equals("virtual_account")) {
            view.showConfirmation(data.getUrl(), paymentMethod.getRedirect_url(),
                    paymentMethod.getUniqueConstant().equalsIgnoreCase("bca_klikpay"));
        }
    }

    private void handleBankError(Throwable e) {
        view.hideProgressDialog();
        showPaymentError(ErrorMessageParser.getErrorMessage(e));
    }


    private void submitKredivoPayment(PaymentMethod paymentMethod, String paymentId,
                                      String savedCardId, String tenor) {
        // Selecting the method first keeps the tracking fields current; for a non-card method it
        // also prices again through selectCardPayment.
        selectPaymentMethod(paymentMethod);
        view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
        subscriptions.add(loadUtmModule().flatMap((UrchinTrackingModule module) ->
                buildKredivoRequest(paymentMethod, paymentId, savedCardId, tenor, module))
                .subscribe(data -> onKredivoStatus(paymentMethod, data),
                        e -> handleKredivoError(e)));
    }

    private Observable<PaymentKredivoStatusResponse> buildKredivoRequest(PaymentMethod paymentMethod, String paymentId,
                                            String savedCardId, String tenor, UrchinTrackingModule module) {
        return paymentInteractor.payWithKredivo(paymentSession, orderId, paymentMethod,
                paymentId, savedCardId, tenor,
                new BigDecimal(paymentInformation.getTotalPayment()), module);
    }

    private void onKredivoStatus(PaymentMethod paymentMethod, PaymentKredivoStatusResponse data) {
        // The view receives the method's redirect URL and the URL from the response.
        view.showPriceBreakdown(paymentMethod.getRedirect_url(), data.getUrl());
    }

    private void handleKredivoError(Throwable e) {
        view.hideProgressDialog();
        showPaymentError(ErrorMessageParser.getErrorMessage(e));
    }

    @Override
    public void hideProgress() {
        view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
        // Calls cancelPayment for the order and, when the filter passes, shows success with
        // payment method value 7.
        subscriptions.add(paymentInteractor.cancelPayment(orderId)
                .filter(paymentSuccessFilter)
                .subscribe(data -> onAlternativeSuccess(data),
                        e -> handleAlternativeError(e)));
    }

    private void onAlternativeSuccess(PaymentSuccess data) {
        data.setOrderId(orderId);
        data.setPaymentMethod(7);

        if (data.shouldResetHasOffer()) {
            paymentSession.invalidate();
        }

        view.showPaymentSuccess(data);
    }

    private void handleAlternativeError(Throwable e) {
        view.hideProgressDialog();
        showPaymentError(ErrorMessageParser.getErrorMessage(e));
    }

    public void checkPaymentStatus() {
        view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
        subscriptions.add(paymentInteractor.fetchPaymentStatus(orderId)
                .filter(paymentSuccessFilter)
                .subscribe(data -> onPaymentStatusChecked(data),
                        e -> handleStatusError(e)));
    }

    private void onPaymentStatusChecked(PaymentSuccess data) {
        data.setOrderId(orderId);
        data.setPaymentMethod(8);

        if (data.shouldResetHasOffer()) {
            paymentSession.invalidate();
        }

        // Only status id "5" is shown as success, and any other value shows payment_failed. The
        // success carries payment method value 8.
        if (data.getPaymentStatusId().equals("5")) {
            view.showPaymentSuccess(data);
        } else {
            showPaymentError(view.getContext().getString(R.string.payment_failed));
        }
    }

    private void handleStatusError(Throwable e) {
        view.hideProgressDialog();
        showPaymentError(ErrorMessageParser.getErrorMessage(e));
    }

    @Override
    public void finishCheckout() {
        view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
        subscriptions.add(paymentInteractor.isPaymentPending(orderId)
                .filter(p -> canFinishCheckout(p))
                .subscribe(p -> onPaymentPendingResult(p),
                        e -> handleFinishError(e)));
    }

    private Boolean canFinishCheckout(Boolean p) {
        return prepareReview() && this.view != null;
    }

    private void onPaymentPendingResult(Boolean verified) {
        // A true result builds a success from the selected method's thank-you URL, so a method
        // must be selected; false shows payment_failed.
        if (verified) {
            PaymentSuccess data = new PaymentSuccess(selectedPaymentMethod.getThankyouUrl(),
                    false, false, "-1");
            data.setOrderId(orderId);
            data.setPaymentMethod(10);

            if (data.shouldResetHasOffer()) {
                paymentSession.invalidate();
            }

            view.showPaymentSuccess(data);
        } else {
            showPaymentError(view.getContext().getString(R.string.payment_failed));
        }
    }

    private void handleFinishError(Throwable e) {
        view.hideProgressDialog();
        showPaymentError(ErrorMessageParser.getErrorMessage(e));
    }


    private void submitCreditCardRequest(PaymentMethod paymentMethod, String bin, String cardToken, String saveToken,
                                         int paymentType, int index, String provider, BigDecimal cashback,
                                         boolean savedCardSubmit, PaymentMethodInstallment.Bank bank, PaymentMethodInstallment.Installment installment,
                                         String maskedCard, String token, boolean newCard) {

        // The repository builds the card information, the tracking module loads and
        // payWithCreditCard runs. onCreditCardResponse may then update amounts and ask the user,
        // and onCreditCardSubmitted continues or recreates the order. Errors go to showLoadError,
        // and only one card request is tracked at a time.
        subscriptions.remove(creditCardSubscription);
        view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
        PaymentCreditCardInformation creditCardInformation = paymentInteractor.buildCreditCardInformation(orderId, paymentMethod,
                bin, cardToken, saveToken, paymentType, index,
                provider, cashback, savedCardSubmit, bank, installment, maskedCard, token, newCard);
        creditCardSubscription = loadUtmModule().flatMap((UrchinTrackingModule module) ->
                buildCreditCardRequest(creditCardInformation, module)).flatMap(
                response -> onCreditCardResponse(creditCardInformation, response)).subscribe(b -> onCreditCardSubmitted(paymentMethod, bin, creditCardInformation, b),
                e -> showLoadError(e));
        subscriptions.add(creditCardSubscription);
    }

    private Observable<JsonApiResponse> buildCreditCardRequest(PaymentCreditCardInformation creditCardInformation,
                                               UrchinTrackingModule module) {
        return paymentInteractor.payWithCreditCard(orderId, paymentSession, creditCardInformation, module);
    }

    private Observable<Boolean> onCreditCardResponse(PaymentCreditCardInformation creditCardInformation,
                                             JsonApiResponse response) {
        PaymentResponse data = new PaymentResponse(response);

        // A returned order id replaces orderId. A digits-only actual amount replaces both the
        // total and the card amount. Example: "150000" is taken, "150000.00" is not.
        if (!TextUtils.isEmpty(data.getOrderId())) orderId = data.getOrderId();
        if (!TextUtils.isEmpty(data.getAmountActual()) && TextUtils.isDigitsOnly(data.getAmountActual())) {
            paymentInformation.setTotalPayment(data.getAmountActual());
            creditCardInformation.setAmount(new BigDecimal(data.getAmountActual()));
        }
        // When the server flags a different total, the user's answer from the dialog decides;
        // otherwise true lets the flow continue.
        if (data.isShowNotificationMessagedifferentiateTotalAmount()) {
            return view.checkCouponValidity(true, data.getMessage(),
                    view.getContext().getString(R.string.text_ya));
        } else {
            return Observable.just(true);
        }
    }

    private void onCreditCardSubmitted(PaymentMethod paymentMethod, String saveToken,
                                       PaymentCreditCardInformation creditCardInformation, Boolean shouldSubmit) {
        // Only the two card method codes go further. With an installment relation and the
        // saveToken value "sprint", populateCheckout receives this presenter and the current order
        // state; otherwise a card token is requested. A declined dialog recreates the order.
        if (shouldSubmit) {
            view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));
            if (paymentMethod.getPaymentMethod().equals("commerce_veritrans") || paymentMethod.getPaymentMethod().equals("commerce_veritrans_installment")) {
                if (paymentMethod.getInstallmentRel() != null && saveToken.equals("sprint")) {
                    paymentInteractor.populateCheckout(OneCheckoutPresenter.this, orderData, orderInformation,
                            paymentInformation, creditCardInformation);
                } else {
                    requestCardToken(creditCardInformation);
                }
            }
        } else {
            reloadOrder();
        }
    }

    @Override
    public void submitCreditCard(HashMap<String, String> sprintSigneture, String merchantId,
                  String sprintUserId, String paymentOptionId,
                  PaymentCreditCardInformation creditCardInformation) {
        // Keeps the token info so updateInstallmentInfo can complete it after the external card
        // page.
        tokenInformation = creditCardInformation.getTokenInfo();
        view.openCreditCardPayment(sprintSigneture, merchantId, sprintUserId, paymentOptionId, creditCardInformation);
    }

    private void requestCardToken(PaymentCreditCardInformation creditCardInformation) {
        // The repository builds the token request; the token itself comes from MidtransSDK in
        // onCardTokenReady.
        subscriptions.add(paymentInteractor.getCardToken(view.getContext(), creditCardInformation)
                .subscribe(content -> onCardTokenReady(creditCardInformation, content),
                        e -> showLoadError(e)));
    }

    private void onCardTokenReady(PaymentCreditCardInformation creditCardInformation,
                                  CardTokenRequest content) {
        MidtransSDK.getInstance().getCardToken(content, new CardTokenCallback() {
            @Override
            public void onSuccess(TokenDetailsResponse tokenResponse) {

                // Creates token state when none exists and fills it from the response, the card
                // amount and the order id. It is attached to the card information before the view
                // is given the response's redirect URL.
                if (tokenInformation == null) {
                    tokenInformation = new TokenInformation();
                }

                tokenInformation.setToken(tokenResponse.getTokenId());
                tokenInformation.setBank(tokenResponse.getBank());
                tokenInformation.setAmount(creditCardInformation.getAmount());
                tokenInformation.setOrderId(orderId);

                creditCardInformation.setBank(tokenResponse.getBank());
                creditCardInformation.setTokenInfo(tokenInformation);

                view.showCreditCard(new CreditCard(creditCardInformation.getCardNo()),
                        tokenResponse.getRedirectUrl(), creditCardInformation);
            }

            @Override
            public void onFailure(TokenDetailsResponse tokenResponse, String reason) {
                // Both failure paths show the SDK's text; showPaymentError substitutes a default
                // when it is empty.
                showPaymentError(tokenResponse.getStatusMessage());
            }

            @Override
            public void onError(Throwable error) {
                showPaymentError(error.getMessage());
            }
        });
    }


    private void submitCreditCardPayment(PaymentCreditCardInformation creditCardInformation) {

        view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));

        // For installment payments, a submitted token gets the bank provider, term and site id
        // from the card information. The provider is copied to the card information whatever the
        // token state, so a bank installment must be set for this method.
        if (creditCardInformation.getPaymentMethodModel().getPaymentMethod().equals("commerce_veritrans_installment")) {
            if (tokenInformation != null && tokenInformation.isSubmited()
                    && creditCardInformation.getBankInstallment() != null
                    && creditCardInformation.getInstallmentTerm() != null) {
                tokenInformation.setProvider(creditCardInformation.getBankInstallment().provider);
                tokenInformation.setTerm(creditCardInformation.getInstallmentTerm().term);
                tokenInformation.setSiteId(creditCardInformation.getBankInstallment().id);
                creditCardInformation.setTokenInfo(tokenInformation);
            }
            creditCardInformation.setPaymentProvider(creditCardInformation.getBankInstallment().provider);
        }

        // When canFinishPayment passes, which also sends tracking, success is shown with payment
        // method value 3.
        subscriptions.add(loadUtmModule().flatMap((UrchinTrackingModule module) ->
                buildBankTransferRequest(creditCardInformation, module))
                .filter(success -> canFinishPayment(success))
                .subscribe(success -> onCardPaymentSuccess(success),
                        e -> showLoadError(e)));
    }

    private Observable<PaymentSuccess> buildBankTransferRequest(PaymentCreditCardInformation creditCardInformation, UrchinTrackingModule module) {
        return paymentInteractor.payWithBankTransfer(orderId, paymentSession, creditCardInformation, module);
    }

    private Boolean canFinishPayment(PaymentSuccess success) {
        return prepareReview() && view != null;
    }


    private void onCardPaymentSuccess(PaymentSuccess success) {
        success.setOrderId(orderId);
        success.setPaymentMethod(3);

        if (success.shouldResetHasOffer()) {
            paymentSession.invalidate();
        }

        view.showPaymentSuccess(success);
    }

    @Override
    public void updateCardInformation(boolean verified, PaymentCreditCardInformation creditCardInformation) {
        // A verified result with token state submits the payment. Any unverified result recreates
        // the order and shows three_d_secure_failed. A verified result without token state does
        // nothing.
        if (tokenInformation != null) {
            tokenInformation.setSubmited(verified);
            tokenInformation.setThreeDSecure(verified);
            if (verified && creditCardInformation != null) {
                creditCardInformation.setTokenInfo(tokenInformation);
                submitCreditCardPayment(creditCardInformation);
            }
        }
        if (!verified) {
            reloadOrder();
            showPaymentError(view.getContext().getString(R.string.three_d_secure_failed));
        }
    }

    @Override
    public void updateInstallmentInfo(boolean isPaymentComplete, Map<String, String> paymentResult,
                  PaymentCreditCardInformation creditCardInformation) {
        // Also stores the result map in the token. A failed result or missing card information
        // shows three_d_secure_failed; token state is needed only for submitting.
        if (tokenInformation != null) {
            tokenInformation.setSubmited(isPaymentComplete);
            tokenInformation.setThreeDSecure(isPaymentComplete);
            tokenInformation.setSprintData(paymentResult);
            if (isPaymentComplete && creditCardInformation != null) {
                creditCardInformation.setTokenInfo(tokenInformation);
                submitCreditCardPayment(creditCardInformation);
            }
        }
        if (!isPaymentComplete || creditCardInformation == null) {
            showPaymentError(view.getContext().getString(R.string.three_d_secure_failed));
        }
    }

    public void showPaymentError(String message) {
        // An empty message becomes error_load_payment.
        message = TextUtils.isEmpty(message) ? view.getContext().getString(R.string.error_load_payment) : message;
        validationSubject.onNext(true);
        view.hideEmptyState();
        view.hideProgressDialog();
        view.showWarning(message);
    }

    private boolean hasNoShippingItem() {
        // A detached view counts as having the item, so setShippingAddress leaves its flags alone.
        if (view == null) return false;
        for (IItem item : view.getItems()) {
            if (item instanceof ShippingInformationItem) return false;
        }
        return true;
    }

    private void loadFinalReview(List<CartProduct> cartProducts, String total, int step, String paymentPromoCode) {

        // observeOn comes before map, so the tracking model is built on the main thread. Errors
        // are discarded by ignoreError.
        Subscription subscription = Observable.just(total).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(p -> buildCheckoutReview(cartProducts, step, paymentPromoCode, p))
                .subscribe((CheckoutTracking checkoutReview) -> sendPaymentReview(checkoutReview),
                        OneCheckoutPresenter::ignoreError);
        subscriptions.add(subscription);
    }

    private CheckoutTracking buildCheckoutReview(List<CartProduct> cartProducts,
                                                 int step, String paymentPromoCode,
                                                 String total) {

        // orderId itself is set to "" here when empty, and an empty total is sent as "0".
        if (TextUtils.isEmpty(orderId)) {
            orderId = "";
        }

        if (TextUtils.isEmpty(total)) {
            total = "0";
        }
        List<CheckoutTracking.CheckoutItem> items = new ArrayList<>();

        // Prices are parsed with Double.parseDouble, so after-discount prices must be numeric.
        for (CartProduct product : cartProducts) {
            items.add(new CheckoutTracking.CheckoutItem(product.getProductIdTracking(),
                            product.getName(), product.getVarianId(),
                            Double.parseDouble(product.getAfterDiscountPrice()),
                            product.getBrand(), product.getCategoryNames(),
                            product.getTitleVariant(), product.getQuantity(),
                            product.getDiscount()));
        }

        // Step 3 carries the session token and the delivery, voucher and payment choices; other
        // steps leave them blank.
        if (step == 3) {
            return new CheckoutTracking(step, paymentPromoCode, orderId, total, 0, "",
                    items, trackingId, shippingMethod, shippingType, voucherType,
                    paymentListTitle, paymentMethodOption);
        } else
            return new CheckoutTracking(step, paymentPromoCode, orderId, total, 0, "",
                    items, "", "", "", "", "", "");

    }

    private void sendPaymentReview(CheckoutTracking checkoutReview) {
        if (view == null) return;
        view.showAddressList(checkoutReview);
    }

    private boolean prepareReview() {
        // Sends purchase tracking only when a view exists and always returns true, so callers use
        // it inside filters for its side effect.
        if (view != null) {
            sendTrackingReview();
        }
        return true;
    }

    private void sendTrackingReview() {
        // Nothing is sent before an order exists. buildCartReview is built again for each field
        // passed, from paymentInformation, orderInformation and the selected list and method, so
        // all of them must be set.
        if (orderData == null) return;
        List<PurchasePayloadBuilder.PurchaseProduct> purchaseProductList = new ArrayList<>();
        for (CartProduct product : orderData.getProductList()) {
            purchaseProductList.add(new PurchasePayloadBuilder.PurchaseProduct(
                    product.getProductIdTracking(),
                    product.getName(), product.getVarianId(),
                    Double.parseDouble(product.getAfterDiscountPrice()),
                    product.getBrand(), product.getSubCategory(),
                    product.getTitleVariant(), product.getQuantity(),
                    product.getParentCategory(), product.getCategoryNames(),
                    product.getVariantSku()));
        }

        view.showBankList(new PurchasePayloadBuilder(buildCartReview().getOrder_id(),
                buildCartReview().getTotal(),
                buildCartReview().getFinalDeliveryCost(),
                buildCartReview().getCouponCode(),
                buildCartReview().getDiscountTracking(),
                buildCartReview().getShippingMethod(),
                buildCartReview().getShippingproVider(),
                buildCartReview().getPayment_method(),
                buildCartReview().getPaymentOption(),
                "", purchaseProductList));
    }

    private CartReview buildCartReview() {

        CartReview cr = new CartReview();

        cr.setOrder_id(orderId);
        cr.setTotal(paymentInformation.getTotalPayment());
        cr.setDeliveryCost(paymentInformation.getDeliveryCost());
        cr.setFinalDeliveryCost(paymentInformation.getFinalDeliveryCost());
        cr.setCouponCode(paymentInformation.getCouponCode());
        cr.setDiscount(paymentInformation.getCouponDiscount());
        cr.setShippingMethod(orderInformation.getShippingMethod());
        // One of two literal provider names is used, depending on isGosendActive for the order's
        // sellers.
        cr.setShippingproVider(isGosendActive(0, orderData.getProductReview()) ? "gosend" :
                "regular");
        cr.setPayment_method(selectedPaymentMethodList.getTitle());
        cr.setPaymentOption(getPaymentOptionName(selectedPaymentMethod));
        cr.setCartProducts(orderData.getProductList());
        cr.setDiscountTracking(paymentInformation.getDiscount());

        return cr;
    }

    @Override
    public void navigateNext() {

        // Completes voidSubject and drops every request, but unlike refresh keeps the view and the
        // repositories.
        this.voidSubject.onCompleted();

        subscriptions.clear();
    }


    private void updateCheckoutItems() {
        // Passes the seller-section rows now shown (headers, products, shipping info and totals)
        // to view.showPaymentItems, before rebuildCheckoutItems supplies new ones.
        List<IItem> remaining = new ArrayList<>();
        for (IItem item : view.getItems()) {
            if (item instanceof CheckoutSellerItem ||
                    item instanceof CheckoutProductListItem ||
                    item instanceof ShippingInformationItem ||
                    item instanceof CheckoutTotalItem ||
                    item instanceof CheckoutDetailTotalItem) {
                remaining.add(item);
            }
        }
        view.showPaymentItems(remaining);
    }

    private void rebuildCheckoutItems(int offset) {
        // Builds the same rows as showReviewItems, without the title, and places them at offset
        // through updateItems.
        List<IItem> items = new ArrayList<>();
        List<CheckoutReviewModel> sellers = orderData.getProductReview();

        boolean enableProductDelete = sellers.size() == 1 &&
                sellers.get(0).getCartProductList().size() < 2;

        for (CheckoutReviewModel seller : sellers) {
            items.add(new CheckoutSellerItem(sellerListener, seller.getStoreName(), seller.isSupportO2O(), seller.isSupportGosend()));
            for (CartProduct cartProduct : seller.getCartProductList()) {
                if (cartProduct != null) {
                    items.add(new CheckoutProductListItem(seller.getStoreName(), cartProduct,
                            productListener, enableProductDelete, cartProduct.isSupportO2O(), sellerListener));
                }
            }
            items.add(new ShippingInformationItem(sellerListener, seller));
            items.add(new CheckoutTotalItem(sellerListener, seller.getStoreName(), "Biaya Pengiriman",
                    seller.getCurrencyDeliveryCost()));
            items.add(new CheckoutDetailTotalItem(sellerListener, seller.getStoreName(),
                    seller.getCurrencyTotal()));
        }

        view.hideEmptyState();
        view.updateItems(offset, items);
    }

    // Position right after the shipping item and the item that follows it.
    private int countItemsBeforeShipping() {
        // Example: a shipping item at index 1 gives 3. Without a shipping item the result is the
        // list size.
        int index = 0;
        for (IItem item : view.getItems()) {
            if (item instanceof OneCheckoutShippingItem) {
                return index + 2;
            }
            index++;
        }
        return index;
    }

    private void reloadOrder() {
        // Recreates the order with the address for the chosen delivery; used after declined
        // dialogs, failed card checks and wallet checks.
        if (orderInformation.isShipping())
            createOrder(orderInformation.shippingAddres);
        else createOrder(orderInformation.pickupAddres);
    }

    @Override
    public void showPaymentSuccess(String status, String url, PaymentSuccess result) {
        // "success" with a result sends tracking and shows success, and with a null result does
        // nothing. "time out" and every other status show a dialog with the given text or a
        // default message.
        switch (status) {
            case "success":
                if (result != null) {
                    sendTrackingReview();
                    view.showPaymentSuccess(result);
                }
                break;
            case "time out":
                showPaymentResultDialog(status, TextUtils.isEmpty(url) ?
                        view.getContext().getString(R.string.e_wallet_time_out) : url);
                break;
            default:
                showPaymentResultDialog(status, TextUtils.isEmpty(url) ?
                        view.getContext().getString(R.string.e_wallet_canceled_or_failed) : url);
                break;
        }

    }


    private void showPaymentResultDialog(String status, String codeMessage) {
        subscriptions.remove(dialogSubscription);
        // checkCouponValidity is used here as a plain dialog, with its OK label taken from the
        // payment SDK's resources.
        dialogSubscription = view.checkCouponValidity(false, codeMessage,
                view.getContext().getString(com.midtrans.sdk.corekit.R.string.ok))
                .subscribe(value -> onPaymentTimeout(status, value),
                        e -> handlePaymentResultError(e));

        subscriptions.add(dialogSubscription);
    }

    private void onPaymentTimeout(String status, Boolean result) {
        // The dialog's answer is not used. A time-out checks the wallet status, which recreates
        // the order either way; other statuses recreate it at once.
        validationSubject.onNext(true);
        if (status.equals("time out")) checkWalletStatus();
        else reloadOrder();
    }

    private void handlePaymentResultError(Throwable e) {
        Crashlytics.logException(e);
        view.showTitle("Terjadi kesalahan, silahkan coba lagi");
    }

    private void checkWalletStatus() {
        view.showErrorMessage(view.getContext().getString(R.string.please_wait_message));

        subscriptions.remove(walletStatusSubscription);
        // Requests the payment page with a retry; success and failure both recreate the order.
        walletStatusSubscription = attachRetry(paymentInteractor.getPaymentPage(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onWalletStatusChecked(response),
                        e -> onWalletStatusError(e));
        subscriptions.add(walletStatusSubscription);
    }

    private void onWalletStatusChecked(JsonApiResponse response) {
        reloadOrder();
    }

    private void onWalletStatusError(Throwable e) {
        reloadOrder();
    }

    private static Observable retryOnError(Observable observable,
                                           Throwable throwable) {
        // Subscribes again to the same observable through retryWhen with RetryWithDelay(1, 1000);
        // the throwable is not used.
        return observable.retryWhen(new RetryWithDelay(1, 1000));
    }

    private <T> Observable<T> attachRetry(Observable<T> observable) {
        // On the first error the request switches to that retrying copy.
        return observable.onErrorResumeNext(e -> retryOnError(observable, e));
    }

    private Observable<UrchinTrackingModule> loadUtmModule() {
        // A failure to read the last order id becomes a single null emission, so the payment
        // request still runs, with a null module.
        return paymentInteractor.getLastOrderId()
                .map(l -> buildUtmModule(l))
                .onErrorResumeNext((Throwable e) -> emptyOnError(e));
    }

    private UrchinTrackingModule buildUtmModule(Long expires) {

        // Long.compareTo gives 1 when the stored value is greater than the login time; the cache
        // is then invalidated and null is returned. Example: 2000 against 1000 gives null.
        if (expires.compareTo(utmHelper.getLoginTime()) == 1) {
            utmHelper.invalidate();
            return null;
        }

        UrchinTrackingModule module = new UrchinTrackingModule();
        module.utmSource = utmHelper.getUserId();
        module.utmCampaign = utmHelper.getUserEmail();
        module.utmMedium = utmHelper.getUserPhone();
        module.utmContent = utmHelper.getUserToken();
        return module;
    }

    private static Observable emptyOnError(Throwable throwable) {
        return Observable.just(null);
    }

    private IncreaseCartItemEvent buildIncreaseEvent(CartProduct cartProduct) {

        // Tracking for a quantity increase; null when the product has no id. Every order product
        // is listed with its price truncated to int, and the order total goes through
        // Integer.valueOf. Example: price "12500.75" becomes 12500.
        if (cartProduct == null ||
                TextUtils.isEmpty(cartProduct.getProductId())) {
            return null;
        }

        List<IncreaseCartItemEvent.Product> cartProducts = new ArrayList<>();
        for (CartProduct item : orderData.getProductList()) {
            cartProducts.add(new IncreaseCartItemEvent.Product(item.getId(),
                    item.getProductIdTracking(), (int) Double.parseDouble(item.getAppPrices()),
                    item.getDiscount(), item.getQuantity()));
        }

        IncreaseCartItemEvent item = new IncreaseCartItemEvent(cartProduct.getProductId(),
                cartProduct.getName(),
                TextUtils.isEmpty(cartProduct.getVarianId()) ? "" : cartProduct.getVarianId(),
                ((int) Double.parseDouble(cartProduct.getAfterDiscountPrice())),
                cartProduct.getBrand(), joinCategoryNames(cartProduct.getCategoryNames()),
                cartProduct.getTitleVariant(), cartProduct.getQuantity(), cartProduct.getDiscount(),
                "", cartProducts, Integer.valueOf(orderData.getTotal()), 0, 0, "",
                cartProduct.getImageUrl(), deviceInfo.getUserId(), cartProduct.getVariantSku());
        return item;
    }

    private DecreaseCartItemEvent buildDecreaseEvent(CartProduct cartProduct) {
        // Built the same way as buildIncreaseEvent, without the variant SKU.
        if (cartProduct == null ||
                TextUtils.isEmpty(cartProduct.getProductId())) {
            return null;
        }

        List<DecreaseCartItemEvent.Product> cartProducts = new ArrayList<>();
        for (CartProduct item : orderData.getProductList()) {
            cartProducts.add(new DecreaseCartItemEvent.Product(item.getId(),
                    item.getProductIdTracking(), (int) Double.parseDouble(item.getAppPrices()),
                    item.getDiscount(), item.getQuantity()));
        }

        DecreaseCartItemEvent item = new DecreaseCartItemEvent(cartProduct.getProductId(),
                cartProduct.getName(),
                TextUtils.isEmpty(cartProduct.getVarianId()) ? "" : cartProduct.getVarianId(),
                ((int) Double.parseDouble(cartProduct.getAfterDiscountPrice())),
                cartProduct.getBrand(), joinCategoryNames(cartProduct.getCategoryNames()),
                cartProduct.getTitleVariant(), cartProduct.getQuantity(), cartProduct.getDiscount(),
                "", cartProducts, Integer.valueOf(orderData.getTotal()), 0, 0, "",
                cartProduct.getImageUrl(), deviceInfo.getUserId());
        return item;
    }

    private CartItemRemoval buildRemoveEvent(CartProduct cartProduct) {
        // Built the same way as buildIncreaseEvent, without the variant SKU.
        if (cartProduct == null ||
                TextUtils.isEmpty(cartProduct.getProductId())) {
            return null;
        }

        List<CartItemRemoval.Product> cartProducts = new ArrayList<>();
        for (CartProduct item : orderData.getProductList()) {
            cartProducts.add(new CartItemRemoval.Product(item.getId(),
                    item.getProductIdTracking(), (int) Double.parseDouble(item.getAppPrices()),
                    item.getDiscount(), item.getQuantity()));
        }

        CartItemRemoval item = new CartItemRemoval(cartProduct.getProductId(),
                cartProduct.getName(),
                TextUtils.isEmpty(cartProduct.getVarianId()) ? "" : cartProduct.getVarianId(),
                ((int) Double.parseDouble(cartProduct.getAfterDiscountPrice())),
                cartProduct.getBrand(), joinCategoryNames(cartProduct.getCategoryNames()),
                cartProduct.getTitleVariant(), cartProduct.getQuantity(), cartProduct.getDiscount(),
                "", cartProducts, Integer.valueOf(orderData.getTotal()), 0, 0, "",
                cartProduct.getImageUrl(), deviceInfo.getUserId());
        return item;
    }

    private String joinCategoryNames(List<String> categoryNames) {
        // Joins the names with "/" and adds no trailing separator. Example: ["A", "B", "C"] gives
        // "A/B/C"; a null or empty list gives "".
        String joinedString = "";
        if (categoryNames != null) {
            for (int k = 0; k < categoryNames.size(); k++) {
                joinedString = joinedString.concat(categoryNames.get(k));
                if (k < categoryNames.size() - 1) {
                    joinedString = joinedString.concat("/");
                }
            }
        }
        return joinedString;

    }

    @Override
    public void showMessage(String addressId) {
        subscriptions.remove(selectedAddressSubscription);
        // Loads the addresses again and applies the one with the given id; a null id is filtered
        // out before the lookup.
        selectedAddressSubscription = checkoutInteractor.getAddressesByType()
                .filter(address -> hasSelectedAddress(addressId, address))
                .map(addresses -> findAddressById(addressId, addresses))
                .subscribe(this::setShippingAddress,
                        e -> showLoadError(e));

        subscriptions.add(selectedAddressSubscription);
    }

    private static Boolean hasSelectedAddress(String value, ArrayMap addresses) {
        return value != null;
    }

    private static Address findAddressById(String addressId, ArrayMap addresses) {

        // Matches ids case-insensitively among the shipping addresses and falls back to the first
        // one. An empty list throws from get(0), which ends in showLoadError.
        List<Address> allShipping = (List<Address>) addresses.get("shipping");

        for (int i = 0; i < allShipping.size(); i++) {
            if (allShipping.get(i).getId().equalsIgnoreCase(addressId))
                return allShipping.get(i);
        }
        return allShipping.get(0);
    }

    @Override
    public void setLoading(boolean paymentStatus) {
        // The argument is not used; the payment status is checked.
        checkPaymentStatus();
    }

    /**
     * Discards tracking errors from loadFinalReview.
     */
    private static void ignoreError(Throwable e) {}
}
