/*
 * Binds the shipping information holder's views from the row layout. Each field is looked up as a
 * required view by id and cast to its declared type, and all five references are cleared again on
 * unbind.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class ShippingInformationItem$ViewHolder$$ViewBinder<T extends ShippingInformationItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.messageInformation, "field 'mNotification'");
        target.mNotification = finder.castView(view, R.id.messageInformation, "field 'mNotification'");
        // The divider field is a plain View, so it is assigned without a cast.
        view = finder.findRequiredView(source, R.id.divinder, "field 'mDivinder'");
        target.mDivinder = view;
        view = finder.findRequiredView(source, R.id.wrapperGosend, "field 'wrapperGosend'");
        target.wrapperGosend = finder.castView(view, R.id.wrapperGosend, "field 'wrapperGosend'");
        view = finder.findRequiredView(source, R.id.btnCheckboxGosend, "field 'chkGosend'");
        target.chkGosend = finder.castView(view, R.id.btnCheckboxGosend, "field 'chkGosend'");
        view = finder.findRequiredView(source, R.id.btnInformationGosend, "field 'btnInformationGosend'");
        target.btnInformationGosend = finder.castView(view, R.id.btnInformationGosend, "field 'btnInformationGosend'");
    }

    /**
     * Nulling the fields lets the holder drop its view references once it is unbound.
     */
    @Override public void unbind(T target) {
        target.mNotification = null;
        target.mDivinder = null;
        target.wrapperGosend = null;
        target.chkGosend = null;
        target.btnInformationGosend = null;
    }
}
