/*
 * Looks up nine views by ID in the source and assigns each one, cast to its field's type, to a
 * ThankYouActivity field; unbind sets those nine fields back to null. The web_view and
 * progress_bar IDs are also bound by the fragment's binder, so both layouts must supply them.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.thankyou;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class ThankYouActivity$$ViewBinder<T extends ThankYouActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the activity layout must contain each of these IDs. Binding
    // fails at the first missing one, and the quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.button_confirm, "field 'mButtonConfirm'");
    target.mButtonConfirm = finder.castView(view, R.id.button_confirm, "field 'mButtonConfirm'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebViewThankYou'");
    target.mWebViewThankYou = finder.castView(view, R.id.web_view, "field 'mWebViewThankYou'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.container, "field 'mLayoutContainer'");
    target.mLayoutContainer = finder.castView(view, R.id.container, "field 'mLayoutContainer'");
    view = finder.findRequiredView(source, R.id.button_continue_shopping, "field 'mButtonGoShopping'");
    target.mButtonGoShopping = finder.castView(view, R.id.button_continue_shopping, "field 'mButtonGoShopping'");
    view = finder.findRequiredView(source, R.id.layout_button_container, "field 'mLayoutButtonContainer'");
    target.mLayoutButtonContainer = finder.castView(view, R.id.layout_button_container, "field 'mLayoutButtonContainer'");
    // The wrapper bound just below is the view that the activity's onPageFinished pads by half the
    // screen height.
    view = finder.findRequiredView(source, R.id.recyclerViewProductRR, "field 'mRecyclerViewRichRelevance'");
    target.mRecyclerViewRichRelevance = finder.castView(view, R.id.recyclerViewProductRR, "field 'mRecyclerViewRichRelevance'");
    view = finder.findRequiredView(source, R.id.wrapperRichRelevance, "field 'mWrapperRichRelevance'");
    target.mWrapperRichRelevance = finder.castView(view, R.id.wrapperRichRelevance, "field 'mWrapperRichRelevance'");
    view = finder.findRequiredView(source, R.id.buttonBack, "field 'buttonBack'");
    target.buttonBack = finder.castView(view, R.id.buttonBack, "field 'buttonBack'");
  }

  /**
   * Clears the same set of fields that bind filled, so no view reference outlives the unbind call.
   */
  @Override public void unbind(T target) {
    target.mButtonConfirm = null;
    target.mWebViewThankYou = null;
    target.mProgressBar = null;
    target.mLayoutContainer = null;
    target.mButtonGoShopping = null;
    target.mLayoutButtonContainer = null;
    target.mRecyclerViewRichRelevance = null;
    target.mWrapperRichRelevance = null;
    target.buttonBack = null;
  }
}
