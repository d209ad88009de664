/*
 * Row item for a recycler list that offers adding a new address. The adapter creates holders
 * through getViewHolder and binds them through bindView, and these hand off to the typed newHolder
 * and bindHolder. Binding flushes the data binding and makes a tap anywhere on the row push true
 * into addClicks, which subscribers observe.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class AddAddressItem extends AbstractItem {

    /**
     * Created once per item in the constructor. It emits only true, one value per row tap, and it
     * replays nothing to subscribers that attach later.
     */
    private PublishSubject<Boolean> addClicks;

    public final PublishSubject<Boolean> getAddClicks() {
        return this.addClicks;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    public AddAddressItem.AddAddressViewHolder newHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new AddAddressItem.AddAddressViewHolder(v);
    }

    public void bindHolder(AddAddressItem.AddAddressViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        ListItemAddressAddBinding binding;
        if (holder != null) {
            binding = holder.getBinding();
            if (binding != null) {
                // Flushes pending binding changes now instead of on the next frame, so the row
                // shows its state as soon as binding returns.
                binding.executePendingBindings();
            }
        }

        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
                // Setting a listener replaces the one from any earlier bind, so a recycled row
                // reports taps to the item bound to it last.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AddAddressItem.this.getAddClicks().onNext(true);
                    }
                });
            }
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_address_add;
    }

    public AddAddressItem() {
        PublishSubject<Boolean> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Boolean>()");
        this.addClicks = subject;
    }

    public static final class AddAddressViewHolder extends BindingViewHolder<ListItemAddressAddBinding> {
        public AddAddressViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        // The cast assumes the adapter passes a holder made by getViewHolder; any other holder
        // type throws ClassCastException.
        this.bindHolder((AddAddressItem.AddAddressViewHolder) holder, payloads);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return this.newHolder(view);
    }
}
