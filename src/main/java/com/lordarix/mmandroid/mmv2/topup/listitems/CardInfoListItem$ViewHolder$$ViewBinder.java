/*
 * Binds the five views of a saved-card row into its ViewHolder, and clears them again. bind looks
 * up each id as a required view, so a layout missing one of these ids fails here rather than
 * later. It then casts the view to the field's declared type. The quoted field name is only used
 * to describe a failure.
 */
package com.lordarix.mmandroid.mmv2.topup.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class CardInfoListItem$ViewHolder$$ViewBinder<T extends CardInfoListItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_credit_card, "field 'rbCreditCard'");
    target.rbCreditCard = finder.castView(view, R.id.rb_credit_card, "field 'rbCreditCard'");
    view = finder.findRequiredView(source, R.id.iv_visa, "field 'ivVisa'");
    target.ivVisa = finder.castView(view, R.id.iv_visa, "field 'ivVisa'");
    view = finder.findRequiredView(source, R.id.tv_card_number, "field 'tvCardNumber'");
    target.tvCardNumber = finder.castView(view, R.id.tv_card_number, "field 'tvCardNumber'");
    view = finder.findRequiredView(source, R.id.iv_button_delete, "field 'ivButtonDelete'");
    target.ivButtonDelete = finder.castView(view, R.id.iv_button_delete, "field 'ivButtonDelete'");
    view = finder.findRequiredView(source, R.id.list_item_wrapper, "field 'listItemWrapper'");
    target.listItemWrapper = finder.castView(view, R.id.list_item_wrapper, "field 'listItemWrapper'");
  }

  /**
   * Nulls the same five fields that bind sets, so any field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.rbCreditCard = null;
    target.ivVisa = null;
    target.tvCardNumber = null;
    target.ivButtonDelete = null;
    target.listItemWrapper = null;
  }
}
