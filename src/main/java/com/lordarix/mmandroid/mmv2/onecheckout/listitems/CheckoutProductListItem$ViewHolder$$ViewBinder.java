/*
 * Wires the views of a checkout product row into its ViewHolder and releases them again. bind
 * looks up each of ten views by resource id in the source and assigns it to the matching holder
 * field, cast to that field's declared type. unbind sets the same fields back to null. The
 * holder's fields must keep the names and types used here for these assignments to compile.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class CheckoutProductListItem$ViewHolder$$ViewBinder<T extends CheckoutProductListItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these ids makes ButterKnife raise an
   * error whose message includes the quoted field description. The lookups run in the listed
   * order.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view_product, "field 'mImageProduct'");
    target.mImageProduct = finder.castView(view, R.id.image_view_product, "field 'mImageProduct'");
    view = finder.findRequiredView(source, R.id.productName, "field 'mProductName'");
    target.mProductName = finder.castView(view, R.id.productName, "field 'mProductName'");
    view = finder.findRequiredView(source, R.id.size, "field 'mSize'");
    target.mSize = finder.castView(view, R.id.size, "field 'mSize'");
    view = finder.findRequiredView(source, R.id.effective_price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.effective_price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.quantity, "field 'mQuantity'");
    target.mQuantity = finder.castView(view, R.id.quantity, "field 'mQuantity'");
    view = finder.findRequiredView(source, R.id.notification_shipping, "field 'mNotification'");
    target.mNotification = finder.castView(view, R.id.notification_shipping, "field 'mNotification'");
    view = finder.findRequiredView(source, R.id.btnRemoveProduct, "field 'mBtnRemoveProduct'");
    target.mBtnRemoveProduct = finder.castView(view, R.id.btnRemoveProduct, "field 'mBtnRemoveProduct'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd'");
    target.mBtnAdd = finder.castView(view, R.id.btn_add, "field 'mBtnAdd'");
    view = finder.findRequiredView(source, R.id.btn_min, "field 'mBtnMin'");
    target.mBtnMin = finder.castView(view, R.id.btn_min, "field 'mBtnMin'");
    view = finder.findRequiredView(source, R.id.wrapper_o2o, "field 'mWrapperO2O'");
    target.mWrapperO2O = finder.castView(view, R.id.wrapper_o2o, "field 'mWrapperO2O'");
  }

  /**
   * Clearing every bound field lets the holder drop its references to the row's views once
   * ButterKnife unbinds it.
   */
  @Override public void unbind(T target) {
    target.mImageProduct = null;
    target.mProductName = null;
    target.mSize = null;
    target.mPrice = null;
    target.mQuantity = null;
    target.mNotification = null;
    target.mBtnRemoveProduct = null;
    target.mBtnAdd = null;
    target.mBtnMin = null;
    target.mWrapperO2O = null;
  }
}
