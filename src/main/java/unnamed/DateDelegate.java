/*
 * Shows the payment date row and tells a DateListener when the row is tapped. bindView binds the
 * DateViewModel, flushes it and installs the click handler, created once per item, on itemView.
 * The date value is both the diff key and the only compared value.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class DateDelegate extends AbstractItem<DateDelegate, DateDelegate.DateViewHolder> implements DiffableItem {
    private final DateViewModel viewModel;
    private final DateDelegate.DateListener listener;
    private final View.OnClickListener clickListener;

    public DateDelegate(DateViewModel viewModel, DateDelegate.DateListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.viewModel = viewModel;
        this.listener = listener;
        // The handler passes no arguments, so the listener learns only that the row was tapped,
        // not which date it showed.
        this.clickListener = new View.OnClickListener() {
            public final void onClick(View view) {
                DateDelegate.this.listener.onDateClicked();
            }
        };
    }

    @Override
    public DateDelegate.DateViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new DateDelegate.DateViewHolder(v);
    }

    @Override
    public void bindView(DateDelegate.DateViewHolder viewHolder, List<Object> payloads) {
        if(viewHolder == null) {
            Intrinsics.throwNpe();
        }

        if(payloads == null) {
            Intrinsics.throwNpe();
        }

        super.bindView(viewHolder, payloads);
        viewHolder.getBinding().setDate(this.viewModel);
        viewHolder.getBinding().executePendingBindings();
        // Setting the handler on itemView makes the whole row tappable, and it replaces any
        // handler a previous item left on a recycled holder.
        viewHolder.itemView.setOnClickListener(this.clickListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_payment_confirmation_date;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public Object getDiffKey() {
        // Key and compared value are the same date object, so a new date gives a new key.
        return this.viewModel.getDate();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(this.viewModel.getDate());
    }

    public static final class DateViewHolder extends BindingViewHolder<PaymentDateBindingBase> {
        public DateViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    public interface DateListener {
        void onDateClicked();
    }
}
