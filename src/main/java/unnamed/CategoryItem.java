package unnamed;


import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row for a level-2 category; a tap on its click view hands the model to the listener.
 */
public final class CategoryItem extends AbstractItem<CategoryItem, CategoryItem.CategoryViewHolder> {
    private final CategoryViewModel categoryViewModel;
    private final OnCategoryClickListener listener;

    public CategoryItem(CategoryViewModel categoryViewModel, OnCategoryClickListener listener) {
        Intrinsics.checkParameterIsNotNull(categoryViewModel, "categoryViewModel");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.categoryViewModel = categoryViewModel;
        this.listener = listener;
    }

    @Override
    public CategoryViewHolder getViewHolder(View v) {
        return new CategoryViewHolder(v);
    }

    @Override
    public void bindView(CategoryViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.getBinding().setModel(this.categoryViewModel);
        holder.getBinding().executePendingBindings();
        holder.getBinding().clickView.setOnClickListener(v -> listener.onCategoryClick(categoryViewModel));
    }

    @Override
    public int getType() {
        return R.layout.list_item_category_lv_2;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_category_lv_2;
    }

    public final CategoryViewModel getCategoryViewModel() {
        return this.categoryViewModel;
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(CategoryViewModel categoryViewModel);
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final GifItemBindingBase binding;

        public final GifItemBindingBase getBinding() {
            return this.binding;
        }

        public CategoryViewHolder(View view) {
            super(view);
            ViewDataBinding dataBinding = DataBindingUtil.bind(view);
            if (dataBinding == null) {
                Intrinsics.throwNpe();
            }
            this.binding = (GifItemBindingBase) dataBinding;
        }
    }
}
