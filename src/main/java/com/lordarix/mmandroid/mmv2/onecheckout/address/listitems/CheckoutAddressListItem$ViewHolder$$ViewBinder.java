/*
 * Fills the view fields of a CheckoutAddressListItem.ViewHolder from its inflated row, matching
 * each field to a resource id, and empties them again. The holder's constructor triggers bind
 * through ButterKnife.bind with the row view as source. unbind nulls the same fields, after which
 * the holder has to be bound again before the checkout item can use it.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.address.listitems;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class CheckoutAddressListItem$ViewHolder$$ViewBinder<T extends CheckoutAddressListItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field goes through findRequiredView and then castView. A missing id or a view whose
   * class doesn't match the field type stops binding with an exception that names the field. This
   * is why all fifteen ids must stay in the shared row layout with compatible view types, even
   * those the address book item hides.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radio_primary_address, "field 'radioPrimaryAddress'");
    target.radioPrimaryAddress = finder.castView(view, R.id.radio_primary_address, "field 'radioPrimaryAddress'");
    view = finder.findRequiredView(source, R.id.text_view_label, "field 'textViewLabel'");
    target.textViewLabel = finder.castView(view, R.id.text_view_label, "field 'textViewLabel'");
    view = finder.findRequiredView(source, R.id.text_view_name, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.text_view_name, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.text_view_main_address, "field 'textViewMainAddress'");
    target.textViewMainAddress = finder.castView(view, R.id.text_view_main_address, "field 'textViewMainAddress'");
    view = finder.findRequiredView(source, R.id.text_view_address, "field 'textViewAddress'");
    target.textViewAddress = finder.castView(view, R.id.text_view_address, "field 'textViewAddress'");
    view = finder.findRequiredView(source, R.id.text_view_province_city, "field 'textViewProvinceCity'");
    target.textViewProvinceCity = finder.castView(view, R.id.text_view_province_city, "field 'textViewProvinceCity'");
    view = finder.findRequiredView(source, R.id.text_view_district, "field 'textViewDistrict'");
    target.textViewDistrict = finder.castView(view, R.id.text_view_district, "field 'textViewDistrict'");
    view = finder.findRequiredView(source, R.id.text_view_zip_code, "field 'textViewZipCode'");
    target.textViewZipCode = finder.castView(view, R.id.text_view_zip_code, "field 'textViewZipCode'");
    view = finder.findRequiredView(source, R.id.text_view_phone, "field 'textViewPhone'");
    target.textViewPhone = finder.castView(view, R.id.text_view_phone, "field 'textViewPhone'");
    view = finder.findRequiredView(source, R.id.wrapper_card_view, "field 'wrapperCardView'");
    target.wrapperCardView = finder.castView(view, R.id.wrapper_card_view, "field 'wrapperCardView'");
    view = finder.findRequiredView(source, R.id.wrapper_title, "field 'wrapperTitle'");
    target.wrapperTitle = finder.castView(view, R.id.wrapper_title, "field 'wrapperTitle'");
    view = finder.findRequiredView(source, R.id.line_separator, "field 'lineSeparator'");
    // The separator is typed as a plain View in the holder, so no cast step is needed.
    target.lineSeparator = view;
    view = finder.findRequiredView(source, R.id.btn_menu, "field 'btnMenu'");
    target.btnMenu = finder.castView(view, R.id.btn_menu, "field 'btnMenu'");
    view = finder.findRequiredView(source, R.id.wrapper_marker, "field 'wrapperMarker'");
    target.wrapperMarker = finder.castView(view, R.id.wrapper_marker, "field 'wrapperMarker'");
    view = finder.findRequiredView(source, R.id.text_view_pin_point, "field 'textViewPinPoint'");
    target.textViewPinPoint = finder.castView(view, R.id.text_view_pin_point, "field 'textViewPinPoint'");
  }

  /**
   * Undoes bind field by field. bindViewHolder dereferences these fields directly, so any bind of
   * the item after this call fails with a NullPointerException until the holder is bound again.
   */
  @Override public void unbind(T target) {
    target.radioPrimaryAddress = null;
    target.textViewLabel = null;
    target.textViewName = null;
    target.textViewMainAddress = null;
    target.textViewAddress = null;
    target.textViewProvinceCity = null;
    target.textViewDistrict = null;
    target.textViewZipCode = null;
    target.textViewPhone = null;
    target.wrapperCardView = null;
    target.wrapperTitle = null;
    target.lineSeparator = null;
    target.btnMenu = null;
    target.wrapperMarker = null;
    target.textViewPinPoint = null;
  }
}
