/*
 * Drives the pay-later block of a checkout list: a nested list of payment-method child items, a
 * term picker, guide text, a payment note, phone and checkoutOvoId inputs, an agreement checkbox
 * and a submit button. The constructor seeds state from the presenter's current method list and
 * subscribes to its streams. Every handler except the session-clearing one first checks that a
 * holder is bound, so events that arrive before bindView are dropped. Views are written through
 * setters that store the value in a field and then update the holder if there is one, which lets
 * bindView replay terms, guides, note, title and children onto a newly bound holder. Submitting
 * validates the input before handing the term, phone and checkoutOvoId text to the presenter.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater;

import java.util.ArrayList;
import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.IItem;
import unnamed.AppUtils;
import unnamed.CheckoutContract;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class OneCheckoutInfoPaymentChildPayLaterItem extends AbstractItem<OneCheckoutInfoPaymentChildPayLaterItem, OneCheckoutInfoPaymentChildPayLaterItem.ViewHolder> {
    private CheckoutContract.PaymentPresenter callback;
    private View.OnClickListener onChangeMethodClick;

    /**
     * Holds every stream subscription made in the constructor. It is unsubscribed as a whole when
     * clearSession completes or when a null selected method arrives.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private List<PaymentMethodPayLater.KredivoTerm> terms = new ArrayList<>();

    private List<PaymentMethod> paymentMethods = new ArrayList<>();
    /**
     * One child item per payment method, kept here so bindView can refill a holder's adapter.
     */
    private List<IItem> childItems = new ArrayList<>();
    /**
     * Assigned only by bindView. The stream filters and the view-writing setters test it before
     * touching any view.
     */
    private OneCheckoutInfoPaymentChildPayLaterItem.ViewHolder viewHolder;
    private View.OnClickListener onSubmitClick;
    private String messageInfo;
    /**
     * The term sent on submit. It is reset to null whenever a method is bound, defaulted by
     * setTerms to the first term, and changed by the term menu.
     */
    private PaymentMethodPayLater.KredivoTerm selectedTerm;
    private String paymentTitle;
    private String paymentNote;

    public OneCheckoutInfoPaymentChildPayLaterItem(CheckoutContract.PaymentPresenter callback) {
        this.callback = callback;
        // Tapping the title passes its displayed text to the presenter's setVoucherCode.
        onChangeMethodClick = view -> onChangePaymentMethodClicked(callback, view);
        // Runs before any holder exists, so only the non-view steps happen: childItems is filled
        // from the presenter's current list, and its default method is pushed back to the
        // presenter. resolveString gives an empty string while unbound, so the fallback title here
        // stays empty until bindView replaces it.
        onPaymentMethodListChanged(callback.getSelectedMethodList());
        paymentTitle = callback.getSelectedMethodList() != null && !TextUtils.isEmpty(callback.getSelectedMethodList().getTitle()) ? callback.getSelectedMethodList().getTitle() : resolveString(R.string.pay_later_choose_item);

        // Each isBound overload ignores its argument and only checks for a holder; the overloads
        // let each filter lambda match its stream's element type.
        subscriptions.add(callback.observePaymentMethodList()
                .filter(list -> isBound(list))
                .subscribe(list -> applyPaymentMethodList(list)));

        subscriptions.add(callback.observePaymentMethods()
                .filter(list -> isBound(list))
                .subscribe(list -> setPaymentMethods(list)));

        // A false flag dims the row to 0.25 alpha and passes false to
        // AppUtils.setEnabledRecursive; a true flag restores both.
        subscriptions.add(callback.isSessionActive()
                .filter(enabled -> isBound2(enabled))
                .subscribe(enabled -> applyEnabledAlpha(enabled)));

        // Unfiltered: completion unsubscribes the whole composite, including this subscription, so
        // the item stops reacting to the presenter.
        subscriptions.add(callback.clearSession()
                .subscribe(new RxUtil.SimpleSubscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        RxUtil.unsubscribeIfNotNull(subscriptions);
                    }
                })
        );

        // onSubmitClicked and onPaymentMethodListChanged disable the submit button, and this
        // stream can enable it again.
        subscriptions.add(callback.observeCardValidity()
                .filter(enabled -> isBound(enabled))
                .subscribe(enabled -> setSubmitEnabled(enabled)));

        // A null method ends all subscriptions; any other method rebinds its terms, guides and
        // note.
        subscriptions.add(callback.observePaymentMethod()
                .filter(method -> isBound(method))
                .subscribe(method -> onPaymentMethodChanged(method)));


        onSubmitClick = view -> onSubmitClicked(callback, view);
    }

    private void onChangePaymentMethodClicked(CheckoutContract.PaymentPresenter callback, View view) {
        if (viewHolder != null) {
            callback.setVoucherCode(viewHolder.changePaymentMethod.getText().toString());
        }
    }

    private Boolean isBound(PaymentMethodList list) {
        return viewHolder != null;
    }

    /**
     * onPaymentMethodListChanged already refills childItems and the adapter. The clear and add
     * after it leave the adapter holding childItems exactly once, and the title falls back to the
     * choose-item string when the list's title is null or empty.
     */
    private void applyPaymentMethodList(PaymentMethodList list) {
        viewHolder.titleSelectPaymentMethod.setText(resolveString(R.string.pay_later_choose_item));
        onPaymentMethodListChanged(list);
        paymentTitle = list != null && !TextUtils.isEmpty(list.getTitle()) ? list.getTitle() : resolveString(R.string.pay_later_choose_item);
        viewHolder.changePaymentMethod.setText(paymentTitle);
        viewHolder.adapter.clear();
        viewHolder.adapter.add(childItems);
    }

    private Boolean isBound(List list) {
        return viewHolder != null;
    }

    private Boolean isBound2(Boolean enabled) {
        return viewHolder != null;
    }

    private void applyEnabledAlpha(Boolean enabled) {
        viewHolder.itemView.setAlpha(enabled ? 1f : 0.25f);
        AppUtils.setEnabledRecursive(viewHolder.itemView, enabled);
    }

    private Boolean isBound(Boolean enabled) {
        return viewHolder != null;
    }

    private void setSubmitEnabled(Boolean enabled) {
        viewHolder.checkoutSubmitFinish.setEnabled(enabled);
    }

    private Boolean isBound(PaymentMethod method) {
        return viewHolder != null;
    }

    private void onPaymentMethodChanged(PaymentMethod method) {
        if (method == null) {
            RxUtil.unsubscribeIfNotNull(subscriptions);
        }
        else {
            bindPaymentMethod(method);
        }
    }

    /**
     * Checks run in a fixed order, and the first failure sends its message to checkPaymentStatus
     * and stops: no selected method, empty phone, malformed phone, unchecked agreement. The empty
     * check comes first so the first-character test never reads an empty string.
     */
    private void onSubmitClicked(CheckoutContract.PaymentPresenter callback, View view) {
        if (viewHolder != null) {
            if (this.callback.getSelectedPaymentMethod() == null) {
                callback.checkPaymentStatus(resolveString(R.string.payment_method_selection_required));
                return;
            }

            final String phoneNumber = viewHolder.checkoutPhoneNumber.getText().toString();
            final String ovoId = viewHolder.checkoutOvoId.getText().toString();

            if (phoneNumber.length() == 0) {
                callback.checkPaymentStatus(resolveString(R.string.phone_number_required));
                return;
            }

            else if (
                    (phoneNumber.length() > 14 || phoneNumber.length() < 6) ||
                            !(phoneNumber.subSequence(0, 1).toString().equals("0")) && !(phoneNumber.subSequence(0, 1).toString().equals("+"))
                    ) {
                // Reached when the phone has fewer than 6 or more than 14 characters, or starts
                // with neither '0' nor '+'. For example, "+62812" (6 characters, '+') passes,
                // "0812345678901234" (16 characters) fails, and "81234567" fails on its first
                // character.
                callback.checkPaymentStatus(resolveString(R.string.address_phone_number_wrong_error));
                return;
            }

            else if (!viewHolder.checkoutAgreement.isChecked()) {
                callback.checkPaymentStatus(resolveString(R.string.cod_agreement_required));
                return;
            }

            // Disabling the button before the call stops repeat taps from sending the term twice.
            // ovoId is sent as typed, even when empty, since no check applies to it.
            viewHolder.checkoutSubmitFinish.setEnabled(false);
            callback.setKredivoTerm(selectedTerm, phoneNumber, ovoId);
        }
    }

    /**
     * The text is stored even while unbound. Null or empty text sets the view to GONE, so it takes
     * no space, instead of showing it blank.
     */
    private void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
        if (viewHolder != null) {
            if (this.messageInfo != null && !this.messageInfo.isEmpty()) {

                viewHolder.messageInformation.setVisibility(View.VISIBLE);
                viewHolder.messageInformation.setText(this.messageInfo);
            } else {
                viewHolder.messageInformation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A term chosen earlier survives when the same list is reapplied, for example by bindView.
     * With terms [A, B] and nothing selected, A becomes selected and its description is shown; a
     * null or empty list hides the term row. While unbound, only the list is kept, and the default
     * is picked at the next bind.
     */
    private void setTerms(List<PaymentMethodPayLater.KredivoTerm> terms) {
        this.terms = terms;
        if (viewHolder != null) {
            if (this.terms != null && !this.terms.isEmpty()) {
                if (selectedTerm == null) selectedTerm = this.terms.get(0);
                viewHolder.changeTerms.setText(selectedTerm.description);
                viewHolder.wrapperChangeTerms.setVisibility(View.VISIBLE);
            } else {
                viewHolder.wrapperChangeTerms.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same store-then-show rule as setMessageInfo, applied to the note.
     */
    private void setPaymentNote(String paymentNote) {
        this.paymentNote = paymentNote;
        if (viewHolder != null) {
            if (this.paymentNote != null && !this.paymentNote.isEmpty()) {

                viewHolder.paymentNote.setVisibility(View.VISIBLE);
                viewHolder.paymentNote.setText(this.paymentNote);
            } else {
                viewHolder.paymentNote.setVisibility(View.GONE);
            }
        }
    }

    private void bindPaymentMethod(PaymentMethod paymentMethod) {
        // selectedTerm is cleared before setTerms so the default comes from this method's terms,
        // not from the previous method's.
        this.selectedTerm = null;
        if (paymentMethod.getPaymentMethodPayLater() != null) {
            setTerms(paymentMethod.getPaymentMethodPayLater().kredivoTerms);
        } else {
            setTerms(null);
        }

        // Guides are joined one per line. When a method has no guides or no note, messageInfo and
        // paymentNote are cleared.
        if (paymentMethod.getGuides() != null && paymentMethod.getGuides().size() > 0) {
            setMessageInfo(TextUtils.join("\n", paymentMethod.getGuides()));
        } else {
            setMessageInfo(null);
        }

        if (paymentMethod.getPaymentNote() != null) {
            setPaymentNote(paymentMethod.getPaymentNote());
        } else {
            setPaymentNote(null);
        }
    }

    /**
     * Rebuilds childItems and binds the default method's details. For example, three enabled
     * methods with the second one marked default give children flagged false, true, false. Old
     * children are cleared only while a holder is bound.
     */
    private void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
        if (viewHolder != null) {
            childItems.clear();
        }
        PaymentMethod paymentMethod = findDefaultPaymentMethod(this.paymentMethods);
        bindPaymentMethod(paymentMethod);
        childItems.addAll(buildSelectedItems(0, new ArrayList<>(), callback, paymentMethod, this.paymentMethods));
        if (viewHolder != null) {
            viewHolder.adapter.clear();
            viewHolder.adapter.add(childItems);
        }
    }

    /**
     * With a holder, the list's title is shown as given and submit is disabled until validity is
     * reported again. The default is chosen by the same rule that setPaymentMethods uses, and the
     * presenter is told to reset it and then to set it, in that order.
     */
    private void onPaymentMethodListChanged(PaymentMethodList list) {
        if (viewHolder != null) {
            paymentTitle = list.getTitle();
            viewHolder.changePaymentMethod.setText(paymentTitle);
            viewHolder.checkoutSubmitFinish.setEnabled(false);
            childItems.clear();
        }
        PaymentMethod paymentMethod = findDefaultPaymentMethod(list);
        setPaymentMethods(list.getPaymentMethods());
        callback.resetPaymentMethod(paymentMethod);
        callback.setPaymentMethod(paymentMethod);
    }

    @Override
    public int getType() {
        // The class hash code serves as the view type, so every instance of this item reports the
        // same type.
        return OneCheckoutInfoPaymentChildPayLaterItem.class.hashCode();
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Storing the holder first lets the setters below and the stream handlers write to it.
        viewHolder = holder;

        holder.changeTerms.setOnClickListener(view -> showTermsMenu(holder, view));
        setTerms(terms);
        setMessageInfo(messageInfo);
        setPaymentNote(paymentNote);
        holder.titleSelectPaymentMethod.setText(resolveString(R.string.pay_later_choose_item));
        holder.titleSelectTerms.setText(resolveString(R.string.pay_later_installment));
        // Children are added to an empty adapter or one holding another instance's children, so
        // rebinding the same holder does not duplicate them.
        if (childItems.size() > 0 && !holder.adapter.getAdapterItems().contains(childItems.get(0))) {
            holder.adapter.clear();
            holder.adapter.add(childItems);
        }

        // Covers a title set before binding, when resolveString could only return an empty string.
        if (TextUtils.isEmpty(paymentTitle)) paymentTitle = resolveString(R.string.pay_later_choose_item);
        holder.changePaymentMethod.setText(paymentTitle);
        holder.changePaymentMethod.setOnClickListener(onChangeMethodClick);

        holder.checkoutSubmitFinish.setOnClickListener(onSubmitClick);

        // Prefills phone and checkoutOvoId from the order data on each bind, overwriting text left
        // in a reused holder.
        if (this.callback.getOrderData() != null) {
            holder.checkoutPhoneNumber.setText(this.callback.getOrderData().getShippingPhoneNumber());
            holder.checkoutOvoId.setText(this.callback.getOrderData().getOvoId());
        }

        // The row is dimmed and disabled until the presenter has a selected payment. checkoutOvoId
        // is set after the recursive call so its own rule wins: it is editable only when
        // isVerifiedOvo is false and a payment is selected.
        holder.itemView.setAlpha(callback.hasSelectedPayment() ? 1f : 0.25f);
        AppUtils.setEnabledRecursive(holder.itemView, callback.hasSelectedPayment());
        if (callback.getOrderData() != null) {
            holder.checkoutOvoId.setEnabled(!callback.getOrderData().isVerifiedOvo() && callback.hasSelectedPayment());
        }
    }

    private void showTermsMenu(ViewHolder holder, View view) {
        // Menu item ids are the term indexes, which onTermSelected uses to look the term up. This
        // requires terms to stay unchanged between showing the menu and the tap.
        PopupMenu menu = new PopupMenu(holder.itemView.getContext(), view, Gravity.TOP);
        for (int i = 0; i < terms.size(); i++) {
            menu.getMenu().add(Menu.NONE, i, Menu.NONE, terms.get(i).description);
        }
        menu.setOnMenuItemClickListener(item -> onTermSelected(holder, item));

        menu.show();
    }

    private boolean onTermSelected(ViewHolder holder, MenuItem item) {
        holder.changeTerms.setText(item.getTitle());
        int selectedPosition = item.getItemId();
        selectedTerm = terms.get(selectedPosition);
        return true;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    private List<IItem> buildSelectedItems(int i, List<IItem> adapterItemList, CheckoutContract.PaymentPresenter callback, PaymentMethod selectedPaymentMethod, List<PaymentMethod> paymentMethodList) {
        if (i == paymentMethodList.size()) {
            return adapterItemList;
        }

        // The flag compares references, so it marks only the very object passed in as selected.
        adapterItemList.add(new OneCheckoutPaymentChildSelectedPayLaterItem(callback, paymentMethodList.get(i), paymentMethodList.get(i) == selectedPaymentMethod));

        // Adds one recursion level per method and ends when i reaches the list size; an empty list
        // returns the empty accumulator.
        return buildSelectedItems(i + 1, adapterItemList, callback, selectedPaymentMethod, paymentMethodList);
    }

    // Scans from the end: returns the last enabled default method, otherwise the first enabled one
    private PaymentMethod findDefaultPaymentMethod(PaymentMethodList list) {
        PaymentMethod paymentMethod = null;
        // Example: [A enabled, B enabled and default, C enabled] stops at B. With no default the
        // scan ends on A, and with none enabled it returns null.
        for (int i = list.getPaymentMethods().size() - 1; i >= 0; i--) {
            if (list.getPaymentMethods().get(i).isEnablePayment()) {
                paymentMethod = list.getPaymentMethods().get(i);
                if (list.getPaymentMethods().get(i).isdefaultPayment()) {
                    paymentMethod = list.getPaymentMethods().get(i);
                    break;
                }
            }
        }
        return paymentMethod;
    }

    private PaymentMethod findDefaultPaymentMethod(List<PaymentMethod> list) {
        PaymentMethod paymentMethod = null;
        // Same selection rule applied to a plain list; this is the overload setPaymentMethods
        // uses.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isEnablePayment()) {
                paymentMethod = list.get(i);
                if (list.get(i).isdefaultPayment()) {
                    paymentMethod = list.get(i);
                    break;
                }
            }
        }
        return paymentMethod;
    }

    private String resolveString(Integer stringRes) {
        // A bound holder is needed to reach a Context.
        return this.viewHolder != null ? viewHolder.itemView.getContext().getString(stringRes) : "";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_one_checkout_info_payment_pay_later;
    }

    /**
     * Each holder owns its nested adapter. Items come from bindView or the list handlers.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.changePaymentMethod)
        RobotoRegularTextView changePaymentMethod;

        @Bind(R.id.titleSelectPaymentMethod)
        RobotoBoldTextView titleSelectPaymentMethod;

        @Bind(R.id.listPaymentMethod)
        RecyclerView listPaymentMethod;

        @Bind(R.id.wrapperChangeTerms)
        ConstraintLayout wrapperChangeTerms;

        @Bind(R.id.titleSelectTerms)
        RobotoRegularTextView titleSelectTerms;

        @Bind(R.id.changeTerms)
        RobotoRegularTextView changeTerms;

        @Bind(R.id.paymentNote)
        RobotoRegularTextView paymentNote;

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

        private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            adapter.setHasStableIds(true);
            // The linear layout, no item animator and disabled nested scrolling let the list lay
            // out inside the outer list and leave scrolling to it.
            listPaymentMethod.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            listPaymentMethod.setItemAnimator(null);
            listPaymentMethod.setNestedScrollingEnabled(false);
            listPaymentMethod.setAdapter(adapter);
        }
    }
}
