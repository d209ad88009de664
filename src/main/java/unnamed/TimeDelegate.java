/*
 * Shows the payment time row and notifies a TimeListener when the row is tapped. bindView binds
 * the PaymentTimeModel, flushes it and attaches to itemView the click handler created once in the
 * constructor. The time value is both the diff key and the single compared value.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class TimeDelegate extends AbstractItem<TimeDelegate, TimeDelegate.TimeViewHolder> implements DiffableItem {
    private final PaymentTimeModel viewModel;
    private final TimeDelegate.TimeListener listener;
    private final View.OnClickListener clickListener;

    public TimeDelegate(PaymentTimeModel viewModel, TimeDelegate.TimeListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.viewModel = viewModel;
        this.listener = listener;
        // The handler carries no time value; the listener learns only that a tap happened.
        this.clickListener = (View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View view) {
                TimeDelegate.this.listener.onTimeClicked();
            }
        });
    }

    @Override
    public TimeDelegate.TimeViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new TimeDelegate.TimeViewHolder(v);
    }

    @Override
    public void bindView(TimeDelegate.TimeViewHolder viewHolder, List<Object> payloads) {
        if(viewHolder == null) {
            Intrinsics.throwNpe();
        }

        if(payloads == null) {
            Intrinsics.throwNpe();
        }

        super.bindView(viewHolder, payloads);
        viewHolder.getBinding().setTime(this.viewModel);
        viewHolder.getBinding().executePendingBindings();
        // setOnClickListener on itemView replaces any handler from an earlier item, so taps on a
        // reused holder reach this item's listener.
        viewHolder.itemView.setOnClickListener(this.clickListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_payment_confirmation_time;
    }

    @Override
    public int getType() {
        // The view type is taken from this item's hashCode, not from the layout resource.
        return this.hashCode();
    }

    @Override
    public Object getDiffKey() {
        // Because the key and the content are the same time value, changing the time changes the
        // key too.
        return this.viewModel.getTime();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(this.viewModel.getTime());
    }

    public static final class TimeViewHolder extends BindingViewHolder<PaymentTimeBindingBase> {
        public TimeViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    public interface TimeListener {
        void onTimeClicked();
    }
}
