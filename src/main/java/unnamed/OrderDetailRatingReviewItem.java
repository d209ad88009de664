/*
 * A RecyclerView row on FastAdapter's AbstractItem that binds an OrderDetailRatingReviewViewModel
 * and wires two links to a RatingReviewListener. The constructor builds one listener for the
 * shipping link, which passes resi and provider, and one for the rating text, which passes the
 * SalesOrder. bind sets the model, then shows or hides each link from the current view model. The
 * shipping link needs both resi and provider to be non-empty, and the rating text follows the
 * order's review-eligible flag. Diffing keys on resi and compares resi, provider and the order.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

import java.util.List;

/**
 * Row with a rating link, plus a check-shipping link when resi and provider are both present.
 */
public final class OrderDetailRatingReviewItem extends AbstractItem implements DiffableItem {
    private final OrderDetailRatingReviewViewModel viewModel;
    /**
     * Receives both link callbacks; the click listeners built in the constructor capture it.
     */
    private final OrderDetailRatingReviewItem.RatingReviewListener listener;
    private final View.OnClickListener checkShippingClickListener;
    private final View.OnClickListener ratingClickListener;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        // Casts to RatingReviewViewHolder; another holder type throws ClassCastException.
        bind((OrderDetailRatingReviewItem.RatingReviewViewHolder) holder, list);
    }

    public OrderDetailRatingReviewItem(OrderDetailRatingReviewViewModel viewModel, OrderDetailRatingReviewItem.RatingReviewListener listener) {

        super();
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
		Intrinsics.checkParameterIsNotNull(listener, "listener");

        this.viewModel = viewModel;
        this.listener = listener;

        // Both listeners are built once and read the view model at click time. onCheckShipping
        // gets the resi first and the provider second.
        this.checkShippingClickListener = (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                listener.onCheckShipping(viewModel.getResi(), viewModel.getProvider());
            }
        });
        this.ratingClickListener = (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                listener.onRatingSubmitted(viewModel.getSalesOrder());
            }
        });
    }

    @Override
    public int getType() {
        // Uses this item's hashCode() as the view type.
        return this.hashCode();
    }

    public OrderDetailRatingReviewItem.RatingReviewViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new OrderDetailRatingReviewItem.RatingReviewViewHolder(v);
    }

    public void bind(OrderDetailRatingReviewItem.RatingReviewViewHolder holder, List<Object> payloads) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        super.bindView(holder, payloads);
        holder.getBinding().setModel(this.viewModel);

        // Runs before the manual visibility and gravity changes below, so those changes are
        // applied last on this bind.
        holder.getBinding().executePendingBindings();

        // Resi and provider must be non-null. An empty string in either one hides the shipping
        // link.
        boolean courierBlank = this.viewModel.getResi().length() == 0;
        boolean resiBlank = this.viewModel.getProvider().length() == 0;

        // With the shipping link shown, the rating text is right-aligned beside it. With resi
        // "" or provider "", the link is GONE and the rating text is centered.
        if (!courierBlank && !resiBlank) {
            // Only this branch attaches the click listener, and the view is set VISIBLE because a
            // recycled holder may have left it GONE.
            holder.getBinding().checkShippingText.setOnClickListener(this.checkShippingClickListener);
            TextView checkShippingTextView = holder.getBinding().checkShippingText;
            Intrinsics.checkExpressionValueIsNotNull(checkShippingTextView, "holder.binding.tvOrderDe\u2026RatingReviewCheckShipping");
            checkShippingTextView.setVisibility(View.VISIBLE);
            TextView ratingTextView = holder.getBinding().ratingText;
            Intrinsics.checkExpressionValueIsNotNull(ratingTextView, "holder.binding.tvOrderDetailRatingReview");
            ratingTextView.setGravity(Gravity.RIGHT);
        } else {
            TextView checkShippingTextView = holder.getBinding().checkShippingText;
            Intrinsics.checkExpressionValueIsNotNull(checkShippingTextView, "holder.binding.tvOrderDe\u2026RatingReviewCheckShipping");
            checkShippingTextView.setVisibility(View.GONE);
            TextView ratingTextView = holder.getBinding().ratingText;
            Intrinsics.checkExpressionValueIsNotNull(ratingTextView, "holder.binding.tvOrderDetailRatingReview");
            ratingTextView.setGravity(Gravity.CENTER);
        }

        // The rating text's visibility is decided apart from the shipping branch above, so the
        // gravity set there still applies when the text is shown.
        boolean feedbackFlag = this.viewModel.getSalesOrder().getFgReviewEligible();

        if (feedbackFlag) {
            // When the order is eligible, taps send the view model's SalesOrder to
            // onRatingSubmitted, and the text is made visible again in case a recycled holder had
            // hidden it.
            holder.getBinding().ratingText.setOnClickListener(this.ratingClickListener);
            TextView ratingTextView = holder.getBinding().ratingText;
            Intrinsics.checkExpressionValueIsNotNull(ratingTextView, "holder.binding.tvOrderDetailRatingReview");
            ratingTextView.setVisibility(View.VISIBLE);
        } else {
            TextView ratingTextView = holder.getBinding().ratingText;
            Intrinsics.checkExpressionValueIsNotNull(ratingTextView, "holder.binding.tvOrderDetailRatingReview");
            ratingTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Keyed by resi, which may be empty. The diff values hold the order object itself, not just
     * its fields.
     */
    @Override
    public Object getDiffKey() {
        return this.viewModel.getResi();
    }

    @Override
    public List<Object> getDiffValues() {
        // The order object is compared with whatever equality SalesOrder defines, so a change
        // inside the order counts only if that equality sees it.
        return CollectionsKt.listOf(new Object[]{this.viewModel.getResi(), this.viewModel.getProvider(), this.viewModel.getSalesOrder()});
    }

    @Override
public int getLayoutRes() {
        return R.layout.list_item_order_detail_rating_review;
    }

    /**
     * Gives bind typed access to the checkShippingText and ratingText views through its binding.
     */
    public static final class RatingReviewViewHolder extends BindingViewHolder<OrderDetailRatingReviewBinding> {
        public RatingReviewViewHolder(View itemView) {

            super(itemView);
			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    /**
     * Within this item, both callbacks are called from the click listeners built in the
     * constructor.
     */
    public interface RatingReviewListener {
        void onRatingSubmitted(SalesOrder order);

        void onCheckShipping(String resi, String provider);
    }
}
