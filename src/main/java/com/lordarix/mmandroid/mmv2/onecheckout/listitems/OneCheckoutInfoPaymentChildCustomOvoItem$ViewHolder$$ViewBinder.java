/*
 * Binds and releases the eleven views that the OneCheckoutInfoPaymentChildCustomOvoItem.ViewHolder
 * needs from its inflated layout. bind looks up each id on source through the ButterKnife finder.
 * A missing required view makes that lookup fail rather than leave a null field. Each found view
 * is cast to the field's declared type and stored on target. unbind clears the same fields so the
 * holder stops referencing the views.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class OneCheckoutInfoPaymentChildCustomOvoItem$ViewHolder$$ViewBinder<T extends OneCheckoutInfoPaymentChildCustomOvoItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Several ids differ from their field names: btnChangePaymentMethods feeds btnChangePayment,
   * iv_card feeds imageViewCardOvo, ovoWaledId feeds edTxOvoWaledId and MMivDescription feeds
   * ivBtnDescription. Renaming either side means updating the id, the quoted field name used in
   * error messages and the holder annotation together.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for each lookup, and it is overwritten before every cast.
    view = finder.findRequiredView(source, R.id.btnChangePaymentMethods, "field 'btnChangePayment'");
    target.btnChangePayment = finder.castView(view, R.id.btnChangePaymentMethods, "field 'btnChangePayment'");
    view = finder.findRequiredView(source, R.id.btnUsedOtherOvoId, "field 'btnUsedOtherOvoId'");
    target.btnUsedOtherOvoId = finder.castView(view, R.id.btnUsedOtherOvoId, "field 'btnUsedOtherOvoId'");
    view = finder.findRequiredView(source, R.id.wrapperOvoNumber, "field 'wrapperOvoNumber'");
    target.wrapperOvoNumber = finder.castView(view, R.id.wrapperOvoNumber, "field 'wrapperOvoNumber'");
    view = finder.findRequiredView(source, R.id.iv_card, "field 'imageViewCardOvo'");
    target.imageViewCardOvo = finder.castView(view, R.id.iv_card, "field 'imageViewCardOvo'");
    view = finder.findRequiredView(source, R.id.ovoWaledId, "field 'edTxOvoWaledId'");
    target.edTxOvoWaledId = finder.castView(view, R.id.ovoWaledId, "field 'edTxOvoWaledId'");
    view = finder.findRequiredView(source, R.id.MMivDescription, "field 'ivBtnDescription'");
    target.ivBtnDescription = finder.castView(view, R.id.MMivDescription, "field 'ivBtnDescription'");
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
   * This nulls exactly the fields that bind assigns, so the bound views can be collected after the
   * holder is unbound.
   */
  @Override public void unbind(T target) {
    target.btnChangePayment = null;
    target.btnUsedOtherOvoId = null;
    target.wrapperOvoNumber = null;
    target.imageViewCardOvo = null;
    target.edTxOvoWaledId = null;
    target.ivBtnDescription = null;
    target.checkoutPhoneNumber = null;
    target.wrapperCheckoutOvoId = null;
    target.checkoutOvoId = null;
    target.checkoutAgreement = null;
    target.checkoutSubmitFinish = null;
  }
}
