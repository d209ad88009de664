/*
 * Shows the confirm-button row and forwards a tap on its text view to a ButtonListener, whose
 * callback takes no arguments. bindView binds the ButtonViewModel, flushes the binding and then
 * attaches the single click handler created in the constructor. The button text is both the diff
 * key and the only compared value.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class ButtonDelegate extends AbstractItem<ButtonDelegate, ButtonDelegate.ButtonViewHolder> implements DiffableItem {
    private final ButtonViewModel viewModel;
    private final ButtonDelegate.ButtonListener listener;
    private final View.OnClickListener clickListener;

    public ButtonDelegate(ButtonViewModel viewModel, ButtonDelegate.ButtonListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.viewModel = viewModel;
        this.listener = listener;
        // The handler is created once per item, so rebinding reuses it instead of allocating a new
        // one on every bind.
        this.clickListener = new View.OnClickListener() {
            public final void onClick(View view) {
                ButtonDelegate.this.listener.onButtonClicked();
            }
        };
    }

    @Override
    public ButtonDelegate.ButtonViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new ButtonDelegate.ButtonViewHolder(v);
    }

    @Override
    public void bindView(ButtonDelegate.ButtonViewHolder viewHolder, List<Object> payloads) {
        if(viewHolder == null) {
            Intrinsics.throwNpe();
        }

        if(payloads == null) {
            Intrinsics.throwNpe();
        }

        super.bindView(viewHolder, payloads);
        viewHolder.getBinding().setConfirmButton(this.viewModel);
        viewHolder.getBinding().executePendingBindings();
        // The handler is set on confirmButtonText rather than on the whole row, and it replaces
        // any handler an earlier item left on a recycled holder, so taps reach this item's
        // listener.
        viewHolder.getBinding().confirmButtonText.setOnClickListener(this.clickListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_payment_confirmation_button;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public Object getDiffKey() {
        // Because the text is the key, two button rows with the same text share a key.
        return this.viewModel.getText();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(this.viewModel.getText());
    }

    public static final class ButtonViewHolder extends BindingViewHolder<PaymentConfirmButtonBindingBase> {
        public ButtonViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    public interface ButtonListener {
        void onButtonClicked();
    }
}
