/*
 * Binds PageWaitingCreditCardActivity's single menu view by id, throwing if R.id.btn_menu is
 * absent from the layout, and sets that field back to null on unbind.
 */
package com.lordarix.mmandroid.mmv2.topup.thankyou.timerloadingcc;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class PageWaitingCreditCardActivity$$ViewBinder<T extends PageWaitingCreditCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_menu, "field 'btnMenu'");
    target.btnMenu = finder.castView(view, R.id.btn_menu, "field 'btnMenu'");
  }

  @Override public void unbind(T target) {
    target.btnMenu = null;
  }
}
