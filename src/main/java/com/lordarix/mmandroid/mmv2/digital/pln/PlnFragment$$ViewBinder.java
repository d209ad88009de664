/*
 * Binds the views of PlnFragment's layout to its fields and clears them again. bind looks up each
 * id with findRequiredView, which fails with the given description when the view is absent, and
 * casts the view to the field's type. For the number field it also attaches a TextWatcher, so each
 * completed edit calls onPlnNoTextChanged. unbind sets every field that bind assigned back to
 * null, so the fragment holds no views after its view is destroyed. It does not detach the
 * watcher.
 */
package com.lordarix.mmandroid.mmv2.digital.pln;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class PlnFragment$$ViewBinder<T extends PlnFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTagline, "field 'tvTagline'");
    target.tvTagline = finder.castView(view, R.id.tvTagline, "field 'tvTagline'");
    view = finder.findRequiredView(source, R.id.tvSubTitle, "field 'tvSubTitle'");
    target.tvSubTitle = finder.castView(view, R.id.tvSubTitle, "field 'tvSubTitle'");
    view = finder.findRequiredView(source, R.id.tvNominalTitle, "field 'tvNominalTitle'");
    target.tvNominalTitle = finder.castView(view, R.id.tvNominalTitle, "field 'tvNominalTitle'");
    // The description names both the field and the method because this one view feeds both of
    // them.
    view = finder.findRequiredView(source, R.id.number, "field 'number' and method 'onPlnNoTextChanged'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(
          CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(
          CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onPlnNoTextChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.logoOperator, "field 'mLogoOperator'");
    target.mLogoOperator = finder.castView(view, R.id.logoOperator, "field 'mLogoOperator'");
    view = finder.findRequiredView(source, R.id.btnClearNumber, "field 'mBtnClearNumber'");
    target.mBtnClearNumber = finder.castView(view, R.id.btnClearNumber, "field 'mBtnClearNumber'");
    view = finder.findRequiredView(source, R.id.confirm_button, "field 'mBtnConfirm'");
    target.mBtnConfirm = finder.castView(view, R.id.confirm_button, "field 'mBtnConfirm'");
    view = finder.findRequiredView(source, R.id.buttonVarian, "field 'mBtnVarian'");
    target.mBtnVarian = finder.castView(view, R.id.buttonVarian, "field 'mBtnVarian'");
    view = finder.findRequiredView(source, R.id.txtNominalVarian, "field 'mNominal'");
    target.mNominal = finder.castView(view, R.id.txtNominalVarian, "field 'mNominal'");
    view = finder.findRequiredView(source, R.id.wrapperLoadingBottom, "field 'mWrapperLoadingButton'");
    target.mWrapperLoadingButton = finder.castView(view, R.id.wrapperLoadingBottom, "field 'mWrapperLoadingButton'");
    view = finder.findRequiredView(source, R.id.tvWarning, "field 'tvWarning'");
    target.tvWarning = finder.castView(view, R.id.tvWarning, "field 'tvWarning'");
  }

  /**
   * Called through ButterKnife.unbind in the fragment's onDestroyView. It nulls the same eleven
   * fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tvTagline = null;
    target.tvSubTitle = null;
    target.tvNominalTitle = null;
    target.number = null;
    target.mLogoOperator = null;
    target.mBtnClearNumber = null;
    target.mBtnConfirm = null;
    target.mBtnVarian = null;
    target.mNominal = null;
    target.mWrapperLoadingButton = null;
    target.tvWarning = null;
  }
}
