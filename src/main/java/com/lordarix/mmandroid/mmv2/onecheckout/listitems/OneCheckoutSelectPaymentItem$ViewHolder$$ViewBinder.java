/*
 * Fills the change-payment button, OVO ID field and phone-number field of
 * OneCheckoutSelectPaymentItem.ViewHolder when its constructor calls ButterKnife.bind, and nulls
 * them in unbind. Each findRequiredView throws if the layout lacks that id, and castView fails if
 * the view is not of the field's type, so the layout and these three fields must agree.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class OneCheckoutSelectPaymentItem$ViewHolder$$ViewBinder<T extends OneCheckoutSelectPaymentItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnChangePaymentMethod, "field 'btnChangePayment'");
    target.btnChangePayment = finder.castView(view, R.id.btnChangePaymentMethod, "field 'btnChangePayment'");
    view = finder.findRequiredView(source, R.id.ovoId, "field 'edTxOvoId'");
    target.edTxOvoId = finder.castView(view, R.id.ovoId, "field 'edTxOvoId'");
    view = finder.findRequiredView(source, R.id.edtPhoneNumber, "field 'edTPhoneNumber'");
    target.edTPhoneNumber = finder.castView(view, R.id.edtPhoneNumber, "field 'edTPhoneNumber'");
  }

  @Override public void unbind(T target) {
    target.btnChangePayment = null;
    target.edTxOvoId = null;
    target.edTPhoneNumber = null;
  }
}
