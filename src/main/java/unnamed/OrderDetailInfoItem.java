package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

/**
 * Row showing the order number and order date.
 */
public final class OrderDetailInfoItem extends AbstractItem implements DiffableItem {
    private final OrderDetailInfoViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder a(View view) {
        return createViewHolder(view);
    }

    @Override
    public void a(RecyclerView.ViewHolder holder, List list) {
        bind((InfoViewHolder) holder, list);
    }

    public OrderDetailInfoItem(OrderDetailInfoViewModel viewModel) {
        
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

    public InfoViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new InfoViewHolder(v);
    }

    /**
     * The model is set on every bind because holders are reused across rows.
     */
    public void bind(InfoViewHolder holder, List<Object> p) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (p == null) {
            Intrinsics.throwNpe();
        }
        super.a((RecyclerView.ViewHolder) holder, p);
        holder.getBinding().setModel(this.viewModel);
		holder.getBinding().b();
    }

    /**
     * Keyed by order number alone. The order date only counts among the diff values.
     */
    @Override
    public Object getDiffKey() {
        return this.viewModel.getOrderNumber();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.b(new String[]{
                this.viewModel.getOrderNumber(), this.viewModel.getOrderDate()});
    }

    @Override
public int e() {
        return R.layout.list_item_order_detail_info;
    }

    public static final class InfoViewHolder extends BindingViewHolder<OrderDetailInfoBinding> {
        public InfoViewHolder(View itemView) {
            
            super(itemView);
			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
