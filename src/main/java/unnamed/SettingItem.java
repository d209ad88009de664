/*
 * Builds a FastAdapter row that shows one setting's text from the list_item_setting layout. Unlike
 * the other rows here, the holder binds and unbinds itself through FastAdapter.ViewHolder and
 * writes the text into a data-binding view. The item stores a position, which is only exposed
 * through getPosition.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class SettingItem extends AbstractItem<SettingItem, SettingItem.SettingViewHolder> {
    public  static final SettingItem.Companion Companion = new SettingItem.Companion((DefaultConstructorMarker)null);
    private final int position;
    private final String itemText;

    public final int getPosition() {
        return position;
    }

    public SettingItem(int position, String itemText) {
        // Only the text is checked; position is stored as given.
        Intrinsics.checkParameterIsNotNull(itemText, "itemText");

        this.position=position;
        this.itemText=itemText;
    }

    /**
     * This hash code becomes the view type, so items with different hash codes keep separate
     * holder pools.
     */
    public int getType() {
        return this.hashCode();
    }

    public SettingItem.SettingViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        return new SettingItem.SettingViewHolder(v);
    }

    public int getLayoutRes() {
        return R.layout.list_item_setting;
    }

    public static final String getItemText(SettingItem item) {
        return item.itemText;
    }

    public final class SettingViewHolder extends FastAdapter.ViewHolder<SettingItem> {
        private TextBindingBase binding;

        public SettingViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");

            // DataBindingUtil.bind returns null when the view is not the root of a data-binding
            // layout; that case fails here with a NullPointerException.
            ViewDataBinding viewBinding = DataBindingUtil.bind(view);
            if (viewBinding == null) {
                Intrinsics.throwNpe();
            }

            this.binding = (TextBindingBase)viewBinding;
        }

        public void unbindView(SettingItem item) {
            // Releases the binding when FastAdapter unbinds the item; bindView below still writes
            // to the view through the same binding.
            this.binding.unbind();
        }

        public void bindView(SettingItem item, List payloads) {
            TextView textView = this.binding.text;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.textviewItemtext");
            // The text is read from the item passed in, not from the enclosing SettingItem,
            // because a recycled holder may show a different item than the one that created it.
            textView.setText(SettingItem.getItemText(item));
            this.binding.executePendingBindings();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
