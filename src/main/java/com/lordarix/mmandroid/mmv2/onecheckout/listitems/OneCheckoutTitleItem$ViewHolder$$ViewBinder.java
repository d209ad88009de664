/*
 * Connects the title item's view holder to its layout: bind looks up the required step-name view
 * in the source and casts it into the holder's text field, and unbind clears that field again.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class OneCheckoutTitleItem$ViewHolder$$ViewBinder<T extends OneCheckoutTitleItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_step_name, "field 'mTextViewTitle'");
        target.mTextViewTitle = finder.castView(view, R.id.title_step_name, "field 'mTextViewTitle'");
    }

    @Override public void unbind(T target) {
        target.mTextViewTitle = null;
    }
}
