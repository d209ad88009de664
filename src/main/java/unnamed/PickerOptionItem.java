/*
 * One selectable row in the picker list, built on FastAdapter's AbstractItem. It binds a
 * PickerItemViewModel into the row's data-binding layout and, when the row is tapped, reports the
 * row title to the PickerOptionListener passed in at construction. getDiffKey and getDiffValues
 * expose the title for list diffing.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class PickerOptionItem extends AbstractItem<PickerOptionItem, RecyclerView.ViewHolder> implements DiffableItem {
    private final PickerItemViewModel viewModel;
    private final PickerOptionItem.PickerOptionListener listener;
    private final View.OnClickListener clickListener;

    @Override
    public int getType() {
        // The view type is this item's hashCode rather than a fixed layout id.
        return this.hashCode();
    }
    public static final PickerItemViewModel getViewModel(PickerOptionItem item) {
        return item.viewModel;
    }
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return (RecyclerView.ViewHolder) newViewHolder(view);
    }


    public static final PickerOptionListener getListener(PickerOptionItem item) {
        return item.listener;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.list_item_picker_option;
    }
    public PickerOptionItem(PickerItemViewModel viewModel, PickerOptionListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.viewModel = viewModel;
        this.listener = listener;
        // The click listener is built once here and reattached on every bind, so rebinding a
        // recycled view does not allocate a new listener.
        this.clickListener = (View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PickerOptionItem.getListener(PickerOptionItem.this).onOptionClicked(PickerOptionItem.getViewModel(PickerOptionItem.this).getTitle());
            }
        });
    }

    public PickerOptionItem.PickerOptionViewHolder newViewHolder( View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new PickerOptionViewHolder(v);
    }
    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindViewHolder((PickerOptionViewHolder) holder, payloads);
    }

    public void bindViewHolder(PickerOptionViewHolder viewHolder, List<Object> payloads) {
        // A null holder or null payloads throw a NullPointerException before binding starts.
        if (viewHolder == null) {
            Intrinsics.throwNpe();
        }
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) viewHolder;
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        super.bindView(holder, payloads);
        viewHolder.getBinding().setHeaderData(viewModel);
        // executePendingBindings applies the new view model at once instead of on the next frame,
        // so a recycled row shows this item's title as soon as it is bound.
        viewHolder.getBinding().executePendingBindings();
        viewHolder.itemView.setOnClickListener(clickListener);
    }

    /**
     * Callback for taps; it receives the tapped row's title, not its index.
     */
    public interface PickerOptionListener {
        void onOptionClicked(String title);
    }

    public static final class PickerOptionViewHolder extends BindingViewHolder<HeaderBinding> {
        public PickerOptionViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
    /**
     * Only the title identifies an item and is compared for changes; isSelected is not among the
     * diff values.
     */
    @Override
    public Object getDiffKey() {
        return viewModel.getTitle();
    }
    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(viewModel.getTitle());
    }
}
