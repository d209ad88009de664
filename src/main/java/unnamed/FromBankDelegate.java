/*
 * Shows the source-bank row of the payment confirmation and reports a tap anywhere on it to a
 * FromBankListener. bindView binds the FromBankViewModel, flushes it and sets the click handler on
 * itemView. The bank id is the diff key, and the compared values are the name and the id, so a
 * renamed bank keeps its key but counts as changed content.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class FromBankDelegate extends AbstractItem<FromBankDelegate, FromBankDelegate.FromBankViewHolder> implements DiffableItem {
    private final FromBankViewModel viewModel;
    private final FromBankDelegate.FromBankListener listener;
    private final View.OnClickListener clickListener;

    public FromBankDelegate(FromBankViewModel viewModel, FromBankDelegate.FromBankListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.viewModel = viewModel;
        this.listener = listener;
        // The callback carries nothing; the bank shown on the row is not sent with the click.
        this.clickListener = new View.OnClickListener() {
            public final void onClick(View view) {
                FromBankDelegate.this.listener.onFromBankClicked();
            }
        };
    }

    @Override
    public FromBankDelegate.FromBankViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new FromBankDelegate.FromBankViewHolder(v);
    }

    @Override
    public void bindView(FromBankDelegate.FromBankViewHolder viewHolder, List<Object> payloads) {
        if(viewHolder == null) {
            Intrinsics.throwNpe();
        }

        if(payloads == null) {
            Intrinsics.throwNpe();
        }

        super.bindView(viewHolder, payloads);
        viewHolder.getBinding().setFromBank(this.viewModel);
        viewHolder.getBinding().executePendingBindings();
        // The handler is set on the row's root view after the binding is flushed, and it replaces
        // any handler a previous item left on a recycled holder.
        viewHolder.itemView.setOnClickListener(this.clickListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_payment_confirmation_from_bank;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public Object getDiffKey() {
        // The int id is boxed to Integer so it can serve as the Object key.
        return Integer.valueOf(this.viewModel.getBankId());
    }

    @Override
    public List<Object> getDiffValues() {
        // The content covers both the name and the id, so a new name for id 3 reads as changed
        // content under the same key 3.
        return CollectionsKt.listOf(new Object[]{this.viewModel.getBankName(), Integer.valueOf(this.viewModel.getBankId())});
    }

    public static final class FromBankViewHolder extends BindingViewHolder<PaymentFromBankBindingBase> {
        public FromBankViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    public interface FromBankListener {
        void onFromBankClicked();
    }
}
