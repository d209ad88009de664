/*
 * Binds the six views of the gratis payment row's holder. bind looks each id up in the source view
 * and casts it into the matching holder field, and unbind clears the same six fields. The holder's
 * constructor reaches bind through ButterKnife.bind, so the fields are set before it sizes
 * messageInformation.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;

public class OneCheckoutInfoPaymentChildGratisItem$ViewHolder$$ViewBinder<T extends OneCheckoutInfoPaymentChildGratisItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field from the description string, when the id is
    // missing from the layout, and castView does the same when the view is not of the declared
    // type. A layout change therefore fails at bind time rather than as a null later.
    view = finder.findRequiredView(source, R.id.messageInformation, "field 'messageInformation'");
    target.messageInformation = finder.<RobotoRegularTextView>castView(view, R.id.messageInformation, "field 'messageInformation'");
    view = finder.findRequiredView(source, R.id.checkoutPhoneNumber, "field 'checkoutPhoneNumber'");
    target.checkoutPhoneNumber = finder.<RobotoMediumEditTextView>castView(view, R.id.checkoutPhoneNumber, "field 'checkoutPhoneNumber'");
    view = finder.findRequiredView(source, R.id.wrapperCheckoutOvoId, "field 'wrapperCheckoutOvoId'");
    target.wrapperCheckoutOvoId = finder.<LinearLayout>castView(view, R.id.wrapperCheckoutOvoId, "field 'wrapperCheckoutOvoId'");
    view = finder.findRequiredView(source, R.id.checkoutOvoId, "field 'checkoutOvoId'");
    target.checkoutOvoId = finder.<RobotoMediumEditTextView>castView(view, R.id.checkoutOvoId, "field 'checkoutOvoId'");
    view = finder.findRequiredView(source, R.id.checkoutAgreement, "field 'checkoutAgreement'");
    target.checkoutAgreement = finder.<RobotoRegularCheckBox>castView(view, R.id.checkoutAgreement, "field 'checkoutAgreement'");
    view = finder.findRequiredView(source, R.id.checkoutSubmitFinish, "field 'checkoutSubmitFinish'");
    target.checkoutSubmitFinish = finder.<AppCompatButton>castView(view, R.id.checkoutSubmitFinish, "field 'checkoutSubmitFinish'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the holder's references to its views, so any later access to them
    // through this holder throws NullPointerException.
    target.messageInformation = null;
    target.checkoutPhoneNumber = null;
    target.wrapperCheckoutOvoId = null;
    target.checkoutOvoId = null;
    target.checkoutAgreement = null;
    target.checkoutSubmitFinish = null;
  }
}
