/*
 * Binds the province row's single text view by id into the holder's mValue field, and clears it on
 * unbind.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.addresslistO2O;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class ChoiceProvinceAdapter$ViewHolder$$ViewBinder<T extends ChoiceProvinceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rowChooice_value, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.rowChooice_value, "field 'mValue'");

  }

  @Override
  public void unbind(T target) {
    target.mValue = null;
  }
}
