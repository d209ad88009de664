/*
 * Binds PaymentMethodChoiceActivity's three @Bind fields to their views by id through
 * ButterKnife's Finder. findRequiredView fails when an id is missing from the inflated layout, and
 * the quoted field name goes into that error. unbind sets all three fields back to null so the
 * activity no longer holds those views.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.paymentmethodchoice;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

@SuppressWarnings("ALL")
public class PaymentMethodChoiceActivity$$ViewBinder<T extends PaymentMethodChoiceActivity> implements ButterKnife.ViewBinder<T>{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview_payment_method, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.listview_payment_method, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.text_toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.text_toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.button_back, "field 'buttonBack'");
    target.buttonBack = finder.castView(view, R.id.button_back, "field 'buttonBack'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.toolbarTitle = null;
    target.buttonBack = null;
  }
}
