/*
 * Recycler item that shows one ProductInterface as either a list row or a grid cell, chosen by
 * listLayout. FastAdapter asks getLayoutRes for the layout, getViewHolder to wrap the inflated
 * view and bindView to fill it. bindView hands off to bindProduct, which fills every view from the
 * product or, when product is null, shows placeholder text and hides the optional parts. Holders
 * are recycled between items, so each branch resets the views that the other branch changes.
 * ViewHolder works out half the screen width and the two price colors once, when it is created.
 */
package com.lordarix.mmandroid.mmv2.component.listitem;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.SquareImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularAutofitTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.module.network.jsonapi.ProductInterface;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.AppUtils;
import unnamed.ImageUtils;

/**
 * Adapter Item for showing product
 * It can be used in a list view or a grid view
 */
public class ProductListItem extends AbstractItem {

    /**
     * Public and may be null; a null product selects the placeholder branch of bindProduct.
     */
    public ProductInterface product;
    /**
     * true picks the list row layout and false the grid cell layout; bindProduct also reads it to
     * choose the go-send badge margin.
     */
    public boolean listLayout;
    /**
     * Attached to the whole item view on each bind that has a product, and replaced with null when
     * product is null.
     */
    private View.OnClickListener itemClickListener;
    /**
     * Attached to the love-list wrapper on each bind that has a product; the wrapper is hidden
     * when product is null.
     */
    private View.OnClickListener wishListClickListener;
    private ViewHolder currentHolder;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return createViewHolder(itemView);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindProduct((ViewHolder) holder, payloads);
    }

    /**
     * Based on the runtime class, so a subclass gets its own view type id, while list and grid
     * instances of this class share one id.
     */
    @Override
    public int getType() {
        return getClass().hashCode();
    }

    @Override
    public int getLayoutRes() {
        return listLayout ? R.layout.mmv2_list_item_product : R.layout.mmv2_grid_item_product;
    }

    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Expects a holder created by createViewHolder from a layout that contains every view bound by
     * ButterKnife.
     */
    public void bindProduct(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        currentHolder = holder;
        if (product != null) {
            setBadgeLabel(holder, product.getSellerBadge());

            // Products with app-only prices show the badge at a third of half the screen width and
            // the price in blue. For example, a 1080 px screen gives 540 / 3 = 180 px.
            if (product.isAppPricesOnly()) {
                holder.mBadgeAppPricesOnly.getLayoutParams().width = holder.halfScreenWidth / 3;
                holder.mBadgeAppPricesOnly.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // While that badge is shown, the go-send badge is pulled up by a negative top
                // margin: 20 dp in the list layout and 10 dp in the grid layout, converted to
                // pixels by dpToPx.
                if (listLayout) {
                    ((ViewGroup.MarginLayoutParams) holder.mBadgeGoSend.getLayoutParams()).topMargin = ImageUtils.dpToPx(-20, holder.mBadgeGoSend.getContext());
                } else {
                    ((ViewGroup.MarginLayoutParams) holder.mBadgeGoSend.getLayoutParams()).topMargin = ImageUtils.dpToPx(-10, holder.mBadgeGoSend.getContext());
                }
                holder.textViewPrice.setTextColor(holder.blueColor);
            } else {
                // A size of 0 by 0 hides the badge but keeps it in the layout; the go-send badge
                // then gets a positive 20 dp top margin and the price turns red.
                holder.mBadgeAppPricesOnly.getLayoutParams().width = 0;
                holder.mBadgeAppPricesOnly.getLayoutParams().height = 0;
                ((ViewGroup.MarginLayoutParams) holder.mBadgeGoSend.getLayoutParams()).topMargin = ImageUtils.dpToPx(20, holder.mBadgeGoSend.getContext());
                holder.textViewPrice.setTextColor(holder.redColor);
            }

            holder.textViewProductName.setText(product.getName());
            // A discount counts only when it is non-null and parses above zero. In that case the
            // base price is struck through, the price after discount becomes the main price, and
            // the formatPercent text plus " OFF" appears. Null, zero or a negative value takes the
            // else branch.
            if (product.getDiscountPercentage() != null && Double.valueOf(product.getDiscountPercentage()) > 0) {
                holder.textViewNormalPrice.setText(AppUtils.formatPrice("Rp ", product.getBasePrice()));
                // The strike-through flag is OR-ed into the existing paint flags, so other flags
                // are kept and repeated binds leave it set only once.
                holder.textViewNormalPrice.setPaintFlags(holder.textViewNormalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.textViewPrice.setText(AppUtils.formatPrice("Rp. ", product.getAfterDiscountPrice()));
                holder.textViewDiscount.setText(AppUtils.formatPercent(product.getDiscountPercentage()) + " OFF");
                holder.textViewDiscount.setVisibility(View.VISIBLE);
            } else {
                // Without a discount, the base price becomes the main price, the discount label is
                // hidden and the normal price is emptied, so a recycled holder shows no old
                // discount.
                holder.textViewPrice.setText(AppUtils.formatPrice("Rp. ", product.getBasePrice()));
                holder.textViewDiscount.setVisibility(View.GONE);
                holder.textViewNormalPrice.setText("");
            }

            // Loads the thumbnail into the square image view, passing the placeholder drawable and
            // the holder's half screen width.
            holder.imageViewProduct.setImageUrl(product.getThumbnailUrl(), R.drawable.mm_ico_placeholder,0.80f, holder.halfScreenWidth, true);

            // Null or empty seller info clears the store name instead of leaving the text from a
            // recycled holder.
            if (!TextUtils.isEmpty(product.getSellerInfo())) {
                holder.textViewStoreName.setText(product.getSellerInfo());
            } else {
                holder.textViewStoreName.setText("");
            }
            // The location wrapper is hidden for a null or empty location or for the exact string
            // "Unknown". The check is case-sensitive, so "unknown" is shown as a location.
            if (TextUtils.isEmpty(product.getSellerLocation()) || product.getSellerLocation().equals("Unknown")) {
                holder.mStoreWrapper.setVisibility(View.GONE);
            } else {
                holder.textViewStoreLocation.setText(product.getSellerLocation());
                holder.mStoreWrapper.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(itemClickListener);

            if (product.isGoSendSupported()) {
                holder.mBadgeGoSend.setVisibility(View.VISIBLE);
            } else {
                holder.mBadgeGoSend.setVisibility(View.GONE);
            }

            holder.wrapperLoveList.setVisibility(View.VISIBLE);
            // The toggle is checked only when the product has a non-empty wish list id.
            holder.btnLoveList.setChecked(!TextUtils.isEmpty(product.getWishListId()));
            // A count of zero or more is shown and a negative count hides the label. Counts over
            // 999 are capped in the text: 1500 shows "999+" and 42 shows "42".
            holder.txtLoveCount.setVisibility(product.getWishListCount() >= 0 ? View.VISIBLE : View.GONE);
            holder.txtLoveCount.setText(product.getWishListCount() > 999 ? "999+" : String.valueOf(product.getWishListCount()));
            holder.wrapperLoveList.setOnClickListener(wishListClickListener);
        } else {
            Context context = holder.itemView.getContext();
            holder.textViewProductName.setText(context.getString(R.string.message_information_unavailable));
            holder.textViewDiscount.setText(context.getString(R.string.message_information_unavailable));
            holder.textViewPrice.setText(context.getString(R.string.message_information_unavailable));
            holder.textViewNormalPrice.setText(context.getString(R.string.message_information_unavailable));
            holder.imageViewProduct.setImageResource(R.drawable.mm_ico_placeholder);
            holder.wrapperLoveList.setVisibility(View.GONE);
            holder.textViewStoreName.setText(context.getString(R.string.message_information_unavailable));
            holder.mStoreWrapper.setVisibility(View.GONE);
            holder.mBadgeGoSend.setVisibility(View.GONE);
            // 0 means no badge resource, which shrinks the seller badge to zero width.
            setBadgeLabel(holder, 0);
            holder.mBadgeAppPricesOnly.getLayoutParams().width = 0;
            holder.mBadgeAppPricesOnly.getLayoutParams().height = 0;
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * badgeIcon is a drawable resource id, where 0 means none. A shown badge gets a fixed width of
     * 28, and layout params widths are in pixels.
     */
    private void setBadgeLabel(ViewHolder holder, int badgeIcon) {
        if (badgeIcon != 0) {
            holder.imgBadgeLabel.getLayoutParams().width = 28;
            holder.imgBadgeLabel.setImageResource(badgeIcon);
        } else {
            holder.imgBadgeLabel.getLayoutParams().width = 0;
        }
    }

    /**
     * Holds the views that ButterKnife binds from either layout, plus values worked out once per
     * holder and reused for every product bound to it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image_view_product)
        SquareImageView imageViewProduct;
        @Bind(R.id.text_view_discount)
        RobotoRegularTextView textViewDiscount;
        @Bind(R.id.text_view_product_name)
        RobotoRegularTextView textViewProductName;
        @Bind(R.id.text_view_normal_price)
        RobotoRegularTextView textViewNormalPrice;
        @Bind(R.id.text_view_effective_price)
        RobotoBoldTextView textViewPrice;
        @Bind(R.id.badgeLabel)
        ImageView imgBadgeLabel;
        @Bind(R.id.txt_store_name)
        RobotoRegularTextView textViewStoreName;
        @Bind(R.id.image_location)
        ImageView imgLocation;
        @Bind(R.id.txt_store_location)
        RobotoRegularAutofitTextView textViewStoreLocation;
        @Bind(R.id.store_wrapper)
        LinearLayout mStoreWrapper;
        @Bind(R.id.badgeAppPricesOnly)
        ImageView mBadgeAppPricesOnly;
        @Bind(R.id.badgeGoSend)
        ImageView mBadgeGoSend;
        @Bind(R.id.wrapper_love_list)
        RelativeLayout wrapperLoveList;
        @Bind(R.id.btn_love_list)
        ToggleButton btnLoveList;
        @Bind(R.id.txt_love_count)
        RobotoRegularTextView txtLoveCount;

        private int blueColor;
        private int redColor;

        private int halfScreenWidth;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Half the screen width in pixels. It sets the width of the app-price-only badge and
            // is passed to the image loader.
            halfScreenWidth = ImageUtils.getScreenWidth(itemView.getContext()) / 2;
            // Both colors are resolved once here, so each bind only sets a color int.
            blueColor = ContextCompat.getColor(itemView.getContext(), R.color.blue_twitter);
            redColor = ContextCompat.getColor(itemView.getContext(), R.color.ferrari_red);
        }

    }
}
