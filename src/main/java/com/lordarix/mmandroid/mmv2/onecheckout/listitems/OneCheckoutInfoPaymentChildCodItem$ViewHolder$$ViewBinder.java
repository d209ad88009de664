/*
 * Copies views from an inflated item layout into the fields of
 * OneCheckoutInfoPaymentChildCodItem.ViewHolder, and releases them again. bind looks up each view
 * by resource id, casts it to the field's declared type and stores it. unbind nulls the same seven
 * fields. The ViewHolder constructor reaches bind through ButterKnife.bind, so every field is set
 * before that constructor reads messageInformation.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;

public class OneCheckoutInfoPaymentChildCodItem$ViewHolder$$ViewBinder<T extends OneCheckoutInfoPaymentChildCodItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each field takes two steps. findRequiredView fails with the quoted field description when
	 * the id is absent from source, and castView fails with the same description when the view has
	 * the wrong type, so a layout mismatch shows up at bind time rather than as a later null.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The field btnChangePayment is bound to the id btnChangePaymentMethod, so renaming either
		// side means updating both this binder and the @Bind annotation.
		view = finder.findRequiredView(source, R.id.btnChangePaymentMethod, "field 'btnChangePayment'");
		target.btnChangePayment = (RobotoMediumTextView) finder.castView(view, R.id.btnChangePaymentMethod, "field 'btnChangePayment'");
		view = finder.findRequiredView(source, R.id.messageInformation, "field 'messageInformation'");
		target.messageInformation = (RobotoRegularTextView) finder.castView(view, R.id.messageInformation, "field 'messageInformation'");
		view = finder.findRequiredView(source, R.id.checkoutPhoneNumber, "field 'checkoutPhoneNumber'");
		target.checkoutPhoneNumber = (RobotoMediumEditTextView) finder.castView(view, R.id.checkoutPhoneNumber, "field 'checkoutPhoneNumber'");
		view = finder.findRequiredView(source, R.id.wrapperCheckoutOvoId, "field 'wrapperCheckoutOvoId'");
		target.wrapperCheckoutOvoId = (LinearLayout) finder.castView(view, R.id.wrapperCheckoutOvoId, "field 'wrapperCheckoutOvoId'");
		view = finder.findRequiredView(source, R.id.checkoutOvoId, "field 'checkoutOvoId'");
		target.checkoutOvoId = (RobotoMediumEditTextView) finder.castView(view, R.id.checkoutOvoId, "field 'checkoutOvoId'");
		view = finder.findRequiredView(source, R.id.checkoutAgreement, "field 'checkoutAgreement'");
		target.checkoutAgreement = (RobotoRegularCheckBox) finder.castView(view, R.id.checkoutAgreement, "field 'checkoutAgreement'");
		view = finder.findRequiredView(source, R.id.checkoutSubmitFinish, "field 'checkoutSubmitFinish'");
		target.checkoutSubmitFinish = (AppCompatButton) finder.castView(view, R.id.checkoutSubmitFinish, "field 'checkoutSubmitFinish'");
	}

	/**
	 * unbind must clear the same fields that bind sets, so a detached holder no longer pins its
	 * views.
	 */
	@Override public void unbind(T target) {
		target.btnChangePayment = null;
		target.messageInformation = null;
		target.checkoutPhoneNumber = null;
		target.wrapperCheckoutOvoId = null;
		target.checkoutOvoId = null;
		target.checkoutAgreement = null;
		target.checkoutSubmitFinish = null;
	}
}
