/*
 * Binds the five views of a payment-method row into its ViewHolder and releases them in unbind.
 * Each id is fetched as a required view and cast to the matching field's type. unbind nulls
 * exactly those fields, so adding a view means editing both methods.
 */
package com.lordarix.mmandroid.mmv2.topup.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class PaymentMethodListItem$ViewHolder$$ViewBinder<T extends PaymentMethodListItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.iv_atm_logo, "field 'ivAtmLogo'");
    target.ivAtmLogo = finder.castView(view, R.id.iv_atm_logo, "field 'ivAtmLogo'");
  }

  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvName = null;
    target.tvInfo = null;
    target.ivArrow = null;
    target.ivAtmLogo = null;
  }
}
