/*
 * A list item for the product review list that binds a rating view model into its row layout and
 * turns taps on the row's rating bar into a star value from 1 to 5. bindView attaches the view
 * model and the shared touch listener to each holder it is given. On release, the listener writes
 * the new rating into that view model and only then calls the Listener, so the callback sees the
 * updated value. getDiffKey and getDiffValues expose the product id and the shown fields for
 * comparison.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class GiveReviewProductItemDelegate extends AbstractItem implements DiffableItem{

    /**
     * Read by bindView for the binding and written by the touch listener on release, so the row
     * and the callback share this one instance.
     */
    private final GiveReviewProductItemViewModel viewModel;

    private final GiveReviewProductItemDelegate.Listener listener;
    /**
     * Built once in the constructor and reattached on every bind, so a recycled holder routes
     * touches to the item bound to it now.
     */
    private final View.OnTouchListener onTouchListener;

    @Override
    public void bindView(RecyclerView.ViewHolder vh, List payLoads) {
        GiveReviewProductItemDelegate.GiveReviewProductViewHolder viewHolder = (GiveReviewProductItemDelegate.GiveReviewProductViewHolder)vh;
        // The cast above lets null through, so a null holder is caught here and throws a
        // null-pointer exception before any binding work.
        if (viewHolder == null) {
            Intrinsics.throwNpe();
        }
        List payloads = payLoads;
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        super.bindView(viewHolder, payloads);
        viewHolder.getBinding().setViewModel(this.viewModel);
        // Applies the new view model at once rather than on the next frame, so a recycled row does
        // not briefly show the previous item's rating.
        viewHolder.getBinding().executePendingBindings();
        viewHolder.getBinding().ratingBar.setOnTouchListener(onTouchListener);
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public Object getDiffKey() {
        // The key is the product id only; the other fields in getDiffValues are not part of it.
        return this.viewModel.getProductId();
    }

    @Override
    public List<Object> getDiffValues() {
        // Seven values in a fixed order: id, variant id, title, image URL, subject, review and
        // rating. The rating is included, so a new rating changes this list.
        return CollectionsKt.listOf(new Object[]{this.viewModel.getProductId(),
                this.viewModel.getProductVariantId(),
                this.viewModel.getProductTitle(), this.viewModel.getImageUrl(),
                this.viewModel.getSubject(), this.viewModel.getReview(), this.viewModel.getProductRating()});
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_give_review_product;
    }

    @Override
    public GiveReviewProductItemDelegate.GiveReviewProductViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new GiveReviewProductItemDelegate.GiveReviewProductViewHolder(v);
    }

    public GiveReviewProductItemDelegate(GiveReviewProductItemViewModel viewModel, GiveReviewProductItemDelegate.Listener listener) {
        super();
        // Both arguments are checked up front, so a null view model or listener fails at
        // construction rather than on the first bind or touch.
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.viewModel = viewModel;
        this.listener = listener;
        this.onTouchListener = new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent event) {
                // Touches on any other view are consumed but otherwise ignored.
                if (view instanceof AppCompatRatingBar) {
                    Intrinsics.checkExpressionValueIsNotNull(event, "event");
                    // Only the release sets a rating; moves and other actions change nothing, so
                    // dragging across the bar shows no live value.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Turns the release position on the bar into a star rating
                        float percentTouch = event.getX() / (float)(view.getWidth());
                        // For a 500 px bar released at x = 230: 230 / 500 = 0.46, times 5 is 2.3,
                        // truncated to 2, plus 1 gives 3 stars. The +1 makes each fifth of the bar
                        // map to one star.
                        int starsPercentage = (int)(percentTouch * (float)(5)) + 1;
                        // Clamps overshoot. Releasing at x = 500 gives 5 + 1 = 6, which is cut to
                        // 5. Releasing left of the bar at x = -120 gives -1.2, truncated to -1,
                        // plus 1 is 0, which is raised to 1.
                        starsPercentage = Math.max(1, Math.min(5, starsPercentage));
                        ((AppCompatRatingBar)view).setRating((float)starsPercentage);
                        // The view model is updated before the callback so that onItemRated reads
                        // the new rating.
                        GiveReviewProductItemDelegate.this.viewModel.setProductRating(starsPercentage);
                        view.setPressed(false);
                        GiveReviewProductItemDelegate.this.listener.onItemRated(GiveReviewProductItemDelegate.this.viewModel);
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Pressed state is set by hand because returning true below keeps the
                        // bar's own touch handling from running.
                        view.setPressed(true);
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        view.setPressed(false);
                    }
                }
                // Returning true consumes every event, so the RatingBar's built-in rating change
                // does not run and this listener alone sets the value.
                return true;
            }
        };
    }

    /**
     * Holder typed to RatingBinding; its getBinding is how bindView reaches the view model
     * variable and ratingBar.
     */
    public static final class GiveReviewProductViewHolder extends BindingViewHolder<RatingBinding> {

        public GiveReviewProductViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    /**
     * Receives the item's view model after each completed rating tap.
     */
    public interface Listener {
        void onItemRated(GiveReviewProductItemViewModel viewModel);
    }
}
