/*
 * Binds the sixteen views that the shipping list item's ViewHolder declares, and clears them
 * again. bind looks up each layout id in the source, then casts the view to the type of the
 * matching holder field. unbind sets the same sixteen fields back to null, so a discarded holder
 * no longer references the item's view tree.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;

/**
 * The type bound limits target to the shipping item's holder, so each field assignment below
 * resolves against that holder's declared field types.
 */
public class OneCheckoutShippingItem$ViewHolder$$ViewBinder<T extends OneCheckoutShippingItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls works the same way. findRequiredView fails with the quoted field
   * description when the id is missing from source, and castView then converts the view to the
   * field's declared type. Order does not matter, because each lookup is independent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_left, "field 'btnShippingDelivery'");
    target.btnShippingDelivery = finder.castView(view, R.id.tab_left, "field 'btnShippingDelivery'");
    view = finder.findRequiredView(source, R.id.tab_right, "field 'btnShippingO2O'");
    target.btnShippingO2O = finder.castView(view, R.id.tab_right, "field 'btnShippingO2O'");
    view = finder.findRequiredView(source, R.id.text_tab_left, "field 'txtShippingDelivery'");
    target.txtShippingDelivery = finder.castView(view, R.id.text_tab_left, "field 'txtShippingDelivery'");
    view = finder.findRequiredView(source, R.id.text_tab_right, "field 'txtShippingO2O'");
    target.txtShippingO2O = finder.castView(view, R.id.text_tab_right, "field 'txtShippingO2O'");
    view = finder.findRequiredView(source, R.id.shippingNote, "field 'txtShippingNote'");
    target.txtShippingNote = finder.castView(view, R.id.shippingNote, "field 'txtShippingNote'");
    view = finder.findRequiredView(source, R.id.txtTitleSelectAddress, "field 'txtTitleSelectAddress'");
    target.txtTitleSelectAddress = finder.castView(view, R.id.txtTitleSelectAddress, "field 'txtTitleSelectAddress'");
    view = finder.findRequiredView(source, R.id.txtBtnSelectAddress, "field 'txtBtnSelectAddress'");
    target.txtBtnSelectAddress = finder.castView(view, R.id.txtBtnSelectAddress, "field 'txtBtnSelectAddress'");
    view = finder.findRequiredView(source, R.id.btnPinLocation, "field 'btnPinLocation'");
    target.btnPinLocation = finder.castView(view, R.id.btnPinLocation, "field 'btnPinLocation'");
    // The id and field names differ here, as they do for the change-address wrapper and the
    // select-address wrapper. Only the id decides which view is found.
    view = finder.findRequiredView(source, R.id.flagingPinPointMap, "field 'flagingPinLocation'");
    target.flagingPinLocation = finder.castView(view, R.id.flagingPinPointMap, "field 'flagingPinLocation'");
    view = finder.findRequiredView(source, R.id.wrapperBtnChangeAddress, "field 'btnChangeAddress'");
    target.btnChangeAddress = finder.castView(view, R.id.wrapperBtnChangeAddress, "field 'btnChangeAddress'");
    view = finder.findRequiredView(source, R.id.wrapperBtnSelectAddress, "field 'wrapperAddress'");
    target.wrapperAddress = finder.castView(view, R.id.wrapperBtnSelectAddress, "field 'wrapperAddress'");
    view = finder.findRequiredView(source, R.id.shippingAddress, "field 'txtShippingAddress'");
    target.txtShippingAddress = finder.castView(view, R.id.shippingAddress, "field 'txtShippingAddress'");
    view = finder.findRequiredView(source, R.id.wrapperNotificationNoAddress, "field 'wrapperNotificationNoAddress'");
    target.wrapperNotificationNoAddress = finder.castView(view, R.id.wrapperNotificationNoAddress, "field 'wrapperNotificationNoAddress'");
    view = finder.findRequiredView(source, R.id.shipping_full_name, "field 'txtReceiverName'");
    target.txtReceiverName = finder.castView(view, R.id.shipping_full_name, "field 'txtReceiverName'");
    view = finder.findRequiredView(source, R.id.errorMessage, "field 'txtErrorMessage'");
    target.txtErrorMessage = finder.castView(view, R.id.errorMessage, "field 'txtErrorMessage'");
    view = finder.findRequiredView(source, R.id.imageArrow, "field 'imageArrow'");
    target.imageArrow = finder.castView(view, R.id.imageArrow, "field 'imageArrow'");
  }

  /**
   * Nulls exactly the fields that bind set and touches no listeners, so any click listener the
   * item attached stays on the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnShippingDelivery = null;
    target.btnShippingO2O = null;
    target.txtShippingDelivery = null;
    target.txtShippingO2O = null;
    target.txtShippingNote = null;
    target.txtTitleSelectAddress = null;
    target.txtBtnSelectAddress = null;
    target.btnPinLocation = null;
    target.flagingPinLocation = null;
    target.btnChangeAddress = null;
    target.wrapperAddress = null;
    target.txtShippingAddress = null;
    target.wrapperNotificationNoAddress = null;
    target.txtReceiverName = null;
    target.txtErrorMessage = null;
    target.imageArrow = null;
  }
}
