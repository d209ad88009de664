/*
 * Binds the bank image, checklist image and account number views of one BankTransferInfoAdapter
 * row holder by id from the row view. unbind clears all three fields. Each id is required, so the
 * row layout must contain all three.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.banktransferconfirm;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class BankTransferInfoAdapter$ViewHolder$$ViewBinder<T extends BankTransferInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bank_image, "field 'mBankImageView'");
    target.mBankImageView = finder.castView(view, R.id.bank_image, "field 'mBankImageView'");
    view = finder.findRequiredView(source, R.id.img_checklist, "field 'imgChecklist'");
    target.imgChecklist = finder.castView(view, R.id.img_checklist, "field 'imgChecklist'");
    view = finder.findRequiredView(source, R.id.bank_account_no, "field 'mBankAccountNoView'");
    target.mBankAccountNoView = finder.castView(view, R.id.bank_account_no, "field 'mBankAccountNoView'");
  }

  /**
   * Clears the same three fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mBankImageView = null;
    target.imgChecklist = null;
    target.mBankAccountNoView = null;
  }
}
