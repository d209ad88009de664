/*
 * Binds the card image, logo, chip and card-number views of a saved-card tile to the view holder's
 * fields. unbind releases them again.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class OneCheckoutCreditCardItem$ViewHolder$$ViewBinder<T extends OneCheckoutCreditCardItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks one of these ids fails while binding. It does
   * not leave a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_card, "field 'imgCard'");
    target.imgCard = finder.castView(view, R.id.iv_card, "field 'imgCard'");
    view = finder.findRequiredView(source, R.id.logoCard, "field 'imgLogo'");
    target.imgLogo = finder.castView(view, R.id.logoCard, "field 'imgLogo'");
    view = finder.findRequiredView(source, R.id.ivChip, "field 'imgChip'");
    target.imgChip = finder.castView(view, R.id.ivChip, "field 'imgChip'");
    view = finder.findRequiredView(source, R.id.cardNumber, "field 'txtCardNumber'");
    target.txtCardNumber = finder.castView(view, R.id.cardNumber, "field 'txtCardNumber'");
  }

  /**
   * Nulls exactly the four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.imgCard = null;
    target.imgLogo = null;
    target.imgChip = null;
    target.txtCardNumber = null;
  }
}
