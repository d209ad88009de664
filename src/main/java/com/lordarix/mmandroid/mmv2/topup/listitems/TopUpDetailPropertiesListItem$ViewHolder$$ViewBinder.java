/*
 * Binds the key text, value text and value image of a detail-property row into its ViewHolder,
 * each as a required view cast to the field type; unbind nulls those three fields.
 */
package com.lordarix.mmandroid.mmv2.topup.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class TopUpDetailPropertiesListItem$ViewHolder$$ViewBinder<T extends TopUpDetailPropertiesListItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.key, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.key, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.value, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.value, "field 'mValue'");
    view = finder.findRequiredView(source, R.id.ivValue, "field 'mImageValue'");
    target.mImageValue = finder.castView(view, R.id.ivValue, "field 'mImageValue'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mValue = null;
    target.mImageValue = null;
  }
}
