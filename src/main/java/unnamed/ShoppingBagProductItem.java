/*
 * Renders one shopping-bag product row and routes its taps to a ShoppingBagItemListener. The
 * constructor builds the click listeners once from the view model and listener, and each bind
 * attaches them again, so a recycled holder acts on the item now bound to it. The remove button
 * opens a popup menu offering move to lovelist, remove or cancel. Diffing keys rows by variant id
 * and compares name, brand, quantity and image URL, so a price change alone is not reported as a
 * content change.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class ShoppingBagProductItem extends AbstractItem implements DiffableItem {
    private final View.OnClickListener addToLovelistClickListener;
    private final View.OnClickListener quantityClickListener;
    private final View.OnClickListener productClickListener;
    private final View.OnClickListener sellerClickListener;
    private final ShoppingBagItemViewModel viewModel;
    private final ShoppingBagItemListener listener;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return (RecyclerView.ViewHolder) createItemViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindItemViewHolder((ViewHolder) holder, payloads);
    }

    @Override
    public int getType() {
        return hashCode();
    }

    public ViewHolder createItemViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new ViewHolder(v);
    }

    public void bindItemViewHolder(final ViewHolder holder, List<Object> payloads) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        super.bindView((RecyclerView.ViewHolder) holder, payloads);
        // Data is set and applied before the strike-through is styled, so the styling acts on a
        // caption that already holds its bound text.
        holder.getBinding().setData(this.viewModel);
        holder.getBinding().executePendingBindings();
        TextView normalPriceTextView = holder.getBinding().caption;
        Intrinsics.checkExpressionValueIsNotNull(normalPriceTextView, "holder.binding.normalPriceTextView");
        TextViewUtils.strikeThrough(normalPriceTextView);
        // This button's move-to-lovelist path goes through the defaulting helper; see the
        // constructor for how feedback ends up on.
        holder.getBinding().firstButton.setOnClickListener(this.addToLovelistClickListener);
        holder.getBinding().closeButton.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intrinsics.checkExpressionValueIsNotNull(holder.itemView, "holder.itemView");
                Context context = holder.itemView.getContext();
                // The popup is anchored to the tapped close button and built fresh on each tap.
                PopupMenu popupMenu = new PopupMenu(context, it, 48);
                popupMenu.getMenu().add(0, 0, 0, R.string.move_to_lovelist);
                popupMenu.getMenu().add(0, 1, 0, R.string.remove_cart);
                popupMenu.getMenu().add(0, 2, 0, R.string.shopping_bag_add_cancel);
                popupMenu.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener) new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public final boolean onMenuItemClick(MenuItem menuItem) {
                        Intrinsics.checkExpressionValueIsNotNull(menuItem, "menuItem");
                        // Ids 0 and 1 are the first two entries added above. The menu move passes
                        // false, so unlike the lovelist button it asks for no feedback.
                        if (menuItem.getItemId() == 0) {
                            listener.onMoveToLovelist(viewModel.getProductId(), viewModel.getVariantId(), false);
                        } else if (menuItem.getItemId() == 1) {
                            listener.onRemoveClicked(viewModel.getSellerId(), viewModel.getVariantId(), viewModel.getProductId());
                        }
                        // Returns true for every item, including cancel (id 2), which makes no
                        // listener call.
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
        holder.getBinding().secondButton.setOnClickListener(this.quantityClickListener);
        // The seller label reports the brand id and brand name, not the seller id, to
        // onSellerClicked.
        holder.getBinding().firstLabel.setOnClickListener(this.sellerClickListener);
        // The icon and the subtitle share one listener, so both open the product page.
        holder.getBinding().secondIcon.setOnClickListener(this.productClickListener);
        holder.getBinding().subtitle.setOnClickListener(this.productClickListener);

    }

    @Override
    public Object getDiffKey() {
        // The variant id keys the row, so two bag entries of one product in different variants
        // stay distinct rows.
        return this.viewModel.getVariantId();
    }

    @Override
    public List<Object> getDiffValues() {
        // Out-of-stock state and the divider flag are not compared either, so a change to those
        // alone is not seen as new content.
        String[] values = new String[4];
        values[0] = this.viewModel.getProduct();
        values[1] = this.viewModel.getBrand();
        values[2] = this.viewModel.getQuantity();
        values[3] = this.viewModel.getImageUrl();
        return CollectionsKt.listOf(values);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_shopping_bag;
    }

    public ShoppingBagProductItem(ShoppingBagItemViewModel viewModel, ShoppingBagItemListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
        // Mask 4 makes the defaulting helper replace the false argument with true, so a tap on
        // this button always asks for feedback.
        this.addToLovelistClickListener = (View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ShoppingBagItemListener.ListenerDefaults.invokeOnMoveToLovelist(listener, viewModel.getProductId(), viewModel.getVariantId(), false, 4, null);
            }
        };
        this.quantityClickListener = (View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                listener.onQuantityClicked(viewModel.getProductId(), viewModel.getVariantId());
            }
        };
        this.productClickListener = (View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                listener.onProductClicked(viewModel.getProductId());
            }
        };
        this.sellerClickListener = (View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                listener.onSellerClicked(viewModel.getBrandId(), viewModel.getBrand());
            }
        };
    }

    public static final class ViewHolder extends BindingViewHolder<ButtonsBindingBase> {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives row taps; the row passes the seller, product, variant and brand values held by its
     * view model.
     */
    public interface ShoppingBagItemListener {
        void onRemoveClicked(int sellerId, long variantId, long productId);

        void onProductClicked(long productId);

        void onQuantityClicked(long productId, long variantId);

        void onMoveToLovelist(long productId, long variantId, boolean showFeedback);

        void onSellerClicked(long brandId, String brandName);

        final class ListenerDefaults {

            // Uses true for showFeedback when bit 4 of the mask is set.
            public static void invokeOnMoveToLovelist(ShoppingBagProductItem.ShoppingBagItemListener listener, long productId, long variantId, boolean showFeedback, int mask, Object marker) {
                // A non-null marker is rejected outright, so callers must always pass null.
                if(marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onAddToLovelistButtonClicked");
                } else {
                    if((mask & 4) != 0) {
                        showFeedback = true;
                    }

                    listener.onMoveToLovelist(productId, variantId, showFeedback);
                }
            }
        }
    }
}
