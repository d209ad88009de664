/*
 * Binds the row's text view to a SearchAddressDistrictListItem holder: bind looks up the view with
 * id rowChooice_value, fails if it is absent, and casts it into value, while unbind clears that
 * reference.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.address.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class SearchAddressDistrictListItem$ViewHolder$$ViewBinder<T extends SearchAddressDistrictListItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rowChooice_value, "field 'value'");
    target.value = finder.castView(view, R.id.rowChooice_value, "field 'value'");
  }

  @Override public void unbind(T target) {
    target.value = null;
  }
}
