/*
 * Connects a PdamFragment's layout to its fields and handlers. bind resolves each view by id from
 * source, casts it to the declared field type and stores it on the target. Three clickable views
 * get DebouncingOnClickListener wrappers that call onClickCustClear, onClickConfirm and
 * onClickOptionWrapper. The customer number field gets a TextWatcher that forwards
 * afterTextChanged to onTextChangedCustNumber, and the pdam_tag string is read into viewsTag.
 * unbind nulls every view field but leaves viewsTag and the listeners on the views.
 */
package com.lordarix.mmandroid.mmv2.digital.pdam;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;

public class PdamFragment$$ViewBinder<T extends PdamFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as a scratch reference for each lookup; findRequiredView throws with the
    // given description when an id is missing, so a layout lacking any of these ids fails during
    // bind rather than on first use.
    View view;
    view = finder.findRequiredView(source, R.id.pdam_fragment, "field 'pdamFragment'");
    target.pdamFragment = (FrameLayout) finder.castView(view, R.id.pdam_fragment, "field 'pdamFragment'");
    view = finder.findRequiredView(source, R.id.pdam_container_progress, "field 'containerProgressLl'");
    target.containerProgressLl = (LinearLayout) finder.castView(view, R.id.pdam_container_progress, "field 'containerProgressLl'");
    view = finder.findRequiredView(source, R.id.pdam_container_input, "field 'containerInputLl'");
    target.containerInputLl = (LinearLayout) finder.castView(view, R.id.pdam_container_input, "field 'containerInputLl'");
    view = finder.findRequiredView(source, R.id.pdam_tagline, "field 'tagLineRmTv'");
    target.tagLineRmTv = (RobotoMediumTextView) finder.castView(view, R.id.pdam_tagline, "field 'tagLineRmTv'");
    view = finder.findRequiredView(source, R.id.pdam_area_wrapper, "field 'areaWrapperRl'");
    target.areaWrapperRl = (RelativeLayout) finder.castView(view, R.id.pdam_area_wrapper, "field 'areaWrapperRl'");
    view = finder.findRequiredView(source, R.id.pdam_area_title, "field 'areaTitleRmTv'");
    target.areaTitleRmTv = (RobotoMediumTextView) finder.castView(view, R.id.pdam_area_title, "field 'areaTitleRmTv'");
    view = finder.findRequiredView(source, R.id.pdam_area_option, "field 'areaOptionRmTv'");
    target.areaOptionRmTv = (RobotoMediumTextView) finder.castView(view, R.id.pdam_area_option, "field 'areaOptionRmTv'");
    view = finder.findRequiredView(source, R.id.pdam_cust_wrapper, "field 'custWrapperRl'");
    target.custWrapperRl = (RelativeLayout) finder.castView(view, R.id.pdam_cust_wrapper, "field 'custWrapperRl'");
    view = finder.findRequiredView(source, R.id.pdam_cust_title, "field 'custTitleRmTv'");
    target.custTitleRmTv = (RobotoMediumTextView) finder.castView(view, R.id.pdam_cust_title, "field 'custTitleRmTv'");
    // The description names both the field and the method because this one view is stored and also
    // gets a listener; the cast on the next line checks its type against the field.
    view = finder.findRequiredView(source, R.id.pdam_cust_number, "field 'custNumberRmEt' and method 'onTextChangedCustNumber'");
    target.custNumberRmEt = (RobotoMediumEditTextView) finder.castView(view, R.id.pdam_cust_number, "field 'custNumberRmEt'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onTextChangedCustNumber(editable);
      }
    });
    view = finder.findRequiredView(source, R.id.pdam_cust_logo, "field 'custLogoIv'");
    target.custLogoIv = (MMImageView) finder.castView(view, R.id.pdam_cust_logo, "field 'custLogoIv'");
    view = finder.findRequiredView(source, R.id.pdam_cust_clear, "field 'custClearIv' and method 'onClickCustClear'");
    target.custClearIv = (AppCompatImageView) finder.castView(view, R.id.pdam_cust_clear, "field 'custClearIv'");
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a fast double tap calls onClickCustClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam checks that the clicked view is an AppCompatImageView and throws with the
        // handler's name in the message if it is not.
        target.onClickCustClear(
          (AppCompatImageView) finder.castParam(clicked, "doClick", 0, "onClickCustClear", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.pdam_confirm_button, "field 'confirmButton' and method 'onClickConfirm'");
    target.confirmButton = (Button) finder.castView(view, R.id.pdam_confirm_button, "field 'confirmButton'");
    // The same debouncing wrapper keeps a double tap from calling onClickConfirm, and so the
    // purchase, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickConfirm(
          (Button) finder.castParam(clicked, "doClick", 0, "onClickConfirm", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.pdam_progress_button_wrapper, "field 'progressButtonWrapperRl'");
    target.progressButtonWrapperRl = (RelativeLayout) finder.castView(view, R.id.pdam_progress_button_wrapper, "field 'progressButtonWrapperRl'");
    view = finder.findRequiredView(source, R.id.pdam_progress_bar_button, "field 'progressBarButton'");
    target.progressBarButton = (ProgressBar) finder.castView(view, R.id.pdam_progress_bar_button, "field 'progressBarButton'");
    // The options wrapper is looked up only for its click handler; no field keeps it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pdam_area_options_wrapper, "method 'onClickOptionWrapper'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickOptionWrapper(
          (RelativeLayout) finder.castParam(clicked, "doClick", 0, "onClickOptionWrapper", 0));
      }
    });
    // finder.getContext yields a Context for source, whose resources supply the tag string; it is
    // set on each bind and unbind does not reset it.
    Context context = finder.getContext(source);
    target.viewsTag = context.getResources().getString(R.string.pdam_tag);
  }

  /**
   * Only the view fields are nulled; after this, target code that touches them must not run until
   * the next bind.
   */
  @Override public void unbind(T target) {
    target.pdamFragment = null;
    target.containerProgressLl = null;
    target.containerInputLl = null;
    target.tagLineRmTv = null;
    target.areaWrapperRl = null;
    target.areaTitleRmTv = null;
    target.areaOptionRmTv = null;
    target.custWrapperRl = null;
    target.custTitleRmTv = null;
    target.custNumberRmEt = null;
    target.custLogoIv = null;
    target.custClearIv = null;
    target.confirmButton = null;
    target.progressButtonWrapperRl = null;
    target.progressBarButton = null;
  }
}
