/*
 * Finds the eleven views that TopUpDetailActivity declares with @Bind in its inflated layout and
 * assigns them to its fields, then nulls the same fields on unbind.
 */
package com.lordarix.mmandroid.mmv2.topup.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;

public class TopUpDetailActivity$$ViewBinder<T extends TopUpDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing, so the layout must include every id listed
   * here. castView checks each view against its field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_seller_info, "field 'tvSellerInfo'");
    target.tvSellerInfo = finder.castView(view, R.id.tv_seller_info, "field 'tvSellerInfo'");
    view = finder.findRequiredView(source, R.id.tv_total_info, "field 'tvTotalInfo'");
    target.tvTotalInfo = finder.castView(view, R.id.tv_total_info, "field 'tvTotalInfo'");
    view = finder.findRequiredView(source, R.id.tv_payment_method, "field 'tvPaymentMethod'");
    target.tvPaymentMethod = finder.castView(view, R.id.tv_payment_method, "field 'tvPaymentMethod'");
    view = finder.findRequiredView(source, R.id.tv_payment_method_info, "field 'tvPaymentMethodInfo'");
    target.tvPaymentMethodInfo = finder.castView(view, R.id.tv_payment_method_info, "field 'tvPaymentMethodInfo'");
    // separator3 and separator4 are plain View fields, so the found view is assigned directly
    // without castView.
    view = finder.findRequiredView(source, R.id.separator3, "field 'separator3'");
    target.separator3 = view;
    view = finder.findRequiredView(source, R.id.tv_payment_method_bank, "field 'tvPaymentMethodBank'");
    target.tvPaymentMethodBank = finder.castView(view, R.id.tv_payment_method_bank, "field 'tvPaymentMethodBank'");
    view = finder.findRequiredView(source, R.id.tv_payment_method_bank_info, "field 'tvPaymentMethodBankInfo'");
    target.tvPaymentMethodBankInfo = finder.castView(view, R.id.tv_payment_method_bank_info, "field 'tvPaymentMethodBankInfo'");
    view = finder.findRequiredView(source, R.id.separator4, "field 'separator4'");
    target.separator4 = view;
    // Binding goes by id: listProperties fills mRecyclerProperties and listPaymentDetail fills
    // mRecyclerPayment, even though the names differ.
    view = finder.findRequiredView(source, R.id.listProperties, "field 'mRecyclerProperties'");
    target.mRecyclerProperties = finder.castView(view, R.id.listProperties, "field 'mRecyclerProperties'");
    view = finder.findRequiredView(source, R.id.listPaymentDetail, "field 'mRecyclerPayment'");
    target.mRecyclerPayment = finder.castView(view, R.id.listPaymentDetail, "field 'mRecyclerPayment'");
    view = finder.findRequiredView(source, R.id.btnMenu, "field 'btnMenu'");
    target.btnMenu = finder.castView(view, R.id.btnMenu, "field 'btnMenu'");
  }

  /**
   * Clears every bound field so that the activity holds no views after unbind.
   */
  @Override public void unbind(T target) {
    target.tvSellerInfo = null;
    target.tvTotalInfo = null;
    target.tvPaymentMethod = null;
    target.tvPaymentMethodInfo = null;
    target.separator3 = null;
    target.tvPaymentMethodBank = null;
    target.tvPaymentMethodBankInfo = null;
    target.separator4 = null;
    target.mRecyclerProperties = null;
    target.mRecyclerPayment = null;
    target.btnMenu = null;
  }
}
