/*
 * Copies views from an inflated layout into the fields of a ChoiceProvinceDialog, and clears them
 * again. bind finds each view by its id in source, casts it to the field's type and stores it on
 * target. unbind sets the same five fields back to null, so the dialog must not touch those views
 * after it.
 */
package com.lordarix.mmandroid.mmv2.component.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;

public class ChoiceProvinceDialog$$ViewBinder<T extends ChoiceProvinceDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so every
    // id here must exist in the layout the dialog inflates.
    view = finder.findRequiredView(source, R.id.layout_container, "field 'mLayoutContainer'");
    target.mLayoutContainer = finder.castView(view, R.id.layout_container, "field 'mLayoutContainer'");
    view = finder.findRequiredView(source, R.id.dialog_province_title, "field 'mTextViewBold'");
    target.mTextViewBold = finder.castView(view, R.id.dialog_province_title, "field 'mTextViewBold'");
    view = finder.findRequiredView(source, R.id.dialog_province_btn_close, "field 'mButtonClose'");
    target.mButtonClose = finder.castView(view, R.id.dialog_province_btn_close, "field 'mButtonClose'");
    view = finder.findRequiredView(source, R.id.dialog_province_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.dialog_province_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.view_outside, "field 'mViewOutside'");
    // The field is declared as plain View, so the found view is stored without a cast.
    target.mViewOutside = view;
  }

  @Override public void unbind(T target) {
    target.mLayoutContainer = null;
    target.mTextViewBold = null;
    target.mButtonClose = null;
    target.mRecyclerView = null;
    target.mViewOutside = null;
  }
}
