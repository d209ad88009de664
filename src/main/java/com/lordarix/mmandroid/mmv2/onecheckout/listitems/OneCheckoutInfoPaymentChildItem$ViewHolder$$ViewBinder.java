/*
 * Connects each view field of the payment row's ViewHolder to its layout id through ButterKnife,
 * and releases those fields again. bind runs findRequiredView and castView for each of the eight
 * ids in source, in a fixed order. The quoted field description goes into the error raised when an
 * id is missing or has the wrong view type. unbind clears the same eight fields.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;

public class OneCheckoutInfoPaymentChildItem$ViewHolder$$ViewBinder<T extends OneCheckoutInfoPaymentChildItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast happens before the field is assigned, so a missing view fails here during
   * binding. It does not surface later as a null field when the holder is used.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnChangePaymentMethods, "field 'btnChangePayment'");
    target.btnChangePayment = (RobotoMediumTextView) finder.castView(view, R.id.btnChangePaymentMethods, "field 'btnChangePayment'");
    view = finder.findRequiredView(source, R.id.titleListSelectedPayment, "field 'titleListPayment'");
    target.titleListPayment = (RobotoRegularTextView) finder.castView(view, R.id.titleListSelectedPayment, "field 'titleListPayment'");
    // frgCheckoutpayment_bank is the nested RecyclerView that shows the payment-method child
    // items.
    view = finder.findRequiredView(source, R.id.frgCheckoutpayment_bank, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.frgCheckoutpayment_bank, "field 'mRecyclerView'");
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
   * After this runs, all eight fields on the holder are null, so call it only once nothing touches
   * the holder's views any more.
   */
  @Override public void unbind(T target) {
    target.btnChangePayment = null;
    target.titleListPayment = null;
    target.mRecyclerView = null;
    target.checkoutPhoneNumber = null;
    target.wrapperCheckoutOvoId = null;
    target.checkoutOvoId = null;
    target.checkoutAgreement = null;
    target.checkoutSubmitFinish = null;
  }
}
