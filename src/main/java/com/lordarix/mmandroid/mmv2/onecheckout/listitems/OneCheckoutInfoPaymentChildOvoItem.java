/*
 * Builds one RecyclerView row, for a FastAdapter list, in which the user enters OVO payment
 * details and submits them to a checkout payment presenter. The constructor prepares the
 * presenter's state, the row title, the click and check listeners, and three Rx subscriptions.
 * None of these touch views until bindView stores a ViewHolder in the holder field. Session
 * activity dims and disables the row, and card validity toggles the submit button. Submission
 * checks the selected method, the wallet field, the phone number and the agreement box in that
 * order, and reports the first failure through checkPaymentStatus.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.AppUtils;
import unnamed.CheckoutContract;
import rx.functions.Func1;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class OneCheckoutInfoPaymentChildOvoItem extends AbstractItem {

    /**
     * Null until the first bind and replaced on each rebind. Every listener and subscription reads
     * the holder through this field, so they act on whichever holder was bound last.
     */
    private OneCheckoutInfoPaymentChildOvoItem.ViewHolder             holder;
    /**
     * Owns all three subscriptions made in the constructor. Completion of clearSession
     * unsubscribes the whole group, including that subscription itself.
     */
    private CompositeSubscription                                         subscriptions     = new CompositeSubscription();
    private CheckoutContract.PaymentPresenter                         model;
    private String                                                    title;

    private View.OnClickListener                                      changePaymentListener;
    private View.OnClickListener                                      descriptionListener;
    private View.OnClickListener                                      submitListener;
    private CompoundButton.OnCheckedChangeListener                    checkedChangeListener;

    public OneCheckoutInfoPaymentChildOvoItem(final CheckoutContract.PaymentPresenter presenter) {

        model                 = presenter;
        // When the selected list has at least one method, the presenter is reset to its first
        // entry. So a list of, for example, three methods starts with index 0 chosen.
        if (model.getSelectedMethodList() != null && model.getSelectedMethodList().getPaymentMethods() != null &&
                model.getSelectedMethodList().getPaymentMethods().size() > 0) {

            model.resetPaymentMethod(model.getSelectedMethodList().getPaymentMethods().get(0));
        }
        // The fixed fallback title is used when there is no selected list or its title is null or
        // empty.
        title                 = presenter.getSelectedMethodList() == null || TextUtils.isEmpty(presenter.getSelectedMethodList().getTitle()) ? "Pilih Metode Pembayaran" : presenter.getSelectedMethodList().getTitle();
        // Sends the change-payment button's current text to setVoucherCode. It does nothing until
        // a holder is bound.
        changePaymentListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (holder != null) {

                    presenter.setVoucherCode(holder.btnChangePayment.getText().toString());
                }
            }
        };

        // Created only if the selected method has a description at construction time. Otherwise it
        // stays null, and bind then attaches a null listener to the icon.
        if (presenter.getSelectedPaymentMethod() != null && !TextUtils.isEmpty(presenter.getSelectedPaymentMethod().getDescription())) {

            descriptionListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    presenter.checkPaymentStatus(presenter.getSelectedPaymentMethod().getDescription());
                }
            };
        }
        // The filter ignores the emitted value and drops each emission made while no holder is
        // bound. With true the row gets full alpha and is enabled; with false it gets alpha 0.25
        // and it and all its children are disabled.
        subscriptions.add(
                presenter.isSessionActive()
                .filter(new Func1() {

                    @Override
                    public Object call(Object o) {

                        return isHolderAttached((Boolean) o);
                    }

                    public Boolean isHolderAttached(Boolean aBoolean) {

                        return holder != null;
                    }
                })
                .subscribe(new Action1() {

                    @Override
                    public void call(Object o) {

                        applyAlpha((Boolean) o);
                    }

                    public void applyAlpha(Boolean aBoolean) {

                        holder.itemView.setAlpha(aBoolean ? 1.0f : 0.25f);
                        AppUtils.setEnabledRecursive(holder.itemView, aBoolean);
                    }
                })
        );
        // Only completion is handled here, and it ends every update from this item, so later
        // session or card-validity emissions no longer reach the views.
        subscriptions.add(
                presenter
                .clearSession()
                .subscribe(new RxUtil.SimpleSubscriber<Void>() {

                    @Override
                    public void onCompleted() {

                        RxUtil.unsubscribeIfNotNull(subscriptions);
                    }
                })
        );
        // Emissions are dropped until a holder is bound; after that, each value becomes the submit
        // button's enabled state.
        subscriptions.add(
                presenter
                .observeCardValidity()
                .filter(new Func1() {

                    @Override
                    public Object call(Object o) {

                        return isHolderAttached((Boolean) o);
                    }

                    public Boolean isHolderAttached(Boolean aBoolean) {

                        return holder != null;
                    }
                })
                .subscribe(new Action1() {

                    @Override
                    public void call(Object o) {

                        setSubmitEnabled((Boolean) o);
                    }

                    public void setSubmitEnabled(Boolean aBoolean) {

                        holder.checkoutSubmitFinish.setEnabled(aBoolean);
                    }
                })
        );
        submitListener                  = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (holder != null) {

                    // With no selected method, only the selection-required message is shown and no
                    // field is read.
                    if (model.getSelectedPaymentMethod() == null) {

                        presenter.checkPaymentStatus(holder.itemView.getContext().getString(R.string.payment_method_selection_required));
                    } else {

                        String phoneNumber = holder.checkoutPhoneNumber.getText().toString();
                        String ovoNumber = holder.checkoutOvoId.getText().toString();
                        String ovoWaledId = holder.edTxOvoWaledId.getText().toString();

                        // Only the wallet field is checked for emptiness. The OVO id field is read
                        // and passed on unchecked.
                        if(TextUtils.isEmpty(ovoWaledId)){

                            presenter.checkPaymentStatus(holder.itemView.getContext().getString(R.string.ovo_number_required));
                        }else if (!validateInput(holder.checkoutPhoneNumber)) {

                            // This is reached only when validateInput found the phone number
                            // valid. Otherwise validateInput has already reported the error.
                            if (!holder.checkoutAgreement.isChecked()) {

                                presenter.checkPaymentStatus(holder.itemView.getContext().getString(R.string.cod_agreement_required));
                            } else {

                                // Disabling first stops a second tap from saving twice. The button
                                // stays disabled until something re-enables it, such as a later
                                // card-validity emission of true.
                                holder.checkoutSubmitFinish.setEnabled(false);
                                presenter.savePaymentDetails(phoneNumber, ovoWaledId, ovoNumber, holder.chkLinkageAccount.isChecked());
                            }
                        }
                    }
                }
            }
        };
        // Checking the linkage box hides the OVO id wrapper (GONE), and unchecking shows it again.
        checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (holder != null) {

                    holder.wrapperCheckoutOvoId.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                }
            }
        };
    }

    @Override
    public int getType() {

        // The class hash gives every instance of this item the same view type, distinct from other
        // item classes in the process.
        return OneCheckoutInfoPaymentChildOvoItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {

        return R.layout.mmv2_list_item_one_checkout_info_payment_ovo;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {

        return newViewHolder(view);
    }

    /**
     * super.bindView must run before the holder is stored. Storing it is what lets the pending
     * listeners and subscriptions reach the views.
     */
    public void bindChildView(ViewHolder holder, List<Object> payloads) {

        super.bindView(holder, payloads);
        this.holder                           = holder;
        holder.btnChangePayment.setText(title);
        holder.btnChangePayment.setOnClickListener(changePaymentListener);
        holder.checkoutSubmitFinish.setOnClickListener(submitListener);
        holder.chkLinkageAccount.setOnCheckedChangeListener(checkedChangeListener);
        // INVISIBLE rather than GONE keeps the icon's space in the layout when there is no
        // description.
        holder.ivBtnDescription.setVisibility(model.getSelectedPaymentMethod() == null || TextUtils.isEmpty(model.getSelectedPaymentMethod().getDescription()) ? View.INVISIBLE : View.VISIBLE);
        holder.ivBtnDescription.setOnClickListener(descriptionListener);
        if (model.getOrderData() != null) {

            holder.checkoutPhoneNumber.setText(model.getOrderData().getShippingPhoneNumber());
        }
        // Sets the same initial dimming as the session subscription, but from hasSelectedPayment,
        // so a fresh bind does not wait for an emission.
        holder.itemView.setAlpha(model.hasSelectedPayment() ? 1.0f : 0.25f);
        AppUtils.setEnabledRecursive(holder.itemView, model.hasSelectedPayment());

    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        // The cast assumes the adapter passes the holder made by getViewHolder.
        bindChildView((ViewHolder) holder, list);
    }

    public ViewHolder newViewHolder(View view) {

        return new OneCheckoutInfoPaymentChildOvoItem.ViewHolder(view);
    }

    // Returns true (after reporting an error) when the input is empty or not 6 to 14 characters starting with 0 or +
    private boolean validateInput(TextView editText) {

        // Empty input reports a required message chosen by the field's id. Here only the phone
        // field is passed, so it reports phone_number_required.
        String input = editText.getText().toString();
        if (input.length() == 0) {

            model.checkPaymentStatus(holder.itemView.getContext().getString(editText.getId() == R.id.checkoutPhoneNumber ? R.string.phone_number_required : R.string.ovo_number_required));
            return true;
        }
        else if ((input.length() <= 14 &&
                input.length() >= 6) &&
                (input.subSequence(0, 1).toString().equals("0") || input.subSequence(0, 1).toString().equals("+"))) {

            // Valid means a length of 6 to 14 that starts with 0 or +. For example, "081234567890"
            // (12 chars, leading 0) passes, while "81234567" (no leading 0 or +) and a 15-digit
            // number fall through to the error branch.
            return false;
        }else{

            // The message is chosen by the field's id: the phone-number error for the phone field,
            // the OVO number error for the wallet field, and the OVO id error for any other field.
            model.checkPaymentStatus(holder.itemView.getContext().getString(editText.getId() == R.id.checkoutPhoneNumber ? R.string.address_phone_number_wrong_error
                    : editText.getId() == R.id.ovoWaledId ? R.string.ovo_number_wrong_error : R.string.ovo_id_wrong_error));
        }
        return true;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.btnChangePaymentMethods) RobotoMediumTextView     btnChangePayment;
        @Bind(R.id.ovoWaledId)              RobotoMediumEditTextView edTxOvoWaledId;
        @Bind(R.id.MMivDescription)         ImageView                ivBtnDescription;
        @Bind(R.id.checkbox_linkageAccount) RobotoRegularCheckBox    chkLinkageAccount;
        @Bind(R.id.checkoutPhoneNumber)     RobotoMediumEditTextView checkoutPhoneNumber;
        @Bind(R.id.wrapperCheckoutOvoId)    LinearLayout             wrapperCheckoutOvoId;
        @Bind(R.id.checkoutOvoId)           RobotoMediumEditTextView checkoutOvoId;
        @Bind(R.id.checkoutAgreement)       RobotoRegularCheckBox    checkoutAgreement;
        @Bind(R.id.checkoutSubmitFinish)    AppCompatButton          checkoutSubmitFinish;

        public ViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
