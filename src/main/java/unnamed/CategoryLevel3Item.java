/*
 * FastAdapter row that shows one CategoryViewModel with the list_item_category_lv_3 layout, bound
 * through ArrowItemBindingBase. The holder binds the view once when it is created, and bindView
 * sets the model on that binding and flushes it. The row has no click handling of its own.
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

public final class CategoryLevel3Item extends AbstractItem<CategoryLevel3Item, CategoryLevel3Item.CategoryLevel3ViewHolder> {
    private final CategoryViewModel categoryViewModel;

    public CategoryLevel3Item(CategoryViewModel categoryViewModel) {
        Intrinsics.checkParameterIsNotNull(categoryViewModel, "categoryViewModel");
        this.categoryViewModel = categoryViewModel;
    }

    /**
     * The view type is this item's hashCode().
     */
    @Override
    public int getType() {
        return hashCode();
    }

    @Override
    public CategoryLevel3ViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new CategoryLevel3ViewHolder(v);
    }

    @Override
    public void bindView(CategoryLevel3ViewHolder holder, List<Object> payloads) {
        // A null holder or payload list throws a NullPointerException, whereas the level 2 item
        // skips binding in that case.
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        super.bindView(holder, payloads);
        holder.getBinding().setModel(this.categoryViewModel);
        // executePendingBindings() applies the model at once instead of on the next frame, so a
        // recycled row doesn't wait a frame still showing the previous item's data.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_category_lv_3;
    }

    public final CategoryViewModel getCategoryViewModel() {
        return this.categoryViewModel;
    }

    public static final class CategoryLevel3ViewHolder extends RecyclerView.ViewHolder {
        private ArrowItemBindingBase binding;

        public final ArrowItemBindingBase getBinding() {
            return this.binding;
        }

        public CategoryLevel3ViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            ViewDataBinding dataBinding = DataBindingUtil.bind(view);
            // The layout must have data binding, because otherwise bind gives null and this
            // throws.
            if (dataBinding == null) {
                Intrinsics.throwNpe();
            }

            this.binding = (ArrowItemBindingBase) dataBinding;
        }
    }
}
