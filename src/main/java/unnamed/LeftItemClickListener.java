/*
 * Click handler that passes its captured product to RichRelevanceListener.onItemClick.
 * RichRelevanceItemAdapter creates one for the first (left) product each time a row is bound.
 */
package unnamed;

import android.view.View;

final class LeftItemClickListener implements View.OnClickListener
{
	@Override
	public final void onClick(View it)
	{
		this.listener.onItemClick(this.product);
	}

	/**
	 * The constructor only stores its arguments and does not null-check the listener.
	 * RichRelevanceItemAdapter constructs this class only after checking that its listener is
	 * non-null.
	 */
	LeftItemClickListener(RichRelevanceItemAdapter.RichRelevanceListener listener, RichRelevanceItemAdapter.RichRelevanceViewHolder viewHolder, GridListItemViewModel2 product, RichRelevanceItemAdapter adapter, RichRelevanceItemAdapter.RichRelevanceViewHolder itemViewHolder)
	{
		this.listener = listener;
		this.viewHolder = viewHolder;
		this.product = product;
		this.adapter = adapter;
		this.itemViewHolder = itemViewHolder;
	}

	final RichRelevanceItemAdapter.RichRelevanceListener listener;
	final RichRelevanceItemAdapter.RichRelevanceViewHolder viewHolder;
	final GridListItemViewModel2 product;
	final RichRelevanceItemAdapter adapter;
	final RichRelevanceItemAdapter.RichRelevanceViewHolder itemViewHolder;
}
