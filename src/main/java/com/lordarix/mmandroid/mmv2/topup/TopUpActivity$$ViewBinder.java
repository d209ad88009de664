/*
 * Binds the top-up screen's layout views to the matching fields of a TopUpActivity and releases
 * them afterwards. bind() looks up each view in the given source and casts it to the field's
 * declared type. unbind() nulls the same twelve fields so the activity no longer holds the views.
 * bind must run before the activity touches any of these fields, and unbind is its counterpart.
 */
package com.lordarix.mmandroid.mmv2.topup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumButton;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;

/**
 * The type parameter lets one binder serve TopUpActivity and any subclass, since the fields are
 * reached through T.
 */
public class TopUpActivity$$ViewBinder<T extends TopUpActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView and then cast with castView, so a view missing from
   * the layout or of the wrong type makes ButterKnife throw. The quoted description, such as
   * "field 'tvTotalPrice'", is the text ButterKnife puts in that error, so a failure names the
   * field that could not be bound. The lookups run in field order and stop at the first failure,
   * which can leave earlier fields set and later ones null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.ll_btn_order_detail, "field 'llBtnOrderDetail'");
    target.llBtnOrderDetail = finder.castView(view, R.id.ll_btn_order_detail, "field 'llBtnOrderDetail'");
    view = finder.findRequiredView(source, R.id.iv_arrow_order_detail, "field 'ivArrowOrderDetail'");
    target.ivArrowOrderDetail = finder.castView(view, R.id.iv_arrow_order_detail, "field 'ivArrowOrderDetail'");
    view = finder.findRequiredView(source, R.id.ll_trusted_icon, "field 'llTrustedIcon'");
    target.llTrustedIcon = finder.castView(view, R.id.ll_trusted_icon, "field 'llTrustedIcon'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.rl_icon_delete, "field 'rlIconDelete'");
    target.rlIconDelete = finder.castView(view, R.id.rl_icon_delete, "field 'rlIconDelete'");
    view = finder.findRequiredView(source, R.id.iv_remove_coupon, "field 'ivRemoveCoupon'");
    target.ivRemoveCoupon = finder.castView(view, R.id.iv_remove_coupon, "field 'ivRemoveCoupon'");
    view = finder.findRequiredView(source, R.id.btn_use_coupon, "field 'btnUseCoupon'");
    target.btnUseCoupon = finder.castView(view, R.id.btn_use_coupon, "field 'btnUseCoupon'");
    view = finder.findRequiredView(source, R.id.rv_list_payment, "field 'rvListPayment'");
    target.rvListPayment = finder.castView(view, R.id.rv_list_payment, "field 'rvListPayment'");
    // The progress bar's id comes from the com.facebook R class rather than the app's own R, so
    // that id must exist in the inflated layout.
    view = finder.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, com.facebook.R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.wrapper_content, "field 'wrapperContent'");
    target.wrapperContent = finder.castView(view, R.id.wrapper_content, "field 'wrapperContent'");
    // The menu button is looked up by a literal integer id rather than an R constant, so this
    // lookup does not follow a change to the layout's ids.
    view = finder.findRequiredView(source, 2131363080, "field 'btnMenu'");
    target.btnMenu = finder.castView(view, 2131363080, "field 'btnMenu'");
  }

  /**
   * This must clear the same set of fields that bind assigns, so that the activity keeps no
   * references to the views.
   */
  @Override public void unbind(T target) {
    target.tvTotalPrice = null;
    target.llBtnOrderDetail = null;
    target.ivArrowOrderDetail = null;
    target.llTrustedIcon = null;
    target.tvCoupon = null;
    target.rlIconDelete = null;
    target.ivRemoveCoupon = null;
    target.btnUseCoupon = null;
    target.rvListPayment = null;
    target.progressBar = null;
    target.wrapperContent = null;
    target.btnMenu = null;
  }
}
