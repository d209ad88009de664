/*
 * Wires the address-list activity's views to its fields and listeners, then releases them. bind
 * looks up each required view by id through the finder and casts it into the matching target
 * field. It then attaches debounced click handlers, or a text watcher, that call back into the
 * activity. unbind nulls the same eight fields, so the activity holds no view references after
 * teardown. bind must run after the layout is set, because findRequiredView throws when an id is
 * missing.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.addresslistO2O;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordarix.mmandroid.R;

/**
 * The type bound lets the binder assign the activity's package-private fields directly, for the
 * activity or any subclass.
 */
public class AddressListO2OActivity$$ViewBinder<T extends AddressListO2OActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only names the field or method in the exception thrown when the view
    // is absent or has the wrong type.
    view = finder.findRequiredView(source, R.id.address_o2o_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.address_o2o_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.address_province, "field 'mTextProvince' and method 'onClickShowProvince'");
    target.mTextProvince = finder.castView(view, R.id.address_province, "field 'mTextProvince'");
    // The debouncing listener ignores a second click posted before the first has been handled, so
    // a quick double tap opens the province chooser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowProvince();
      }
    });
    view = finder.findRequiredView(source, R.id.image_view_clear, "field 'mBtnClear' and method 'onClickClear'");
    target.mBtnClear = finder.castView(view, R.id.image_view_clear, "field 'mBtnClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClear();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_text_query, "field 'mTextSearch' and method 'onTextChangedSearch'");
    target.mTextSearch = finder.castView(view, R.id.edit_text_query, "field 'mTextSearch'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedSearch(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.search_wrapper, "field 'mSearchWrapper'");
    target.mSearchWrapper = finder.castView(view, R.id.search_wrapper, "field 'mSearchWrapper'");
    view = finder.findRequiredView(source, R.id.title_wrapper, "field 'mTitleWrapper'");
    target.mTitleWrapper = finder.castView(view, R.id.title_wrapper, "field 'mTitleWrapper'");
    view = finder.findRequiredView(source, R.id.view_disabled_mask, "field 'mViewDisabledMask'");
    // The mask is stored as a plain View, so no cast is needed.
    target.mViewDisabledMask = view;
    view = finder.findRequiredView(source, R.id.progress_load_more, "field 'mProgressLoading'");
    target.mProgressLoading = finder.castView(view, R.id.progress_load_more, "field 'mProgressLoading'");
    // The save, back and search views are bound only for clicks, so no field holds them and unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.save_data, "method 'onClickSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onClickSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });

  }

  @Override
  public void unbind(T target) {
    // The fields are cleared in the same set that bind assigned.
    target.mRecyclerView = null;
    target.mTextProvince = null;
    target.mBtnClear = null;
    target.mTextSearch = null;
    target.mSearchWrapper = null;
    target.mTitleWrapper = null;
    target.mViewDisabledMask = null;
    target.mProgressLoading = null;
  }
}
