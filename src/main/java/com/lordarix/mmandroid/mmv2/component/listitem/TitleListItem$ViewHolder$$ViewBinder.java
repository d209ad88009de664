/*
 * Assigns the single textViewTitle field of TitleListItem.ViewHolder from the text_view_title view
 * when ButterKnife.bind runs in the holder's constructor. It throws if that id is missing, and
 * unbind sets the field back to null.
 */
package com.lordarix.mmandroid.mmv2.component.listitem;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class TitleListItem$ViewHolder$$ViewBinder<T extends TitleListItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
  }

  @Override public void unbind(T target) {
    target.textViewTitle = null;
  }
}
