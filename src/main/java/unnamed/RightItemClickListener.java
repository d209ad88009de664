/*
 * Click handler that passes its captured second (right) product to
 * RichRelevanceListener.onItemClick. RichRelevanceItemAdapter creates a new one each time a row
 * with a second product is bound.
 */
package unnamed;

import android.view.View;

final class RightItemClickListener implements View.OnClickListener {
    final RichRelevanceItemAdapter.RichRelevanceListener listener;
    final RichRelevanceItemAdapter.RichRelevanceViewHolder viewHolder;
    final GridListItemViewModel2 product;
    final RichRelevanceItemAdapter adapter;
    final RichRelevanceItemAdapter.RichRelevanceViewHolder itemViewHolder;

    @Override
    public final void onClick(View it) {
        this.listener.onItemClick(this.product);
    }

    /**
     * The constructor only stores its arguments. The adapter creates this class only when its
     * listener and the second product are both non-null.
     */
    RightItemClickListener(RichRelevanceItemAdapter.RichRelevanceListener listener, RichRelevanceItemAdapter.RichRelevanceViewHolder viewHolder, GridListItemViewModel2 product, RichRelevanceItemAdapter adapter, RichRelevanceItemAdapter.RichRelevanceViewHolder itemViewHolder) {
        this.listener = listener;
        this.viewHolder = viewHolder;
        this.product = product;
        this.adapter = adapter;
        this.itemViewHolder = itemViewHolder;
    }
}
