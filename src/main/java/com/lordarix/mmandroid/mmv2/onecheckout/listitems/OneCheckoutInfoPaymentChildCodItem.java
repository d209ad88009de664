/*
 * Renders one checkout list row for a payment method, keeps its fields and buttons in step with
 * presenter state, and passes the user's input back to that presenter. The constructor selects the
 * first method of the presenter's selected list, builds two click listeners and subscribes to
 * three presenter streams. All of these act on the viewHolder field, which stays null until
 * bindView stores a holder, and the stream filters drop emissions until then. bindView fills the
 * row from the presenter's order data, and later stream values adjust opacity and enabled state.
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
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.AppUtils;
import unnamed.CheckoutContract;
import rx.functions.Func1;
import unnamed.ImageUtils;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class OneCheckoutInfoPaymentChildCodItem extends AbstractItem<OneCheckoutInfoPaymentChildCodItem, OneCheckoutInfoPaymentChildCodItem.ViewHolder> {

    private ViewHolder viewHolder;
    private CheckoutContract.PaymentPresenter presenter;
    private View.OnClickListener changePaymentListener;
    private View.OnClickListener submitListener;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public OneCheckoutInfoPaymentChildCodItem(final CheckoutContract.PaymentPresenter presenter) {
        this.presenter = presenter;

        // Each link of the chain is null-checked and an empty list is skipped, so
        // resetPaymentMethod runs only when at least one method exists, and then with the first
        // one.
        if (this.presenter.getSelectedMethodList() != null &&
                this.presenter.getSelectedMethodList().getPaymentMethods() != null &&
                this.presenter.getSelectedMethodList().getPaymentMethods().size() > 0) {
            this.presenter.resetPaymentMethod(this.presenter.getSelectedMethodList().getPaymentMethods().get(0));
        }

        changePaymentListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the label currently shown on btnChangePayment, which bindView filled from
                // the selected list's title, to setVoucherCode.
                if (viewHolder != null) {
                    presenter.setVoucherCode(viewHolder.btnChangePayment.getText().toString());
                }
            }
        };

        // Release all subscriptions once the presenter signals the end of its lifecycle
        this.subscriptions.add(presenter.clearSession().subscribe(new RxUtil.SimpleSubscriber<Void>() {
            @Override
            public void onCompleted() {
                // Unsubscribes the whole composite, including the clearSession subscription
                // itself, so the session and card-validity callbacks stop touching the row.
                RxUtil.unsubscribeIfNotNull(subscriptions);
            }
        }));

        this.subscriptions.add(
                presenter.isSessionActive()
                        .filter(new Func1<Boolean, Boolean>() {
                            @Override
                            public Boolean call(Boolean aBoolean) {
                                // Emissions that arrive before bindView has stored a holder are
                                // discarded rather than held back, so bindView must set the
                                // initial state itself.
                                return viewHolder != null;
                            }
                        })
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                viewHolder.itemView.setAlpha(aBoolean ? 1f : .25f);
                                AppUtils.setEnabledRecursive(viewHolder.itemView, aBoolean);
                                if (presenter.getOrderData() != null) {
                                    // This runs after the recursive toggle so it decides
                                    // checkoutOvoId last: the field stays disabled once the order
                                    // data reports it verified, even while the session is active.
                                    viewHolder.checkoutOvoId.setEnabled(!presenter.getOrderData().isVerifiedOvo() && aBoolean);
                                }
                            }
                        }));

        this.subscriptions.add(
                presenter.observeCardValidity()
                        .filter(new Func1<Boolean, Boolean>() {
                            @Override
                            public Boolean call(Boolean aBoolean) {
                                return viewHolder != null;
                            }
                        }).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean state) {
                        // This is the path by which the submit button can be enabled again after
                        // the submit listener disables it.
                        viewHolder.checkoutSubmitFinish.setEnabled(state);
                    }
                }));

        submitListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder != null) {
                    // Both values are read untrimmed, so leading spaces count toward the length
                    // and the first-character check.
                    String mb = viewHolder.checkoutPhoneNumber.getText().toString();
                    String ovo = viewHolder.checkoutOvoId.getText().toString();

                    // Phone number must have 6 to 14 characters and start with "0" or "+"
                    if (mb.length() == 0) {
                        presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.phone_number_required));
                        return;
                    } else if (mb.length() > 14 || mb.length() < 6 ||
                            (!mb.subSequence(0, 1).toString().equals("0") && !mb.subSequence(0, 1).toString().equals("+"))) {
                        presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.address_phone_number_wrong_error));
                        return;
                    }

                    // The agreement is checked only after the phone passes, so each click reports
                    // at most one message.
                    if (!viewHolder.checkoutAgreement.isChecked()) {
                        presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.cod_agreement_required));
                        return;
                    }

                    // Submit is disabled before applyCoupon receives both values. The
                    // checkoutOvoId text is passed unchecked, even when empty.
                    viewHolder.checkoutSubmitFinish.setEnabled(false);
                    presenter.applyCoupon(mb, ovo);
                }
            }
        };

    }

    @Override
    public int getType() {
        // Hashing the class gives every instance of this item the same view type, so the adapter
        // can reuse holders across them.
        return OneCheckoutInfoPaymentChildCodItem.class.hashCode();
    }

    @Override
    public void bindView(ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        // A new holder replaces any earlier one, and the listeners and stream callbacks always act
        // on this field.
        this.viewHolder = viewHolder;

        viewHolder.btnChangePayment.setText(presenter.getSelectedMethodList() != null ? presenter.getSelectedMethodList().getTitle() : null);
        viewHolder.btnChangePayment.setOnClickListener(changePaymentListener);
        viewHolder.checkoutSubmitFinish.setOnClickListener(submitListener);

        if (presenter.getOrderData() != null) {
            viewHolder.checkoutPhoneNumber.setText(presenter.getOrderData().getShippingPhoneNumber());
            viewHolder.checkoutOvoId.setText(presenter.getOrderData().getOvoId());
        }

        // Applies the same opacity and enabled rules as the isSessionActive callback, but driven
        // by hasSelectedPayment at bind time, because emissions filtered out before binding are
        // lost.
        viewHolder.itemView.setAlpha(presenter.hasSelectedPayment() ? 1f : .25f);
        AppUtils.setEnabledRecursive(viewHolder.itemView, presenter.hasSelectedPayment());

        if (presenter.getOrderData() != null) {
            viewHolder.checkoutOvoId.setEnabled(!presenter.getOrderData().isVerifiedOvo() && presenter.hasSelectedPayment());
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_one_checkout_info_payment_cash_on_delivery;
    }

    @Override
    public ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.btnChangePaymentMethod) RobotoMediumTextView btnChangePayment;
        @Bind(R.id.messageInformation) RobotoRegularTextView messageInformation;
        @Bind(R.id.checkoutPhoneNumber) RobotoMediumEditTextView checkoutPhoneNumber;
        @Bind(R.id.wrapperCheckoutOvoId) LinearLayout wrapperCheckoutOvoId;
        @Bind(R.id.checkoutOvoId) RobotoMediumEditTextView checkoutOvoId;
        @Bind(R.id.checkoutAgreement) RobotoRegularCheckBox checkoutAgreement;
        @Bind(R.id.checkoutSubmitFinish) AppCompatButton checkoutSubmitFinish;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Integer division of the screen height by 11: a 1920 px screen gives a 174 px message
            // area. ButterKnife.bind must run first because it sets messageInformation.
            messageInformation.getLayoutParams().height = ImageUtils.getScreenHeight(itemView.getContext()) / 11;
        }
    }
}
