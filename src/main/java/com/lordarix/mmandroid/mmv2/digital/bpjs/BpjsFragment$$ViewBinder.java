/*
 * Connects a BpjsFragment to its inflated layout by looking up each view by resource id and
 * storing it in the matching field of the target. It then wires the fragment's handlers. bind must
 * run before the fragment touches any of those fields, and unbind clears the view fields again
 * afterwards. Edits in the number field reach onBpjsNoTextChanged, and taps on the clear button,
 * the confirm button and the nominal view reach their click methods through debouncing listeners.
 * The tag string comes from resources rather than from a view.
 */
package com.lordarix.mmandroid.mmv2.digital.bpjs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordarix.mmandroid.R;

public class BpjsFragment$$ViewBinder<T extends BpjsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the given description, when the id is absent from the
    // layout, so every id used here must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.tvTagline, "field 'tvTagline'");
    target.tvTagline = finder.castView(view, R.id.tvTagline, "field 'tvTagline'");
    view = finder.findRequiredView(source, R.id.tvSubTitle, "field 'tvSubTitle'");
    target.tvSubTitle = finder.castView(view, R.id.tvSubTitle, "field 'tvSubTitle'");
    view = finder.findRequiredView(source, R.id.bpjs_container_progress, "field 'containerProgressLl'");
    target.containerProgressLl = finder.castView(view, R.id.bpjs_container_progress, "field 'containerProgressLl'");
    view = finder.findRequiredView(source, R.id.bpjs_container_input, "field 'containerInputLl'");
    target.containerInputLl = finder.castView(view, R.id.bpjs_container_input, "field 'containerInputLl'");
    view = finder.findRequiredView(source, R.id.tvNominalTitle, "field 'tvNominalTitle'");
    target.tvNominalTitle = finder.castView(view, R.id.tvNominalTitle, "field 'tvNominalTitle'");
    view = finder.findRequiredView(source, R.id.number, "field 'number' and method 'onBpjsNoTextChanged'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only afterTextChanged forwards, so the fragment sees the Editable once it already holds
      // the new text; the other two callbacks stay empty.
      @Override
      public void afterTextChanged(Editable p0) {
        target.onBpjsNoTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logoOperator, "field 'mLogoOperator'");
    target.mLogoOperator = finder.castView(view, R.id.logoOperator, "field 'mLogoOperator'");
    view = finder.findRequiredView(source, R.id.btnClearNumber, "field 'mBtnClearNumber' and method 'onClickClearNumber'");
    target.mBtnClearNumber = finder.castView(view, R.id.btnClearNumber, "field 'mBtnClearNumber'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
    // onClickClearNumber twice; the confirm and nominal listeners below behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearNumber();
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_button, "field 'mBtnConfirm' and method 'onClickConfirm'");
    target.mBtnConfirm = finder.castView(view, R.id.confirm_button, "field 'mBtnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    // mBtnVarian and mWrapperVarian are only stored; no listener is attached to either here.
    view = finder.findRequiredView(source, R.id.buttonVarian, "field 'mBtnVarian'");
    target.mBtnVarian = finder.castView(view, R.id.buttonVarian, "field 'mBtnVarian'");
    view = finder.findRequiredView(source, R.id.txtNominalVarian, "field 'mNominal' and method 'onClickNominal'");
    target.mNominal = finder.castView(view, R.id.txtNominalVarian, "field 'mNominal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNominal();
      }
    });
    view = finder.findRequiredView(source, R.id.wrapperLoadingBottom, "field 'mWrapperLoadingButton'");
    target.mWrapperLoadingButton = finder.castView(view, R.id.wrapperLoadingBottom, "field 'mWrapperLoadingButton'");
    view = finder.findRequiredView(source, R.id.wrapperVarian, "field 'mWrapperVarian'");
    target.mWrapperVarian = finder.castView(view, R.id.wrapperVarian, "field 'mWrapperVarian'");
    view = finder.findRequiredView(source, R.id.tvWarning, "field 'tvWarning'");
    target.tvWarning = finder.castView(view, R.id.tvWarning, "field 'tvWarning'");
    // viewsTag is a plain string resource, not a view, which is why unbind leaves it set.
    target.viewsTag = finder.getContext(source).getResources().getString(R.string.bpjs_tag);
  }

  /**
   * Nulls every view field that bind set, so the fragment stops holding the view hierarchy; any
   * later access to those fields sees null.
   */
  @Override public void unbind(T target) {
    target.tvTagline = null;
    target.tvSubTitle = null;
    target.containerProgressLl = null;
    target.containerInputLl = null;
    target.tvNominalTitle = null;
    target.number = null;
    target.mLogoOperator = null;
    target.mBtnClearNumber = null;
    target.mBtnConfirm = null;
    target.mBtnVarian = null;
    target.mNominal = null;
    target.mWrapperLoadingButton = null;
    target.mWrapperVarian = null;
    target.tvWarning = null;
  }
}
