/*
 * Shows a product title and brand name. The title, brand name and brand id are kept in observable
 * fields and handed to a title-subtitle binding as one view state. Callers change the row by
 * setting values on the fields the getters return. The shown code never replaces the fields
 * themselves after construction. The no-argument and mask constructors fall back to new
 * empty-string fields.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class PdpTitleItem extends AbstractItem<PdpTitleItem, PdpTitleItem.TitleHolder> {

    private ObservableField<String> title;
    private ObservableField<String> brandName;
    private ObservableField<String> brandId;

    public final ObservableField<String> getTitle() {
        return title;
    }

    public final ObservableField<String> getBrandName() {
        return brandName;
    }

    public final ObservableField<String> getBrandId() {
        return brandId;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_pdp_title;
    }

    @Override
    public TitleHolder getViewHolder(View v) {
        return new TitleHolder(v);
    }

    /**
     * Stores the given observables as they are, so the caller and this item share the same field
     * objects.
     */
    public PdpTitleItem(ObservableField<String> title, ObservableField<String> brandName, ObservableField<String> brandId) {
        this.title = title;
        this.brandName = brandName;
        this.brandId = brandId;
    }

    public PdpTitleItem() {
        // Each default is a separate ObservableField, so setting one does not change the others.
        this(new ObservableField(""), new ObservableField(""), new ObservableField(""));
    }

    // Applies the default value for each argument whose bit is set in the mask.
    public PdpTitleItem(ObservableField title, ObservableField brandName, ObservableField brandId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, a mask of 6 (bits 2 and 4) keeps the given title and gives brandName and
        // brandId new empty fields.
        this((mask & 1) != 0 ? new ObservableField("") : title,
                (mask & 2) != 0 ? new ObservableField("") : brandName,
                (mask & 4) != 0 ? new ObservableField("") : brandId);
    }

    public final class TitleHolder extends FastAdapter.ViewHolder<PdpTitleItem> {

        private TitleSubtitleBinding binding;

        public TitleHolder(View view) {
            super(view);
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            if (viewDataBinding == null) {
                Intrinsics.throwNpe();
            }
            binding = (TitleSubtitleBinding) viewDataBinding;
        }

        public final TitleSubtitleBinding getBinding() {
            return binding;
        }

        @Override
        public void bindView(PdpTitleItem item, List<Object> payloads) {
            // Passes the whole item as the view state, so the binding works with its observable
            // fields directly.
            binding.setViewState(item);
        }

        @Override
        public void unbindView(PdpTitleItem item) {
            // Detaches the binding when the row is unbound.
            binding.unbind();
        }
    }
}
