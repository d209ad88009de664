/*
 * FastAdapter item that shows up to two recommended products side by side in one
 * list_item_rich_relevance row, taking them from a ProductRichRelevancePair.
 * RichRelevanceViewHolder looks up the left and right views once when the row is inflated. On
 * bind, the left half is filled from the first product; the right half is made visible and filled
 * only when a second product exists. When a RichRelevanceListener was given, each half gets new
 * click listeners that capture its product and report either the product or its id and index.
 * getViewHolder and bindView are the framework entry points and forward to the typed methods.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class RichRelevanceItemAdapter extends AbstractItem<RichRelevanceItemAdapter, RichRelevanceItemAdapter.RichRelevanceViewHolder> {

    private final ProductRichRelevancePair productRrItemModel;
    /**
     * Can be null. In that case no click handlers are attached during bind.
     */
    private final RichRelevanceItemAdapter.RichRelevanceListener listener;

    /**
     * Only the product pair is null-checked. The listener is stored as given.
     */
    public RichRelevanceItemAdapter(ProductRichRelevancePair productRrItemModel, RichRelevanceItemAdapter.RichRelevanceListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(productRrItemModel, "productRrItemModel");
        this.productRrItemModel = productRrItemModel;
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_rich_relevance;
    }

    @Override
    public int getType() {
        // The view type is this item's hashCode rather than a fixed constant.
        return this.hashCode();
    }

    public RichRelevanceItemAdapter.RichRelevanceViewHolder createRichRelevanceViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new RichRelevanceItemAdapter.RichRelevanceViewHolder(v);
    }

    public void bindRichRelevanceViewHolder(RichRelevanceItemAdapter.RichRelevanceViewHolder holder, List<Object> payload) {
        // The base item's binding runs before any view in the row is filled.
        super.bindView(holder, payload);

        // The first product is used without a null check, so the pair must always carry one.
        GridListItemViewModel2 firstProduct = this.productRrItemModel.getProductFirst();
        if (holder != null) {
            List<GridListItemViewModel2.Images2> firstThumbnails = firstProduct.getThumbnails();
            GridListItemViewModel2.Images2 firstThumbnail;
            String firstThumbnailUrl = null;
            // Uses the first thumbnail's URL when the list is non-empty and its first entry is
            // non-null. Otherwise the URL stays null and "" is passed to loadCenterCrop, for
            // example with an empty list.
            if (firstThumbnails != null && !firstThumbnails.isEmpty() && (firstThumbnail = firstThumbnails.get(0)) != null) {
                firstThumbnailUrl = firstThumbnail.getThumbnail();
            }
            ViewUtils2.loadCenterCrop(holder.getLeftThumbnail(), firstThumbnailUrl != null ? firstThumbnailUrl : "");
            String firstBrand = firstProduct.getBrand();
            // A null brand becomes "", so the title text is always overwritten.
            holder.getLeftTitle().setText(firstBrand != null ? firstBrand : "");
            holder.getLeftDescription().setText(firstProduct.getTitle());
            holder.getLeftPrice().setText(firstProduct.getAppEffectivePrice());
            // Picks the solid icon when the product is in the love list and the outline icon when
            // it is not.
            holder.getLeftLoveIcon().setImageResource(firstProduct.isLove()?R.drawable.mm_ico_lovelist_solid:R.drawable.mm_ico_lovelist_outline);
            // New listener objects are created on every bind and capture this product. Because
            // setOnClickListener replaces any earlier listener on a view, a recycled holder
            // reports the product of its latest bind.
            if (this.listener != null) {
                holder.getLeftWrapper().setOnClickListener((View.OnClickListener)(new LeftLoveClickListener(this.listener, holder, firstProduct, this, holder)));
                holder.getLeftLoveIcon().setOnClickListener((View.OnClickListener)(new LeftItemClickListener(this.listener, holder, firstProduct, this, holder)));
            }
        }

        GridListItemViewModel2 secondProduct = this.productRrItemModel.getProductSecond();
        // A row can hold a single product. With no second product, nothing on the right side is
        // touched here, including its visibility.
        if (secondProduct != null && holder != null) {
            holder.getRightWrapper().setVisibility(View.VISIBLE);
            List<GridListItemViewModel2.Images2> secondThumbnails = secondProduct.getThumbnails();
            String secondThumbnailUrl = null;
            // Same fallback as the left side: a missing list, an empty list or a null first entry
            // ends in "".
            if (secondThumbnails != null && !secondThumbnails.isEmpty()) {
                GridListItemViewModel2.Images2 secondThumbnail = secondThumbnails.get(0);
                if (secondThumbnail != null) {
                    secondThumbnailUrl = secondThumbnail.getThumbnail();
                }
            }
            ViewUtils2.loadCenterCrop(holder.getRightThumbnail(), secondThumbnailUrl != null ? secondThumbnailUrl : "");
            String secondBrand = secondProduct.getBrand();
            holder.getRightTitle().setText(secondBrand != null ? secondBrand : "");
            holder.getRightDescription().setText(secondProduct.getTitle());
            holder.getRightPrice().setText(secondProduct.getAppEffectivePrice());
            holder.getRightLoveIcon().setImageResource(secondProduct.isLove()?R.drawable.mm_ico_lovelist_solid:R.drawable.mm_ico_lovelist_outline);
            // Same wiring as the left side, using the Right listener classes and the second
            // product.
            if (this.listener != null) {
                holder.getRightWrapper().setOnClickListener((View.OnClickListener)(new RightLoveClickListener(this.listener, holder, secondProduct, this, holder)));
                holder.getRightLoveIcon().setOnClickListener((View.OnClickListener)(new RightItemClickListener(this.listener, holder, secondProduct, this, holder)));
            }
        }

    }

    @Override
    public RichRelevanceItemAdapter.RichRelevanceViewHolder getViewHolder(View v) {
        return this.createRichRelevanceViewHolder(v);
    }

    @Override
    public void bindView(RichRelevanceItemAdapter.RichRelevanceViewHolder holder, List payload) {
        this.bindRichRelevanceViewHolder(holder, payload);
    }

    /**
     * Holds all twelve views of the row, six per side, looked up once so that binding does no
     * lookups.
     */
    public static final class RichRelevanceViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout leftWrapper;
        private final AppCompatImageView leftThumbnail;
        private final TextView leftTitle;
        private final ImageView leftLoveIcon;
        private final TextView leftDescription;
        private final TextView leftPrice;
        private final ConstraintLayout rightWrapper;
        private final AppCompatImageView rightThumbnail;
        private final TextView rightTitle;
        private final ImageView rightLoveIcon;
        private final TextView rightDescription;
        private final TextView rightPrice;

        public final ConstraintLayout getLeftWrapper() {
            return this.leftWrapper;
        }

        public final AppCompatImageView getLeftThumbnail() {
            return this.leftThumbnail;
        }

        public final TextView getLeftTitle() {
            return this.leftTitle;
        }

        public final ImageView getLeftLoveIcon() {
            return this.leftLoveIcon;
        }

        public final TextView getLeftDescription() {
            return this.leftDescription;
        }

        public final TextView getLeftPrice() {
            return this.leftPrice;
        }

        public final ConstraintLayout getRightWrapper() {
            return this.rightWrapper;
        }

        public final AppCompatImageView getRightThumbnail() {
            return this.rightThumbnail;
        }

        public final TextView getRightTitle() {
            return this.rightTitle;
        }

        public final ImageView getRightLoveIcon() {
            return this.rightLoveIcon;
        }

        public final TextView getRightDescription() {
            return this.rightDescription;
        }

        public final TextView getRightPrice() {
            return this.rightPrice;
        }

        public RichRelevanceViewHolder(View view) {
            super(view);
            // Each findViewById result is checked, so a layout missing any of these ids throws
            // while the holder is created.
            Intrinsics.checkParameterIsNotNull(view, "view");
            ConstraintLayout wrapper = (ConstraintLayout)view.findViewById(R.id.wrapperLeftLayout);
            Intrinsics.checkExpressionValueIsNotNull(wrapper, "view.wrapperLeftLayout");
            this.leftWrapper = wrapper;
            // The local variables wrapper, thumbnail and text are reused for several lookups; each
            // result is stored in its field before the variable is reassigned.
            wrapper = (ConstraintLayout)view.findViewById(R.id.wrapperRightLayout);
            Intrinsics.checkExpressionValueIsNotNull(wrapper, "view.wrapperRightLayout");
            this.rightWrapper = wrapper;
            AppCompatImageView thumbnail = (AppCompatImageView)view.findViewById(R.id.iv_thumbnail_left);
            Intrinsics.checkExpressionValueIsNotNull(thumbnail, "view.iv_thumbnail_left");
            this.leftThumbnail = thumbnail;
            TextView title = (TextView)view.findViewById(R.id.tv_title_left);
            Intrinsics.checkExpressionValueIsNotNull(title, "view.tv_title_left");
            this.leftTitle = title;
            ImageView leftLove = (ImageView)view.findViewById(R.id.iv_love_left);
            Intrinsics.checkExpressionValueIsNotNull(leftLove, "view.iv_love_left");
            this.leftLoveIcon = leftLove;
            TextView text = (TextView)view.findViewById(R.id.tv_product_description_left);
            Intrinsics.checkExpressionValueIsNotNull(text, "view.tv_product_description_left");
            this.leftDescription = text;
            text = (TextView)view.findViewById(R.id.tv_price_left);
            Intrinsics.checkExpressionValueIsNotNull(text, "view.tv_price_left");
            this.leftPrice = text;
            thumbnail = (AppCompatImageView)view.findViewById(R.id.iv_thumbnail_right);
            Intrinsics.checkExpressionValueIsNotNull(thumbnail, "view.iv_thumbnail_right");
            this.rightThumbnail = thumbnail;
            text = (TextView)view.findViewById(R.id.tv_title_right);
            Intrinsics.checkExpressionValueIsNotNull(text, "view.tv_title_right");
            this.rightTitle = text;
            ImageView rightLove = (ImageView)view.findViewById(R.id.iv_lovelist_love_right);
            Intrinsics.checkExpressionValueIsNotNull(rightLove, "view.iv_lovelist_love_right");
            this.rightLoveIcon = rightLove;
            text = (TextView)view.findViewById(R.id.tv_product_description_right);
            Intrinsics.checkExpressionValueIsNotNull(text, "view.tv_product_description_right");
            this.rightDescription = text;
            text = (TextView)view.findViewById(R.id.tv_price_right);
            Intrinsics.checkExpressionValueIsNotNull(text, "view.tv_price_right");
            this.rightPrice = text;
        }
    }

    /**
     * Callback for row clicks. onLoveClick receives a pair of product id and index, and
     * onItemClick receives the product model.
     */
    public interface RichRelevanceListener {
        void onLoveClick(Pair<Long, Integer> product);
        void onItemClick(GridListItemViewModel2 product);
    }
}
