/*
 * FastAdapter row that shows one CategoryViewModel with the list_item_category_lv_2 layout and
 * reports taps to an OnCategoryClickListener. getViewHolder builds a holder that binds the view
 * once. bindView puts the model into that binding, flushes it and attaches the item's single click
 * handler to clickView. unbindView stops and clears the row's GIFView when the row is recycled,
 * and a tap hands this item's model to the listener.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.whygraphics.gifview.gif.GIFView;

import java.util.List;

public final class CategoryLevel2Item extends AbstractItem<CategoryLevel2Item, CategoryLevel2Item.CategoryLevel2ViewHolder> {
    private final CategoryViewModel categoryViewModel;
    private final CategoryLevel2Item.OnCategoryClickListener listener;
    private final View.OnClickListener clickListener;

    /**
     * Static accessor that the anonymous click handler uses to reach the private listener.
     */
    public static final CategoryLevel2Item.OnCategoryClickListener getListener(CategoryLevel2Item item) {
        return item.listener;
    }

    public CategoryLevel2Item(CategoryViewModel categoryViewModel, CategoryLevel2Item.OnCategoryClickListener listener) {
        Intrinsics.checkParameterIsNotNull(categoryViewModel, "categoryViewModel");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.categoryViewModel = categoryViewModel;
        this.listener = listener;
        // The click handler is built once per item and reused on every bind, so rebinding the same
        // item creates no new handlers.
        this.clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CategoryLevel2Item.getListener(CategoryLevel2Item.this).onCategoryClick(CategoryLevel2Item.this.getCategoryViewModel());
            }
        };
    }

    /**
     * The item's hashCode() serves as its view type.
     */
    @Override
    public int getType() {
        return hashCode();
    }

    @Override
    public CategoryLevel2Item.CategoryLevel2ViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new CategoryLevel2Item.CategoryLevel2ViewHolder(v);
    }

    @Override
    public void bindView(CategoryLevel2Item.CategoryLevel2ViewHolder holder, List<Object> payloads) {
        // Unlike the level 3 item, a null holder or payload list is skipped silently instead of
        // throwing, and nothing is bound.
        if (holder != null && payloads != null) {
            super.bindView(holder, payloads);
            holder.getBinding().setModel(this.categoryViewModel);
            holder.getBinding().executePendingBindings();
            // Setting the handler on each bind replaces whatever handler an earlier item left on
            // this recycled view.
            holder.getBinding().clickView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void unbindView(CategoryLevel2Item.CategoryLevel2ViewHolder holder) {
        if (holder != null) {
            super.unbindView(holder);
            // Each step reads the binding again and skips when the binding or its gifView is null.
            // stopAnimation() runs before clearAnimation().
            GifItemBindingBase binding = holder.getBinding();
            GIFView gifView = binding != null ? binding.gifView : null;
            if (gifView != null) {
                gifView.stopAnimation();
            }

            binding = holder.getBinding();
            GIFView animatedView = binding != null ? binding.gifView : null;
            if (animatedView != null) {
                animatedView.clearAnimation();
            }
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_category_lv_2;
    }

    public final CategoryViewModel getCategoryViewModel() {
        return this.categoryViewModel;
    }

    public static final class CategoryLevel2ViewHolder extends RecyclerView.ViewHolder {
        private GifItemBindingBase binding;

        public final GifItemBindingBase getBinding() {
            return this.binding;
        }

        public CategoryLevel2ViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            ViewDataBinding dataBinding = DataBindingUtil.bind(view);
            // A null from DataBindingUtil.bind means the layout has no data binding, and that
            // fails here with an NPE.
            if (dataBinding == null) {
                Intrinsics.throwNpe();
            }

            this.binding = (GifItemBindingBase) dataBinding;
        }
    }

    /**
     * Callback that receives the model of the tapped level 2 category.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(CategoryViewModel categoryViewModel);
    }
}
