/*
 * Connects the card list screen's views to its fields: the recycler, its container, the toolbar
 * title, the back button and the add button. `bind` requires each id to be present and casts it to
 * the field's type. `unbind` clears all five fields, so the activity stops referencing its views
 * once it is unbound.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.cardinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class CardInfoActivity$$ViewBinder<T extends com.lordarix.mmandroid.mmv2.onecheckout.cardinfo.CardInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Any missing id makes `findRequiredView` fail with the quoted field name. The error is raised
   * while binding, not later when the field is used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_cc_info, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_cc_info, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.wrapperCardList, "field 'mLayoutContainer'");
    target.mLayoutContainer = finder.castView(view, R.id.wrapperCardList, "field 'mLayoutContainer'");
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.buttonBack, "field 'buttonBack'");
    target.buttonBack = finder.castView(view, R.id.buttonBack, "field 'buttonBack'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd'");
    target.mBtnAdd = finder.castView(view, R.id.btn_add, "field 'mBtnAdd'");
  }

  /**
   * After this, `mLayoutContainer` is null, which is why the activity's error message method
   * checks it before showing anything.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mLayoutContainer = null;
    target.toolbarTitle = null;
    target.buttonBack = null;
    target.mBtnAdd = null;
  }
}
