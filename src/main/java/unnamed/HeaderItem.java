/*
 * FastAdapter list item that shows one HeaderViewModel in the list_item_header layout.
 * getViewHolder creates a HeaderViewHolder, which binds the view once into a ContentBinding.
 * bindView passes that holder to bindHolder, which runs the base bind, sets the view model on the
 * binding and applies it at once.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

/**
 * List item that binds a [HeaderViewModel] to the header layout.
 */
public final class HeaderItem extends AbstractItem {
    private final HeaderViewModel headerViewModel;

    @Override public RecyclerView.ViewHolder getViewHolder(View v) {
        return createHolder(v);
    }

    @Override public void bindView(RecyclerView.ViewHolder holder, List payload) {
        // The cast expects the holder made by getViewHolder; a holder of any other class throws
        // ClassCastException.
        bindHolder((HeaderViewHolder)holder, payload);
    }

    public HeaderItem(HeaderViewModel headerViewModel) {
        super();
        Intrinsics.checkParameterIsNotNull(headerViewModel, "headerViewModel");
        this.headerViewModel = headerViewModel;
    }

    @Override public int getType() {
        // The view type comes from hashCode instead of a fixed id, so items with different hash
        // codes get separate view types and separate holder pools.
        return this.hashCode();
    }

    public HeaderViewHolder createHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new HeaderViewHolder(v);
    }

    public void bindHolder(HeaderViewHolder holder, List<Object> payload) {
        if(holder == null) {
            // A null holder or payload throws NullPointerException before the base bind or the
            // model update runs.
            Intrinsics.throwNpe();
        }

        RecyclerView.ViewHolder viewHolder = holder;
        if(payload == null) {
            Intrinsics.throwNpe();
        }

        super.bindView(viewHolder, payload);
        holder.getBinding().setItem(headerViewModel);
        // executePendingBindings applies the new model right away instead of on the next frame, so
        // the row shows current data when it first appears.
        holder.getBinding().executePendingBindings();
    }

    @Override public int getLayoutRes() {
        return R.layout.list_item_header;
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ContentBinding binding;

        public final ContentBinding getBinding() {
            return binding;
        }

        public HeaderViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            // DataBindingUtil.bind returns null for a view that has no binding layout, and that
            // case throws NullPointerException below.
            ViewDataBinding viewBinding = DataBindingUtil.bind(view);
            if(viewBinding == null) {
                Intrinsics.throwNpe();
            }

            // The binding from DataBindingUtil.bind must be a ContentBinding; any other binding type throws
            // ClassCastException here.
            this.binding = (ContentBinding)viewBinding;
        }
    }
}
