/*
 * Wires ThankYouTopUpActivity's eight view fields to the views in its layout and clears them
 * again. bind looks up each id in the source with findRequiredView, casts the found view to the
 * field's type with castView and stores it on the target. unbind sets the same eight fields back
 * to null.
 */
package com.lordarix.mmandroid.mmv2.topup.thankyou.thankyoutopup;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class ThankYouTopUpActivity$$ViewBinder<T extends ThankYouTopUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted field
    // description is what that error reports, so every id bound here must exist in the activity's
    // layout.
    view = finder.findRequiredView(source, R.id.button_confirm, "field 'mButtonConfirm'");
    target.mButtonConfirm = finder.castView(view, R.id.button_confirm, "field 'mButtonConfirm'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebViewThankYou'");
    target.mWebViewThankYou = finder.castView(view, R.id.web_view, "field 'mWebViewThankYou'");
    // This progress bar id comes from the com.facebook R class rather than the app's own, so the
    // layout has to use that resource id.
    view = finder.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, com.facebook.R.id.progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.button_continue_shopping, "field 'mButtonGoShopping'");
    target.mButtonGoShopping = finder.castView(view, R.id.button_continue_shopping, "field 'mButtonGoShopping'");
    view = finder.findRequiredView(source, R.id.layout_button_container, "field 'mLayoutButtonContainer'");
    target.mLayoutButtonContainer = finder.castView(view, R.id.layout_button_container, "field 'mLayoutButtonContainer'");
    view = finder.findRequiredView(source, R.id.layout_app_bar, "field 'mLayoutAppBar'");
    target.mLayoutAppBar = finder.castView(view, R.id.layout_app_bar, "field 'mLayoutAppBar'");
    view = finder.findRequiredView(source, R.id.recyclerViewProductRR, "field 'mRecyclerViewRichRelevance'");
    target.mRecyclerViewRichRelevance = finder.castView(view, R.id.recyclerViewProductRR, "field 'mRecyclerViewRichRelevance'");
    view = finder.findRequiredView(source, R.id.btn_menu, "field 'btnMenu'");
    target.btnMenu = finder.castView(view, R.id.btn_menu, "field 'btnMenu'");
  }

  /**
   * After unbind the target's view fields are null, so code that touches them must not run until
   * bind is called again.
   */
  @Override public void unbind(T target) {
    target.mButtonConfirm = null;
    target.mWebViewThankYou = null;
    target.mProgressBar = null;
    target.mButtonGoShopping = null;
    target.mLayoutButtonContainer = null;
    target.mLayoutAppBar = null;
    target.mRecyclerViewRichRelevance = null;
    target.btnMenu = null;
  }
}
