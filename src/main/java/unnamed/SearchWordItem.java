/*
 * Builds a FastAdapter row for a plain keyword suggestion. bindView writes the word through the
 * holder's data binding and wires a click that calls searchByKeyword on the shared listener, using
 * the defaults helper so that no product id or extra is sent. The holder saves its label's
 * original text colors on the first bind. Words containing "#" get a fixed color, and other words
 * get those saved colors back.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class SearchWordItem extends AbstractItem<SearchWordItem, SearchWordItem.SearchWordViewHolder> {
    private final HeaderSearchItem.SearchListener listener;
    private final String searchWord;

    public SearchWordItem(final HeaderSearchItem.SearchListener listener, String value) {
        // The word is required; the listener may be null, and the click checks for that.
        Intrinsics.checkParameterIsNotNull(value, "searchWord");
        this.listener = listener;
        this.searchWord = value;
    }

    public int getType() {
        return this.hashCode();
    }

    public SearchWordItem.SearchWordViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        return new SearchWordItem.SearchWordViewHolder(v);
    }

    public void bindView(final SearchWordItem.SearchWordViewHolder holder, List payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");

        super.bindView(holder, payloads);
        holder.getBinding().setText(this.searchWord);
        // Pending binding work is flushed so the label shows the new text before the colors are
        // changed below.
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                if (SearchWordItem.getListener(SearchWordItem.this) != null) {
                    HeaderSearchItem.SearchListener searchListener = SearchWordItem.getListener(SearchWordItem.this);
                    if (searchListener != null) {
                        // Mask 6 sets bits 2 and 4, so the 0L and null are replaced by -1 and "",
                        // and the listener receives (word, -1, "").
                        HeaderSearchItem.SearchListener.SearchListenerDefaults.searchByKeyword(searchListener, SearchWordItem.getSearchWord(SearchWordItem.this), 0L, (String)null, 6, null);
                    }
                }

            }
        }));

        // The colors are saved only on the first bind. At that point this method has not yet
        // changed the label's color, so they are the layout's own colors.
        if (holder.defaultTextColors == null) {
            holder.defaultTextColors = holder.getBinding().label.getTextColors();
        }
        if(searchWord.contains("#")){
            holder.getBinding().label.setTextColor(Color.parseColor("#226EBB"));
        }else{
            int textColor = holder.getBinding().label.getTextColors().getDefaultColor();
            // Restoring is needed because a recycled holder may still carry the fixed color from
            // an earlier word.
            holder.getBinding().label.setTextColor(holder.defaultTextColors);
        }
    }

    public int getLayoutRes() {
        return R.layout.list_item_search;
    }

    public static final HeaderSearchItem.SearchListener getListener(SearchWordItem item) {
        return item.listener;
    }

    public static final String getSearchWord(SearchWordItem item) {
        return item.searchWord;
    }


    public final class SearchWordViewHolder extends BindingViewHolder<TextOnlyBindingBase> {
        /**
         * Stays null until the first bindView fills it.
         */
        private ColorStateList defaultTextColors;
        public SearchWordViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");

        }
    }
}
