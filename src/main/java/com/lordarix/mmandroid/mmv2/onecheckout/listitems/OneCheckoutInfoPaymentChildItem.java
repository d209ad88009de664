/*
 * Shows the payment step of one-page checkout as a single list row: a nested list of payment
 * methods, a button carrying the method list's title, phone and Ovo id fields, an agreement
 * checkbox and a submit button. The constructor builds the child items from the presenter's
 * selected method list and subscribes to presenter streams. Those subscribers write into whichever
 * holder bindView last stored in viewHolder. bindView refills that holder from the cached
 * paymentItems and buttonTitle and attaches the click listeners. Submitting validates the inputs
 * and, if they pass, passes phone number and Ovo id to presenter.applyCoupon.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;

import java.util.ArrayList;
import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.IItem;
import unnamed.AppUtils;
import unnamed.CheckoutContract;
import rx.functions.Func1;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class OneCheckoutInfoPaymentChildItem extends AbstractItem<OneCheckoutInfoPaymentChildItem, OneCheckoutInfoPaymentChildItem.ViewHolder> {
    /**
     * Holds every subscription made in the constructor; when clearSession completes, all of them
     * are unsubscribed together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private CheckoutContract.PaymentPresenter checkoutData;
    private View.OnClickListener changePaymentListener;
    private View.OnClickListener submitListener;
    private PaymentMethod selectedPayment;
    private List<IItem> paymentItems = new ArrayList<>();
    private String buttonTitle;

    /**
     * Last holder passed to bindView, or null before the first bind. Listeners and stream
     * subscribers check it before touching views, and nothing here resets it.
     */
    private OneCheckoutInfoPaymentChildItem.ViewHolder viewHolder;

    public OneCheckoutInfoPaymentChildItem(final CheckoutContract.PaymentPresenter presenter) {
        this.checkoutData = presenter;
        changePaymentListener = new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(viewHolder != null) {
                    // The text currently shown on the change button is what gets forwarded to
                    // setVoucherCode.
                    presenter.setVoucherCode(viewHolder.btnChangePayment.getText().toString());
                }
            }
        };
        // Runs before any bind, so viewHolder is null at this point. Only paymentItems,
        // selectedPayment and the presenter's chosen method are set up here. buttonTitle falls
        // back to the fixed label when the list or its title is null or empty.
        applyPaymentList(presenter.getSelectedMethodList());
        buttonTitle = (presenter.getSelectedMethodList() != null &&
                !TextUtils.isEmpty(presenter.getSelectedMethodList().getTitle())) ?
                presenter.getSelectedMethodList().getTitle(): "Pilih Metode Pembayaran";

        // The filter drops emissions that arrive before a holder is bound, and the list inside
        // them is dropped too. paymentItems keeps its earlier contents until a later emission gets
        // through.
        subscriptions.add(presenter.observePaymentMethodList()
                .filter(new Func1<PaymentMethodList, Boolean>() {
                    @Override
                    public Boolean call(PaymentMethodList paymentMethodList) {
                        return viewHolder != null;
                    }
                })
                .subscribe(new Action1<PaymentMethodList>() {
                    @Override
                    public void call(PaymentMethodList paymentMethodList) {
                        // An id of "convenience_store" selects the dedicated heading; any other id
                        // uses payment_choice.
                        viewHolder.titleListPayment.setText((paymentMethodList.getId().equals("convenience_store"))?viewHolder.itemView.getContext().getString(R.string.payment_choice_convenience_store):viewHolder.itemView.getContext().getString(R.string.payment_choice));

                        // With a holder bound, applyPaymentList clears paymentItems first, so the
                        // child adapter below is emptied and refilled with only this list's
                        // methods.
                        applyPaymentList(paymentMethodList);
                        // This recomputation replaces the raw title that applyPaymentList just
                        // set, using the fallback label when that title is empty.
                        buttonTitle = (paymentMethodList != null &&
                                !TextUtils.isEmpty(paymentMethodList.getTitle())) ?
                                paymentMethodList.getTitle() : "Pilih Metode Pembayaran";
                        viewHolder.btnChangePayment.setText(buttonTitle);
                        viewHolder.childAdapter.clear();
                        viewHolder.childAdapter.add(paymentItems);
                    }
                }));
        subscriptions.add(presenter.isSessionActive()
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean aBoolean) {
                        return viewHolder != null;
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // true leaves the row fully opaque and enabled; false dims it to 25%
                        // opacity and disables it through setEnabledRecursive.
                        viewHolder.itemView.setAlpha(aBoolean? 1f : 0.25f);
                        AppUtils.setEnabledRecursive(viewHolder.itemView, aBoolean);
                    }
                }));
        this.subscriptions.add(presenter.clearSession().subscribe((new RxUtil.SimpleSubscriber<Void>() {
            @Override
            public void onCompleted() {
                // Once clearSession completes, every subscription in the set is unsubscribed, this
                // one included, and the item stops reacting to presenter updates.
                RxUtil.unsubscribeIfNotNull(subscriptions);
            }
        })));
        subscriptions.add(presenter.observeCardValidity()
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean b) {
                        return viewHolder != null;
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // The submit button follows card validity. It is also switched off by
                        // applyPaymentList and by a click that passes validation.
                        viewHolder.checkoutSubmitFinish.setEnabled(aBoolean);
                    }
                }));
        submitListener = new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(viewHolder != null) {
                    if (checkoutData.getSelectedPaymentMethod() == null) {
                        //Show message
                        presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.payment_method_selection_required));
                        return;
                    }
                    // Checks run in order: method chosen, phone present, phone format, agreement
                    // ticked. Each failure reports through checkPaymentStatus and returns, so only
                    // the first problem is shown. ovoId is passed on without any check.
                    String phoneNumber = viewHolder.checkoutPhoneNumber.getText().toString();
                    String ovoId = viewHolder.checkoutOvoId.getText().toString();
                    // An empty field is caught here so it gets its own message before the format
                    // check.
                    if (phoneNumber.length() == 0) {
                        presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.phone_number_required));
                        return;
                    }
                    // Phone number must be 6 to 14 characters and start with "0" or "+"
                    if ((phoneNumber.length() > 14 || phoneNumber.length() < 6) ||
                            (!phoneNumber.subSequence(0, 1).toString().equals("0") &&
                                    !phoneNumber.subSequence(0, 1).toString().equals("+"))) {
                        presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.address_phone_number_wrong_error));
                        return;
                    }
                    if (!viewHolder.checkoutAgreement.isChecked()) {
                        presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.cod_agreement_required));
                        return;
                    }
                    // Switched off before applyCoupon so a second tap cannot submit again; it
                    // comes back on when observeCardValidity emits true.
                    viewHolder.checkoutSubmitFinish.setEnabled(false);
                    presenter.applyCoupon(phoneNumber, ovoId);
                }
            }
        };
    }

    @Override
    public int getType() {
        // Every instance returns the same type id, so FastAdapter treats them as one view type and
        // may give one instance a holder that another instance filled.
        return OneCheckoutInfoPaymentChildItem.class.hashCode();
    }

    /**
     * Picks the default method, builds one child item per method, then calls the presenter's reset
     * followed by set with that method. getPaymentMethods is read on mPaymentList whether or not a
     * holder is bound.
     */
    private void applyPaymentList(PaymentMethodList mPaymentList) {
        if (viewHolder != null) {
            buttonTitle = mPaymentList.getTitle();
            viewHolder.btnChangePayment.setText(buttonTitle);
            // Submit stays off until observeCardValidity next emits true.
            viewHolder.checkoutSubmitFinish.setEnabled(false);
            paymentItems.clear();
        }
        this.selectedPayment = findDefaultPayment(mPaymentList);
        paymentItems.addAll(buildPaymentItems(0, new ArrayList<IItem>(),
                checkoutData, selectedPayment, mPaymentList.getPaymentMethods()));
        this.checkoutData.resetPaymentMethod(selectedPayment);
        this.checkoutData.setPaymentMethod(selectedPayment);
    }

    /**
     * Appends one child item per method, from index start to the end, into result and returns
     * result; an empty list returns it unchanged. The selected flag compares references, so only
     * the exact object from findDefaultPayment is marked, and a null selection marks none.
     * Recursion depth equals the list size.
     */
    private List<IItem> buildPaymentItems(int start, List<IItem> result, CheckoutContract.PaymentPresenter mCheckoutData, PaymentMethod selectedPaymentMethod, List<PaymentMethod> paymentMethods) {
        if (start == paymentMethods.size()) {
            return result;
        } else {
            OneCheckoutPaymentChildSelectedPaymentItem item = new OneCheckoutPaymentChildSelectedPaymentItem(mCheckoutData, paymentMethods.get(start), paymentMethods.get(start) == selectedPaymentMethod);
            result.add(item);
            return buildPaymentItems(start + 1, result, mCheckoutData, selectedPaymentMethod, paymentMethods);
        }
    }

    // Returns an enabled default payment method if present, otherwise the first enabled one
    private PaymentMethod findDefaultPayment(PaymentMethodList mPaymentList) {
        PaymentMethod payment = null;
        // Walks from the end. For [A enabled, B enabled+default, C enabled], C is remembered
        // first, then B is default and is returned. With no default, the loop ends on the
        // lowest-index enabled method, and with none enabled it returns null.
        for (int i = mPaymentList.getPaymentMethods().size() - 1; i >= 0; i--) {
            if (mPaymentList.getPaymentMethods().get(i).isEnablePayment()) {
                payment = mPaymentList.getPaymentMethods().get(i);
                if (mPaymentList.getPaymentMethods().get(i).isdefaultPayment()) {
                    return mPaymentList.getPaymentMethods().get(i);
                }
            }
        }
        return payment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_one_checkout_info_payment_child;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder owns its child adapter, so the nested list travels with the holder when rows
         * are recycled.
         */
        private FastItemAdapter<IItem> childAdapter = new FastItemAdapter<>();

        @Bind(R.id.titleListSelectedPayment)
        RobotoRegularTextView titleListPayment;

        @Bind(R.id.frgCheckoutpayment_bank)
        RecyclerView mRecyclerView;

        @Bind(R.id.btnChangePaymentMethods)
        RobotoMediumTextView btnChangePayment;

        @Bind(R.id.checkoutPhoneNumber)
        RobotoMediumEditTextView checkoutPhoneNumber;

        @Bind(R.id.wrapperCheckoutOvoId)
        LinearLayout wrapperCheckoutOvoId;

        @Bind(R.id.checkoutOvoId)
        RobotoMediumEditTextView checkoutOvoId;

        @Bind(R.id.checkoutAgreement)
        RobotoRegularCheckBox checkoutAgreement;

        @Bind(R.id.checkoutSubmitFinish)
        AppCompatButton checkoutSubmitFinish;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Nested scrolling is off so the inner list does not scroll on its own and scroll
            // gestures go to the outer checkout list.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            mRecyclerView.setNestedScrollingEnabled(false);
            // Stable ids are set before the adapter is attached, because RecyclerView refuses to
            // change them once observers are registered.
            childAdapter.setHasStableIds(true);
            mRecyclerView.setAdapter(childAdapter);
        }
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(ViewHolder mViewHolder, List<Object> payloads) {
        super.bindView(mViewHolder, payloads);
        // Stored so the click listeners and stream subscribers created in the constructor update
        // this holder.
        this.viewHolder = mViewHolder;
        mViewHolder.titleListPayment.setText((checkoutData.getSelectedMethodList().getId().equals("convenience_store"))
                ?mViewHolder.itemView.getContext().getString(R.string.payment_choice_convenience_store):mViewHolder.itemView.getContext().getString(R.string.payment_choice));
        // The holder is refilled on every bind, so a holder that was filled earlier by another
        // instance shows this item's payment methods.
        mViewHolder.childAdapter.clear();
        // Nothing is added when no methods were built, leaving the nested list empty.
        if (paymentItems.size()>0) {
            mViewHolder.childAdapter.add(paymentItems);
        }
        mViewHolder.btnChangePayment.setText(buttonTitle);
        mViewHolder.btnChangePayment.setOnClickListener(changePaymentListener);
        mViewHolder.checkoutSubmitFinish.setOnClickListener(submitListener);
        // Prefills phone and Ovo id from existing order data when there is any.
        if (checkoutData.getOrderData() != null) {
            mViewHolder.checkoutPhoneNumber.setText(checkoutData.getOrderData().getShippingPhoneNumber());
            mViewHolder.checkoutOvoId.setText(checkoutData.getOrderData().getOvoId());
        }
        // Same dimming and recursive enabling as the session stream, but driven by whether a
        // payment is selected.
        mViewHolder.itemView.setAlpha(checkoutData.hasSelectedPayment() ? 1f : 0.25f);
        AppUtils.setEnabledRecursive(mViewHolder.itemView, checkoutData.hasSelectedPayment());
        if (checkoutData.getOrderData() != null) {
            // Runs after setEnabledRecursive, so for the Ovo id field it wins. The field stays
            // editable only while the order's Ovo is unverified and a payment is selected.
            mViewHolder.checkoutOvoId.setEnabled(!checkoutData.getOrderData().isVerifiedOvo() && checkoutData.hasSelectedPayment());
        }
    }
}
