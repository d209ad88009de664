/*
 * Binds the card-payment row's views to the fields of its view holder and releases them again.
 * bind looks up each view in source by its resource id, casts it to the type of the matching field
 * and assigns it; unbind sets those same fields back to null. The two methods cover the same set
 * of fields, so a field added to one must also be added to the other. bind has to run before any
 * holder field is used, and after unbind every field is null until bind runs again.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

/**
 * Typed on the holder class, so the binder can assign that holder's package-private view fields
 * directly.
 */
public class OneCheckoutInfoPaymentChildCustomCreditCardItem$ViewHolder$$ViewBinder<T extends OneCheckoutInfoPaymentChildCustomCreditCardItem.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup uses findRequiredView, so a layout that lacks one of these ids makes binding
     * fail at once, and the quoted field name is used to identify the field in that failure.
     * castView then fits the found View to the field's own type, such as Spinner, RecyclerView or
     * an image view.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The id names and field names do not always match, for example btnChangePayment is bound
        // to btnChangePaymentMethod and mRecyclerView to recyclerViewCreditCard.
        target.spinnerExpMonthCreditCard = finder.castView((View) finder.findRequiredView(source, R.id.rowPaymentMethod_spnExpMonthCreditCard, "field 'spinnerExpMonthCreditCard'"), R.id.rowPaymentMethod_spnExpMonthCreditCard, "field 'spinnerExpMonthCreditCard'");
        target.spinnerExpYearCreditCard = finder.castView((View) finder.findRequiredView(source, R.id.rowPaymentMethod_spnExpYearCreditCard, "field 'spinnerExpYearCreditCard'"), R.id.rowPaymentMethod_spnExpYearCreditCard, "field 'spinnerExpYearCreditCard'");
        target.edTxtCardNumber = finder.castView((View) finder.findRequiredView(source, R.id.creditCardNumber, "field 'edTxtCardNumber'"), R.id.creditCardNumber, "field 'edTxtCardNumber'");
        target.btnChangePayment = finder.castView((View) finder.findRequiredView(source, R.id.btnChangePaymentMethod, "field 'btnChangePayment'"), R.id.btnChangePaymentMethod, "field 'btnChangePayment'");
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerViewCreditCard, "field 'mRecyclerView'"), R.id.recyclerViewCreditCard, "field 'mRecyclerView'");
        target.wrapperSaveCardCvv = finder.castView((View) finder.findRequiredView(source, R.id.wrapperSaveCardCvv, "field 'wrapperSaveCardCvv'"), R.id.wrapperSaveCardCvv, "field 'wrapperSaveCardCvv'");
        target.btnAddCreditCard = finder.castView((View) finder.findRequiredView(source, R.id.btnAddNewCreditCard, "field 'btnAddCreditCard'"), R.id.btnAddNewCreditCard, "field 'btnAddCreditCard'");
        target.wrapperCardNumber = finder.castView((View) finder.findRequiredView(source, R.id.wrapperCardNumber, "field 'wrapperCardNumber'"), R.id.wrapperCardNumber, "field 'wrapperCardNumber'");
        target.wraperExpiredCard = finder.castView((View) finder.findRequiredView(source, R.id.wraperExpiredCard, "field 'wraperExpiredCard'"), R.id.wraperExpiredCard, "field 'wraperExpiredCard'");
        target.txtSaveCardCvvSelectionCard = finder.castView((View) finder.findRequiredView(source, R.id.txt_SaveCard_cvv_selectionCard, "field 'txtSaveCardCvvSelectionCard'"), R.id.txt_SaveCard_cvv_selectionCard, "field 'txtSaveCardCvvSelectionCard'");
        target.txtCvv = finder.castView((View) finder.findRequiredView(source, R.id.txt_cvv, "field 'txtCvv'"), R.id.txt_cvv, "field 'txtCvv'");
        target.chkSaveCard = finder.castView((View) finder.findRequiredView(source, R.id.checkbox_save_credit_card, "field 'chkSaveCard'"), R.id.checkbox_save_credit_card, "field 'chkSaveCard'");
        target.wrapperLogo = finder.castView((View) finder.findRequiredView(source, R.id.wrapperLogo, "field 'wrapperLogo'"), R.id.wrapperLogo, "field 'wrapperLogo'");
        target.ivJcb = finder.castView((View) finder.findRequiredView(source, R.id.ivLogo_jcb, "field 'ivJcb'"), R.id.ivLogo_jcb, "field 'ivJcb'");
        target.ivMasterCard = finder.castView((View) finder.findRequiredView(source, R.id.ivLogo_masterCard, "field 'ivMasterCard'"), R.id.ivLogo_masterCard, "field 'ivMasterCard'");
        target.ivVisa = finder.castView((View) finder.findRequiredView(source, R.id.ivLogo_visa, "field 'ivVisa'"), R.id.ivLogo_visa, "field 'ivVisa'");
        target.checkoutPhoneNumber = finder.castView((View) finder.findRequiredView(source, R.id.checkoutPhoneNumber, "field 'checkoutPhoneNumber'"), R.id.checkoutPhoneNumber, "field 'checkoutPhoneNumber'");
        target.wrapperCheckoutOvoId = finder.castView((View) finder.findRequiredView(source, R.id.wrapperCheckoutOvoId, "field 'wrapperCheckoutOvoId'"), R.id.wrapperCheckoutOvoId, "field 'wrapperCheckoutOvoId'");
        target.checkoutOvoId = finder.castView((View) finder.findRequiredView(source, R.id.checkoutOvoId, "field 'checkoutOvoId'"), R.id.checkoutOvoId, "field 'checkoutOvoId'");
        target.checkoutAgreement = finder.castView((View) finder.findRequiredView(source, R.id.checkoutAgreement, "field 'checkoutAgreement'"), R.id.checkoutAgreement, "field 'checkoutAgreement'");
        target.checkoutSubmitFinish = finder.castView((View) finder.findRequiredView(source, R.id.checkoutSubmitFinish, "field 'checkoutSubmitFinish'"), R.id.checkoutSubmitFinish, "field 'checkoutSubmitFinish'");
    }

    /**
     * Clears all the fields assigned in bind, in the same order, so the holder no longer keeps
     * references to the views.
     */
    @Override
    public void unbind(T target) {
        target.spinnerExpMonthCreditCard = null;
        target.spinnerExpYearCreditCard = null;
        target.edTxtCardNumber = null;
        target.btnChangePayment = null;
        target.mRecyclerView = null;
        target.wrapperSaveCardCvv = null;
        target.btnAddCreditCard = null;
        target.wrapperCardNumber = null;
        target.wraperExpiredCard = null;
        target.txtSaveCardCvvSelectionCard = null;
        target.txtCvv = null;
        target.chkSaveCard = null;
        target.wrapperLogo = null;
        target.ivJcb = null;
        target.ivMasterCard = null;
        target.ivVisa = null;
        target.checkoutPhoneNumber = null;
        target.wrapperCheckoutOvoId = null;
        target.checkoutOvoId = null;
        target.checkoutAgreement = null;
        target.checkoutSubmitFinish = null;
    }
}
