/*
 * A RecyclerView row on FastAdapter's AbstractItem that binds an OrderDetailPricingTotalViewModel
 * to its own data-binding layout. getViewHolder builds a PricingTotalViewHolder. bindView casts
 * the adapter's holder and forwards it to bind, which sets the model and flushes it to the views.
 * For diffing, the title is the key, and the title and price together are the values.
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
 * Row showing the total label and the total amount.
 */
public final class OrderDetailPricingTotalItem extends AbstractItem implements DiffableItem {
    private final OrderDetailPricingTotalViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        // A holder of any other type throws ClassCastException here.
        bind((PricingTotalViewHolder) holder, list);
    }

    public OrderDetailPricingTotalItem(OrderDetailPricingTotalViewModel viewModel) {
        
        super();
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public int getType() {
        // The view type is this instance's hashCode(), so it is not one fixed value for the class.
        return this.hashCode();
    }

    public PricingTotalViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new PricingTotalViewHolder(v);
    }

    public void bind(PricingTotalViewHolder holder, List<Object> payloads) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        // super.bindView runs before the model is set. executePendingBindings then writes the
        // title and price into the views at once rather than on the next frame.
        super.bindView(holder, payloads);
        holder.getBinding().setModel(this.viewModel);

        holder.getBinding().executePendingBindings();
    }

    /**
     * Keyed by label alone, so rows with equal labels share a key. The amount only counts
     * among the diff values.
     */
    @Override
    public Object getDiffKey() {
        return this.viewModel.getTitle();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(new String[]{this.viewModel.getTitle(),
                this.viewModel.getPrice()});
    }

    @Override
public int getLayoutRes() {
        return R.layout.list_item_order_detail_pricing_total;
    }

    public static final class PricingTotalViewHolder extends BindingViewHolder<OrderDetailPricingTotalBinding> {
        public PricingTotalViewHolder(View itemView) {
            
            super(itemView);
			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
