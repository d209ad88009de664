/*
 * FastAdapter row that shows one FeaturedBrandViewModel with the list_item_category_featured_brand
 * layout through a CardItemBaseBinding. getViewHolder creates the holder, whose constructor binds
 * the view once, and bindView hands the stored model to that binding each time the row is
 * displayed.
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

public final class FeaturedBrandItem extends AbstractItem<FeaturedBrandItem, FeaturedBrandItem.FeaturedBrandViewHolder> {
    private final FeaturedBrandViewModel featuredBrandViewModel;

    public FeaturedBrandItem(FeaturedBrandViewModel featuredBrandViewModel) {
        Intrinsics.checkParameterIsNotNull(featuredBrandViewModel, "featuredBrandViewModel");
        this.featuredBrandViewModel = featuredBrandViewModel;
    }

    /**
     * The item's hashCode() is used as the view type.
     */
    @Override
    public int getType() {
        return hashCode();
    }

    @Override
    public FeaturedBrandViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new FeaturedBrandViewHolder(v);
    }

    @Override
    public void bindView(FeaturedBrandViewHolder holder, List<Object> payloads) {
        // A null holder or payload list throws a NullPointerException instead of being skipped.
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        // The base bind runs first. Then the model is set and executePendingBindings() is called on the binding.
        super.bindView(holder, payloads);
        holder.getBinding().setItem(this.featuredBrandViewModel);
        // Flushing at once applies the new model before the row is drawn, so a recycled row
        // doesn't keep showing the earlier brand.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_category_featured_brand;
    }

    public final FeaturedBrandViewModel getFeaturedBrandViewModel() {
        return this.featuredBrandViewModel;
    }

    public static final class FeaturedBrandViewHolder extends RecyclerView.ViewHolder {
        private CardItemBaseBinding binding;

        public final CardItemBaseBinding getBinding() {
            return this.binding;
        }

        public FeaturedBrandViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            ViewDataBinding dataBinding = DataBindingUtil.bind(view);
            // DataBindingUtil.bind returns null for a layout without data binding. That case
            // throws here, so getBinding() never yields null after construction.
            if (dataBinding == null) {
                Intrinsics.throwNpe();
            }

            this.binding = (CardItemBaseBinding) dataBinding;
        }
    }
}
