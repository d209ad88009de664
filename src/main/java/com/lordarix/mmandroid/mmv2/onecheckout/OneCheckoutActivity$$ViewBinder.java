/*
 * Copies five views from the checkout layout into the matching fields of a OneCheckoutActivity,
 * and clears them again on unbind. bind finds each view by its resource id and casts it to the
 * field's type.
 */
package com.lordarix.mmandroid.mmv2.onecheckout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class OneCheckoutActivity$$ViewBinder<T extends OneCheckoutActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field when an id is absent from the source, so
   * each of these ids must exist in the inflated layout. castView likewise fails when the view's
   * class does not fit the field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listOneCheckout, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.listOneCheckout, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.oneCheckout_btnAddNewAddress, "field 'mBtnAddNewAddress'");
    target.mBtnAddNewAddress = finder.castView(view, R.id.oneCheckout_btnAddNewAddress, "field 'mBtnAddNewAddress'");
    view = finder.findRequiredView(source, R.id.oneCheckout_container, "field 'layoutContainer'");
    target.layoutContainer = finder.castView(view, R.id.oneCheckout_container, "field 'layoutContainer'");
    view = finder.findRequiredView(source, R.id.toolbar_text_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_text_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_image_back, "field 'buttonBack'");
    target.buttonBack = finder.castView(view, R.id.toolbar_image_back, "field 'buttonBack'");
  }

  /**
   * Nulls exactly the five fields that bind sets, so adding a binding above also means adding its
   * reset here.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mBtnAddNewAddress = null;
    target.layoutContainer = null;
    target.toolbarTitle = null;
    target.buttonBack = null;
  }
}
