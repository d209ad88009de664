/*
 * Connects the three views of a bank transfer list row to the holder's fields and clears them
 * again. `bind` looks up each id in the row view and casts it to the field's declared type.
 * `unbind` drops the references.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.banktransferconfirm;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class BankTransferListItem$ViewHolder$$ViewBinder<T extends com.lordarix.mmandroid.mmv2.onecheckout.banktransferconfirm.BankTransferListItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses `findRequiredView`, so a row layout that lacks any of these three ids fails
   * here, and the quoted field name appears in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bank_image, "field 'bankImageView'");
    target.bankImageView = finder.castView(view, R.id.bank_image, "field 'bankImageView'");
    view = finder.findRequiredView(source, R.id.img_checklist, "field 'imageCheck'");
    target.imageCheck = finder.castView(view, R.id.img_checklist, "field 'imageCheck'");
    view = finder.findRequiredView(source, R.id.bank_account_no, "field 'bankAccountNumber'");
    target.bankAccountNumber = finder.castView(view, R.id.bank_account_no, "field 'bankAccountNumber'");
  }

  /**
   * Only the holder's references are cleared; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.bankImageView = null;
    target.imageCheck = null;
    target.bankAccountNumber = null;
  }
}
