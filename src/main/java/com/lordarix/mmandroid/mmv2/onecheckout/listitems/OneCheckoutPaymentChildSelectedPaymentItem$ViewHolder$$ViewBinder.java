/*
 * Connects the four required child views of the payment row holder to its fields, and nulls them
 * on unbind. bind looks each view up in source by resource id, where findRequiredView takes the
 * field description for its error text, then castView converts it to the field's type. unbind
 * clears the same four fields.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;

public class OneCheckoutPaymentChildSelectedPaymentItem$ViewHolder$$ViewBinder<T extends OneCheckoutPaymentChildSelectedPaymentItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivCheckChild, "field 'ivIsSelected'");
    target.ivIsSelected = finder.castView(view, R.id.ivCheckChild, "field 'ivIsSelected'");
    view = finder.findRequiredView(source, R.id.paymentMethodName, "field 'txtPaymentMethod'");
    target.txtPaymentMethod = finder.castView(view, R.id.paymentMethodName, "field 'txtPaymentMethod'");
    view = finder.findRequiredView(source, R.id.logoBank, "field 'ivLogoBank'");
    target.ivLogoBank = finder.castView(view, R.id.logoBank, "field 'ivLogoBank'");
    view = finder.findRequiredView(source, R.id.MMivDescription, "field 'ivBtnDescription'");
    target.ivBtnDescription = finder.castView(view, R.id.MMivDescription, "field 'ivBtnDescription'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the views once the row is unbound.
    target.ivIsSelected = null;
    target.txtPaymentMethod = null;
    target.ivLogoBank = null;
    target.ivBtnDescription = null;
  }
}
