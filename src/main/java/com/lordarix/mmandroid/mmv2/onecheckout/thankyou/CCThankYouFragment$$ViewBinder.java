/*
 * Looks up five views by ID in the given source and stores each one, cast to its field's type, in
 * the matching field of a CCThankYouFragment. unbind clears the same five fields to null, so the
 * fragment keeps no view references after its view is released.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.thankyou;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class CCThankYouFragment$$ViewBinder<T extends CCThankYouFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the ID is absent from the source, and the quoted field text is
    // what names the field in that failure.
    view = finder.findRequiredView(source, R.id.button_back_to_home, "field 'mButtonHome'");
    target.mButtonHome = finder.castView(view, R.id.button_back_to_home, "field 'mButtonHome'");
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'mTextViewTitle'");
    target.mTextViewTitle = finder.castView(view, R.id.text_view_title, "field 'mTextViewTitle'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.layout_bottom_container, "field 'mLayoutContainer'");
    target.mLayoutContainer = finder.castView(view, R.id.layout_bottom_container, "field 'mLayoutContainer'");
  }

  @Override public void unbind(T target) {
    target.mButtonHome = null;
    target.mTextViewTitle = null;
    target.mWebView = null;
    target.mProgressBar = null;
    target.mLayoutContainer = null;
  }
}
