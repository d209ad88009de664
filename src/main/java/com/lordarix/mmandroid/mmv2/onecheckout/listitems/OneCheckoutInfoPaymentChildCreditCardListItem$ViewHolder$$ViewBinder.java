/*
 * Binds the credit-card row holder's view fields to the views under a given root, and clears them
 * again. bind looks up each resource id with findRequiredView, then castView turns the found View
 * into the field's declared type. unbind sets the same twenty fields back to null. The ViewHolder
 * constructor reaches this class through ButterKnife.bind, so every id listed here must exist in
 * the layout inflated for that holder.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

/**
 * Only fields declared on the holder are touched, so the type bound lets this binder serve the
 * holder class or any subclass of it.
 */
public class OneCheckoutInfoPaymentChildCreditCardListItem$ViewHolder$$ViewBinder<T extends OneCheckoutInfoPaymentChildCreditCardListItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the finder searches. Fields are assigned one after another, so a missing or
   * wrongly typed view stops the call with earlier fields set and later ones left as they were.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field text only labels the failure message; the lookup goes by the id alone.
    view = finder.findRequiredView(source, R.id.rowPaymentMethod_spnExpMonthCreditCard, "field 'spinnerExpMonthCreditCard'");
    target.spinnerExpMonthCreditCard = finder.castView(view, R.id.rowPaymentMethod_spnExpMonthCreditCard, "field 'spinnerExpMonthCreditCard'");
    view = finder.findRequiredView(source, R.id.rowPaymentMethod_spnExpYearCreditCard, "field 'spinnerExpYearCreditCard'");
    target.spinnerExpYearCreditCard = finder.castView(view, R.id.rowPaymentMethod_spnExpYearCreditCard, "field 'spinnerExpYearCreditCard'");
    view = finder.findRequiredView(source, R.id.creditCardNumber, "field 'edTxtCardNumber'");
    target.edTxtCardNumber = finder.castView(view, R.id.creditCardNumber, "field 'edTxtCardNumber'");
    view = finder.findRequiredView(source, R.id.btnChangePaymentMethod, "field 'btnChangePayment'");
    target.btnChangePayment = finder.castView(view, R.id.btnChangePaymentMethod, "field 'btnChangePayment'");
    view = finder.findRequiredView(source, R.id.wrapperSaveCardCvv, "field 'wrapperSaveCardCvv'");
    target.wrapperSaveCardCvv = finder.castView(view, R.id.wrapperSaveCardCvv, "field 'wrapperSaveCardCvv'");
    view = finder.findRequiredView(source, R.id.wrapperCardNumber, "field 'wrapperCardNumber'");
    target.wrapperCardNumber = finder.castView(view, R.id.wrapperCardNumber, "field 'wrapperCardNumber'");
    // The id and the field keep the same spelling, so the layout must declare the id exactly as
    // written here.
    view = finder.findRequiredView(source, R.id.wraperExpiredCard, "field 'wraperExpiredCard'");
    target.wraperExpiredCard = finder.castView(view, R.id.wraperExpiredCard, "field 'wraperExpiredCard'");
    view = finder.findRequiredView(source, R.id.txt_SaveCard_cvv_selectionCard, "field 'txtSaveCardCvvSelectionCard'");
    target.txtSaveCardCvvSelectionCard = finder.castView(view, R.id.txt_SaveCard_cvv_selectionCard, "field 'txtSaveCardCvvSelectionCard'");
    view = finder.findRequiredView(source, R.id.btnChangeCardNumber, "field 'btnChangeCardNumber'");
    target.btnChangeCardNumber = finder.castView(view, R.id.btnChangeCardNumber, "field 'btnChangeCardNumber'");
    view = finder.findRequiredView(source, R.id.txt_cvv, "field 'txtCvv'");
    target.txtCvv = finder.castView(view, R.id.txt_cvv, "field 'txtCvv'");
    view = finder.findRequiredView(source, R.id.checkbox_save_credit_card, "field 'chkSaveCard'");
    target.chkSaveCard = finder.castView(view, R.id.checkbox_save_credit_card, "field 'chkSaveCard'");
    view = finder.findRequiredView(source, R.id.wrapperLogo, "field 'wrapperLogo'");
    target.wrapperLogo = finder.castView(view, R.id.wrapperLogo, "field 'wrapperLogo'");
    view = finder.findRequiredView(source, R.id.ivLogo_jcb, "field 'ivJcb'");
    target.ivJcb = finder.castView(view, R.id.ivLogo_jcb, "field 'ivJcb'");
    view = finder.findRequiredView(source, R.id.ivLogo_masterCard, "field 'ivMasterCard'");
    target.ivMasterCard = finder.castView(view, R.id.ivLogo_masterCard, "field 'ivMasterCard'");
    view = finder.findRequiredView(source, R.id.ivLogo_visa, "field 'ivVisa'");
    target.ivVisa = finder.castView(view, R.id.ivLogo_visa, "field 'ivVisa'");
    // The phone, checkoutOvoId, agreement and submit views are found under the same root as the
    // card fields, so they must sit inside the same row layout.
    view = finder.findRequiredView(source, R.id.checkoutPhoneNumber, "field 'checkoutPhoneNumber'");
    target.checkoutPhoneNumber = finder.castView(view, R.id.checkoutPhoneNumber, "field 'checkoutPhoneNumber'");
    view = finder.findRequiredView(source, R.id.wrapperCheckoutOvoId, "field 'wrapperCheckoutOvoId'");
    target.wrapperCheckoutOvoId = finder.castView(view, R.id.wrapperCheckoutOvoId, "field 'wrapperCheckoutOvoId'");
    view = finder.findRequiredView(source, R.id.checkoutOvoId, "field 'checkoutOvoId'");
    target.checkoutOvoId = finder.castView(view, R.id.checkoutOvoId, "field 'checkoutOvoId'");
    view = finder.findRequiredView(source, R.id.checkoutAgreement, "field 'checkoutAgreement'");
    target.checkoutAgreement = finder.castView(view, R.id.checkoutAgreement, "field 'checkoutAgreement'");
    view = finder.findRequiredView(source, R.id.checkoutSubmitFinish, "field 'checkoutSubmitFinish'");
    target.checkoutSubmitFinish = finder.castView(view, R.id.checkoutSubmitFinish, "field 'checkoutSubmitFinish'");
  }

  /**
   * Clearing the references lets the views be released; any code that reads these fields after
   * this call gets null.
   */
  @Override public void unbind(T target) {
    target.spinnerExpMonthCreditCard = null;
    target.spinnerExpYearCreditCard = null;
    target.edTxtCardNumber = null;
    target.btnChangePayment = null;
    target.wrapperSaveCardCvv = null;
    target.wrapperCardNumber = null;
    target.wraperExpiredCard = null;
    target.txtSaveCardCvvSelectionCard = null;
    target.btnChangeCardNumber = null;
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
