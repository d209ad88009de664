/*
 * A RecyclerView row on FastAdapter's AbstractItem that binds an OrderDetailPricingViewModel to
 * its data-binding layout. The adapter gets a PricingViewHolder from getViewHolder. bindView casts
 * the holder and forwards it to bind, which sets the model and flushes it to the views. For
 * diffing, the title is the key, and the title and price together are the values.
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
 * Row showing a price label and its amount.
 */
public final class OrderDetailPricingItem extends AbstractItem implements DiffableItem {
    private final OrderDetailPricingViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        // A holder of any other type throws ClassCastException here.
        bind((PricingViewHolder) holder, list);
    }

    public OrderDetailPricingItem(OrderDetailPricingViewModel viewModel) {
        
        super();
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public int getType() {
        // The view type is this instance's hashCode(), so it is not one fixed value for the class.
        return this.hashCode();
    }

    public PricingViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new PricingViewHolder(v);
    }

    public void bind(PricingViewHolder holder, List<Object> payloads) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        super.bindView(holder, payloads);
        holder.getBinding().setModel(this.viewModel);

        // Applies the new model at once instead of waiting for the next frame, so a recycled
        // holder does not briefly show the previous row's values.
        holder.getBinding().executePendingBindings();
    }

    /**
     * Keyed by label alone, so two pricing rows with equal labels share a key. The amount
     * only counts as a diff value.
     */
    @Override
    public Object getDiffKey() {
        return this.viewModel.getTitle();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(new String[]{
                viewModel.getTitle(), this.viewModel.getPrice()});
    }

    @Override
public int getLayoutRes() {
        return R.layout.list_item_order_detail_pricing;
    }

    public static final class PricingViewHolder extends BindingViewHolder<OrderDetailPricingBinding> {
        public PricingViewHolder(View itemView) {
            
            super(itemView);
			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
