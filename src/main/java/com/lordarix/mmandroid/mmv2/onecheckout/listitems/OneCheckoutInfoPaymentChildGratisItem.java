/*
 * A FastAdapter list item for the checkout's payment step that collects a phone number and a
 * checkoutOvoId value, requires the agreement checkbox, and submits them to the payment presenter.
 * The constructor picks the first method of the presenter's selected list, then subscribes to the
 * presenter's session and validity streams. These streams and the submit listener act on the
 * holder that bindView stores, so nothing reaches the views before the first bind. Submit
 * validates input locally and reports the first failure through checkPaymentStatus instead of
 * calling applyCoupon.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import rx.functions.Action1;
import unnamed.AppUtils;
import unnamed.CheckoutContract;
import unnamed.ImageUtils;
import rx.functions.Func1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class OneCheckoutInfoPaymentChildGratisItem extends
        AbstractItem<OneCheckoutInfoPaymentChildGratisItem, OneCheckoutInfoPaymentChildGratisItem.ViewHolder> {
    private CheckoutContract.PaymentPresenter checkoutInfo;
    private View.OnClickListener submitClickListener;
    private ViewHolder viewHolder;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public OneCheckoutInfoPaymentChildGratisItem(final CheckoutContract.PaymentPresenter checkoutInfo) {
        this.checkoutInfo = checkoutInfo;
        // A null selected list, null methods or an empty list leaves the presenter's payment
        // method untouched.
        if (checkoutInfo.getSelectedMethodList() != null && checkoutInfo.getSelectedMethodList().getPaymentMethods() != null
                && checkoutInfo.getSelectedMethodList().getPaymentMethods().size() > 0) {
            checkoutInfo.resetPaymentMethod(
                    checkoutInfo.getSelectedMethodList().getPaymentMethods().get(0));
        }

        subscriptions.add(checkoutInfo.clearSession().subscribe(new RxUtil.SimpleSubscriber<Void>() {
            @Override
            public void onCompleted() {
                RxUtil.unsubscribeIfNotNull(subscriptions);
            }
        }));

        // Updates are only applied while a view holder is bound
        subscriptions.add(checkoutInfo.isSessionActive().filter(new Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean aBoolean) {
                return viewHolder != null;
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean enabled) {
                // An inactive session dims the row to a quarter opacity and disables every view in
                // it, and an active one restores full opacity.
                viewHolder.itemView.setAlpha(enabled ? 1.0f : 0.25f);
                AppUtils.setEnabledRecursive(viewHolder.itemView, enabled);
            }
        }));

        subscriptions.add(checkoutInfo.observeCardValidity().filter(new Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean aBoolean) {
                return viewHolder != null;
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean validity) {
                viewHolder.checkoutSubmitFinish.setEnabled(validity);
            }
        }));

        submitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder != null) {
                    String phoneNumber = viewHolder.checkoutPhoneNumber.getText().toString();
                    String ovoId = viewHolder.checkoutOvoId.getText().toString();

                    // Checks run in order and stop at the first failure, so an empty number
                    // reports only the required message, not the format error.
                    if (phoneNumber.length() == 0) {
                        checkoutInfo.checkPaymentStatus(viewHolder.itemView.getContext()
                                .getString(R.string.phone_number_required));
                        return;
                    }

                    // The number must be 6 to 14 characters and start with "0" or "+": "0812345"
                    // passes, "812345" fails on its first character, and a 15-digit number fails
                    // on length. Length is tested first, so subSequence never sees a string
                    // shorter than 6.
                    if (phoneNumber.length() > 14 || phoneNumber.length() < 6
                            || (!phoneNumber.subSequence(0, 1).toString().equals("0") && !phoneNumber
                            .subSequence(0, 1).toString().equals("+"))) {
                        checkoutInfo.checkPaymentStatus(viewHolder.itemView.getContext()
                                .getString(R.string.address_phone_number_wrong_error));
                        return;
                    }

                    if (!viewHolder.checkoutAgreement.isChecked()) {
                        checkoutInfo.checkPaymentStatus(viewHolder.itemView.getContext()
                                .getString(R.string.cod_agreement_required));
                        return;
                    }

                    // The button stays disabled until the validity stream emits true.
                    viewHolder.checkoutSubmitFinish.setEnabled(false);
                    checkoutInfo.applyCoupon(phoneNumber, ovoId);
                }
            }
        };
    }

    @Override
    public int getType() {
        // The class hash is the view type, so every instance of this item shares one type and one
        // layout.
        return OneCheckoutInfoPaymentChildGratisItem.class.hashCode();
    }

    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        // Kept so the subscriptions and the click listener reach the current views, and only the
        // most recently bound holder is held.
        this.viewHolder = viewHolder;

        viewHolder.checkoutSubmitFinish.setOnClickListener(submitClickListener);
        if (checkoutInfo.getOrderData() != null) {
            viewHolder.checkoutPhoneNumber.setText(checkoutInfo.getOrderData().getShippingPhoneNumber());
            viewHolder.checkoutOvoId.setText(checkoutInfo.getOrderData().getOvoId());
        }

        // Uses the same dimming rule as the session stream, but takes it from hasSelectedPayment
        // so a freshly bound row matches the current state.
        viewHolder.itemView.setAlpha(checkoutInfo.hasSelectedPayment() ? 1.0f : 0.25f);
        AppUtils.setEnabledRecursive(viewHolder.itemView, checkoutInfo.hasSelectedPayment());

        // Runs after the recursive enable so that it overrides it for checkoutOvoId, which stays
        // editable only when the order is not verified and a payment is selected.
        if (checkoutInfo.getOrderData() != null) {
            viewHolder.checkoutOvoId.setEnabled(!checkoutInfo.getOrderData().isVerifiedOvo()
                    && checkoutInfo.hasSelectedPayment());
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_one_checkout_info_payment_gratis;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.messageInformation)
        RobotoRegularTextView messageInformation;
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
            // Sets the message area to one eleventh of the screen height using integer division: a
            // reported height of 1920 gives 174.
            messageInformation.getLayoutParams().height = ImageUtils
                    .getScreenHeight(view.getContext()) / 11;
        }
    }
}
