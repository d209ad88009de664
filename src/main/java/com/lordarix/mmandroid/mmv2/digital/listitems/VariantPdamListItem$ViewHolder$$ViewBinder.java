/*
 * Binds and unbinds the two views of a variant row holder: bind looks up the value text view and
 * the check image by id in source, casts each to its field type and stores it in the holder.
 */
package com.lordarix.mmandroid.mmv2.digital.listitems;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;

public class VariantPdamListItem$ViewHolder$$ViewBinder<T extends VariantPdamListItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rowChooice_value, "field 'valueTv'");
    target.valueTv = finder.castView(view, R.id.rowChooice_value, "field 'valueTv'");
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'checkIv'");
    target.checkIv = finder.castView(view, R.id.ivCheck, "field 'checkIv'");
  }

  /**
   * Clears both fields so the holder stops pointing at the row's views; bind must run again before
   * the fields are used.
   */
  @Override public void unbind(T target) {
    target.valueTv = null;
    target.checkIv = null;
  }
}
