/*
 * Shows a points value and its visibility through a price-info binding that receives the whole
 * item. The value and the visibility flag are observables created once per item, so setOvoData can
 * update a bound row in place. The value starts as "0" and the flag starts false.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class PdpOvoPointItem extends AbstractItem<PdpOvoPointItem, PdpOvoPointItem.OvoPointHolder> {

    private ObservableField<String> ovoPoint = new ObservableField<>("0");
    private ObservableBoolean ovoVisible = new ObservableBoolean(false);

    public final ObservableField<String> getOvoPoint() {
        return ovoPoint;
    }

    public final ObservableBoolean getOvoVisible() {
        return ovoVisible;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_pdp_ovo_point;
    }

    @Override
    public OvoPointHolder getViewHolder(View v) {
        return new OvoPointHolder(v);
    }

    public final void setOvoData(String ovoPoint, boolean ovoVisible) {
        // A null value leaves the current text as it is, while the flag is still set. For example,
        // setOvoData(null, true) on a fresh item keeps "0" and sets the flag to true.
        if (ovoPoint != null) {
            this.ovoPoint.set(ovoPoint);
        }
        this.ovoVisible.set(ovoVisible);
    }

    public final class OvoPointHolder extends FastAdapter.ViewHolder<PdpOvoPointItem> {

        private PriceInfoBinding binding;

        public OvoPointHolder(View view) {
            super(view);
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            if (viewDataBinding == null) {
                Intrinsics.throwNpe();
            }
            binding = (PriceInfoBinding) viewDataBinding;

        }

        public final PriceInfoBinding getBinding() {
            return binding;
        }

        @Override
        public void bindView(PdpOvoPointItem item, List<Object> payloads) {
            // Hands over the item itself, so the binding works with this item's observables rather
            // than copies of their values.
            binding.setPriceData(item);
        }

        @Override
        public void unbindView(PdpOvoPointItem item) {
            // Detaches the binding when the row is unbound.
            binding.unbind();
        }
    }
}
