/*
 * Connects the web confirmation screen's views to its fields: the web view, its progress bar, the
 * toolbar title, the back button and the checkout toolbar. Each id is required, so a layout
 * missing one fails during `bind`. `unbind` nulls all five fields again.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.confirmation;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class WebConfirmationActivity$$ViewBinder<T extends com.lordarix.mmandroid.mmv2.onecheckout.confirmation.WebConfirmationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.web_loading, "field 'mWebLoading'");
    target.mWebLoading = finder.castView(view, R.id.web_loading, "field 'mWebLoading'");
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.buttonBack, "field 'buttonBack'");
    target.buttonBack = finder.castView(view, R.id.buttonBack, "field 'buttonBack'");
    view = finder.findRequiredView(source, R.id.toolbar_default, "field 'toolbarCheckout'");
    // The checkout toolbar field is declared as a plain `View`, so no cast is needed and the view
    // is assigned as found.
    target.toolbarCheckout = view;
  }

  /**
   * Clears the same five fields that `bind` filled, one for one.
   */
  @Override public void unbind(T target) {
    target.mWebView = null;
    target.mWebLoading = null;
    target.toolbarTitle = null;
    target.buttonBack = null;
    target.toolbarCheckout = null;
  }
}
