/*
 * Displays a read-only amount row. bindView hands the AmountModel to the data-binding layout and
 * flushes it at once, and the row has no listener or click handling. The model's amount is both
 * the diff key and the single compared value.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class AmountDelegate extends AbstractItem<AmountDelegate, AmountDelegate.AmountViewHolder> implements DiffableItem {
    private final AmountModel viewModel;

    public AmountDelegate(AmountModel viewModel) {
        super();
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public AmountDelegate.AmountViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new AmountDelegate.AmountViewHolder(v);
    }

    @Override
    public void bindView(AmountDelegate.AmountViewHolder viewHolder, List<Object> payloads) {
        if(viewHolder == null) {
            Intrinsics.throwNpe();
        }

        if(payloads == null) {
            Intrinsics.throwNpe();
        }

        super.bindView(viewHolder, payloads);
        viewHolder.getBinding().setAmount(this.viewModel);
        // executePendingBindings applies the new model within this call instead of on the next
        // frame, so a recycled holder does not briefly show the previous amount.
        viewHolder.getBinding().executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_payment_confirmation_amount;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public Object getDiffKey() {
        // Key and compared value are the same amount, so any change in the amount changes the key
        // too.
        return this.viewModel.getAmount();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(this.viewModel.getAmount());
    }

    public static final class AmountViewHolder extends BindingViewHolder<PaymentAmountBindingBase> {
        public AmountViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
