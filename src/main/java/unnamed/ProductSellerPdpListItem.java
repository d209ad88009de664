/*
 * Shows one seller product as a FastAdapter row: binding puts the SellerProductModel into an
 * ImageTextBinding2, sizes the row and sets a click listener that reports to the optional
 * SellerProductListener. The row takes its wrapped height only while isVisible is true and the
 * model's product id is not -1; otherwise its height is 0. isVisible starts false and is read only
 * during binding, so a caller sets it and then rebinds to show the row. Clicks go to
 * onStoreClicked for a show-all model and to onSelect otherwise.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.databinding.ObservableBoolean;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class ProductSellerPdpListItem extends AbstractItem {

    public static final class SellerProductViewHolder extends BindingViewHolder<ImageTextBinding2> {
        public SellerProductViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface SellerProductListener {
        /**
         * The pair carries the model's product id and its position.
         */
        void onSelect(Pair<Long, Integer> productId);

        void onStoreClicked();
    }

    private SellerProductModel sellerProductModel;
    private SellerProductListener listener;
    private final ObservableBoolean isVisible = new ObservableBoolean(false);

    public final ObservableBoolean getIsVisible() {
        return isVisible;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bindViewHolder((SellerProductViewHolder) holder, list);
    }

    @Override
    public int getType() {
        return hashCode();
    }

    public SellerProductViewHolder createViewHolder(View v) {
        return new SellerProductViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_product_seller_pdp;
    }

    public void bindViewHolder(SellerProductViewHolder holder, List<Object> praypload) {
        super.bindView((RecyclerView.ViewHolder)holder, praypload);
        ImageTextBinding2 binding;
        if (holder != null) {
            binding = holder.getBinding();
            if (binding != null) {
                binding.setData(this.sellerProductModel);
            }
        }

        View itemView;
        if (holder != null) {
            itemView = holder.itemView;
            if (itemView != null) {
                // Collapse the row unless it is visible and points at a real product
                boolean visible = isVisible.get() && sellerProductModel.getProductId() != -1L;
                if (visible) {
                    KeyboardUtils.setLayoutHeight(itemView, -2);
                } else {
                    KeyboardUtils.setLayoutHeight(itemView, 0);
                }
            }
        }

        if (holder != null) {
            itemView = holder.itemView;
            if (itemView != null) {
                // The listener and model are read when the click happens, so setListener or
                // setSellerProductModel after binding still take effect; with a null listener the
                // click does nothing.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        if (listener != null) {
                            // The show-all flag takes priority over selecting a product.
                            if (sellerProductModel.isShowAllProduct()) {
                                listener.onStoreClicked();
                            } else {
                                listener.onSelect(
                                        new Pair<>(sellerProductModel.getProductId(), sellerProductModel.getPosition())
                                );
                            }
                        }
                    }
                });
            }
        }
        if (holder != null) {
            binding = holder.getBinding();
            if (binding != null) {
                // Runs the binding work queued by setData now rather than on the next frame.
                binding.executePendingBindings();
            }
        }
    }

    public final void setSellerProductModel(SellerProductModel sM) {
        sellerProductModel = sM;
    }

    public final SellerProductModel getSellerProductModel() {
        return sellerProductModel;
    }

    // Default-argument constructor: bit 1 of mask drops the listener
    public ProductSellerPdpListItem(SellerProductModel sellerProductModel, SellerProductListener l, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces the listener with null; the model is always passed through.
        this(sellerProductModel, (mask & 2) != 0 ? (SellerProductListener) null : l);
    }

    public ProductSellerPdpListItem(SellerProductModel sellerProductModel, SellerProductListener l) {
        super();
        this.sellerProductModel = sellerProductModel;
        listener = l;
    }

    public final void setListener(SellerProductListener l) {
        listener = l;
    }

    public final SellerProductListener getListener() {
        return listener;
    }
}
