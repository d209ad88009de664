/*
 * Binds three views from a layout into fields of a SprintConfirmationActivity through Butter
 * Knife, then clears them. bind must run before the activity uses those fields.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class SprintConfirmationActivity$$ViewBinder<T extends com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm.SprintConfirmationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required and fails with the quoted field name if the id is absent from
    // source; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.<WebView>castView(view, R.id.web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.<TextView>castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.button_back, "field 'buttonBack'");
    target.buttonBack = finder.<ImageView>castView(view, R.id.button_back, "field 'buttonBack'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null until bind runs again.
    target.webView = null;
    target.toolbarTitle = null;
    target.buttonBack = null;
  }
}
