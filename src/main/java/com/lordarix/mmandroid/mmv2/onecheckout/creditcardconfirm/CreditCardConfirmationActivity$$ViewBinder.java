/*
 * Connects CreditCardConfirmationActivity's four view fields to views found by id through
 * ButterKnife's ViewBinder contract. bind looks each view up in the source and casts it to the
 * field's type, and unbind clears the same fields.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

import im.delight.android.webview.AdvancedWebView;

public class CreditCardConfirmationActivity$$ViewBinder<T extends com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm.CreditCardConfirmationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so the layout must contain all four views for binding to succeed.
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.<AdvancedWebView>castView(view, R.id.webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.web_loading, "field 'mWebLoading'");
    target.mWebLoading = finder.<ProgressBar>castView(view, R.id.web_loading, "field 'mWebLoading'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.<TextView>castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.button_back, "field 'buttonBack'");
    target.buttonBack = finder.<ImageView>castView(view, R.id.button_back, "field 'buttonBack'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field stops the activity from holding on to its views after unbind.
    target.mWebView = null;
    target.mWebLoading = null;
    target.toolbarTitle = null;
    target.buttonBack = null;
  }
}
