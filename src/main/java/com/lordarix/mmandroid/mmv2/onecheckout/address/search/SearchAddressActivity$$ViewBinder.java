/*
 * Connects the activity's three annotated fields to views from its layout: rvAddress, toolbarTitle
 * and buttonBack are each looked up by id, fail if missing, and are cast to the field's type.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.address.search;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class SearchAddressActivity$$ViewBinder<T extends SearchAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_address, "field 'rvAddress'");
    target.rvAddress = finder.castView(view, R.id.rv_address, "field 'rvAddress'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.buttonBack, "field 'buttonBack'");
    target.buttonBack = finder.castView(view, R.id.buttonBack, "field 'buttonBack'");
  }

  /**
   * The activity's onDestroy calls ButterKnife.unbind, which sets all three fields back to null
   * after destruction.
   */
  @Override public void unbind(T target) {
    target.rvAddress = null;
    target.toolbarTitle = null;
    target.buttonBack = null;
  }
}
