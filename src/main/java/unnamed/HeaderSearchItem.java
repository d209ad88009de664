/*
 * Builds a FastAdapter header row for search results: a title, an optional clickable action view
 * and a nested vertical list. The list holds either product items or keyword items. getViewHolder
 * creates a holder that owns its own nested ItemAdapter and FastAdapter, bindView fills it, and
 * unbindView empties it so that recycled holders don't show stale rows. Clicks on the action view
 * are reported through the SearchListener interface defined here. ProductSearchItem and
 * SearchWordItem report their clicks through the same interface.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class HeaderSearchItem extends AbstractItem<HeaderSearchItem, HeaderSearchItem.HeaderViewHolder> {
    private final SearchListener listener;
    private final String title;
    private final boolean showAction;
    private final List<ProductSearchItem> productItems;
    private final List<SearchWordItem> keywordItems;

    public HeaderSearchItem(final SearchListener listener, final String title, final boolean showAction, List<ProductSearchItem> productItems, List<SearchWordItem> keywordItems) {
        // Only the title is required; the listener and both lists may be null, and each later use
        // checks for that.
        Intrinsics.checkParameterIsNotNull(title, "titleSearch");
        this.listener = listener;
        this.title = title;
        this.showAction = showAction;
        this.productItems = productItems;
        this.keywordItems = keywordItems;
    }

    // Arguments whose bit is set in mask fall back to null.
    public HeaderSearchItem(SearchListener listener, String title, boolean showAction, List<ProductSearchItem> productItems, List<SearchWordItem> keywordItems, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls the listener, bit 8 the product list and bit 0x10 the keyword list; title
        // and showAction always pass through. For example, mask 0x18 nulls both lists, so bindView
        // never fills the nested adapter. The marker is ignored.
        this((mask & 1) != 0 ? null : listener, title, showAction, (mask & 8) != 0 ? null : productItems, (mask & 0x10) != 0 ? null : keywordItems);
    }

    /**
     * FastAdapter uses this value as the view type. Items whose hash codes differ therefore never
     * share recycled holders.
     */
    public int getType() {
        return this.hashCode();
    }

    public HeaderSearchItem.HeaderViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        return new HeaderSearchItem.HeaderViewHolder(v);
    }

    public void bindView(final HeaderSearchItem.HeaderViewHolder holder, List payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");

        super.bindView(holder, payloads);
        // Pending binding work is flushed now, before the views below are changed directly.
        holder.getBinding().executePendingBindings();
        TextView subtitleView = holder.getBinding().subtitleView;
        Intrinsics.checkExpressionValueIsNotNull(subtitleView, "holder.binding.title");
        // The title text goes into subtitleView. titleView acts as the action view, which is only
        // visible when showAction is set.
        subtitleView.setText(this.title);
        TextView titleView = holder.getBinding().titleView;
        titleView.setVisibility(showAction?View.VISIBLE : View.GONE);
        titleView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // The listener is read when the click happens. getAdapterPosition() then gives the
                // holder's current position, or RecyclerView.NO_POSITION if the holder has been
                // detached.
                if (HeaderSearchItem.getListener(HeaderSearchItem.this) != null) {
                    SearchListener searchListener = HeaderSearchItem.getListener(HeaderSearchItem.this);
                    if (searchListener != null) {
                        searchListener.onTitleClicked(HeaderSearchItem.this.getTitle(), holder.getAdapterPosition());
                    }
                }

            }
        });

        // The raw List cast is needed because a List of a concrete item type is not a
        // List<IItem<?,?>>. When both lists are null, nothing is passed to the nested
        // adapter.
        if(productItems!=null){
            // When both lists are present, the product list wins and the keyword list is ignored.
            // set replaces whatever the nested adapter held before.
            holder.getItemAdapter().set((List<IItem<?,?>>) (List) productItems);
        } else if(keywordItems!=null) {
            holder.getItemAdapter().set((List<IItem<?,?>>) (List) keywordItems);
        }

    }

    public void unbindView(HeaderSearchItem.HeaderViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");

        super.unbindView(holder);
        TextView subtitleView = holder.getBinding().subtitleView;
        Intrinsics.checkExpressionValueIsNotNull(subtitleView, "binding.title");
        // The title is cleared and the nested items are removed, so that a holder reused for
        // another header starts empty.
        subtitleView.setText((CharSequence)null);
        holder.getItemAdapter().clear();
    }

    public int getLayoutRes() {
        return R.layout.list_item_header_search;
    }

    /**
     * Static accessor that the click listener in bindView uses to read the private listener field.
     */
    public static final SearchListener getListener(HeaderSearchItem item) {
        return item.listener;
    }

    public final String getTitle() {
        return this.title;
    }

    public final class HeaderViewHolder extends BindingViewHolder<HistoryHeaderBinding> {
        private final ItemAdapter<IItem<?,?>> itemAdapter;
        private final FastAdapter<IItem<?,?>> fastAdapter;

        public HeaderViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");

            // Each holder owns its own ItemAdapter and wraps it in a FastAdapter for the nested
            // RecyclerView. bindView and unbindView reach this pair through getItemAdapter().
            this.itemAdapter = new ItemAdapter<>();
            FastAdapter<IItem<?,?>> adapter = FastAdapter.with(this.itemAdapter);
            Intrinsics.checkExpressionValueIsNotNull(adapter, "FastAdapter.with(itemAdapter)");
            this.fastAdapter = adapter;

            RecyclerView recyclerView = this.getBinding().recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.listingSearch");
            // The nested list scrolls vertically and is not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            recyclerView = this.getBinding().recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.listingSearch");
            recyclerView.setAdapter(this.fastAdapter);

            recyclerView = this.getBinding().recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.listingSearch");
            // Animations are turned off, so that replacing the whole nested list in bindView
            // happens without change animations.
            recyclerView.setItemAnimator((RecyclerView.ItemAnimator)null);
        }

        public final ItemAdapter<IItem<?,?>> getItemAdapter() {
            return this.itemAdapter;
        }
    }

    public interface SearchListener {
        /**
         * Called with a keyword, a product id (-1 when none) and an extra string ("" when none).
         * This is the convention used by the helper below.
         */
        void searchByKeyword(String keyword, long productId, String extra);

        void onTitleClicked(String title, int position);

        public final class SearchListenerDefaults {
            // Arguments whose bit is set in mask take their default value.
            public static void searchByKeyword(SearchListener listener, String keyword, long productId, String extra, int mask, Object superCall) {
                // Any non-null superCall is refused, so this helper only serves direct calls on a
                // listener.
                if (superCall != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchByKeyword");
                }
                // Bit 2 replaces productId with -1 and bit 4 replaces extra with "". For example,
                // SearchWordItem passes mask 6, so the listener receives (word, -1, ""). The
                // keyword itself is always passed as given.
                listener.searchByKeyword(keyword, (mask & 2) != 0 ? -1L : productId, (mask & 4) != 0 ? "" : extra);
            }
        }
    }
}
