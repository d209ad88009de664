/*
 * Shows one product variant as a list row by handing its view model to a price binding on each
 * bind. The holder extends BindingViewHolder, which provides getBinding.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class PdpVariantChildItem extends AbstractItem<PdpVariantChildItem, PdpVariantChildItem.VariantChildHolder> {

    private PdpVariantViewModel variantModel;

    public final PdpVariantViewModel getVariantModel() {
        return variantModel;
    }

    public PdpVariantChildItem(PdpVariantViewModel pdpVariantViewModel) {
        variantModel = pdpVariantViewModel;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_variant_child;
    }

    @Override
    public VariantChildHolder getViewHolder(View v) {
        return new VariantChildHolder(v);
    }

    @Override
    public void bindView(VariantChildHolder holder, List<Object> list) {
        // A null holder skips the whole bind. A null payload list is replaced by an empty list
        // before it reaches the superclass.
        if (holder != null) {
            super.bindView(holder, list == null ? CollectionsKt.emptyList() : list);
            holder.getBinding().setModel(variantModel);
            // Applies the model to the views now rather than waiting for the next frame.
            holder.getBinding().executePendingBindings();
        }
    }

    public static final class VariantChildHolder extends BindingViewHolder<PriceBinding2> {
        public VariantChildHolder(View itemView) {
            super(itemView);
        }
    }
}
