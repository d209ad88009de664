/*
 * Looks up the four views that CreditCardListActivity declares with @Bind and stores them in its
 * package-visible fields, then clears those fields on unbind. The activity's
 * ButterKnife.bind(this) in onCreate leads here to bind, and ButterKnife.unbind(this) in onDestroy
 * leads to unbind.
 */
package com.lordarix.mmandroid.mmv2.topup.creditcardlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;

public class CreditCardListActivity$$ViewBinder<T extends CreditCardListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the inflated layout, and castView checks
   * the view against the field's type, so the layout must contain all four ids with matching
   * widget types.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'");
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit'");
    target.mBtnEdit = finder.castView(view, R.id.btn_edit, "field 'mBtnEdit'");
    view = finder.findRequiredView(source, R.id.card_info_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.card_info_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.progress_loading, "field 'mProgressLoading'");
    target.mProgressLoading = finder.castView(view, R.id.progress_loading, "field 'mProgressLoading'");
  }

  /**
   * Nulling the fields drops the activity's references to its views once the screen is destroyed.
   */
  @Override public void unbind(T target) {
    target.mBtnCancel = null;
    target.mBtnEdit = null;
    target.mRecyclerView = null;
    target.mProgressLoading = null;
  }
}
