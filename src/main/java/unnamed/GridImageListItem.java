/*
 * A FastAdapter list item that shows one Images2 view model in a data-bound UserPhotoBinding
 * holder inflated from list_item_grid_single_child. The adapter makes the holder through
 * getViewHolder and fills it through bindView, which casts the holder and hands off to bindItem.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class GridImageListItem extends AbstractItem {

    private GridListItemViewModel2.Images2 listItemViewModel;

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        // The cast assumes the holder came from getViewHolder of this item type. Any other holder
        // throws ClassCastException here.
        this.bindItem((GridImageListItem.GridImageViewHolder)holder, payloads);
    }

    @Override
    public int getType() {
        // The view type is whatever hashCode() yields for this instance. Items whose hashCode
        // differs therefore report different view types.
        return this.hashCode();
    }

    public GridImageViewHolder newViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new GridImageViewHolder(v);
    }

    public void bindItem(GridImageViewHolder holder, List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // The base bind runs before the view model is set, so its work is done first.
        super.bindView(holder, payloads);
        // The view model is passed through setUser before executePendingBindings() is called. No click listener is set
        // here, unlike GridPairListItem.
        holder.getBinding().setUser(listItemViewModel);
        // executePendingBindings applies the new view model at once rather than on the next frame,
        // so a recycled holder does not briefly show the previous item.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_grid_single_child;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return this.newViewHolder(view);
    }

    public GridImageListItem(GridListItemViewModel2.Images2 gridImageListItemViewModel) {
        super();
        Intrinsics.checkParameterIsNotNull(gridImageListItemViewModel, "gridImageListItemViewModel");
        this.listItemViewModel = gridImageListItemViewModel;
    }

    public static final class GridImageViewHolder extends BindingViewHolder<UserPhotoBinding> {
        public GridImageViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
