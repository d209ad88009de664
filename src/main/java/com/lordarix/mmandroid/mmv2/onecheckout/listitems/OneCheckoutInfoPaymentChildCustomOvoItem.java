/*
 * Builds a RecyclerView list item that collects a phone number and an id for a selected payment
 * method, validates them and passes them to the payment presenter. The constructor reads presenter
 * state and preselects the first payment method. It also builds the click listeners and subscribes
 * to the presenter's session and card-validity streams. bindViewHolder records the holder and
 * wires the listeners to its views. Every listener and stream callback checks that holder is set
 * before touching a view. The subscriptions stay active until presenter.clearSession completes.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.graphics.ColorMatrixColorFilter;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.AppUtils;
import unnamed.CheckoutContract;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class OneCheckoutInfoPaymentChildCustomOvoItem extends AbstractItem<OneCheckoutInfoPaymentChildCustomOvoItem, OneCheckoutInfoPaymentChildCustomOvoItem.ViewHolder> {
    /**
     * Collects the three stream subscriptions from the constructor so that they can all be
     * cancelled together when clearSession completes.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * This stays null until bindViewHolder runs, and each later bind replaces it, so callbacks
     * always act on the most recently bound views.
     */
    private OneCheckoutInfoPaymentChildCustomOvoItem.ViewHolder holder;

    private View.OnClickListener descriptionClickListener;
    private View.OnClickListener changePaymentClickListener;
    private View.OnClickListener submitClickListener;
    private View.OnClickListener cardOvoClickListener;
    private View.OnClickListener usedOtherOvoIdClickListener;

    /**
     * The title is computed once in the constructor, so a later change to the presenter's
     * method-list title does not appear when the item is rebound.
     */
    private String title;
    private CheckoutContract.PaymentPresenter checkoutInfo;

    public OneCheckoutInfoPaymentChildCustomOvoItem(final CheckoutContract.PaymentPresenter presenter) {
        checkoutInfo = presenter;

        // The first method is preselected only when the list exists and is non-empty. For example,
        // with three methods get(0) is reset as the selection. With an empty list nothing is
        // chosen, and submit then reports payment_method_selection_required unless a selection was
        // made elsewhere.
        if (checkoutInfo.getSelectedMethodList() != null &&
                checkoutInfo.getSelectedMethodList().getPaymentMethods() != null &&
                checkoutInfo.getSelectedMethodList().getPaymentMethods().size() > 0) {
            checkoutInfo.resetPaymentMethod(checkoutInfo.getSelectedMethodList().getPaymentMethods().get(0));
        }

        changePaymentClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder != null) {
                    presenter.setVoucherCode(holder.btnChangePayment.getText().toString());
                }
            }
        };

        // Tapping the card image restores its colour, hides the number wrapper and shows the
        // alternative button. usedOtherOvoIdClickListener does the reverse. After either tap,
        // exactly one of the two is visible, and submit reads this visibility to decide which id
        // to send.
        cardOvoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder != null) {
                    holder.imageViewCardOvo.setColorFilter(holder.normalFilter);
                    holder.wrapperOvoNumber.setVisibility(View.GONE);
                    holder.btnUsedOtherOvoId.setVisibility(View.VISIBLE);
                }
            }
        };

        usedOtherOvoIdClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder != null) {
                    // The view passed in is btnUsedOtherOvoId itself, because this listener is
                    // attached only to that view.
                    view.setVisibility(View.GONE);
                    holder.imageViewCardOvo.setColorFilter(holder.grayFilter);
                    holder.wrapperOvoNumber.setVisibility(View.VISIBLE);
                }
            }
        };

        // text of the change payment button
        title = presenter.getSelectedMethodList() != null && !TextUtils.isEmpty(presenter.getSelectedMethodList().getTitle()) ?
                presenter.getSelectedMethodList().getTitle() : "Pilih Metode Pembayaran";

        // The filter drops values that arrive before a holder is bound, so the callback never
        // dereferences null. Those early values are lost, and bindViewHolder instead derives the
        // state from hasSelectedPayment. A false value dims the item to 0.25 alpha and disables
        // its views through setEnabledRecursive.
        subscriptions.add(presenter.isSessionActive().filter((b)->holder != null)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean enabled) {
                        holder.itemView.setAlpha(enabled ? 1f : 0.25f);
                        AppUtils.setEnabledRecursive(holder.itemView, enabled);
                    }
                }));

        subscriptions.add(presenter.clearSession().subscribe(new RxUtil.SimpleSubscriber<Void>() {
            @Override
            public void onCompleted() {
                // Unsubscribing the composite cancels this subscriber along with both stream
                // subscriptions.
                RxUtil.unsubscribeIfNotNull(subscriptions);
            }
        }));

        // The submit button follows each card-validity value while a holder is bound.
        subscriptions.add((presenter.observeCardValidity().filter(b -> holder != null))
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean value) {
                        holder.checkoutSubmitFinish.setEnabled(value);
                    }
                })
        );

        submitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder != null) {
                    // The checks run in a fixed order: selected method, the typed number when its
                    // wrapper is visible, empty phone, phone format, then agreement. Only the
                    // first failure is reported through checkPaymentStatus.
                    if (checkoutInfo.getSelectedPaymentMethod() == null) {
                        presenter.checkPaymentStatus(holder.itemView.getContext()
                                .getString(R.string.payment_method_selection_required));
                        return;
                    }

                    final String phone = holder.checkoutPhoneNumber.getText().toString();
                    final String ovoId = holder.checkoutOvoId.getText().toString();
                    final String ovoNumber = holder.edTxOvoWaledId.getText().toString();

                    if (holder.wrapperOvoNumber.getVisibility() == View.VISIBLE &&
                            TextUtils.isEmpty(ovoNumber)) {
                        presenter.checkPaymentStatus(holder.itemView.getContext()
                                .getString(R.string.ovo_number_required));
                    }
                    else if (phone.length() == 0) {
                        presenter.checkPaymentStatus(holder.itemView.getContext()
                                .getString(R.string.phone_number_required));
                    }
                    else if ((phone.length() > 14 || phone.length() < 6)
                            || (!phone.subSequence(0, 1).toString().equals("0")
                            && !phone.subSequence(0, 1).toString().equals("+"))) {
                        presenter.checkPaymentStatus(holder.itemView.getContext()
                                .getString(R.string.address_phone_number_wrong_error));
                    }
                    else if (!holder.checkoutAgreement.isChecked()) {
                        presenter.checkPaymentStatus(holder.itemView.getContext()
                                .getString(R.string.cod_agreement_required));
                    }
                    else {
                        // disable final checkout button
                        holder.checkoutSubmitFinish.setEnabled(false);

                        // save checkout info
                        presenter.savePaymentDetails(
                                phone,
                                (holder.wrapperOvoNumber.getVisibility() != View.VISIBLE) ?
                                        ovoId : ovoNumber, ovoId, false);
                    }
                }
            }
        };

        // check if payment needs additional information
        if (presenter.getSelectedPaymentMethod() != null &&
                !TextUtils.isEmpty(presenter.getSelectedPaymentMethod().getDescription())) {
            // This is created only when the selected method has a description at construction
            // time; otherwise it stays null. bindViewHolder decides the icon's visibility at bind
            // time, so the two can disagree. The click re-reads the description when it happens.
            descriptionClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.checkPaymentStatus(presenter.getSelectedPaymentMethod().getDescription());
                }
            };
        }
    }

    @Override
    public int getType() {
        // Every instance returns the same class hash, so the adapter treats them all as one view
        // type.
        return OneCheckoutInfoPaymentChildCustomOvoItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_one_checkout_info_payment_custom_ovo;
    }

    @Override
    public OneCheckoutInfoPaymentChildCustomOvoItem.ViewHolder getViewHolder(View itemView) {
        // This delegates to createViewHolder.
        return  createViewHolder(itemView);
    }

    @Override
    public void bindView(OneCheckoutInfoPaymentChildCustomOvoItem.ViewHolder viewHolder, List<Object> payloads) {
        // This delegates to bindViewHolder.
        bindViewHolder(viewHolder, payloads);
    }

    /**
     * super.bindView runs first, then the holder is stored before any view is touched. The
     * listeners are reattached on every bind because a recycled holder may carry another item's
     * listeners.
     */
    public void bindViewHolder(OneCheckoutInfoPaymentChildCustomOvoItem.ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        holder = viewHolder;
        holder.btnChangePayment.setText(title);
        holder.imageViewCardOvo.setOnClickListener(cardOvoClickListener);
        holder.btnChangePayment.setOnClickListener(changePaymentClickListener);
        holder.btnUsedOtherOvoId.setOnClickListener(usedOtherOvoIdClickListener);
        holder.checkoutSubmitFinish.setOnClickListener(submitClickListener);
        holder.ivBtnDescription.setVisibility(checkoutInfo.getSelectedPaymentMethod() == null
                || TextUtils.isEmpty(checkoutInfo.getSelectedPaymentMethod()
                .getDescription()) ? View.INVISIBLE : View.VISIBLE);
        holder.ivBtnDescription.setOnClickListener(descriptionClickListener);

        // This overwrites any text already in these fields with the order data on every bind.
        if (checkoutInfo.getOrderData() != null) {
            holder.checkoutOvoId.setText(checkoutInfo.getOrderData().getOvoId());
            holder.checkoutPhoneNumber.setText(checkoutInfo.getOrderData().getShippingPhoneNumber());
        }

        // The item is dimmed and disabled whenever no payment is selected, using the same values
        // as the session stream.
        holder.itemView.setAlpha(checkoutInfo.hasSelectedPayment() ? 1f : 0.25f);
        AppUtils.setEnabledRecursive(holder.itemView, checkoutInfo.hasSelectedPayment());
    }

    public OneCheckoutInfoPaymentChildCustomOvoItem.ViewHolder createViewHolder(View view) {
        return new OneCheckoutInfoPaymentChildCustomOvoItem.ViewHolder(view);
    }

    /**
     * Holds the bound views and two colour filters that the card toggle listeners switch between.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.btnChangePaymentMethods)
        RobotoMediumTextView btnChangePayment;

        @Bind(R.id.btnUsedOtherOvoId)
        RobotoRegularTextView btnUsedOtherOvoId;

        @Bind(R.id.wrapperOvoNumber)
        LinearLayout wrapperOvoNumber;

        @Bind(R.id.iv_card)
        MMImageView imageViewCardOvo;

        @Bind(R.id.ovoWaledId)
        RobotoMediumEditTextView edTxOvoWaledId;

        @Bind(R.id.MMivDescription)
        ImageView ivBtnDescription;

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

        /**
         * Each holder builds its two filters once in its constructor, by calling
         * AppUtils.saturationFilter with 0 for gray and 1 for normal.
         */
        private ColorMatrixColorFilter normalFilter;
        private ColorMatrixColorFilter grayFilter;

        public ViewHolder(View itemView) {
            super(itemView);
            // The @Bind fields are filled here through the generated binder, before the
            // constructor or any item code reads them.
            ButterKnife.bind(this, itemView);

            grayFilter = AppUtils.saturationFilter(0);
            normalFilter = AppUtils.saturationFilter(1);
        }
    }
}
