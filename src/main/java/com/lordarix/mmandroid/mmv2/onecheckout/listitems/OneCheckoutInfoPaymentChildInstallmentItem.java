/*
 * Renders the installment credit-card payment row of a one-page checkout as a FastAdapter item and
 * turns user input into presenter calls. The constructor reads the first payment method of the
 * presenter's selected method list for the title and initial banks. It then subscribes to
 * presenter streams for the selected term, session state, card validity, installment terms and
 * banks, and the subscribers that update views act only once bindHolder has stored a ViewHolder.
 * The ViewHolder owns the bank and term spinners and the chosen bank, term and card error. The
 * submit listener reads these to validate the form in a fixed order before calling
 * submitCreditCardPayment.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;
import com.lordarix.module.network.jsonapi.model.CardInfo;
import com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment;
import com.lordarix.module.network.jsonapi.model.PaymentOptionModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.AppUtils;
import unnamed.BankOptionAdapter;
import unnamed.CardNumberTextWatcher;
import unnamed.CheckoutContract;
import rx.functions.Func1;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

/**
 * One item serves one row; the most recently bound holder is kept in viewHolder and shared by
 * every listener and subscriber created in the constructor.
 */
public class OneCheckoutInfoPaymentChildInstallmentItem extends AbstractItem {

    private CheckoutContract.PaymentPresenter presenter;
    /**
     * Null until bindHolder runs; each subscriber and click listener that touches views checks it
     * first.
     */
    private ViewHolder viewHolder;
    /**
     * Collects every presenter subscription made in the constructor.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    private View.OnClickListener submitListener, changePaymentListener;
    /**
     * Stays empty unless the first payment method carries a non-empty installment bank list; it
     * seeds the bank spinner of each new ViewHolder.
     */
    private List<PaymentMethodInstallment.Bank> banks = new ArrayList<>();
    private String title;

    public OneCheckoutInfoPaymentChildInstallmentItem(final CheckoutContract.PaymentPresenter presenter) {
        this.presenter = presenter;
        // Everything in this block needs a selected method list with at least one method,
        // otherwise title stays null and banks stays empty; the first method becomes the
        // presenter's current payment method.
        if (presenter.getSelectedMethodList() != null && presenter.getSelectedMethodList().getPaymentMethods() != null && presenter.getSelectedMethodList().getPaymentMethods().size() > 0) {
            presenter.resetPaymentMethod(presenter.getSelectedMethodList().getPaymentMethods().get(0));
            title = presenter.getSelectedMethodList().getTitle();
            if (presenter.getSelectedMethodList().getPaymentMethods().get(0).getInstallmentRel() != null && presenter.getSelectedMethodList().getPaymentMethods().get(0).getInstallmentRel().banks != null && presenter.getSelectedMethodList().getPaymentMethods().get(0).getInstallmentRel().banks.size() > 0) {
                banks = presenter.getSelectedMethodList().getPaymentMethods().get(0).getInstallmentRel().banks;
            }
        }
        changePaymentListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the button's current text, which bindHolder set to the title, to
                // setVoucherCode.
                if (viewHolder != null) presenter.setVoucherCode(viewHolder.btnChangePayment.getText().toString());
            }
        };
        subscriptions.add(presenter.clearSession().subscribe(new RxUtil.SimpleSubscriber<Void>() {
            @Override
            public void onCompleted() {
                RxUtil.unsubscribeIfNotNull(subscriptions);
            }
        }));
        // While no holder is bound, any emitted term resets card info to a CardInfo built from
        // "-1" and the event is dropped; null indexes are dropped as well.
        subscriptions.add(presenter.observeSelectedTerm().filter(new Func1<Integer, Boolean>() {
            @Override
            public Boolean call(Integer index) {
                if (viewHolder == null) {
                    presenter.setCardInfo(new CardInfo("-1"));
                }
                return viewHolder != null && index != null;
            }
        }).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer index) {
                // Index 1 with a selected method of type "installment_item" saves card number
                // (spaces removed), bank name and term code, or resets card info if any of the
                // three is empty; any other index or method clears the card fields and returns the
                // bank spinner to its first entry.
                if (index == 1 && presenter.getSelectedPaymentMethod() != null && presenter.getSelectedPaymentMethod().getType().equals("installment_item")) {
                    if (TextUtils.isEmpty(viewHolder.edTxtCardNumber.getText().toString()) || TextUtils.isEmpty(viewHolder.selectedBankName) || TextUtils.isEmpty(viewHolder.selectedTermCode)) {
                        presenter.setCardInfo(new CardInfo("-1"));
                    } else {
                        presenter.saveCardInfo(viewHolder.edTxtCardNumber.getText().toString().replace(" ", ""), viewHolder.selectedBankName, viewHolder.selectedTermCode);
                    }
                } else {
                    viewHolder.edTxtCardNumber.setText("");
                    viewHolder.txtCvv.setText("");
                    viewHolder.selectedBankPosition = 0;
                    viewHolder.wrapperTermInstallment.setVisibility(View.GONE);
                    viewHolder.spnMethodCredit0percentBank.setSelection(0);
                    viewHolder.selectedBankName = "";
                    viewHolder.selectedBank = null;
                    viewHolder.selectedTerm = null;
                    viewHolder.selectedTermCode = "";
                }
            }
        }));
        subscriptions.add(presenter.isSessionActive().filter(new Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean aBoolean) {
                return viewHolder != null;
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // Full opacity while the session is active and 0.25 otherwise, with every child
                // view enabled or disabled to match.
                viewHolder.itemView.setAlpha(aBoolean ? 1.0F : 0.25F);
                AppUtils.setEnabledRecursive(viewHolder.itemView, aBoolean);
            }
        }));
        subscriptions.add(presenter.observeCardValidity().filter(new Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean aBoolean) {
                return viewHolder != null;
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // The presenter's card validity decides whether submit can be pressed; the submit
                // listener also disables it just before sending.
                viewHolder.checkoutSubmitFinish.setEnabled(aBoolean);
            }
        }));
        subscriptions.add(presenter.observeInstallments().filter(new Func1<List<PaymentMethodInstallment.Installment>, Boolean>() {
            @Override
            public Boolean call(List<PaymentMethodInstallment.Installment> installments) {
                return viewHolder != null;
            }
        }).subscribe(new Action1<List<PaymentMethodInstallment.Installment>>() {
            @Override
            public void call(List<PaymentMethodInstallment.Installment> installments) {
                // New terms replace the chosen bank's terms; setTerms does nothing while no bank
                // is chosen.
                viewHolder.setTerms(installments);
            }
        }));
        subscriptions.add(presenter.observeBanks().filter(new Func1<List<PaymentMethodInstallment.Bank>, Boolean>() {
            @Override
            public Boolean call(List<PaymentMethodInstallment.Bank> banks) {
                // Null bank lists are dropped here because setBanks iterates the list without a
                // null check.
                return viewHolder != null && banks != null;
            }
        }).subscribe(new Action1<List<PaymentMethodInstallment.Bank>>() {
            @Override
            public void call(List<PaymentMethodInstallment.Bank> banks) {
                viewHolder.setBanks(banks);
            }
        }));
        submitListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder != null) {
                    String phone = viewHolder.checkoutPhoneNumber.getText().toString();
                    String ovoId = viewHolder.checkoutOvoId.getText().toString();

                    // Only the first failing check is reported through checkPaymentStatus: first a
                    // missing bank, then a term spinner position outside the chosen bank's terms,
                    // then the checks below.
                    if (viewHolder.selectedBank == null) {
                        presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.payment_bank_required));
                    } else if (viewHolder.selectedBank != null && viewHolder.selectedBank.terms != null && viewHolder.selectedBank.terms.size() > 0 && viewHolder.spnMethodCredit0percentTerm.getSelectedItemPosition() >= 0 && viewHolder.selectedBank.terms.size() > viewHolder.spnMethodCredit0percentTerm.getSelectedItemPosition()) {
                        // The term is re-read from the spinner position at submit time, so the
                        // submitted term is the one on screen.
                        viewHolder.selectedTerm = viewHolder.selectedBank.terms.get(viewHolder.spnMethodCredit0percentTerm.getSelectedItemPosition());
                        viewHolder.selectedTermCode = viewHolder.selectedTerm.term;
                        // The remaining checks report the card error from the number watcher, then
                        // a missing CVV, an empty phone, a phone outside 6 to 14 characters or not
                        // starting with 0 or +, and an unticked agreement; "0812345" passes the
                        // phone check, "812345" fails on its first character and "01234" on its
                        // length.
                        if (!TextUtils.isEmpty(viewHolder.errorMessage))
                            presenter.checkPaymentStatus(viewHolder.errorMessage);
                        else if (TextUtils.isEmpty(viewHolder.txtCvv.getText().toString()))
                            presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.payment_cvv_required));
                        else if (phone.length() == 0)
                            presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.phone_number_required));
                        else if (phone.length() > 14 || phone.length() < 6 || (!phone.subSequence(0, 1).toString().equals("0") && !phone.subSequence(0, 1).toString().equals("+")))
                            presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.address_phone_number_wrong_error));
                        else if (!viewHolder.checkoutAgreement.isChecked())
                            presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.cod_agreement_required));
                        else {
                            // Disabled before submitting so a second tap cannot send the payment
                            // twice; the card validity stream can enable it again.
                            viewHolder.checkoutSubmitFinish.setEnabled(false);

                            // Expiry month and year are parsed from the spinners' string entries,
                            // so those adapters must hold only numeric strings.
                            presenter.submitCreditCardPayment(
                                    viewHolder.edTxtCardNumber.getText().toString(),
                                    viewHolder.txtCvv.getText().toString(),
                                    Integer.valueOf((String) viewHolder.spinnerExpMonthCreditCard.getSelectedItem()),
                                    Integer.valueOf((String) viewHolder.spinnerExpYearCreditCard.getSelectedItem()),
                                    false,
                                    viewHolder.selectedBank,
                                    viewHolder.selectedTerm,
                                    phone, ovoId);
                        }
                    } else {
                        // Reached when the chosen bank has no terms or the term spinner position
                        // falls outside its term list.
                        presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.payment_term_required));
                    }
                }
            }
        };
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_one_checkout_info_payment_installment;
    }

    @Override
    public int getType() {
        // The class hash serves as the view type, so every instance of this item shares one type
        // and their holders can be recycled between them.
        return OneCheckoutInfoPaymentChildInstallmentItem.class.hashCode();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return newViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        // The cast holds because getViewHolder always creates this item's own ViewHolder.
        bindHolder((ViewHolder) holder, payloads);
    }

    public void bindHolder(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Storing the holder is what lets the constructor's subscribers and listeners reach the
        // views; a later bind replaces it.
        viewHolder = holder;
        holder.btnChangePayment.setText(title);
        holder.checkoutSubmitFinish.setOnClickListener(submitListener);
        holder.btnChangePayment.setOnClickListener(changePaymentListener);
        if (presenter.getOrderData() != null) {
            holder.checkoutPhoneNumber.setText(presenter.getOrderData().getShippingPhoneNumber());
            holder.checkoutOvoId.setText(presenter.getOrderData().getOvoId());
        }
        // The row is dimmed and disabled until the presenter has a selected payment.
        holder.itemView.setAlpha(presenter.hasSelectedPayment() ? 1.0F : 0.25F);
        AppUtils.setEnabledRecursive(holder.itemView, presenter.hasSelectedPayment());
        // Runs after the recursive enable so it overrides it: the OVO id field stays editable only
        // while the OVO id is unverified and a payment is selected.
        if(presenter.getOrderData() != null) holder.checkoutOvoId.setEnabled(!presenter.getOrderData().isVerifiedOvo() && presenter.hasSelectedPayment());
    }

    public ViewHolder newViewHolder(View view) {
        // Each new holder starts from the banks captured when the item was built; later lists
        // arrive through setBanks.
        return new ViewHolder(view, presenter, banks);
    }

    /**
     * Holds the bank and term choice twice over: selectedBank and selectedTerm keep the objects,
     * selectedBankName and selectedTermCode their name and code, where empty strings mean nothing
     * is chosen.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rowPaymentMethod_spnExpMonthCreditCard) Spinner spinnerExpMonthCreditCard;
        @Bind(R.id.rowPaymentMethod_spnExpYearCreditCard) Spinner spinnerExpYearCreditCard;
        @Bind(R.id.creditCardNumber) RobotoMediumEditTextView edTxtCardNumber;
        @Bind(R.id.btnChangePaymentMethod) RobotoMediumTextView btnChangePayment;
        @Bind(R.id.txt_cvv) RobotoMediumEditTextView txtCvv;
        @Bind(R.id.rowPaymentMethod_spnCredit0percent_bank) Spinner spnMethodCredit0percentBank;
        @Bind(R.id.wrapperInstallment) LinearLayout wrapperTermInstallment;
        @Bind(R.id.rowPaymentMethod_spnCredit0percent_tenor) Spinner spnMethodCredit0percentTerm;
        @Bind(R.id.wrapperLogo) LinearLayout wrapperLogo;
        @Bind(R.id.ivLogo_jcb) ImageView ivJcb;
        @Bind(R.id.ivLogo_masterCard) ImageView ivMasterCard;
        @Bind(R.id.ivLogo_visa) ImageView ivVisa;
        @Bind(R.id.checkoutPhoneNumber) RobotoMediumEditTextView checkoutPhoneNumber;
        @Bind(R.id.wrapperCheckoutOvoId) LinearLayout wrapperCheckoutOvoId;
        @Bind(R.id.checkoutOvoId) RobotoMediumEditTextView checkoutOvoId;
        @Bind(R.id.checkoutAgreement) RobotoRegularCheckBox checkoutAgreement;
        @Bind(R.id.checkoutSubmitFinish) AppCompatButton checkoutSubmitFinish;

        private BankOptionAdapter termAdapter, bankAdapter;
        private PaymentMethodInstallment.Installment selectedTerm;
        private List<PaymentOptionModel> bankOptions = new ArrayList<>();
        private PaymentMethodInstallment.Bank selectedBank;
        /**
         * Name and code start as empty strings so the comparisons and emptiness checks below never
         * meet null; errorMessage stays null until the card number watcher reports.
         */
        private String selectedBankName = "", errorMessage, selectedTermCode = "";
        private List<PaymentMethodInstallment.Bank> banks;
        private int selectedBankPosition = 0;

        /**
         * banks must be non-null and every bank must have a non-null terms list, because both are
         * iterated without checks.
         */
        public ViewHolder(View itemView, final CheckoutContract.PaymentPresenter presenter, List<PaymentMethodInstallment.Bank> banks) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.banks = banks;

            // First entry is the "choose" placeholder without a bank
            bankOptions.add(new PaymentOptionModel(null, "Pilih"));
            // Bank option i, counting from 1, wraps banks.get(i - 1) and carries one sub-option
            // per term description for the term spinner.
            for (PaymentMethodInstallment.Bank bank : banks) {
                List<PaymentOptionModel> subs = new ArrayList<>();
                for (PaymentMethodInstallment.Installment data : bank.terms) {
                    subs.add(new PaymentOptionModel(data.description));
                }
                bankOptions.add(new PaymentOptionModel(bank.image, bank.name, subs, bank));
            }
            // The term adapter starts empty and receives the chosen bank's sub-options when a bank
            // is selected.
            termAdapter = new BankOptionAdapter(itemView.getContext(), new ArrayList<PaymentOptionModel>());
            bankAdapter = new BankOptionAdapter(itemView.getContext(), bankOptions);
            spnMethodCredit0percentBank.setAdapter(bankAdapter);
            spnMethodCredit0percentBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Ignores positions outside the current option list.
                    if (bankOptions.size() == 0 || position >= bankOptions.size()) return;
                    selectedBankPosition = position;
                    if (position > 0 && bankOptions != null) {
                        // Term options are swapped only when the bank name differs, ignoring case,
                        // from the current one, so reselecting the same bank keeps the current
                        // term list, including terms loaded through setTerms.
                        if (!selectedBankName.equalsIgnoreCase(bankOptions.get(position).getBank().name)) {
                            termAdapter.options = bankOptions.get(position).getSubs();
                            termAdapter.notifyDataSetChanged();
                        }
                        selectedBank = bankOptions.get(position).getBank();
                        selectedBankName = bankOptions.get(position).getBank().name;
                        // Choosing a bank defaults to its first term; a bank without terms leaves
                        // the term and its code empty.
                        if (selectedBank.terms != null && selectedBank.terms.size() > 0) {
                            selectedTerm = selectedBank.terms.get(0);
                            selectedTermCode = selectedTerm.term;
                        } else {
                            selectedTerm = null;
                            selectedTermCode = "";
                        }
                        // The term adapter is reattached and its first entry selected only when it
                        // has options.
                        if (termAdapter != null && termAdapter.options != null && termAdapter.options.size() > 0) {
                            spnMethodCredit0percentTerm.setAdapter(termAdapter);
                            termAdapter.notifyDataSetChanged();
                            spnMethodCredit0percentTerm.setSelection(0);
                        }
                    } else {
                        // Position 0 is the placeholder entry, so choosing it clears the whole
                        // bank and term choice.
                        selectedBankName = "";
                        selectedBank = null;
                        selectedTerm = null;
                        selectedTermCode = "";
                    }
                    // The term row is shown only while a real bank is chosen.
                    wrapperTermInstallment.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spnMethodCredit0percentTerm.setAdapter(termAdapter);
            spnMethodCredit0percentTerm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Ignores the selection when no bank is chosen or the position lies outside
                    // the bank's terms.
                    if (selectedBank == null || selectedBank.terms == null || position >= selectedBank.terms.size())
                        return;
                    selectedTerm = selectedBank.terms.get(position);
                    selectedTermCode = selectedTerm.term;
                    // Card info is saved only when number, bank name and term code are all
                    // present; a number typed as "4111 1111 1111 1111" is sent as
                    // "4111111111111111".
                    if (!TextUtils.isEmpty(edTxtCardNumber.getText().toString()) && !TextUtils.isEmpty(selectedBankName) && !TextUtils.isEmpty(selectedTermCode)) {
                        presenter.saveCardInfo(edTxtCardNumber.getText().toString().replace(" ", ""), selectedBankName, selectedTermCode);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The watcher reports card errors through showError and reads the chosen bank name and
            // term code back through the two getters below.
            edTxtCardNumber.addTextChangedListener(new CardNumberTextWatcher(itemView.getContext(), edTxtCardNumber, txtCvv, wrapperLogo, ivJcb, ivMasterCard, ivVisa, presenter, new CardNumberTextWatcher.CardNumberCallback() {
                @Override
                public void showError(String error) {
                    // Kept until the watcher reports again; the submit listener refuses to proceed
                    // while it is non-empty.
                    errorMessage = error;
                }

                // Supplies the selected bank name
                @Override
                public String getExpiryMonth() {
                    if (!TextUtils.isEmpty(selectedBankName))
                        return selectedBankName;
                    return "";
                }

                // Supplies the selected term code
                @Override
                public String getExpiryYear() {
                    if (!TextUtils.isEmpty(selectedTermCode))
                        return selectedTermCode;
                    return "";
                }
            }));

            Calendar calendar = Calendar.getInstance();
            // Calendar months count from 0, which matches the index of each month string here; in
            // March MONTH is 2 and the spinner shows "3".
            int month = calendar.get(Calendar.MONTH);
            String[] monthArray = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
            ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(itemView.getContext(), R.layout.mmv2_simple_spinner_item, monthArray);
            monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerExpMonthCreditCard.setAdapter(monthAdapter);
            spinnerExpMonthCreditCard.setSelection(month);

            // Offers ten years, from the current year Y through Y + 9; the year spinner is left on
            // its first entry, the current year.
            int year = calendar.get(Calendar.YEAR);
            String[] yearArray = new String[10];
            for (int i = 0; i < yearArray.length; i++) {
                yearArray[i] = String.valueOf(year);
                year++;
            }
            ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(itemView.getContext(), R.layout.mmv2_simple_spinner_item, yearArray);
            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerExpYearCreditCard.setAdapter(yearAdapter);
        }

        /**
         * Rebuilds the bank options in place with the placeholder first. The current choice is
         * kept only if a bank with the same name is still listed and both a card number and a term
         * code are entered; otherwise the spinner returns to the placeholder and the choice is
         * cleared. For example, the same bank still present but with an empty card number resets
         * the choice.
         */
        public void setBanks(List<PaymentMethodInstallment.Bank> banks) {
            bankOptions.clear();
            bankOptions.add(new PaymentOptionModel(null, "Pilih"));
            for (PaymentMethodInstallment.Bank bank : banks) {
                List<PaymentOptionModel> subs = new ArrayList<>();
                for (PaymentMethodInstallment.Installment data : bank.terms) {
                    subs.add(new PaymentOptionModel(data.description));
                }
                bankOptions.add(new PaymentOptionModel(bank.image, bank.name, subs, bank));
            }
            bankAdapter.options = bankOptions;
            bankAdapter.notifyDataSetChanged();
            if (isSelectionMissing(bankOptions.size() - 1, bankOptions)) {
                selectedBankPosition = 0;
                wrapperTermInstallment.setVisibility(View.GONE);
                spnMethodCredit0percentBank.setSelection(selectedBankPosition);
                selectedBankName = "";
                selectedBank = null;
                selectedTerm = null;
                selectedTermCode = "";
            }
        }

        // True when no option up to index still matches the selected bank with a card number and term entered
        private boolean isSelectionMissing(int index, List<PaymentOptionModel> list) {
            // Index 0 is the placeholder and has no bank, so a walk from the last option that
            // finds no match always ends here with true; the recursion is as deep as the option
            // count.
            if (index < 0) return true;
            if (list.get(index).getBank() != null && selectedBankName.equals(list.get(index).getBank().name) && !TextUtils.isEmpty(edTxtCardNumber.getText().toString()) && !TextUtils.isEmpty(selectedTermCode)) {
                return false;
            }
            return isSelectionMissing(index - 1, list);
        }

        /**
         * Acts only when a bank is chosen and terms is non-empty. It replaces the contents of the
         * chosen bank's own terms list, so the bank object inside bankOptions sees the new terms
         * too, and it rebuilds the term spinner's options.
         */
        public void setTerms(List<PaymentMethodInstallment.Installment> terms) {
            if (selectedBank != null && terms != null && terms.size() > 0) {
                if (selectedBank.terms != null) {
                    selectedBank.terms.clear();
                } else {
                    selectedBank.terms = new ArrayList<>();
                }
                List<PaymentOptionModel> subs = new ArrayList<>();
                for (PaymentMethodInstallment.Installment install : terms) {
                    selectedBank.terms.add(install);
                    subs.add(new PaymentOptionModel(install.description));
                }
                termAdapter.options = subs;
                termAdapter.notifyDataSetChanged();
                if (selectedBank.terms.size() > 0) {
                    // With a term code already chosen, the matching term is selected without
                    // animation; if none matches, the spinner keeps its position and
                    // selectedTermCode is left unchanged.
                    if (!TextUtils.isEmpty(selectedTermCode)) {
                        for (int i = 0; i < selectedBank.terms.size(); i++) {
                            if (selectedBank.terms.get(i).term.equalsIgnoreCase(selectedTermCode)) {
                                spnMethodCredit0percentTerm.setSelection(i, false);
                                break;
                            }
                        }
                    } else {
                        // With no term code chosen, the adapter is reattached and the first term
                        // is selected.
                        spnMethodCredit0percentTerm.setAdapter(termAdapter);
                        termAdapter.notifyDataSetChanged();
                        spnMethodCredit0percentTerm.setSelection(0);
                    }
                }
            }
        }
    }
}
