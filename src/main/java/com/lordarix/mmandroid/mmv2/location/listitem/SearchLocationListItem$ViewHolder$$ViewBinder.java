/*
 * Binds the title view of a SearchLocationListItem view holder from the source view by R.id.title,
 * and fails if that view is missing; unbind clears the field again.
 */
package com.lordarix.mmandroid.mmv2.location.listitem;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class SearchLocationListItem$ViewHolder$$ViewBinder<T extends SearchLocationListItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.title = null;
  }
}
