/*
 * Drives a top-up payment screen. It holds the cart, the payment-method groups and the discounts
 * applied so far, renders them on a TopUpView3, and routes group clicks to the matching payment
 * screen. Coupon apply and remove calls go through a repository built from the view's API service
 * and run off the main thread. On success, they replace the cart and method groups from the
 * response before re-rendering. Each coupon call cancels its own previous request first and is
 * added to viewModelBag.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import com.lordarix.mmandroid.mmv2.topup.listitems.PaymentMethodListItem;
import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.TopUpCart;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

public class TopUpPresenterImpl extends BaseInjectableFragment implements TopUpView2  {

    private TopUpCart cart;

    private List<PaymentMethodList> paymentMethods;

    private TopUpView3 view;
    private Subscription cartSubscription;
    private Subscription couponSubscription;
    private TopUpRepository repository;
    private SessionCache tracker;
    /**
     * Discounts grow by one entry per successful coupon apply and are emptied only by a successful
     * coupon removal; the same list object is passed to the view each time.
     */
    private List<DiscountModel> discounts = new ArrayList<>();
    private ItemDataConsumer<PaymentMethodListItem, PaymentMethodList> itemClickListener;

    public TopUpPresenterImpl(TopUpView3 view, TopUpCart cart, List<PaymentMethodList> paymentMethods, SessionCache tracker) {
        this.view = view;
        this.cart = cart;
        this.paymentMethods = paymentMethods;
        this.tracker = tracker;

        // Each rendered group item carries this listener, so a click on any group ends up in
        // onPaymentMethodListClicked.
        itemClickListener = new ItemDataConsumer<PaymentMethodListItem, PaymentMethodList>() {
            @Override
            public void accept(PaymentMethodListItem listItem, PaymentMethodList paymentMethodList) {
                onPaymentMethodListClicked(paymentMethodList);
            }
        };
        repository = new TopUpRepositoryImpl(view.getApiService());
    }

    @Override
    public void showLoading() {
        // Does nothing until the constructor or showCart has supplied both the cart and the method
        // groups.
        if (view == null || paymentMethods == null || cart == null) return;

        view.showCart(cart);
        renderPaymentMethods();
    }

    private void renderPaymentMethods() {
        if (view == null) return;

        List<IItem> listItems = new ArrayList<>();
        // With no method groups, the view still receives an empty list.
        if (paymentMethods != null) {
            for (PaymentMethodList paymentMethodList : paymentMethods) {
                listItems.add(new PaymentMethodListItem(paymentMethodList, itemClickListener));
            }
        }
        view.showPaymentMethods(listItems);
    }

    @Override
    public void showCart(TopUpCart cartModel, List<PaymentMethodList> paymentMethods) {
        // The data is stored even when there is no view, so a later showLoading can render it.
        this.cart = cartModel;
        this.paymentMethods = paymentMethods;

        if (view == null)
            return;

        view.showCart(cart);
        renderPaymentMethods();
    }

    public void onPaymentMethodListClicked(PaymentMethodList paymentMethodList) {
        if (view == null || paymentMethodList == null) return;
        // The cart records the group title before dispatch, even for ids that match no case.
        cart.setPaymentMethod(paymentMethodList.getTitle());

        switch (paymentMethodList.getId()) {
            case "bank_transfer":
                view.showBankTransfer(paymentMethodList);
                break;
            case "gratis":
                // The gratis and credit-card groups open directly on their first method, with the
                // current discounts; an empty method list throws IndexOutOfBoundsException.
                view.showGratisPayment(cart, paymentMethodList.getPaymentMethods().get(0), discounts);
                break;
            case "credit_card":
                view.showCreditCardPayment(cart, paymentMethodList.getPaymentMethods().get(0), discounts);
                break;
            case "convenience_store":
                view.showConvenienceStore(paymentMethodList);
                break;
            case "internet_banking":
                view.showInternetBanking(paymentMethodList);
                break;
            default:
                break;
        }
    }

    @Override
    public void showSelectedPaymentMethod(PaymentMethod paymentMethod) {
        // Stores the picked method's title as the cart's bank before showing the gratis screen;
        // showPaymentMethodChanged does the same but clears the bank.
        if (view == null || paymentMethod == null) return;

            cart.setPaymentMethodBank(paymentMethod.getTitle());
            view.showGratisPayment(cart, paymentMethod, discounts);
    }

    @Override
    public void showPaymentMethodChanged(PaymentMethod paymentMethod) {
        if (view == null || paymentMethod == null) return;

        cart.setPaymentMethodBank("");
        view.showGratisPayment(cart, paymentMethod, discounts);
    }

    @Override
    public void hideLoading() {

        if (view == null || cart == null) return;

        // Clears both payment choices on the cart, then shows it with the discounts still applied.
        cart.setPaymentMethod("");
        cart.setPaymentMethodBank("");
        view.showCartWithDiscounts(cart, discounts);
    }

    @Override
    public void showError(String message) {
        // Cancels any pending apply so that only the latest request can update the cart; message
        // is sent as the coupon code for the cart's order and type.
        RxUtil.unsubscribeIfNotNull(cartSubscription);
        cartSubscription = repository.applyCoupon(cart.getOrder_id(), message, cart.getCartType())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberCallback<TopUpResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        String errorMessage = ErrorMessageParser.getErrorMessage(e);
                        view.showError(errorMessage);

                    }

                    @Override
                    public void onNext(TopUpResponse topUpResponse) {
                        if (view == null || topUpResponse == null) return;
                        // The response cart and groups replace the stored ones before the discount
                        // is recorded, so the new entry uses the updated cart's discount and
                        // coupon code.
                        cart = topUpResponse.getCart();
                        paymentMethods = topUpResponse.getPaymentMethods();
                        renderPaymentMethods();
                        discounts.add(new DiscountModel(cart.getDiscount(), cart.getCouponCode()));
                        view.showCouponApplied(cart.getCouponCode());
                        view.showCart(cart);
                    }
                });
        viewModelBag.add(cartSubscription);
    }

    @Override
    public void onCouponApplied() {

        // Removes the coupon currently on the cart; a pending removal is cancelled first,
        // independently of any pending apply.
        RxUtil.unsubscribeIfNotNull(couponSubscription);
        couponSubscription = repository.removeCoupon(cart.getOrder_id(), cart.getCouponCode(), cart.getCartType())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberCallback<TopUpResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        String errorMessage = ErrorMessageParser.getErrorMessage(e);
                        view.showError(errorMessage);

                    }

                    @Override
                    public void onNext(TopUpResponse topUpResponse) {
                        if (view == null || topUpResponse == null) return;
                        cart = topUpResponse.getCart();
                        paymentMethods = topUpResponse.getPaymentMethods();
                        renderPaymentMethods();
                        // On success, every recorded discount is dropped, matching the coupon
                        // cleared in the view.
                        discounts.clear();
                        view.clearCoupon();
                        view.showCart(cart);
                    }
                });
        viewModelBag.add(couponSubscription);
    }

    @Override
    public void showMessage(String message) {

        // When a view is present, this runs the same coupon-apply request as showError.
        if(view == null) return;
        showError(message);
    }

    @Override
    public void onCouponRemoved() {
        injectMembers();
    }

}
