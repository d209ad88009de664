/*
 * Binds the holder's single mRecyclerView field to the oneCheckoutPayment view found in source.
 * unbind nulls it again, so the holder stops referencing the view.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class OneCheckoutInfoPaymentItem$ViewHolder$$ViewBinder<T extends OneCheckoutInfoPaymentItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.oneCheckoutPayment, "field 'mRecyclerView'"), R.id.oneCheckoutPayment, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
