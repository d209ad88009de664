/*
 * Connects each @Bind field of OneCheckoutPaymentCostItem.ViewHolder to its view in the item
 * layout, and disconnects them again. ButterKnife.bind in the holder's constructor reaches bind
 * here, which looks up each id in source and casts the found view to the field's declared type;
 * unbind later nulls the same twelve fields. This list and the holder's @Bind annotations name the
 * same ids and fields, so adding, renaming or retyping a holder field means changing both.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class OneCheckoutPaymentCostItem$ViewHolder$$ViewBinder<T extends OneCheckoutPaymentCostItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if source has no view with that id, so the layout must
   * contain all twelve ids; the quoted field name only feeds the error message. castView likewise
   * fails when the found view is not of the field's type, for example if a LinearLayout id were
   * bound to a text view field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.totalPayment, "field 'txtTotalPayment'");
    target.txtTotalPayment = finder.castView(view, R.id.totalPayment, "field 'txtTotalPayment'");
    view = finder.findRequiredView(source, R.id.subTotalCost, "field 'txtSubTotalCost'");
    target.txtSubTotalCost = finder.castView(view, R.id.subTotalCost, "field 'txtSubTotalCost'");
    view = finder.findRequiredView(source, R.id.totalShippingCost, "field 'txtTotalShippingCost'");
    target.txtTotalShippingCost = finder.castView(view, R.id.totalShippingCost, "field 'txtTotalShippingCost'");
    view = finder.findRequiredView(source, R.id.deliveryCostDiscount, "field 'txtDeliveryCostDiscount'");
    target.txtDeliveryCostDiscount = finder.castView(view, R.id.deliveryCostDiscount, "field 'txtDeliveryCostDiscount'");
    view = finder.findRequiredView(source, R.id.btnRemoveCoupon, "field 'btnRemoveCoupon'");
    target.btnRemoveCoupon = finder.castView(view, R.id.btnRemoveCoupon, "field 'btnRemoveCoupon'");
    view = finder.findRequiredView(source, R.id.txtCoupon, "field 'txtCouponCode'");
    target.txtCouponCode = finder.castView(view, R.id.txtCoupon, "field 'txtCouponCode'");
    view = finder.findRequiredView(source, R.id.txtTitleCoupon, "field 'txtTitleCoupon'");
    target.txtTitleCoupon = finder.castView(view, R.id.txtTitleCoupon, "field 'txtTitleCoupon'");
    view = finder.findRequiredView(source, R.id.wrapperDiscount, "field 'wrapperDiscountPayment'");
    target.wrapperDiscountPayment = finder.castView(view, R.id.wrapperDiscount, "field 'wrapperDiscountPayment'");
    view = finder.findRequiredView(source, R.id.wrapperAdminFee, "field 'wrapperAdminFee'");
    target.wrapperAdminFee = finder.castView(view, R.id.wrapperAdminFee, "field 'wrapperAdminFee'");
    view = finder.findRequiredView(source, R.id.txtAdminFeeMessage, "field 'txtAdminFeeMessage'");
    target.txtAdminFeeMessage = finder.castView(view, R.id.txtAdminFeeMessage, "field 'txtAdminFeeMessage'");
    view = finder.findRequiredView(source, R.id.txtAdministrationFee, "field 'txtAdministrationFee'");
    target.txtAdministrationFee = finder.castView(view, R.id.txtAdministrationFee, "field 'txtAdministrationFee'");
    view = finder.findRequiredView(source, R.id.wrapperDiscountShipping, "field 'wrapperDiscountShipping'");
    target.wrapperDiscountShipping = finder.castView(view, R.id.wrapperDiscountShipping, "field 'wrapperDiscountShipping'");
  }

  /**
   * Nulls every field set in bind, so the unbound holder keeps no references to the layout's
   * views.
   */
  @Override public void unbind(T target) {
    target.txtTotalPayment = null;
    target.txtSubTotalCost = null;
    target.txtTotalShippingCost = null;
    target.txtDeliveryCostDiscount = null;
    target.btnRemoveCoupon = null;
    target.txtCouponCode = null;
    target.txtTitleCoupon = null;
    target.wrapperDiscountPayment = null;
    target.wrapperAdminFee = null;
    target.txtAdminFeeMessage = null;
    target.txtAdministrationFee = null;
    target.wrapperDiscountShipping = null;
  }
}
