/*
 * Fills the credit-card top-up screen's annotated view fields from the inflated layout and clears
 * them again on teardown. bind looks up each view by its resource id and casts it to the field's
 * declared type; unbind nulls the same fields, so the activity stops holding views after it is
 * unbound. It covers the nineteen fields declared with @Bind in TopUpCreditCardActivity.
 */
package com.lordarix.mmandroid.mmv2.topup.payments.creditcardpayment;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

/**
 * The type bound T is limited to TopUpCreditCardActivity or a subclass, so every field assigned
 * below must exist there with at least package visibility.
 */
public class TopUpCreditCardActivity$$ViewBinder<T extends com.lordarix.mmandroid.mmv2.topup.payments.creditcardpayment.TopUpCreditCardActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is fetched and then cast, both through the finder. If the layout lacks any
   * of these ids, ButterKnife's findRequiredView throws instead of leaving a null field. The
   * quoted description strings only label the field in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.ll_btn_order_detail, "field 'llBtnOrderDetail'");
    target.llBtnOrderDetail = finder.castView(view, R.id.ll_btn_order_detail, "field 'llBtnOrderDetail'");
    view = finder.findRequiredView(source, R.id.iv_arrow_order_detail, "field 'ivArrowOrderDetail'");
    target.ivArrowOrderDetail = finder.castView(view, R.id.iv_arrow_order_detail, "field 'ivArrowOrderDetail'");
    view = finder.findRequiredView(source, R.id.ll_trusted_icon, "field 'llTrustedIcon'");
    target.llTrustedIcon = finder.castView(view, R.id.ll_trusted_icon, "field 'llTrustedIcon'");
    view = finder.findRequiredView(source, R.id.et_credit_card, "field 'etCreditCard'");
    target.etCreditCard = finder.castView(view, R.id.et_credit_card, "field 'etCreditCard'");
    view = finder.findRequiredView(source, R.id.iv_icon_credit_card, "field 'ivIconCreditCard'");
    target.ivIconCreditCard = finder.castView(view, R.id.iv_icon_credit_card, "field 'ivIconCreditCard'");
    view = finder.findRequiredView(source, R.id.spn_exp_month, "field 'spnExpMonth'");
    target.spnExpMonth = finder.castView(view, R.id.spn_exp_month, "field 'spnExpMonth'");
    view = finder.findRequiredView(source, R.id.spn_exp_year, "field 'spnExpYear'");
    target.spnExpYear = finder.castView(view, R.id.spn_exp_year, "field 'spnExpYear'");
    view = finder.findRequiredView(source, R.id.et_cvv, "field 'etCvv'");
    target.etCvv = finder.castView(view, R.id.et_cvv, "field 'etCvv'");
    view = finder.findRequiredView(source, R.id.txt_cvv1, "field 'txtCvv1'");
    target.txtCvv1 = finder.castView(view, R.id.txt_cvv1, "field 'txtCvv1'");
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.btn_pay_now, "field 'btnPayNow'");
    target.btnPayNow = finder.castView(view, R.id.btn_pay_now, "field 'btnPayNow'");
    // The layout id and the field name differ here: credit_card_container is stored in
    // methodCreditCard. This pairing has to match the activity's @Bind(R.id.credit_card_container)
    // declaration.
    view = finder.findRequiredView(source, R.id.credit_card_container, "field 'methodCreditCard'");
    target.methodCreditCard = finder.castView(view, R.id.credit_card_container, "field 'methodCreditCard'");
    view = finder.findRequiredView(source, R.id.cb_save_credit_card, "field 'mCheckBoxSaveCard'");
    target.mCheckBoxSaveCard = finder.castView(view, R.id.cb_save_credit_card, "field 'mCheckBoxSaveCard'");
    // The ids from this line on use camelCase rather than the snake_case of the earlier ids. Each
    // must still match the layout exactly.
    view = finder.findRequiredView(source, R.id.btnShowCreditCardForm, "field 'mBtnShowCreditCardForm'");
    target.mBtnShowCreditCardForm = finder.castView(view, R.id.btnShowCreditCardForm, "field 'mBtnShowCreditCardForm'");
    view = finder.findRequiredView(source, R.id.wrapperCvv1, "field 'mCvvCreditCard'");
    target.mCvvCreditCard = finder.castView(view, R.id.wrapperCvv1, "field 'mCvvCreditCard'");
    view = finder.findRequiredView(source, R.id.txtSelectCard, "field 'mTxtSelectCard'");
    target.mTxtSelectCard = finder.castView(view, R.id.txtSelectCard, "field 'mTxtSelectCard'");
    view = finder.findRequiredView(source, R.id.wrapperSelectCard, "field 'mWrapperSelectCard'");
    target.mWrapperSelectCard = finder.castView(view, R.id.wrapperSelectCard, "field 'mWrapperSelectCard'");
    view = finder.findRequiredView(source, R.id.img_drawer_menu, "field 'btnMenu'");
    target.btnMenu = finder.castView(view, R.id.img_drawer_menu, "field 'btnMenu'");
  }

  /**
   * Nulls every field that bind set. Listeners that still touch these views after unbind would hit
   * null references, so callers should unbind only once the screen is torn down.
   */
  @Override public void unbind(T target) {
    target.tvTotalPrice = null;
    target.llBtnOrderDetail = null;
    target.ivArrowOrderDetail = null;
    target.llTrustedIcon = null;
    target.etCreditCard = null;
    target.ivIconCreditCard = null;
    target.spnExpMonth = null;
    target.spnExpYear = null;
    target.etCvv = null;
    target.txtCvv1 = null;
    target.cbAgreement = null;
    target.btnPayNow = null;
    target.methodCreditCard = null;
    target.mCheckBoxSaveCard = null;
    target.mBtnShowCreditCardForm = null;
    target.mCvvCreditCard = null;
    target.mTxtSelectCard = null;
    target.mWrapperSelectCard = null;
    target.btnMenu = null;
  }
}
