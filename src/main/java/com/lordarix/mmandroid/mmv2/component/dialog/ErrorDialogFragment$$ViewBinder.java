/*
 * Copies the message text view and the OK button from an inflated layout into an
 * ErrorDialogFragment's fields, and unbind clears both. findRequiredView fails with an error
 * naming the quoted field when an id is absent from the layout.
 */
package com.lordarix.mmandroid.mmv2.component.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;

public class ErrorDialogFragment$$ViewBinder<T extends ErrorDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.error_message, "field 'mErrorMessage'");
    target.mErrorMessage = finder.castView(view, R.id.error_message, "field 'mErrorMessage'");
    view = finder.findRequiredView(source, R.id.button_ok, "field 'mButtonOk'");
    target.mButtonOk = finder.castView(view, R.id.button_ok, "field 'mButtonOk'");
  }

  @Override public void unbind(T target) {
    target.mErrorMessage = null;
    target.mButtonOk = null;
  }
}
