/*
 * Wires the fourteen views of the top-up payment screen into the activity's fields. bind finds
 * each view by its id through the Finder, which raises an error naming the field when a view is
 * absent, and then casts the view to the field's declared type. unbind sets every field back to
 * null, so the activity holds no views after unbinding. The fields handled here must match the
 * activity's @Bind declarations and the ids in its layout.
 */
package com.lordarix.mmandroid.mmv2.topup.payments;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoItalicTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;

public class TopUpPaymentActivity$$ViewBinder<T extends TopUpPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Lookups and casts run in order, so the first missing
    // or mistyped view stops binding and leaves the later fields unset.
    View view;
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.ll_btn_order_detail, "field 'llBtnOrderDetail'");
    target.llBtnOrderDetail = finder.castView(view, R.id.ll_btn_order_detail, "field 'llBtnOrderDetail'");
    view = finder.findRequiredView(source, R.id.iv_arrow_order_detail, "field 'ivArrowOrderDetail'");
    target.ivArrowOrderDetail = finder.castView(view, R.id.iv_arrow_order_detail, "field 'ivArrowOrderDetail'");
    view = finder.findRequiredView(source, R.id.ll_trusted_icon, "field 'llTrustedIcon'");
    target.llTrustedIcon = finder.castView(view, R.id.ll_trusted_icon, "field 'llTrustedIcon'");
    view = finder.findRequiredView(source, R.id.ll_payment_icon_wrapper, "field 'llPaymentIconWrapper'");
    target.llPaymentIconWrapper = finder.castView(view, R.id.ll_payment_icon_wrapper, "field 'llPaymentIconWrapper'");
    view = finder.findRequiredView(source, R.id.iv_payment_icon, "field 'ivPaymentIcon'");
    target.ivPaymentIcon = finder.castView(view, R.id.iv_payment_icon, "field 'ivPaymentIcon'");
    view = finder.findRequiredView(source, R.id.tv_payment_guide, "field 'tvPaymentGuide'");
    target.tvPaymentGuide = finder.castView(view, R.id.tv_payment_guide, "field 'tvPaymentGuide'");
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.btn_pay_now, "field 'btnPayNow'");
    target.btnPayNow = finder.castView(view, R.id.btn_pay_now, "field 'btnPayNow'");
    view = finder.findRequiredView(source, R.id.tv_payment_title, "field 'tvPaymentTitle'");
    target.tvPaymentTitle = finder.castView(view, R.id.tv_payment_title, "field 'tvPaymentTitle'");
    // collapseButton, expandableLayout and imageCollapse make up the expandable payment-guide
    // panel, which the activity toggles as one unit.
    view = finder.findRequiredView(source, R.id.collapse_button, "field 'collapseButton'");
    target.collapseButton = finder.castView(view, R.id.collapse_button, "field 'collapseButton'");
    view = finder.findRequiredView(source, R.id.expandable_layout, "field 'expandableLayout'");
    target.expandableLayout = finder.castView(view, R.id.expandable_layout, "field 'expandableLayout'");
    view = finder.findRequiredView(source, R.id.image_collapse, "field 'imageCollapse'");
    target.imageCollapse = finder.castView(view, R.id.image_collapse, "field 'imageCollapse'");
    // btn_menu is the same id the payment-list screen binds; each activity looks it up in its own
    // layout.
    view = finder.findRequiredView(source, R.id.btn_menu, "field 'btnMenu'");
    target.btnMenu = finder.castView(view, R.id.btn_menu, "field 'btnMenu'");
  }

  /**
   * Nulling drops the references to views once the activity unbinds, so the view tree is not kept
   * alive; any field read after this is null.
   */
  @Override public void unbind(T target) {
    target.tvTotalPrice = null;
    target.llBtnOrderDetail = null;
    target.ivArrowOrderDetail = null;
    target.llTrustedIcon = null;
    target.llPaymentIconWrapper = null;
    target.ivPaymentIcon = null;
    target.tvPaymentGuide = null;
    target.cbAgreement = null;
    target.btnPayNow = null;
    target.tvPaymentTitle = null;
    target.collapseButton = null;
    target.expandableLayout = null;
    target.imageCollapse = null;
    target.btnMenu = null;
  }
}
