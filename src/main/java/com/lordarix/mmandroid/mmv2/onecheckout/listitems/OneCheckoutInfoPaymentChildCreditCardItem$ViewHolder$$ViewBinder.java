/*
 * Looks up each view the credit-card payment row's ViewHolder needs from the inflated row and
 * assigns it to the matching field, then clears those fields again on unbind. bind and unbind
 * cover the same fifteen fields, so a field added to the holder's @Bind list needs a line in both
 * methods. The finder searches source, the row view handed to ButterKnife.bind, and fills target,
 * the holder being bound.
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
 * T is bounded by the holder type so every assignment below can reach its package-private fields,
 * which works only because this binder sits in the same package as the item.
 */
public class OneCheckoutInfoPaymentChildCreditCardItem$ViewHolder$$ViewBinder<T extends OneCheckoutInfoPaymentChildCreditCardItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, which in ButterKnife throws rather than returning
   * null when the id is absent. A layout missing any of these ids therefore fails at bind time
   * instead of leaving a null field. The quoted field description appears only in that error and
   * in castView's error when the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup, so each findRequiredView and castView pair
    // must name the same id.
    view = finder.findRequiredView(source, R.id.rowPaymentMethod_spnExpMonthCreditCard, "field 'spinnerExpMonthCreditCard'");
    target.spinnerExpMonthCreditCard = finder.castView(view, R.id.rowPaymentMethod_spnExpMonthCreditCard, "field 'spinnerExpMonthCreditCard'");
    view = finder.findRequiredView(source, R.id.rowPaymentMethod_spnExpYearCreditCard, "field 'spinnerExpYearCreditCard'");
    target.spinnerExpYearCreditCard = finder.castView(view, R.id.rowPaymentMethod_spnExpYearCreditCard, "field 'spinnerExpYearCreditCard'");
    view = finder.findRequiredView(source, R.id.creditCardNumber, "field 'edTxtCardNumber'");
    target.edTxtCardNumber = finder.castView(view, R.id.creditCardNumber, "field 'edTxtCardNumber'");
    view = finder.findRequiredView(source, R.id.btnChangePaymentMethod, "field 'btnChangePayment'");
    target.btnChangePayment = finder.castView(view, R.id.btnChangePaymentMethod, "field 'btnChangePayment'");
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
   * Only assigns null to the holder's fields, dropping its references to the views; nothing is
   * called on the views themselves.
   */
  @Override public void unbind(T target) {
    target.spinnerExpMonthCreditCard = null;
    target.spinnerExpYearCreditCard = null;
    target.edTxtCardNumber = null;
    target.btnChangePayment = null;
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
