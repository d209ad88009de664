/*
 * Displays a read-only description row backed by a PaymentDescriptionModel, bound through the
 * data-binding layout with no listener. The description text is both the diff key and the only
 * compared value.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class SoNumberDelegate extends AbstractItem<SoNumberDelegate, SoNumberDelegate.SoNumberViewHolder> implements DiffableItem {
    private final PaymentDescriptionModel viewModel;

    public SoNumberDelegate(PaymentDescriptionModel viewModel) {
        super();
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public SoNumberDelegate.SoNumberViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new SoNumberDelegate.SoNumberViewHolder(v);
    }

    @Override
    public void bindView(SoNumberDelegate.SoNumberViewHolder viewHolder, List<Object> payloads) {
        if(viewHolder == null) {
            Intrinsics.throwNpe();
        }

        if(payloads == null) {
            Intrinsics.throwNpe();
        }

        super.bindView(viewHolder, payloads);
        // The model goes into the binding's description variable, and executePendingBindings
        // applies it within this call, so a recycled holder does not show the previous row's text
        // until the next frame.
        viewHolder.getBinding().setDescription(this.viewModel);
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_payment_confirmation_so_number;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public Object getDiffKey() {
        // Keying on the description means two rows with identical text share a key, and any change
        // to the text alters the key itself.
        return this.viewModel.getDescription();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(this.viewModel.getDescription());
    }

    public static final class SoNumberViewHolder extends BindingViewHolder<PaymentDescriptionBindingBase> {
        public SoNumberViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
