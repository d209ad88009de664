package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

/**
 * Row showing courier, tracking number, address, cost and estimated arrival.
 */
public final class OrderDetailShippingItem extends AbstractItem implements DiffableItem {
    private final OrderDetailShippingViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder a(View view) {
        return createViewHolder(view);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, List list) {
        bind((ShippingViewHolder) holder, list);
    }

    public OrderDetailShippingItem(OrderDetailShippingViewModel viewModel) {
        
        super();
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    /**
     * Taken from the item's hashCode, so it is independent of the view model and of getDiffKey.
     */
    @Override
    public int d() {
        return this.hashCode();
    }

    public ShippingViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new ShippingViewHolder(v);
    }

    /**
     * The model is set on every bind because holders are reused across rows.
     */
    public void bind(ShippingViewHolder holder, List<Object> p) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (p == null) {
            Intrinsics.throwNpe();
        }
        super.a((RecyclerView.ViewHolder)holder, p);
        ((OrderDetailShippingBinding)holder.getBinding()).setModel(this.viewModel);
		holder.getBinding().b();
    }

    /**
     * Keyed by courier alone, so two shipments with the same courier share a key. The other four
     * fields only count as diff values.
     */
    @Override
    public Object getDiffKey() {
        return this.viewModel.getCourier();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.b(new String[]{this.viewModel.getCourier(),
                this.viewModel.getTrackingNumber(), this.viewModel.getShippingAddress(),
                this.viewModel.getShippingCost(), this.viewModel.getEstimatedArrival()});
    }

    @Override
public int e() {
        return R.layout.list_item_order_detail_shipping;
    }

    public static final class ShippingViewHolder extends BindingViewHolder<OrderDetailShippingBinding> {
        public ShippingViewHolder(View itemView) {
            
            super(itemView);
			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
