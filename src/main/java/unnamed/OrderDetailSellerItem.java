/*
 * A RecyclerView row on FastAdapter's AbstractItem that binds an OrderDetailSellerViewModel to a
 * data-binding layout. getViewHolder builds a SellerViewHolder. bindView casts the adapter's
 * holder and forwards it to bind, which sets the model and applies it at once. For diffing, the
 * seller name is the key, and the seller name and item count are the values.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

/**
 * Row showing the seller name and item count.
 */
public final class OrderDetailSellerItem extends AbstractItem implements DiffableItem {
    private final OrderDetailSellerViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        // A holder of any other type throws ClassCastException here.
        bind((SellerViewHolder) holder, list);
    }

    public OrderDetailSellerItem(OrderDetailSellerViewModel viewModel) {
        
        super();
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public int getType() {
        // Each instance's view type is its own hashCode(), not a value shared by the class.
        return this.hashCode();
    }

    public SellerViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new SellerViewHolder(v);
    }

    public void bind(SellerViewHolder holder, List<Object> payloads) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        super.bindView(holder, payloads);
        holder.getBinding().setModel(this.viewModel);
		// Forces the binding to write the seller name and item count now rather than on the next
		// frame, so a recycled holder shows this row's data before it is drawn.
		holder.getBinding().executePendingBindings();
    }

    /**
     * Keyed by seller name alone, so sellers with equal names share a key. The item count only
     * counts as a diff value.
     */
    @Override
    public Object getDiffKey() {
        return this.viewModel.getSeller();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(new String[]{viewModel.getSeller(), viewModel.getItemCount()});
    }

    @Override
public int getLayoutRes() {
        return R.layout.list_item_order_detail_seller;
    }

    public static final class SellerViewHolder extends BindingViewHolder<OrderDetailSellerBinding> {
        public SellerViewHolder(View itemView) {
            
            super(itemView);
			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
