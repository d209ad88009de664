/*
 * Connects each widget field of the installment item's ViewHolder to its view in the inflated row,
 * and releases those fields again. bind looks up every id in source through the ButterKnife finder
 * and casts the view to the field's declared type. unbind sets the same seventeen fields back to
 * null. Both methods must stay in step with the @Bind fields of the ViewHolder: a field added to
 * only one of them is either never set or never released.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;

/**
 * Typed on the ViewHolder so that its package-visible fields can be assigned directly; T may be
 * the holder itself or any subclass of it.
 */
public class OneCheckoutInfoPaymentChildInstallmentItem$ViewHolder$$ViewBinder<T extends OneCheckoutInfoPaymentChildInstallmentItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view handed to ButterKnife.bind; each pair of calls finds the view for an id
   * and then casts it, and the quoted field name only labels the failure message when the lookup
   * or cast fails.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order, so a required id missing from the layout stops binding there and
    // leaves every later field unset.
    view = finder.findRequiredView(source, R.id.rowPaymentMethod_spnExpMonthCreditCard, "field 'spinnerExpMonthCreditCard'");
    target.spinnerExpMonthCreditCard = (Spinner) finder.castView(view, R.id.rowPaymentMethod_spnExpMonthCreditCard, "field 'spinnerExpMonthCreditCard'");
    view = finder.findRequiredView(source, R.id.rowPaymentMethod_spnExpYearCreditCard, "field 'spinnerExpYearCreditCard'");
    target.spinnerExpYearCreditCard = (Spinner) finder.castView(view, R.id.rowPaymentMethod_spnExpYearCreditCard, "field 'spinnerExpYearCreditCard'");
    view = finder.findRequiredView(source, R.id.creditCardNumber, "field 'edTxtCardNumber'");
    target.edTxtCardNumber = (RobotoMediumEditTextView) finder.castView(view, R.id.creditCardNumber, "field 'edTxtCardNumber'");
    view = finder.findRequiredView(source, R.id.btnChangePaymentMethod, "field 'btnChangePayment'");
    // The change-payment control is bound as a text view rather than a button; the item writes the
    // method title into it and attaches a click listener to it.
    target.btnChangePayment = (RobotoMediumTextView) finder.castView(view, R.id.btnChangePaymentMethod, "field 'btnChangePayment'");
    view = finder.findRequiredView(source, R.id.txt_cvv, "field 'txtCvv'");
    target.txtCvv = (RobotoMediumEditTextView) finder.castView(view, R.id.txt_cvv, "field 'txtCvv'");
    view = finder.findRequiredView(source, R.id.rowPaymentMethod_spnCredit0percent_bank, "field 'spnMethodCredit0percentBank'");
    target.spnMethodCredit0percentBank = (Spinner) finder.castView(view, R.id.rowPaymentMethod_spnCredit0percent_bank, "field 'spnMethodCredit0percentBank'");
    view = finder.findRequiredView(source, R.id.wrapperInstallment, "field 'wrapperTermInstallment'");
    target.wrapperTermInstallment = (LinearLayout) finder.castView(view, R.id.wrapperInstallment, "field 'wrapperTermInstallment'");
    view = finder.findRequiredView(source, R.id.rowPaymentMethod_spnCredit0percent_tenor, "field 'spnMethodCredit0percentTerm'");
    target.spnMethodCredit0percentTerm = (Spinner) finder.castView(view, R.id.rowPaymentMethod_spnCredit0percent_tenor, "field 'spnMethodCredit0percentTerm'");
    view = finder.findRequiredView(source, R.id.wrapperLogo, "field 'wrapperLogo'");
    target.wrapperLogo = (LinearLayout) finder.castView(view, R.id.wrapperLogo, "field 'wrapperLogo'");
    view = finder.findRequiredView(source, R.id.ivLogo_jcb, "field 'ivJcb'");
    target.ivJcb = (ImageView) finder.castView(view, R.id.ivLogo_jcb, "field 'ivJcb'");
    view = finder.findRequiredView(source, R.id.ivLogo_masterCard, "field 'ivMasterCard'");
    target.ivMasterCard = (ImageView) finder.castView(view, R.id.ivLogo_masterCard, "field 'ivMasterCard'");
    view = finder.findRequiredView(source, R.id.ivLogo_visa, "field 'ivVisa'");
    target.ivVisa = (ImageView) finder.castView(view, R.id.ivLogo_visa, "field 'ivVisa'");
    view = finder.findRequiredView(source, R.id.checkoutPhoneNumber, "field 'checkoutPhoneNumber'");
    target.checkoutPhoneNumber = (RobotoMediumEditTextView) finder.castView(view, R.id.checkoutPhoneNumber, "field 'checkoutPhoneNumber'");
    view = finder.findRequiredView(source, R.id.wrapperCheckoutOvoId, "field 'wrapperCheckoutOvoId'");
    target.wrapperCheckoutOvoId = (LinearLayout) finder.castView(view, R.id.wrapperCheckoutOvoId, "field 'wrapperCheckoutOvoId'");
    view = finder.findRequiredView(source, R.id.checkoutOvoId, "field 'checkoutOvoId'");
    target.checkoutOvoId = (RobotoMediumEditTextView) finder.castView(view, R.id.checkoutOvoId, "field 'checkoutOvoId'");
    view = finder.findRequiredView(source, R.id.checkoutAgreement, "field 'checkoutAgreement'");
    target.checkoutAgreement = (RobotoRegularCheckBox) finder.castView(view, R.id.checkoutAgreement, "field 'checkoutAgreement'");
    view = finder.findRequiredView(source, R.id.checkoutSubmitFinish, "field 'checkoutSubmitFinish'");
    target.checkoutSubmitFinish = (AppCompatButton) finder.castView(view, R.id.checkoutSubmitFinish, "field 'checkoutSubmitFinish'");
  }

  /**
   * Clears every bound field so the holder no longer references the row's views; nothing should
   * read these fields after this call.
   */
  @Override public void unbind(T target) {
    target.spinnerExpMonthCreditCard = null;
    target.spinnerExpYearCreditCard = null;
    target.edTxtCardNumber = null;
    target.btnChangePayment = null;
    target.txtCvv = null;
    target.spnMethodCredit0percentBank = null;
    target.wrapperTermInstallment = null;
    target.spnMethodCredit0percentTerm = null;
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
