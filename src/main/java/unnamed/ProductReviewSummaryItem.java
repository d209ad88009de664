/*
 * Renders a product's review summary as one list item. The summary model is bound to the item's
 * data-binding layout, and a nested vertical list below it shows one row for each star level. Each
 * view holder builds its nested adapter once, when it is created, and every bindView refills that
 * adapter. Rows left by a previously bound model are therefore replaced, not appended.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProductReviewStarItem.ProductReviewStarViewHolder;

/**
 * Keeps one non-null summary model for its whole life, so every rebind shows that same model.
 */
public final class ProductReviewSummaryItem extends AbstractItem<ProductReviewSummaryItem, ProductReviewSummaryItem.ProductReviewSummaryViewHolder> {

    private final ProductReviewSummaryModel model;

    public ProductReviewSummaryItem(ProductReviewSummaryModel productReviewSummaryModel) {
        Intrinsics.checkParameterIsNotNull(productReviewSummaryModel, "productReviewSummaryModel");

        model = productReviewSummaryModel;
    }

    @Override
    public int getType() {
        // The view type reuses this item's hashCode rather than a fixed constant; the layout below
        // is the same in every case.
        return hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_product_review_summary;
    }

    @Override
    public ProductReviewSummaryViewHolder getViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");

        return new ProductReviewSummaryViewHolder(v);
    }

    @Override
    public void bindView(ProductReviewSummaryViewHolder holder, List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");

        // Order matters here: the superclass bind runs first, then the model is set and the star
        // rows are filled. executePendingBindings comes last so the binding expressions reach the
        // views within this call instead of on a later frame.
        super.bindView(holder, payloads);

        holder.getBinding().setData(model);

        // The distribution is passed as is, even when null, because bindStars substitutes 0 for
        // any missing level.
        bindStars(holder, model.getStarDistribution());

        holder.getBinding().executePendingBindings();
    }

    // One row per star level, from five stars down to one; a missing percentage counts as 0.
    private void bindStars(ProductReviewSummaryViewHolder holder, ProductRatingSummary.Rating starDistribution) {
        List<IItem<ProductReviewStarItem, ProductReviewStarViewHolder>> starsItem = new ArrayList<>();

        // Rows are added in display order, so the first row added is the top one. Each row's value
        // is that level's percentage, taken unchanged, e.g. 12 gives 12.
        starsItem.add(new ProductReviewStarItem(new ProductReviewStarModel(holder.itemView.getContext().getString(R.string.star_5), starDistribution == null || starDistribution.getRating5() == null || starDistribution.getRating5().getPercentage() == null ? 0 : starDistribution.getRating5().getPercentage())));

        starsItem.add(new ProductReviewStarItem(new ProductReviewStarModel(holder.itemView.getContext().getString(R.string.star_4), starDistribution == null || starDistribution.getRating4() == null || starDistribution.getRating4().getPercentage() == null ? 0 : starDistribution.getRating4().getPercentage())));

        starsItem.add(new ProductReviewStarItem(new ProductReviewStarModel(holder.itemView.getContext().getString(R.string.star_3), starDistribution == null || starDistribution.getRating3() == null || starDistribution.getRating3().getPercentage() == null ? 0 : starDistribution.getRating3().getPercentage())));

        starsItem.add(new ProductReviewStarItem(new ProductReviewStarModel(holder.itemView.getContext().getString(R.string.star_2), starDistribution == null || starDistribution.getRating2() == null || starDistribution.getRating2().getPercentage() == null ? 0 : starDistribution.getRating2().getPercentage())));

        starsItem.add(new ProductReviewStarItem(new ProductReviewStarModel(holder.itemView.getContext().getString(R.string.star_1), starDistribution == null || starDistribution.getRating1() == null || starDistribution.getRating1().getPercentage() == null ? 0 : starDistribution.getRating1().getPercentage())));

        // set replaces the nested adapter's whole list, so a recycled holder ends up with exactly
        // these five rows.
        holder.getItemAdapter().set(starsItem);
    }

    /**
     * Each holder owns one binding plus an item adapter wrapped by a fast adapter; bindView fills
     * the rows through getItemAdapter.
     */
    public static final class ProductReviewSummaryViewHolder extends RecyclerView.ViewHolder {

        private RatingSectionBinding binding;
        private final ItemAdapter<IItem<ProductReviewStarItem, ProductReviewStarViewHolder>> itemAdapter;
        private final FastAdapter<IItem<ProductReviewStarItem, ProductReviewStarViewHolder>> fastAdapter;

        public final RatingSectionBinding getBinding() {
            return binding;
        }

        public ProductReviewSummaryViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            // bind returns null when the view's layout is not a data-binding layout, and throwNpe
            // then stops construction with a NullPointerException at this point.
            ViewDataBinding dataBinding = DataBindingUtil.bind(view);

            if (dataBinding == null) {
                Intrinsics.throwNpe();
            }

            // The cast requires the bound layout to generate RatingSectionBinding; any other
            // layout fails here with a ClassCastException.
            binding = (RatingSectionBinding) dataBinding;

            // The star rows are stored in the item adapter, while the nested list shows the fast
            // adapter built on it, so rows must be set on itemAdapter.
            itemAdapter = new ItemAdapter<>();
            FastAdapter fastAdapter1 = FastAdapter.with(itemAdapter);
            Intrinsics.checkExpressionValueIsNotNull(fastAdapter1, "FastAdapter.with(starItemAdapter)");
            this.fastAdapter = fastAdapter1;
            // Vertical and not reversed, so rows appear in the order they were added, with five
            // stars at the top.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvStar");
            recyclerView.setLayoutManager(linearLayoutManager);
            RecyclerView recyclerView2 = binding.recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "binding.rvStar");
            // With nested scrolling off, the star rows move with the enclosing list instead of
            // starting a nested scroll of their own.
            recyclerView2.setNestedScrollingEnabled(false);
            RecyclerView recyclerView3 = binding.recyclerView;
            Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "binding.rvStar");
            // The adapter is attached after the layout manager has been set, so rows that arrive
            // later can be laid out at once.
            recyclerView3.setAdapter(fastAdapter);
        }

        public final ItemAdapter<IItem<ProductReviewStarItem, ProductReviewStarViewHolder>> getItemAdapter() {
            return this.itemAdapter;
        }
    }

}
