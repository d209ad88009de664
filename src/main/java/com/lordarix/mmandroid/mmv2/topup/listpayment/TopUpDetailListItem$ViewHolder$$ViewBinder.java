/*
 * Connects the two text views of a top-up detail row to the holder's fields. bind looks up the
 * views with ids key and value, stopping with an error if either is missing, and casts them;
 * unbind nulls both so the holder keeps no view references.
 */
package com.lordarix.mmandroid.mmv2.topup.listpayment;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;

public class TopUpDetailListItem$ViewHolder$$ViewBinder<T extends TopUpDetailListItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.key, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.key, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.value, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.value, "field 'mValue'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mValue = null;
  }
}
