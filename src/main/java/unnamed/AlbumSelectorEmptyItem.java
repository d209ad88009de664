/*
 * Shows the album selector's empty-state row, a FastAdapter item whose look comes from an
 * AlbumSelectorEmptyItemViewModel holding an image resource. The item hands that view model to the
 * row's data binding and uses the image resource as its diff key.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

/**
 * Diffed by image resource alone, so two empty items with the same drawable count as the same row.
 */
public final class AlbumSelectorEmptyItem extends AbstractItem<AlbumSelectorEmptyItem, AlbumSelectorEmptyItem.AlbumSelectorEmptyViewHolder> implements DiffableItem {
    private final AlbumSelectorEmptyItemViewModel viewModel;

    public AlbumSelectorEmptyItem(AlbumSelectorEmptyItemViewModel viewModel) {
        // A null view model is rejected here, so bindView and getDiffKey can use the field without
        // checks.
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public Object getDiffKey() {
        // The int resource id is boxed because the diff key is an Object; equal resource ids
        // produce equal keys.
        return Integer.valueOf(this.viewModel.getImageRes());
    }

    @Override
    public List<Object> getDiffValues() {
        // No values are supplied besides the key, so a diff tells two empty items apart only by
        // their image resource.
        return CollectionsKt.emptyList();
    }

    @Override
    public int getType() {
        return hashCode();
    }

    @Override
    public AlbumSelectorEmptyViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new AlbumSelectorEmptyViewHolder(v);
    }

    @Override
    public void bindView(AlbumSelectorEmptyViewHolder holder, List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        super.bindView(holder, payloads);
        holder.getBinding().setItem(this.viewModel);
        // Applies the binding at once so the row shows the empty-state image before it is drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_album_selector_empty;
    }

    /**
     * Exposes the generic ItemBaseBinding, onto which bindView sets the empty-state view model.
     */
    public static final class AlbumSelectorEmptyViewHolder extends BindingViewHolder<ItemBaseBinding> {
        public AlbumSelectorEmptyViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
