/*
 * Connects one address row's layout to its view holder. bind finds the row container, check icon,
 * title and description by id and casts each into the holder field, throwing with the described
 * field name when a view is missing. unbind sets the four fields back to null.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.addresslistO2O;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class AddressListO2OAdapter$ViewHolder$$ViewBinder<T extends AddressListO2OAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_layout, "field 'mAddressLayout'");
    target.mAddressLayout = finder.castView(view, R.id.address_layout, "field 'mAddressLayout'");
    view = finder.findRequiredView(source, R.id.address_check, "field 'mAddressCheck'");
    target.mAddressCheck = finder.castView(view, R.id.address_check, "field 'mAddressCheck'");
    view = finder.findRequiredView(source, R.id.address_title, "field 'mAddressTitle'");
    target.mAddressTitle = finder.castView(view, R.id.address_title, "field 'mAddressTitle'");
    view = finder.findRequiredView(source, R.id.address_desc, "field 'mAddressDesc'");
    target.mAddressDesc = finder.castView(view, R.id.address_desc, "field 'mAddressDesc'");

  }

  @Override
  public void unbind(T target) {
    target.mAddressLayout = null;
    target.mAddressCheck = null;
    target.mAddressTitle = null;
    target.mAddressDesc = null;
  }
}
