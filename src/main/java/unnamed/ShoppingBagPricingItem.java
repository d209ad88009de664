/*
 * Adapts a ShoppingBagPricingViewModel into a pricing row of a FastAdapter list, binding its title
 * and price through the pricing layout's data binding. Diffing keys the row by title and compares
 * only the price. A new price under the same title therefore counts as an update of one row, while
 * a new title counts as a different row.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class ShoppingBagPricingItem extends AbstractItem implements DiffableItem {
    private final ShoppingBagPricingViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return (RecyclerView.ViewHolder) createPricingViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindPricingViewHolder((ViewHolder) holder, payloads);
    }

    @Override
    public int getType() {
        return hashCode();
    }

    public ViewHolder createPricingViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new ViewHolder(v);
    }

    public void bindPricingViewHolder(ViewHolder holder, List<Object> payloads) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        super.bindView((RecyclerView.ViewHolder) holder, payloads);
        holder.getBinding().setViewModel(this.viewModel);
        // Applies the binding at once so the current price is on screen before the row is drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public Object getDiffKey() {
        return this.viewModel.getTitle();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(this.viewModel.getPrice());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_shopping_bag_pricing;
    }

    public ShoppingBagPricingItem(ShoppingBagPricingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static final class ViewHolder extends BindingViewHolder<ListItemShoppingBagPricingBinding> {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
