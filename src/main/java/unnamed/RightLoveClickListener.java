/*
 * Click handler that reports the second (right) product of a recommendation row to
 * RichRelevanceListener.onLoveClick. It is created during bind only when the row has a second
 * product and the adapter has a listener.
 */
package unnamed;


import kotlin.Pair;
import android.view.View;

final class RightLoveClickListener implements View.OnClickListener {
    final RichRelevanceItemAdapter.RichRelevanceListener listener;
    final RichRelevanceItemAdapter.RichRelevanceViewHolder viewHolder;
    final GridListItemViewModel2 product;
    final RichRelevanceItemAdapter adapter;
    final RichRelevanceItemAdapter.RichRelevanceViewHolder itemViewHolder;

    @Override
    public final void onClick(View it) {
        // The pair carries the product id boxed as Long and the index as Integer. For example, id
        // 42 at index 3 becomes Pair(42L, 3).
        this.listener.onLoveClick(new Pair<Long, Integer>(Long.valueOf(this.product.getProductId()), Integer.valueOf(this.product.getIndex())));
    }

    RightLoveClickListener(RichRelevanceItemAdapter.RichRelevanceListener listener, RichRelevanceItemAdapter.RichRelevanceViewHolder viewHolder, GridListItemViewModel2 product, RichRelevanceItemAdapter adapter, RichRelevanceItemAdapter.RichRelevanceViewHolder itemViewHolder) {
        this.listener = listener;
        this.viewHolder = viewHolder;
        this.product = product;
        this.adapter = adapter;
        this.itemViewHolder = itemViewHolder;
    }
}
