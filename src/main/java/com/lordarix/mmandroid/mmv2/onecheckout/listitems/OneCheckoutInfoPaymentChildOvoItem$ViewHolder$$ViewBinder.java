/*
 * Binds the nine widget fields of the OVO payment item's ViewHolder to views in an inflated
 * layout, and clears them again. ButterKnife looks this class up by its generated name when the
 * holder's constructor calls ButterKnife.bind. The bind method must run before any holder field is
 * read. After unbind, every field is null, so the item must not touch the holder until it is bound
 * again.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;

public class OneCheckoutInfoPaymentChildOvoItem$ViewHolder$$ViewBinder<T extends OneCheckoutInfoPaymentChildOvoItem.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each pair of steps first finds the view by id, which fails if it is absent. It then casts
     * the view to the field's declared type, which fails if the type does not match. The quoted
     * field name only labels these failures, so a layout missing any one of the nine ids breaks
     * the whole bind.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.btnChangePaymentMethods, "field 'btnChangePayment'");
        target.btnChangePayment = (RobotoMediumTextView) finder.castView(view, R.id.btnChangePaymentMethods, "field 'btnChangePayment'");
        view = (View) finder.findRequiredView(source, R.id.ovoWaledId, "field 'edTxOvoWaledId'");
        target.edTxOvoWaledId = (RobotoMediumEditTextView) finder.castView(view, R.id.ovoWaledId, "field 'edTxOvoWaledId'");
        view = (View) finder.findRequiredView(source, R.id.MMivDescription, "field 'ivBtnDescription'");
        target.ivBtnDescription = (ImageView) finder.castView(view, R.id.MMivDescription, "field 'ivBtnDescription'");
        view = (View) finder.findRequiredView(source, R.id.checkbox_linkageAccount, "field 'chkLinkageAccount'");
        target.chkLinkageAccount = (RobotoRegularCheckBox) finder.castView(view, R.id.checkbox_linkageAccount, "field 'chkLinkageAccount'");
        view = (View) finder.findRequiredView(source, R.id.checkoutPhoneNumber, "field 'checkoutPhoneNumber'");
        target.checkoutPhoneNumber = (RobotoMediumEditTextView) finder.castView(view, R.id.checkoutPhoneNumber, "field 'checkoutPhoneNumber'");

        view = (View) finder.findRequiredView(source, R.id.wrapperCheckoutOvoId, "field 'wrapperCheckoutOvoId'");
        target.wrapperCheckoutOvoId = (LinearLayout) finder.castView(view, R.id.wrapperCheckoutOvoId, "field 'wrapperCheckoutOvoId'");

        view = (View) finder.findRequiredView(source, R.id.checkoutOvoId, "field 'checkoutOvoId'");
        target.checkoutOvoId = (RobotoMediumEditTextView) finder.castView(view, R.id.checkoutOvoId, "field 'checkoutOvoId'");
        view = (View) finder.findRequiredView(source, R.id.checkoutAgreement, "field 'checkoutAgreement'");
        target.checkoutAgreement = (RobotoRegularCheckBox) finder.castView(view, R.id.checkoutAgreement, "field 'checkoutAgreement'");
        view = (View) finder.findRequiredView(source, R.id.checkoutSubmitFinish, "field 'checkoutSubmitFinish'");
        target.checkoutSubmitFinish = (AppCompatButton) finder.castView(view, R.id.checkoutSubmitFinish, "field 'checkoutSubmitFinish'");
    }

    /**
     * Nulls exactly the nine fields set in bind, so the holder keeps no references to the old
     * layout's views.
     */
    @Override
    public void unbind(T target) {

        target.btnChangePayment          = null;

        target.edTxOvoWaledId = null;

        target.ivBtnDescription          = null;
        target.chkLinkageAccount          = null;
        target.checkoutPhoneNumber          = null;
        target.wrapperCheckoutOvoId          = null;
        target.checkoutOvoId          = null;
        target.checkoutAgreement      = null;
        target.checkoutSubmitFinish      = null;
    }
}
