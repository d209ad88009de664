/*
 * Connects each view field of the pay-later item's holder to its view in the inflated layout, and
 * releases them again. bind looks up each of the thirteen ids in source through the finder and
 * casts the view to the type of the field it fills. unbind sets each of those fields back to null.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class OneCheckoutInfoPaymentChildPayLaterItem$ViewHolder$$ViewBinder<T extends OneCheckoutInfoPaymentChildPayLaterItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife.bind in the holder's constructor reaches this method. After it returns, every
   * listed field is non-null, and the item's code relies on that when it writes to the views
   * without checks.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails when the id is absent from source, and castView fails when the view
    // is not of the field's type. The quoted field name is the text those failures report, so each
    // line must keep its id and its name in step.
    target.changePaymentMethod = finder.castView((View) finder.findRequiredView(source, R.id.changePaymentMethod, "field 'changePaymentMethod'"), R.id.changePaymentMethod, "field 'changePaymentMethod'");
    target.titleSelectPaymentMethod = finder.castView((View) finder.findRequiredView(source, R.id.titleSelectPaymentMethod, "field 'titleSelectPaymentMethod'"), R.id.titleSelectPaymentMethod, "field 'titleSelectPaymentMethod'");
    target.listPaymentMethod = finder.castView((View) finder.findRequiredView(source, R.id.listPaymentMethod, "field 'listPaymentMethod'"), R.id.listPaymentMethod, "field 'listPaymentMethod'");
    target.wrapperChangeTerms = finder.castView((View) finder.findRequiredView(source, R.id.wrapperChangeTerms, "field 'wrapperChangeTerms'"), R.id.wrapperChangeTerms, "field 'wrapperChangeTerms'");
    target.titleSelectTerms = finder.castView((View) finder.findRequiredView(source, R.id.titleSelectTerms, "field 'titleSelectTerms'"), R.id.titleSelectTerms, "field 'titleSelectTerms'");
    target.changeTerms = finder.castView((View) finder.findRequiredView(source, R.id.changeTerms, "field 'changeTerms'"), R.id.changeTerms, "field 'changeTerms'");
    target.paymentNote = finder.castView((View) finder.findRequiredView(source, R.id.paymentNote, "field 'paymentNote'"), R.id.paymentNote, "field 'paymentNote'");
    target.messageInformation = finder.castView((View) finder.findRequiredView(source, R.id.messageInformation, "field 'messageInformation'"), R.id.messageInformation, "field 'messageInformation'");
    target.checkoutPhoneNumber = finder.castView((View) finder.findRequiredView(source, R.id.checkoutPhoneNumber, "field 'checkoutPhoneNumber'"), R.id.checkoutPhoneNumber, "field 'checkoutPhoneNumber'");
    target.wrapperCheckoutOvoId = finder.castView((View) finder.findRequiredView(source, R.id.wrapperCheckoutOvoId, "field 'wrapperCheckoutOvoId'"), R.id.wrapperCheckoutOvoId, "field 'wrapperCheckoutOvoId'");
    target.checkoutOvoId = finder.castView((View) finder.findRequiredView(source, R.id.checkoutOvoId, "field 'checkoutOvoId'"), R.id.checkoutOvoId, "field 'checkoutOvoId'");
    target.checkoutAgreement = finder.castView((View) finder.findRequiredView(source, R.id.checkoutAgreement, "field 'checkoutAgreement'"), R.id.checkoutAgreement, "field 'checkoutAgreement'");
    target.checkoutSubmitFinish = finder.castView((View) finder.findRequiredView(source, R.id.checkoutSubmitFinish, "field 'checkoutSubmitFinish'"), R.id.checkoutSubmitFinish, "field 'checkoutSubmitFinish'");
  }

  /**
   * Nulls the same thirteen fields that bind sets, so an unbound holder keeps no references to its
   * views. A field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.changePaymentMethod = null;
    target.titleSelectPaymentMethod = null;
    target.listPaymentMethod = null;
    target.wrapperChangeTerms = null;
    target.titleSelectTerms = null;
    target.changeTerms = null;
    target.paymentNote = null;
    target.messageInformation = null;
    target.checkoutPhoneNumber = null;
    target.wrapperCheckoutOvoId = null;
    target.checkoutOvoId = null;
    target.checkoutAgreement = null;
    target.checkoutSubmitFinish = null;
  }
}
