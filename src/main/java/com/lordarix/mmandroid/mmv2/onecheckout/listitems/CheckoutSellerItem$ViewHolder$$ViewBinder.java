/*
 * Finds the seller row's name text and notification image by resource id and assigns them, cast to
 * their field types, to the holder's fields; unbind nulls both again. A layout missing either id
 * makes the required lookup raise an error naming the field.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class CheckoutSellerItem$ViewHolder$$ViewBinder<T extends CheckoutSellerItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.seller_name, "field 'mTextViewSeller'");
    target.mTextViewSeller = finder.castView(view, R.id.seller_name, "field 'mTextViewSeller'");
    view = finder.findRequiredView(source, R.id.notification_o2o, "field 'ivNotifO2o'");
    target.ivNotifO2o = finder.castView(view, R.id.notification_o2o, "field 'ivNotifO2o'");
  }

  @Override public void unbind(T target) {
    target.mTextViewSeller = null;
    target.ivNotifO2o = null;
  }
}
