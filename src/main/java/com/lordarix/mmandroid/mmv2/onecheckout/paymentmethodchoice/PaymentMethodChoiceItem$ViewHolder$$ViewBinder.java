/*
 * Binds the four fields of PaymentMethodChoiceItem.ViewHolder to views in a row layout, by id,
 * through ButterKnife's Finder, and nulls them on unbind. It runs from ButterKnife.bind in the
 * ViewHolder constructor. That constructor reads wrapperPaymentMethod's layout params right
 * afterwards, so this binding must finish first. A missing id makes findRequiredView fail and
 * report the quoted field name.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.paymentmethodchoice;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

@SuppressWarnings("ALL")
public class PaymentMethodChoiceItem$ViewHolder$$ViewBinder<T extends PaymentMethodChoiceItem.ViewHolder> implements ButterKnife.ViewBinder<T>{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheckMethod'");
    target.ivCheckMethod = finder.castView(view, R.id.ivCheck, "field 'ivCheckMethod'");
    view = finder.findRequiredView(source, R.id.paymentMethodName, "field 'paymentName'");
    target.paymentName = finder.castView(view, R.id.paymentMethodName, "field 'paymentName'");
    view = finder.findRequiredView(source, R.id.paymentMethodDescription, "field 'paymentDescription'");
    target.paymentDescription = finder.castView(view, R.id.paymentMethodDescription, "field 'paymentDescription'");
    view = finder.findRequiredView(source, R.id.wrapperPaymentMethod, "field 'wrapperPaymentMethod'");
    target.wrapperPaymentMethod = finder.castView(view, R.id.wrapperPaymentMethod, "field 'wrapperPaymentMethod'");
  }

  @Override public void unbind(T target) {
    target.ivCheckMethod = null;
    target.paymentName = null;
    target.paymentDescription = null;
    target.wrapperPaymentMethod = null;
  }
}
