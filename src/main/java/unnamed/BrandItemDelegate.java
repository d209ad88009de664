/*
 * FastAdapter row that shows one BrandViewModel with the list_item_brand layout. FastAdapter calls
 * getViewHolder to build a BrandViewHolder, which binds the inflated view once. It then calls
 * bindView each time the row is shown, and bindView pushes the stored model into that binding.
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

public final class BrandItemDelegate extends AbstractItem<BrandItemDelegate, BrandItemDelegate.BrandViewHolder> {
    private final BrandViewModel brandItemModel;

    public BrandItemDelegate(BrandViewModel brandItemModel) {
        Intrinsics.checkParameterIsNotNull(brandItemModel, "brandItemModel");
        this.brandItemModel = brandItemModel;
    }

    /**
     * The view type is this item's own hashCode(), so FastAdapter keys holder reuse on that value
     * rather than on a fixed constant.
     */
    @Override
    public int getType() {
        return hashCode();
    }

    @Override
    public BrandViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new BrandViewHolder(v);
    }

    @Override
    public void bindView(BrandViewHolder holder, List<Object> payloads) {
        // A null holder or payload list throws a NullPointerException before any binding is
        // touched.
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        // The base bind runs first. Then the model is set and executePendingBindings() is called on the binding.
        super.bindView(holder, payloads);
        holder.getBinding().setItem(this.brandItemModel);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_brand;
    }

    public final BrandViewModel getBrandItemModel() {
        return this.brandItemModel;
    }

    public static final class BrandViewHolder extends RecyclerView.ViewHolder {
        private ProductItemBaseBinding binding;

        public final ProductItemBaseBinding getBinding() {
            return this.binding;
        }

        public BrandViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            ViewDataBinding dataBinding = DataBindingUtil.bind(view);
            // A view whose layout has no data binding gives null here and fails at construction,
            // so a built holder never holds a null binding.
            if (dataBinding == null) {
                Intrinsics.throwNpe();
            }

            this.binding = (ProductItemBaseBinding) dataBinding;
        }
    }
}
