/*
 * Binds the three views of a checkout total row to the view holder's fields and releases them
 * again. bind looks up each view by id and casts it to the field's type. unbind nulls the same
 * three fields.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class CheckoutTotalItem$ViewHolder$$ViewBinder<T extends CheckoutTotalItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Uses findRequiredView, so a layout that lacks any of the key, value or total-container ids
   * fails here. It does not leave a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.key, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.key, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.value, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.value, "field 'mValue'");
    view = finder.findRequiredView(source, R.id.layout_total_container, "field 'totalContainerLayout'");
    target.totalContainerLayout = finder.castView(view, R.id.layout_total_container, "field 'totalContainerLayout'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder no longer keeps references to views
   * after it is unbound.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mValue = null;
    target.totalContainerLayout = null;
  }
}
