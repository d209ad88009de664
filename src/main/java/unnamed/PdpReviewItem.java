/*
 * Renders a product's review section: summary data, a nested vertical list with one row per
 * review, and title or thumbnail taps that open the full review screen for the product. Each
 * holder creates an ItemAdapter and FastAdapter and attaches them to its inner RecyclerView.
 * bindView captures the Context, pushes the model and show-all flag into the binding, rebuilds the
 * review rows and attaches the click listener. A model passed to setReviewModel is used from the
 * next bind, and the click listener reads it when tapped.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.productreview.ProductReviewActivity;

import java.util.ArrayList;
import java.util.List;

public final class PdpReviewItem extends AbstractItem<PdpReviewItem, PdpReviewItem.ReviewHolder> {

    /**
     * Placeholder until setReviewModel is called; the click listener fetches the model through
     * getReviewModel at tap time.
     */
    private PdpReviewItemModel reviewModel = new PdpReviewItemModel(null, null, "");
    /**
     * Returned by getIsFail; only its value at bind time reaches the binding.
     */
    private ObservableBoolean showAll = new ObservableBoolean(false);
    /**
     * Captured on each bind; while it is null, taps do nothing.
     */
    private Context context;

    public final void setReviewModel(PdpReviewItemModel pdpReviewItemModel) {
        reviewModel = pdpReviewItemModel;
    }

    public final PdpReviewItemModel getReviewModel() {
        return reviewModel;
    }

    public final ObservableBoolean getIsFail() {
        return showAll;
    }

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_pdp_review;
    }

    @Override
    public ReviewHolder getViewHolder(View v) {
        return new ReviewHolder(v);
    }

    @Override
    public void bindView(ReviewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        this.context = holder.itemView.getContext();
        holder.getBinding().setReviewData(reviewModel);
        holder.getBinding().setReviewed(showAll.get());

        // Builds new review rows on every bind from the current model.
        loadReviews(holder);

        holder.getBinding().executePendingBindings();
    }

    private void loadReviews(ReviewHolder holder) {
        ItemAdapter<IItem<ProductReviewItem, ProductReviewItem.ProductReviewViewHolder>>
                adapterItemAdapterItem = holder.getReviewAdapter();

            List<MmProductReview> reviews = reviewModel.getProductReviews();
            // reviews is a List, so the capacity hint is its size. Five reviews presize the list
            // to 5.
            List<IItem<ProductReviewItem, ProductReviewItem.ProductReviewViewHolder>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reviews, 10));
            for (MmProductReview review : reviews) {
                // Each row pairs the model's single seller info with one review, so with 3 reviews
                // the same seller info appears in 3 row models.
                list.add(new ProductReviewItem(
                        new ProductReviewModel(reviewModel.getSellerInfo(), review)));
            }
            // Replaces all rows held by this holder's adapter, dropping those from an earlier
            // bind.
            adapterItemAdapterItem.set(list);
        // The same listener object is set on every bind, so repeated binds only set it again.
        holder.getBinding().titleView.setOnClickListener(reviewClickListener);
        holder.getBinding().thumbnail.setOnClickListener(reviewClickListener);
    }

    final private View.OnClickListener reviewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final Context context = PdpReviewItem.this.context;
            if (context != null) {
                Intent intent = new Intent(context, ProductReviewActivity.class);
                // The receiving screen must read this exact literal key to get the product id.
                intent.putExtra("ProductCommentActivity.INTENT_EXTRA_PRODUCT_ID",
                        getReviewModel().getProductId());
                context.startActivity(intent);
            }
        }
    };

    /**
     * Holds the review binding and a nested list whose adapter belongs to this holder and stays
     * with it when the holder is recycled.
     */
    public static final class ReviewHolder extends RecyclerView.ViewHolder {

        private final ItemAdapter<IItem<ProductReviewItem, ProductReviewItem.ProductReviewViewHolder>> reviewAdapter;
        private final FastAdapter<IItem<ProductReviewItem, ProductReviewItem.ProductReviewViewHolder>> fastAdapter;
        private ProductReviewBinding binding;

        public ReviewHolder(View view) {
            super(view);
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            // Throws when the view is not from a data-binding layout, instead of keeping a null
            // binding.
            if (viewDataBinding == null) {
                Intrinsics.throwNpe();
            }
            binding = (ProductReviewBinding) viewDataBinding;

            // The ItemAdapter holds the review rows, and the FastAdapter wrapping it is what the
            // inner RecyclerView uses.
            reviewAdapter = new ItemAdapter<>();
            FastAdapter fastAdapter = FastAdapter.with(reviewAdapter);
            Intrinsics.checkExpressionValueIsNotNull(fastAdapter, "FastAdapter.with(reviewItemAdapter)");
            this.fastAdapter = fastAdapter;

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);

            RecyclerView rvReview = this.binding.photoList;
            Intrinsics.checkExpressionValueIsNotNull(rvReview, "binding.rvReview");
            rvReview.setLayoutManager(layoutManager);

            RecyclerView rvReview2 = this.binding.photoList;
            Intrinsics.checkExpressionValueIsNotNull(rvReview2, "binding.rvReview");
            // Nested scrolling is off, so the inner list does not scroll by itself inside the
            // outer list.
            rvReview2.setNestedScrollingEnabled(false);

            RecyclerView rvReview3 = this.binding.photoList;
            Intrinsics.checkExpressionValueIsNotNull(rvReview3, "binding.rvReview");
            rvReview3.setAdapter(fastAdapter);
        }

        public final ProductReviewBinding getBinding() {
            return binding;
        }

        public final ItemAdapter<IItem<ProductReviewItem, ProductReviewItem.ProductReviewViewHolder>> getReviewAdapter() {
            return reviewAdapter;
        }
    }
}
