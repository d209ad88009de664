/*
 * A FastAdapter item that shows one GridListItemViewModel2 as a ProductCardBinding card from
 * list_item_grid_pair. Binding sets the view model, flushes the bindings and wires the product
 * image click. A click pushes the item itself into its own PublishSubject, so a caller must
 * subscribe through getClickSubject to react to taps. The diff callback reads the product id and
 * counters through getItem.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.lordarix.mmuikit.customview.NewMMImageView;

import java.util.List;

public final class GridPairListItem extends AbstractItem {
    /**
     * Each item creates its own subject in the constructor. A PublishSubject delivers only to
     * subscribers present at the moment of the click, so earlier clicks are not replayed.
     */
    private final PublishSubject<GridPairListItem> clickSubject;

    private GridListItemViewModel2 gridListItemViewModel;

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        this.bindItem((GridPairListItem.GridPairViewHolder)holder, payloads);
    }

    public final GridListItemViewModel2 getItem() {
        return this.gridListItemViewModel;
    }

    public final PublishSubject<GridPairListItem> getClickSubject() {
        return this.clickSubject;
    }

    @Override
    public int getType() {
        // The view type is this instance's hashCode(), so items whose hashCode differs report
        // different view types.
        return this.hashCode();
    }

    public GridPairListItem.GridPairViewHolder newViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new GridPairListItem.GridPairViewHolder(v);
    }

    public void bindItem(GridPairListItem.GridPairViewHolder holder, List<Object> payloads) {
        // The base bind runs first. Then the view model is set and binding.executePendingBindings() is called.
        super.bindView(holder, payloads);
        // Each of the three steps re-reads the binding and skips itself when the holder or binding
        // is null.
        if (holder != null) {
            ProductCardBinding binding = holder.getBinding();
            if (binding != null) {
                binding.setViewModel(this.gridListItemViewModel);
            }
        }

        if (holder != null) {
            ProductCardBinding binding = holder.getBinding();
            if (binding != null) {
                // Flushing after setViewModel makes the card show the new product before it is
                // drawn, rather than a recycled holder's old one.
                binding.executePendingBindings();
            }
        }

        if (holder != null) {
            ProductCardBinding binding = holder.getBinding();
            if (binding != null) {
                NewMMImageView productImage = binding.productImage;
                if (productImage != null) {
                    // setOnClickListener replaces any listener left from an earlier bind. A
                    // recycled holder therefore emits only for the item bound to it now.
                    productImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // The emitted value is this item, so the subscriber gets the view
                            // model through getItem().
                            GridPairListItem.this.getClickSubject().onNext(GridPairListItem.this);
                        }
                    });
                }
            }
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_grid_pair;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return this.newViewHolder(view);
    }

    public GridPairListItem(GridListItemViewModel2 gridListItemViewModel) {
        super();
        Intrinsics.checkParameterIsNotNull(gridListItemViewModel, "gridListItemViewModel");
        this.gridListItemViewModel = gridListItemViewModel;
        PublishSubject<GridPairListItem> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<GridPairListItem>()");
        this.clickSubject = subject;
    }

    public static final class GridPairViewHolder extends BindingViewHolder<ProductCardBinding> {
        public GridPairViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
