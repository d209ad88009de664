/*
 * Attaches the payment-list screen's views to the activity's fields. bind finds the recycler view
 * and the menu button by id, stopping with an error if either is missing, and unbind clears both
 * fields once the activity releases its views.
 */
package com.lordarix.mmandroid.mmv2.topup.listpayment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class TopUpListPaymentActivity$$ViewBinder<T extends TopUpListPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list_payment, "field 'rvListPayment'");
    target.rvListPayment = finder.castView(view, R.id.rv_list_payment, "field 'rvListPayment'");
    view = finder.findRequiredView(source, R.id.btn_menu, "field 'btnMenu'");
    target.btnMenu = finder.castView(view, R.id.btn_menu, "field 'btnMenu'");
  }

  @Override public void unbind(T target) {
    target.rvListPayment = null;
    target.btnMenu = null;
  }
}
