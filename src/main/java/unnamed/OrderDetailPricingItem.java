package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

/**
 * Row showing the subtotal and the discount.
 */
public final class OrderDetailPricingItem extends AbstractItem implements DiffableItem {
    private final OrderDetailPricingViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder a(View view) {
        return createViewHolder(view);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, List list) {
        bind((PricingViewHolder) holder, list);
    }

    public OrderDetailPricingItem(OrderDetailPricingViewModel viewModel) {
        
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

    public PricingViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new PricingViewHolder(v);
    }

    /**
     * The model is set on every bind because holders are reused across rows.
     */
    public void bind(PricingViewHolder holder, List<Object> p) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (p == null) {
            Intrinsics.throwNpe();
        }
        super.a((RecyclerView.ViewHolder)holder, p);
        ((OrderDetailPricingBinding)holder.getBinding()).setModel(this.viewModel);

        holder.getBinding().b();
    }

    /**
     * Keyed by subtotal alone, so two pricing rows with equal subtotals share a key. The discount
     * only counts as a diff value.
     */
    @Override
    public Object getDiffKey() {
        return this.viewModel.getSubtotal();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.b(new String[]{
                viewModel.getSubtotal(), this.viewModel.getDiscount()});
    }

    @Override
public int e() {
        return R.layout.list_item_order_detail_pricing;
    }

    public static final class PricingViewHolder extends BindingViewHolder<OrderDetailPricingBinding> {
        public PricingViewHolder(View itemView) {
            
            super(itemView);
			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
