/*
 * Shows a single product image row; its data binding receives the image URL as text. The URL is
 * fixed when the item is built and defaults to an empty string. The holder reads the URL from the
 * item that created it, not from the item passed to bindView.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class PdpImagesItem extends AbstractItem<PdpImagesItem, PdpImagesItem.ImagesHolder> {

    private final String imageUrl;

    public PdpImagesItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public PdpImagesItem() {
        this("");
    }

    // Applies the default value when bit 0 of the mask is set.
    public PdpImagesItem(String imageUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, a mask of 1 ignores imageUrl and uses "".
        this((mask & 1) != 0 ? "" : imageUrl);
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_pdp_images;
    }

    @Override
    public ImagesHolder getViewHolder(final View view) {
        // A null view makes this throw a NullPointerException before any holder is built.
        if (view == null) {
            Intrinsics.throwNpe();
        }
        return new ImagesHolder(view);
    }

    /**
     * An inner class, so each holder keeps a reference to the item instance that created it.
     */
    public final class ImagesHolder extends FastAdapter.ViewHolder<PdpImagesItem> {

        private SingleImageBinding binding;

        public ImagesHolder(View view) {
            super(view);
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            if (viewDataBinding == null) {
                Intrinsics.throwNpe();
            }
            binding = (SingleImageBinding) viewDataBinding;
        }

        @Override
        public void bindView(PdpImagesItem item, List<Object> payloads) {
            // Reads the enclosing item's imageUrl; the item argument is not used.
            binding.setText(imageUrl);
            binding.executePendingBindings();
        }

        @Override
        public void unbindView(PdpImagesItem item) {
            // Detaches the binding from its views when the row is unbound.
            binding.unbind();
        }
    }
}
