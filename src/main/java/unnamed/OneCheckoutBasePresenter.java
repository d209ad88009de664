package unnamed;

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

/**
 * Shared helpers and event subjects for one-checkout presenters.
 */
public abstract class OneCheckoutBasePresenter {

    protected Subscription loadCartSubscription;
    protected Subscription loadAddressSubscription;
    protected Subscription loadInstallmentSubscription;
    protected Subscription loadCardSubscription;
    protected Subscription loadPaymentMethodSubscription;
    protected Subscription loadReviewSubscription;
    protected Subscription loadPaymentInfoSubscription;
    protected Subscription applyVoucherSubscription;
    protected Subscription applyGratisSubscription;
    protected Subscription confirmOrderSubscription;
    protected Subscription selectPaymentSubscription;
    protected Subscription saveCardSubscription;
    protected Subscription deleteCardSubscription;
    protected Subscription loadBankSubscription;
    protected Subscription loadGosendSubscription;
    protected Subscription loadCourierSubscription;

    /**
     * unsubscribeAll cancels what has been added to this group.
     */
    protected SubscriptionGroup subscriptions = new SubscriptionGroup();

    protected EventSubject<Address> addressSubject = EventSubject.create();
    protected EventSubject<Integer> selectedIndexSubject = EventSubject.create();

    protected EventSubject<AdapterItem> adapterItemSubject = EventSubject.create();
    protected EventSubject<CartProduct> cartProductSubject = EventSubject.create();
    protected EventSubject<CardInfo> cardInfoSubject = EventSubject.create();
    protected EventSubject<Boolean> booleanSubject = EventSubject.create();
    protected EventSubject<String> stringSubject = EventSubject.create();
    protected EventSubject<Integer> installmentIndexSubject = EventSubject.create();
    protected EventSubject<Void> voidSubject = EventSubject.create();
    protected EventSubject<List<CardInfo>> cardListSubject = EventSubject.create();
    protected EventSubject<Boolean> validationSubject = EventSubject.create();
    protected EventSubject<Integer> countSubject = EventSubject.create();
    protected EventSubject<PaymentMethodList> paymentMethodListSubject = EventSubject.create();
    protected EventSubject<PaymentMethod> paymentMethodSubject = EventSubject.create();
    protected EventSubject<PaymentMethod> selectedPaymentMethodSubject = EventSubject.create();
    protected EventSubject<Boolean> flagSubject = EventSubject.create();
    protected EventSubject<Boolean> toggleSubject = EventSubject.create();
    protected EventSubject<Boolean> visibilitySubject = EventSubject.create();
    protected EventSubject<CheckoutReviewModel> reviewSubject = EventSubject.create();
    protected EventSubject<PaymentInformationModel> paymentInfoSubject = EventSubject.create();
    protected EventSubject<List<PaymentMethodInstallment.Bank>> bankListSubject = EventSubject.create();
    protected EventSubject<List<PaymentMethodInstallment.Installment>> installmentListSubject = EventSubject.create();
    protected EventSubject<List<PaymentMethod>> paymentMethodsSubject = EventSubject.create();

    /**
     * The title item reads count, events and state from countSubject, voidSubject and
     * booleanSubject. Pushing to them updates the title.
     */
    protected OneCheckoutTitleItem.TitleSource titleItemListener = new OneCheckoutTitleItem.TitleSource() {

        @Override
        public Observable3<Integer> observeCount() {
            return countSubject;
        }

        @Override
        public Observable3<Void> observeEvents() {
            return voidSubject;
        }

        @Override
        public Observable3<Boolean> observeState() {
            return booleanSubject;
        }
    };

    protected void unsubscribeAll() {
        RxUtil.unsubscribeIfNotNull(subscriptions);
    }

    /**
     * Only a virtual_account method under e_money or internet_banking is allowed. A null method
     * and every other pair give false.
     */
    protected boolean isPaymentMethodAllowed(PaymentMethodList paymentMethodList, PaymentMethod paymentMethod) {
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
     * Sums after-discount price times quantity, then truncates to int. For example, 15000.5 × 2 =
     * 30001.0 gives "30001", and 999.99 × 1 gives "999". An empty list gives "0". Non-numeric
     * strings throw NumberFormatException.
     */
    protected String calculateTotalPrice(List<CheckoutReviewModel> checkoutReviewList) {
        double total = 0;
        for (CheckoutReviewModel review : checkoutReviewList) {
            for (CartProduct product : review.getCartProductList()) {
                double price = Double.parseDouble(product.getAfterDiscountPrice());
                double qty = Double.parseDouble(product.getQuantity());
                total += (price * qty);
            }
        }
        return String.valueOf((int) total);
    }

    /**
     * Maps a payment list id to a numeric type code. Unknown ids give 0.
     */
    protected int getPaymentTypeCode(PaymentMethodList paymentMethodList, PaymentMethod paymentMethod) {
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
                // Gives 1 only when the method itself is bank_transfer, otherwise 8, the same as
                // internet_banking. paymentMethod must be non-null here.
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
     * Fixed labels for four item types. Any other type falls back to the method title.
     */
    protected String getItemTypeLabel(PaymentMethod paymentMethod) {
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
     * True if any item from position onward has active Gosend. Position must be from 0 to size.
     * Recursion depth grows with list length.
     */
    protected boolean hasActiveGosendFrom(int position, List<CheckoutReviewModel> listItems) {
        if (position == listItems.size()) return false;
        if (listItems.get(position).isActiveGosend()) return true;
        return hasActiveGosendFrom(position + 1, listItems);
    }
}
