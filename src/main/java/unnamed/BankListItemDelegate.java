/*
 * Renders one selectable bank in the bank list and reports a tap with the bank's name and id to a
 * BankSelectionListener. bindView binds the BankListItemViewModel, wires the click handler onto
 * bankListView and switches the radio-button icon to match the model's selected flag. The bank id
 * is the diff key, and the compared values are the name, the id and the selection, so toggling
 * selection changes the content but not the key.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class BankListItemDelegate extends AbstractItem<BankListItemDelegate, BankListItemDelegate.BankItemViewHolder> implements DiffableItem {
    private final BankListItemViewModel viewModel;
    private final BankListItemDelegate.BankSelectionListener listener;
    private final View.OnClickListener clickListener;

    public BankListItemDelegate(BankListItemViewModel viewModel, BankListItemDelegate.BankSelectionListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.viewModel = viewModel;
        this.listener = listener;
        // The handler is built once per item and reads the name and id from the model when the tap
        // happens.
        this.clickListener = new View.OnClickListener() {
            public final void onClick(View view) {
                BankListItemDelegate.this.listener.onBankSelected(BankListItemDelegate.this.viewModel.getBankName(), BankListItemDelegate.this.viewModel.getBankId());
            }
        };
    }

    @Override
    public BankListItemDelegate.BankItemViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new BankListItemDelegate.BankItemViewHolder(v);
    }

    @Override
    public void bindView(BankListItemDelegate.BankItemViewHolder viewHolder, List<Object> payloads) {
        if(viewHolder == null) {
            Intrinsics.throwNpe();
        }

        if(payloads == null) {
            Intrinsics.throwNpe();
        }

        super.bindView(viewHolder, payloads);
        viewHolder.getBinding().setItem(this.viewModel);
        viewHolder.getBinding().executePendingBindings();
        viewHolder.getBinding().bankListView.setOnClickListener(this.clickListener);
        // Both branches set the icon, so a recycled holder never keeps the previous row's radio
        // state.
        if(this.viewModel.isSelected()) {
            viewHolder.getBinding().checkIcon.setImageResource(R.drawable.mm_ico_radiobutton_active);
        } else {
            viewHolder.getBinding().checkIcon.setImageResource(R.drawable.mm_ico_radiobutton_inactive);
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_bank_list;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public Object getDiffKey() {
        // The int id is boxed to serve as the Object key, so two rows with the same id share a key
        // even if their names differ.
        return Integer.valueOf(this.viewModel.getBankId());
    }

    @Override
    public List<Object> getDiffValues() {
        // Including isSelected lets a selection change show up as changed content under an
        // unchanged key; for example, id 7 going from false to true keeps key 7.
        return CollectionsKt.listOf(new Object[]{this.viewModel.getBankName(), Integer.valueOf(this.viewModel.getBankId()), Boolean.valueOf(this.viewModel.isSelected())});
    }

    public static final class BankItemViewHolder extends BindingViewHolder<BankListItemBaseBinding> {
        public BankItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    public interface BankSelectionListener {
        void onBankSelected(String bankName, int bankId);
    }
}
