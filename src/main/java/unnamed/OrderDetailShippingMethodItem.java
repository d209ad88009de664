/*
 * A RecyclerView row on FastAdapter's AbstractItem that shows the order's shipping method through
 * a data-binding layout. getViewHolder builds a ShippingMethodViewHolder. bindView casts the
 * adapter's holder and forwards it to bind, which sets the model and applies it at once. The
 * shipping method is both the diff key and the only diff value.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class OrderDetailShippingMethodItem extends AbstractItem implements DiffableItem {
    private final OrderDetailShippingMethodViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        // A holder of any other type throws ClassCastException here.
        bind((ShippingMethodViewHolder) holder, list);
    }

    public OrderDetailShippingMethodItem(OrderDetailShippingMethodViewModel viewModel) {
        
        super();
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public int getType() {
        // Each instance's view type is its own hashCode(), not a value shared by the class.
        return this.hashCode();
    }

    public ShippingMethodViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new ShippingMethodViewHolder(v);
    }

    public void bind(ShippingMethodViewHolder holder, List<Object> payloads) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        super.bindView(holder, payloads);
        holder.getBinding().setModel(this.viewModel);
		// Forces the binding to write the shipping method now rather than on the next frame, so a
		// recycled holder shows this row's value before it is drawn.
		holder.getBinding().executePendingBindings();
    }

    @Override
    public Object getDiffKey() {
        return this.viewModel.getShippingMethod();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(this.viewModel.getShippingMethod());
    }

    @Override
public int getLayoutRes() {
        return R.layout.list_item_order_detail_shipping_method;
    }

    /**
     * Unlike the other detail rows, this holder's binding type is OrderDetailBindingBase.
     */
    public static final class ShippingMethodViewHolder extends BindingViewHolder<OrderDetailBindingBase> {
        public ShippingMethodViewHolder(View itemView) {
            
            super(itemView);
			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
