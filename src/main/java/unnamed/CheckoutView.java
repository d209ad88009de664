/*
 * Declares what the checkout screen must offer: an Android Context, FastAdapter IItem lists for
 * items, payment and summary rows, dialogs and messages, navigation between review and payment,
 * and display of addresses, cards and payment methods. It extends OneCheckoutView.
 * CheckoutFactory.create takes it as the view OneCheckoutPresenter is built with.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import rx.Observable;
import android.content.Context;

import com.lordarix.mmandroid.mmv2.onecheckout.model.PaymentCreditCardInformation;
import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.CardInfo;
import com.lordarix.module.network.jsonapi.model.CreditCard;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.PaymentSuccess;

import java.util.HashMap;
import java.util.List;

public interface CheckoutView extends OneCheckoutView {

    Context getContext();

    void showItems(List<IItem> items);

    void showTitle(String title);

    void showPriceBreakdown(String title, String price);

    void hideProgressDialog();

    void showNotice(String notice);

    void showWarning(String warning);

    void showBillingAddress(Address address);

    void showPickupAddress(Address pickupAddress);

    void showAddressItem(IItem addressItem);

    void showAlert(String data, String text);

    void setPaymentVisible(boolean visible);

    void goBack();

    void finishView();

    void navigateToPayment();

    void navigateToReview();

    void openNewAddressEditor();

    void showErrorMessage(String errorMessage);

    /**
     * Returns an Observable<Boolean> and takes an errorMessage, the same extra argument
     * CartApi.applyCoupon turns into an error for an empty label.
     */
    Observable<Boolean> checkCouponValidity(boolean isAddCoupon, String couponLabel, String errorMessage);

    void showEmptyState();

    void hideEmptyState();

    /**
     * Supplies the order id as a String, the form PaymentPresenter methods such as
     * checkPaymentStatus take.
     */
    String getOrderId();
    void showStatusLabel(String newStatus);

    void showMessageDialog(String cardVerified, String s);

    void updateItems(int position, List<IItem> items);

    void showShippingAddress(Address address);

    void showCreditCard(CreditCard creditCard, String text, PaymentCreditCardInformation information);

    void showPaymentSuccess(PaymentSuccess success);

    void updateItem(IItem item);

    void showPaymentMethod(String title, String text, PaymentMethod method);

    void showConfirmation(String title, String message, Boolean cancelable);

    void showPaymentMethods(String title, List<PaymentMethodList> methodLists);

    /**
     * Mirrors CheckoutContract.submitCreditCard parameter for parameter, so a caller can forward
     * its arguments unchanged.
     */
    void openCreditCardPayment(HashMap<String, String> params, String secureCode, String storedCard,
                               String cardType, PaymentCreditCardInformation information);

    void showPaymentItems(List<IItem> items);

    void showSummaryItems(List<IItem> items);

    /**
     * Unlike CheckoutContract.showCards, this also takes the id of the card to mark as selected.
     */
    void showCards(List<CardInfo> cards, String selectedId);

    /**
     * Keeps only the first row and always returns true.
     */
    boolean removeItemsAfterFirst();

    List<IItem> getItems();

}
