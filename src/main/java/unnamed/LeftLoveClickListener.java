/*
 * Click handler that reports the first (left) product of a recommendation row to
 * RichRelevanceListener.onLoveClick as its id and index. RichRelevanceItemAdapter creates a new
 * one each time a row is bound, so it always carries the product of that bind.
 */
package unnamed;


import kotlin.Pair;
import android.view.View;

final class LeftLoveClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        RichRelevanceItemAdapter.RichRelevanceListener loveListener = this.listener;
        // Builds the pair with the id boxed as Long first and the index as Integer second. For
        // example, product id 42 at index 3 becomes Pair(42L, 3).
        Pair<Long, Integer> pair = new Pair<Long, Integer>(Long.valueOf(this.product.getProductId()), Integer.valueOf(this.product.getIndex()));
        loveListener.onLoveClick(pair);
    }

    LeftLoveClickListener(RichRelevanceItemAdapter.RichRelevanceListener listener, RichRelevanceItemAdapter.RichRelevanceViewHolder viewHolder, GridListItemViewModel2 product, RichRelevanceItemAdapter adapter, RichRelevanceItemAdapter.RichRelevanceViewHolder itemViewHolder) {
        this.listener = listener;
        this.viewHolder = viewHolder;
        this.product = product;
        this.adapter  = adapter;
        this.itemViewHolder = itemViewHolder;
    }

    final RichRelevanceItemAdapter.RichRelevanceListener listener;
    final RichRelevanceItemAdapter.RichRelevanceViewHolder viewHolder;
    final GridListItemViewModel2 product;
    final RichRelevanceItemAdapter adapter;
    final RichRelevanceItemAdapter.RichRelevanceViewHolder itemViewHolder;
}
