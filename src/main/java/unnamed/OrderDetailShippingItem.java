/*
 * A RecyclerView row on FastAdapter's AbstractItem that binds an OrderDetailShippingViewModel,
 * holding the recipient and address details, to a data-binding layout. getViewHolder builds a
 * ShippingViewHolder. bindView casts the adapter's holder and forwards it to bind, which sets the
 * model and applies it at once. For diffing, the name is the key, and all five address fields are
 * the values.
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
 * Row showing the recipient name, address, province/city/district, zip code and phone.
 */
public final class OrderDetailShippingItem extends AbstractItem implements DiffableItem {
    private final OrderDetailShippingViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        // A holder of any other type throws ClassCastException here.
        bind((ShippingViewHolder) holder, list);
    }

    public OrderDetailShippingItem(OrderDetailShippingViewModel viewModel) {
        
        super();
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public int getType() {
        // Each instance's view type is its own hashCode(), not a value shared by the class.
        return this.hashCode();
    }

    public ShippingViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new ShippingViewHolder(v);
    }

    public void bind(ShippingViewHolder holder, List<Object> payloads) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        super.bindView(holder, payloads);
        holder.getBinding().setModel(this.viewModel);
		// Forces the binding to write all five fields now rather than on the next frame, so a
		// recycled holder shows this row's address before it is drawn.
		holder.getBinding().executePendingBindings();
    }

    /**
     * Keyed by recipient name alone, so two shipments to the same name share a key. The other four
     * fields only count as diff values.
     */
    @Override
    public Object getDiffKey() {
        return this.viewModel.getName();
    }

    @Override
    public List<Object> getDiffValues() {
        // The values also include the name used as the key, so a change in any of the five fields
        // shows up here.
        return CollectionsKt.listOf(new String[]{this.viewModel.getName(),
                this.viewModel.getAddress(), this.viewModel.getProvinceCityDistrict(),
                this.viewModel.getZipCode(), this.viewModel.getPhone()});
    }

    @Override
public int getLayoutRes() {
        return R.layout.list_item_order_detail_shipping;
    }

    public static final class ShippingViewHolder extends BindingViewHolder<OrderDetailShippingBinding> {
        public ShippingViewHolder(View itemView) {
            
            super(itemView);
			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
