/*
 * Binds and releases the fifteen view fields of ProductListItem.ViewHolder. bind looks up each
 * view by its resource id in the item view and casts it to the field's declared type; unbind sets
 * each field back to null. The call to ButterKnife.bind(this, itemView) in the holder's
 * constructor reaches bind. The fields are package-private, so this class, which sits in the same
 * package, can assign them directly.
 */
package com.lordarix.mmandroid.mmv2.component.listitem;

import android.view.View;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;

public class ProductListItem$ViewHolder$$ViewBinder<T extends ProductListItem.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the item view passed to ButterKnife.bind; view is a scratch variable reused for each
   * lookup before the cast result is stored in the target field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the inflated layout and names the field
    // from the description string. Both the list layout and the grid layout used by
    // ProductListItem must therefore contain every id bound here.
    view = finder.findRequiredView(source, R.id.image_view_product, "field 'imageViewProduct'");
    // castView converts the view to the field's type, SquareImageView here, and fails with the
    // same description if the layout declares a different view class under that id.
    target.imageViewProduct = finder.castView(view, R.id.image_view_product, "field 'imageViewProduct'");
    view = finder.findRequiredView(source, R.id.text_view_discount, "field 'textViewDiscount'");
    target.textViewDiscount = finder.castView(view, R.id.text_view_discount, "field 'textViewDiscount'");
    view = finder.findRequiredView(source, R.id.text_view_product_name, "field 'textViewProductName'");
    target.textViewProductName = finder.castView(view, R.id.text_view_product_name, "field 'textViewProductName'");
    view = finder.findRequiredView(source, R.id.text_view_normal_price, "field 'textViewNormalPrice'");
    target.textViewNormalPrice = finder.castView(view, R.id.text_view_normal_price, "field 'textViewNormalPrice'");
    // The id text_view_effective_price fills the field textViewPrice; the description string names
    // the field, not the id.
    view = finder.findRequiredView(source, R.id.text_view_effective_price, "field 'textViewPrice'");
    target.textViewPrice = finder.castView(view, R.id.text_view_effective_price, "field 'textViewPrice'");
    // The seller badge image; ProductListItem.setBadgeLabel sets its width to zero when there is
    // no badge resource.
    view = finder.findRequiredView(source, R.id.badgeLabel, "field 'imgBadgeLabel'");
    target.imgBadgeLabel = finder.castView(view, R.id.badgeLabel, "field 'imgBadgeLabel'");
    view = finder.findRequiredView(source, R.id.txt_store_name, "field 'textViewStoreName'");
    target.textViewStoreName = finder.castView(view, R.id.txt_store_name, "field 'textViewStoreName'");
    view = finder.findRequiredView(source, R.id.image_location, "field 'imgLocation'");
    target.imgLocation = finder.castView(view, R.id.image_location, "field 'imgLocation'");
    view = finder.findRequiredView(source, R.id.txt_store_location, "field 'textViewStoreLocation'");
    target.textViewStoreLocation = finder.castView(view, R.id.txt_store_location, "field 'textViewStoreLocation'");
    view = finder.findRequiredView(source, R.id.store_wrapper, "field 'mStoreWrapper'");
    target.mStoreWrapper = finder.castView(view, R.id.store_wrapper, "field 'mStoreWrapper'");
    view = finder.findRequiredView(source, R.id.badgeAppPricesOnly, "field 'mBadgeAppPricesOnly'");
    target.mBadgeAppPricesOnly = finder.castView(view, R.id.badgeAppPricesOnly, "field 'mBadgeAppPricesOnly'");
    view = finder.findRequiredView(source, R.id.badgeGoSend, "field 'mBadgeGoSend'");
    target.mBadgeGoSend = finder.castView(view, R.id.badgeGoSend, "field 'mBadgeGoSend'");
    view = finder.findRequiredView(source, R.id.wrapper_love_list, "field 'wrapperLoveList'");
    target.wrapperLoveList = finder.castView(view, R.id.wrapper_love_list, "field 'wrapperLoveList'");
    view = finder.findRequiredView(source, R.id.btn_love_list, "field 'btnLoveList'");
    target.btnLoveList = finder.castView(view, R.id.btn_love_list, "field 'btnLoveList'");
    view = finder.findRequiredView(source, R.id.txt_love_count, "field 'txtLoveCount'");
    target.txtLoveCount = finder.castView(view, R.id.txt_love_count, "field 'txtLoveCount'");
  }

  /**
   * Clears every reference so the holder no longer keeps the views; reading any of these fields
   * after this call gives null.
   */
  @Override public void unbind(T target) {
    target.imageViewProduct = null;
    target.textViewDiscount = null;
    target.textViewProductName = null;
    target.textViewNormalPrice = null;
    target.textViewPrice = null;
    target.imgBadgeLabel = null;
    target.textViewStoreName = null;
    target.imgLocation = null;
    target.textViewStoreLocation = null;
    target.mStoreWrapper = null;
    target.mBadgeAppPricesOnly = null;
    target.mBadgeGoSend = null;
    target.wrapperLoveList = null;
    target.btnLoveList = null;
    target.txtLoveCount = null;
  }
}
