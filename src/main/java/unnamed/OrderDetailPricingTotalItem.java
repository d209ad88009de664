package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

/**
 * Row showing the total and the payment method.
 */
public final class OrderDetailPricingTotalItem extends AbstractItem implements DiffableItem {
    private final OrderDetailPricingTotalViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder a(View view) {
        return createViewHolder(view);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, List list) {
        bind((PricingTotalViewHolder) holder, list);
    }

    public OrderDetailPricingTotalItem(OrderDetailPricingTotalViewModel viewModel) {
        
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

    public PricingTotalViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new PricingTotalViewHolder(v);
    }

    /**
     * The model is set on every bind because holders are reused across rows.
     */
    public void bind(PricingTotalViewHolder holder, List<Object> p) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (p == null) {
            Intrinsics.throwNpe();
        }
        super.a((RecyclerView.ViewHolder)holder, p);
        ((OrderDetailPricingTotalBinding)holder.getBinding()).setModel(this.viewModel);

        holder.getBinding().b();
    }

    /**
     * Keyed by total alone, so rows with equal totals share a key. The payment method only counts
     * among the diff values.
     */
    @Override
    public Object getDiffKey() {
        return this.viewModel.getTotal();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.b(new String[]{this.viewModel.getTotal(),
                this.viewModel.getPaymentMethod()});
    }

    @Override
public int e() {
        return R.layout.list_item_order_detail_pricing_total;
    }

    public static final class PricingTotalViewHolder extends BindingViewHolder<OrderDetailPricingTotalBinding> {
        public PricingTotalViewHolder(View itemView) {
            
            super(itemView);
			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
