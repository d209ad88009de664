/*
 * Connects the eleven annotated view fields of BankTransferConfirmationActivity to views in its
 * layout. bind looks up each id in the source and casts the found view to the field's declared
 * type. unbind sets the same eleven fields back to null. Every lookup is a required one, so the
 * layout must contain each of these ids.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.banktransferconfirm;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class BankTransferConfirmationActivity$$ViewBinder<T extends BankTransferConfirmationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder searches the source object for each id. The quoted field description is what
   * appears in the error when an id is absent or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_id, "field 'mEditTextOrderId'");
    // The cast target comes from the field's type, here RobotoRegularEditText, so a layout view of
    // another class fails at this point.
    target.mEditTextOrderId = finder.castView(view, R.id.order_id, "field 'mEditTextOrderId'");
    view = finder.findRequiredView(source, R.id.amount, "field 'mEditTextAmount'");
    target.mEditTextAmount = finder.castView(view, R.id.amount, "field 'mEditTextAmount'");
    view = finder.findRequiredView(source, R.id.bank_from, "field 'mEditTextSenderBank'");
    target.mEditTextSenderBank = finder.castView(view, R.id.bank_from, "field 'mEditTextSenderBank'");
    view = finder.findRequiredView(source, R.id.bank_from_name, "field 'mEditTextSenderName'");
    target.mEditTextSenderName = finder.castView(view, R.id.bank_from_name, "field 'mEditTextSenderName'");
    view = finder.findRequiredView(source, R.id.bank_payment_date, "field 'mTextViewDate'");
    target.mTextViewDate = finder.castView(view, R.id.bank_payment_date, "field 'mTextViewDate'");
    view = finder.findRequiredView(source, R.id.bank_payment_time, "field 'mTextViewTime'");
    target.mTextViewTime = finder.castView(view, R.id.bank_payment_time, "field 'mTextViewTime'");
    // The bank list field is a RecyclerView, so bank_to must be a RecyclerView in the layout.
    view = finder.findRequiredView(source, R.id.bank_to, "field 'mRecyclerViewBank'");
    target.mRecyclerViewBank = finder.castView(view, R.id.bank_to, "field 'mRecyclerViewBank'");
    view = finder.findRequiredView(source, R.id.confirm_button, "field 'mButtonSubmit'");
    target.mButtonSubmit = finder.castView(view, R.id.confirm_button, "field 'mButtonSubmit'");
    view = finder.findRequiredView(source, R.id.skip_button, "field 'mButtonSkip'");
    target.mButtonSkip = finder.castView(view, R.id.skip_button, "field 'mButtonSkip'");
    view = finder.findRequiredView(source, R.id.tvOneCheckoutToolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.tvOneCheckoutToolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.buttonBack, "field 'buttonBack'");
    target.buttonBack = finder.castView(view, R.id.buttonBack, "field 'buttonBack'");
  }

  /**
   * Must clear exactly the fields that bind sets. A field added to bind but not cleared here would
   * keep its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.mEditTextOrderId = null;
    target.mEditTextAmount = null;
    target.mEditTextSenderBank = null;
    target.mEditTextSenderName = null;
    target.mTextViewDate = null;
    target.mTextViewTime = null;
    target.mRecyclerViewBank = null;
    target.mButtonSubmit = null;
    target.mButtonSkip = null;
    target.toolbarTitle = null;
    target.buttonBack = null;
  }
}
