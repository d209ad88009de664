/*
 * Wires the fragment's views to its fields once the layout is inflated, and clears those fields
 * again when the view goes away. bind looks up each required view by id in source, casts it to the
 * field's type and stores it on the target. The phone number field also gets a text listener that
 * forwards every finished edit to the fragment. unbind sets the same eleven fields back to null,
 * so unbind must follow bind and no field may be used in between.
 */
package com.lordarix.mmandroid.mmv2.digital.pulsa;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class PulsaFragment$$ViewBinder<T extends com.lordarix.mmandroid.mmv2.digital.pulsa.PulsaFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error the library raises when a required view
    // is missing from the layout, so the lookups fail early rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tvTagline, "field 'tvTagline'");
    target.tvTagline = finder.castView(view, R.id.tvTagline, "field 'tvTagline'");
    view = finder.findRequiredView(source, R.id.tvSubTitle, "field 'tvSubTitle'");
    target.tvSubTitle = finder.castView(view, R.id.tvSubTitle, "field 'tvSubTitle'");
    view = finder.findRequiredView(source, R.id.tvNominalTitle, "field 'tvNominalTitle'");
    target.tvNominalTitle = finder.castView(view, R.id.tvNominalTitle, "field 'tvNominalTitle'");
    // This one view backs both a field and a callback method, which is why its description
    // mentions both.
    view = finder.findRequiredView(source, R.id.number, "field 'number' and method 'onPhoneNoTextChanged'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Passes the live Editable, so the fragment reads the current length and contents straight
        // from the field.
        target.onPhoneNoTextChanged(editable);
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
   * Dropping every view reference lets the fragment outlive its view hierarchy without holding
   * onto it; the fragment calls the library's unbind from onDestroyView.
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
