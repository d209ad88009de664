/*
 * Shared base for checkout presenters. It holds the subscriptions and PublishSubjects that
 * subclasses use to pass checkout events, and helpers that classify payment choices and summarize
 * review items. The title item source hands out three of these subjects, so whatever a subclass
 * emits on countSubject, voidSubject or booleanSubject reaches the title item. Subscriptions added
 * to the composite are released together by unsubscribeAll; the individually named Subscription
 * fields are separate from it unless a subclass adds them.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import rx.subjects.PublishSubject;
import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutTitleItem;
import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.CardInfo;
import com.lordarix.module.network.jsonapi.model.CartProduct;
import com.lordarix.module.network.jsonapi.model.CheckoutReviewModel;
import com.lordarix.module.network.jsonapi.model.PaymentInformationModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;

import java.util.List;

public abstract class OneCheckoutBasePresenter {

    protected Subscription cartSubscription;
    protected Subscription addressSubscription;
    protected Subscription orderItemSubscription;
    protected Subscription cardInfoSubscription;
    protected Subscription paymentListSubscription;
    protected Subscription deliverySubscription;
    protected Subscription paymentCostSubscription;
    protected Subscription couponSubscription;
    protected Subscription paymentReloadSubscription;
    protected Subscription orderSubscription;
    protected Subscription walletStatusSubscription;
    protected Subscription creditCardSubscription;
    protected Subscription cartUpdateSubscription;
    protected Subscription dialogSubscription;
    protected Subscription delayedUpdateSubscription;
    protected Subscription selectedAddressSubscription;

    protected CompositeSubscription subscriptions = new CompositeSubscription();

    protected PublishSubject<Address> addressSubject = PublishSubject.create();
    protected PublishSubject<Integer> selectedIndexSubject = PublishSubject.create();

    protected PublishSubject<IItem> paymentItemSubject = PublishSubject.create();
    protected PublishSubject<CartProduct> cartProductSubject = PublishSubject.create();
    protected PublishSubject<CardInfo> cardInfoSubject = PublishSubject.create();
    protected PublishSubject<Boolean> booleanSubject = PublishSubject.create();
    protected PublishSubject<String> stringSubject = PublishSubject.create();
    protected PublishSubject<Integer> installmentIndexSubject = PublishSubject.create();
    protected PublishSubject<Void> voidSubject = PublishSubject.create();
    protected PublishSubject<List<CardInfo>> cardListSubject = PublishSubject.create();
    protected PublishSubject<Boolean> validationSubject = PublishSubject.create();
    protected PublishSubject<Integer> countSubject = PublishSubject.create();
    protected PublishSubject<PaymentMethodList> paymentMethodListSubject = PublishSubject.create();
    protected PublishSubject<PaymentMethod> paymentMethodSubject = PublishSubject.create();
    protected PublishSubject<PaymentMethod> selectedPaymentMethodSubject = PublishSubject.create();
    protected PublishSubject<Boolean> flagSubject = PublishSubject.create();
    protected PublishSubject<Boolean> toggleSubject = PublishSubject.create();
    protected PublishSubject<Boolean> visibilitySubject = PublishSubject.create();
    protected PublishSubject<CheckoutReviewModel> reviewSubject = PublishSubject.create();
    protected PublishSubject<PaymentInformationModel> paymentInfoSubject = PublishSubject.create();
    protected PublishSubject<List<PaymentMethodInstallment.Bank>> bankListSubject = PublishSubject.create();
    protected PublishSubject<List<PaymentMethodInstallment.Installment>> installmentListSubject = PublishSubject.create();
    protected PublishSubject<List<PaymentMethod>> paymentMethodsSubject = PublishSubject.create();

    /**
     * Exposes the shared subjects as plain Observables, so the title item can listen but cannot
     * emit on them.
     */
    protected OneCheckoutTitleItem.TitleSource titleItemListener = new OneCheckoutTitleItem.TitleSource() {

        @Override
        public Observable<Integer> observeCount() {
            return countSubject;
        }

        @Override
        public Observable<Void> clearSession() {
            return voidSubject;
        }

        @Override
        public Observable<Boolean> isSessionActive() {
            return booleanSubject;
        }
    };

    protected void unsubscribeAll() {
        // This field is never replaced, and RxJava unsubscribes anything added to an already
        // unsubscribed composite at once.
        RxUtil.unsubscribeIfNotNull(subscriptions);
    }

    /**
     * True only for a virtual_account method under the e_money or internet_banking lists, and a
     * null method gives false; for example, list bank_transfer with virtual_account gives false.
     */
    protected boolean isRedirectPayment(PaymentMethodList paymentMethodList, PaymentMethod paymentMethod) {
        boolean isAllowed = false;
        if (paymentMethod == null) {
            isAllowed = false;
        } else {
            if (paymentMethodList.getId().equals("e_money") && paymentMethod.getPaymentMethod().equals("virtual_account")) {
                isAllowed = true;
            } else if (paymentMethodList.getId().equals("internet_banking") && paymentMethod.getPaymentMethod().equals("virtual_account")) {
                isAllowed = true;
            }
        }
        return isAllowed;
    }

    /**
     * Sums discounted price times quantity over every product of every review, parsing both from
     * strings, so a value that is not a number throws NumberFormatException.
     */
    protected String calculateTotal(List<CheckoutReviewModel> checkoutReviewList) {
        double total = 0;
        for (CheckoutReviewModel review : checkoutReviewList) {
            for (CartProduct product : review.getCartProductList()) {
                double price = Double.parseDouble(product.getAfterDiscountPrice());
                double qty = Double.parseDouble(product.getQuantity());
                total += (price * qty);
            }
        }
        // The cast truncates toward zero: 1500.75 x 2 plus 999.5 x 1 gives 4001.0 and returns
        // "4001", while 10.9 alone returns "10".
        return String.valueOf((int) total);
    }

    /**
     * Maps a payment list id to a numeric option code, and unknown ids give 0; bank_transfer
     * depends on the chosen method, giving 1 for method bank_transfer and 8 otherwise, the same
     * code as internet_banking.
     */
    protected int applyPaymentMethodList(PaymentMethodList paymentMethodList, PaymentMethod paymentMethod) {
        switch (paymentMethodList.getId()) {
            case "gratis":
                return 4;
            case "credit_card":
                return 3;
            case "indomaret":
                return 5;
            case "internet_banking": {
                return 8;
            }
            case "bank_transfer": {
                // paymentMethod is read only in this case, so it may be null for every other id
                // but must be set for bank_transfer.
                return paymentMethod.getPaymentMethod().equals("bank_transfer") ? 1 : 8;
            }
            case "cod": {
                return 2;
            }
            case "pos_pay":
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Known item types map to fixed labels; any other type falls back to the method's own title.
     */
    protected String getPaymentOptionName(PaymentMethod paymentMethod) {
        switch (paymentMethod.getType()) {
            case "installment_item":
                return "installment";
            case "credit_card_item":
                return "credit card";
            case "gratis_item":
                return "Gratis";
            case "cod_item":
                return "COD";
            default:
                return paymentMethod.getTitle();
        }
    }

    /**
     * Recurses from position to the end and returns true at the first review with Gosend active.
     * For example, with three items and only index 2 active, a call with 0 recurses through 0, 1
     * and 2 and returns true, while starting at size returns false at once.
     */
    protected boolean isGosendActive(int position, List<CheckoutReviewModel> listItems) {
        if (position == listItems.size()) return false;
        if (listItems.get(position).isActiveGosend()) return true;
        return isGosendActive(position + 1, listItems);
    }
}
