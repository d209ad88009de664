/*
 * A RecyclerView row, built on FastAdapter's AbstractItem, that shows an order's created time
 * through a data-binding layout. The adapter gets a CreatedTimeViewHolder from getViewHolder.
 * bindView then casts it and hands it to bind, which sets the view model on the binding and
 * applies it. The created time is both the diff key and the only diff value, so key and values
 * always change together.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class OrderDetailCreatedTimeItem extends AbstractItem implements DiffableItem {
    private final OrderDetailCreatedTimeViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    /**
     * Casts to CreatedTimeViewHolder, so a holder of any other type throws ClassCastException.
     */
    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bind((CreatedTimeViewHolder) holder, list);
    }

    public OrderDetailCreatedTimeItem(OrderDetailCreatedTimeViewModel viewModel) {
        
        super();
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public int getType() {
        // The view type is this item's hashCode(), not a constant shared by the class.
        return this.hashCode();
    }

    public CreatedTimeViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new CreatedTimeViewHolder(v);
    }

    public void bind(CreatedTimeViewHolder holder, List<Object> payloads) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        super.bindView(holder, payloads);
        holder.getBinding().setModel(this.viewModel);
        // Forces the binding to apply the model now rather than on the next frame, so the row is
        // filled before it is shown.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public Object getDiffKey() {
        return this.viewModel.getCreatedTime();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(this.viewModel.getCreatedTime());
    }

    @Override
public int getLayoutRes() {
        return R.layout.list_item_order_detail_created_time;
    }

    public static final class CreatedTimeViewHolder extends BindingViewHolder<OrderDetailCreatedTimeBinding> {
        public CreatedTimeViewHolder(View itemView) {
            
            super(itemView);
			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
