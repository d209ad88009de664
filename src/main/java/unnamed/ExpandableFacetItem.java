/*
 * Renders a FacetItemModel as an expandable FastAdapter row inflated from
 * list_item_filter_sub_expandable. The adapter builds an ExpandableFacetViewHolder around the
 * view, and bindView binds this item as presenter and the model as data. It then restyles the row
 * from three checks: whether getSubItems() has entries, whether isExpanded() is true, and whether
 * getParent() is null. The model's position sets how far the title and the divider are indented.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.ISubItem;
import com.mikepenz.fastadapter.expandable.items.AbstractExpandableItem;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.filter.model.FacetItemModel;

import java.util.List;

/**
 * Row for a facet that may nest. Its indentation and style follow the model's position and the
 * result of isExpanded().
 */
public final class ExpandableFacetItem<Parent extends IItem<?, ?> & IExpandable<?, ?>, SubItem extends IItem<?, ?> & ISubItem<?, ?>> extends AbstractExpandableItem {

   /**
    * Set once in the constructor and never null after it. bindView reads it both for the binding
    * and for the indent level.
    */
   private final FacetItemModel facetItemModel;

   @Override
   public RecyclerView.ViewHolder getViewHolder(View view) {
      return this.createViewHolder(view);
   }

   /**
    * Casts the generic holder to ExpandableFacetViewHolder, so only holders made by
    * createViewHolder can be passed here without a ClassCastException.
    */
   @Override
   public void bindView(RecyclerView.ViewHolder holder, List list) {
      this.bindView((ExpandableFacetItem.ExpandableFacetViewHolder) holder, list);
   }

   @Override
   public boolean isSelectable() {
      // True only when getSubItems() returns null. An empty non-null result gives false here, yet bindView
      // still hides the arrow for it.
      return this.getSubItems() == null;
   }

   public final FacetItemModel getFacetItemModel() {
      return this.facetItemModel;
   }

   /**
    * hashCode() serves as the view type, so holders are recycled only between items whose hash
    * codes match.
    */
   @Override
   public int getType() {
      return this.hashCode();
   }

   public ExpandableFacetItem.ExpandableFacetViewHolder createViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new ExpandableFacetItem.ExpandableFacetViewHolder(v);
   }

   /**
    * Each branch below sets arrow visibility, arrow rotation, both typefaces, divider visibility
    * and background explicitly, and the indent is set at the end. A recycled holder therefore
    * carries no styling over from the row it showed before.
    */
   public void bindView(ExpandableFacetItem.ExpandableFacetViewHolder holder, List<Object> payloads) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      Intrinsics.checkParameterIsNotNull(payloads, "payloads");
      super.bindView(holder, payloads);
      holder.getBinding().setPresenter(this);
      holder.getBinding().setModel(this.facetItemModel);
      // Flushes the binding at once, so the direct view changes that follow are made after the
      // bound values are written.
      holder.getBinding().executePendingBindings();
      AppCompatImageView arrowView;
      // the arrow is only shown when there are sub items to expand
      if (this.getSubItems() != null && this.getSubItems().size() != 0) {
         arrowView = holder.getBinding().arrowView;
         Intrinsics.checkExpressionValueIsNotNull(arrowView, "holder.binding.ivArrowExpanded");
         // View.GONE below also frees the arrow's layout space.
         arrowView.setVisibility(View.VISIBLE);
      } else {
         arrowView = holder.getBinding().arrowView;
         Intrinsics.checkExpressionValueIsNotNull(arrowView, "holder.binding.ivArrowExpanded");
         arrowView.setVisibility(View.GONE);
      }

      TextView textView;
      ConstraintLayout itemLayout;
      // The same arrow image is used in both states. It stays at 0 degrees when expanded and turns
      // to 180 degrees when collapsed.
      if (this.isExpanded()) {
         ViewCompat.setRotation(holder.getBinding().arrowView, 0.0F);
         itemLayout = holder.getBinding().rootLayout;
         Intrinsics.checkExpressionValueIsNotNull(itemLayout, "holder.binding.clItemFilterChild");
         // The font is resolved from the root layout's context on each bind and shared by the
         // title and the subtitle.
         Typeface boldFont = ResourcesCompat.getFont(itemLayout.getContext(), R.font.lato_latin_bold);
         textView = holder.getBinding().titleView;
         Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding.tvChildName");
         textView.setTypeface(boldFont);
         textView = holder.getBinding().subtitleView;
         Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding.tvChildCount");
         textView.setTypeface(boldFont);
         View divider = holder.getBinding().dividerView;
         Intrinsics.checkExpressionValueIsNotNull(divider, "holder.binding.viewSubExpandableDivider");
         // The divider is shown only on collapsed rows.
         divider.setVisibility(View.GONE);
         // The background depends on getParent(): gallery when it returns null, alabaster otherwise.
         if (this.getParent() == null) {
            holder.getBinding().rootLayout.setBackgroundResource(R.color.gallery);
         } else {
            holder.getBinding().rootLayout.setBackgroundResource(R.color.alabaster);
         }
      } else {
         // When isExpanded() is false, the arrow turns 180 degrees and the divider shows, and the
         // background is always alabaster.
         ViewCompat.setRotation(holder.getBinding().arrowView, 180.0F);
         itemLayout = holder.getBinding().rootLayout;
         Intrinsics.checkExpressionValueIsNotNull(itemLayout, "holder.binding.clItemFilterChild");
         Typeface regularFont = ResourcesCompat.getFont(itemLayout.getContext(), R.font.lato_latin_regular);
         textView = holder.getBinding().titleView;
         Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding.tvChildName");
         textView.setTypeface(regularFont);
         textView = holder.getBinding().subtitleView;
         Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding.tvChildCount");
         textView.setTypeface(regularFont);
         View divider = holder.getBinding().dividerView;
         Intrinsics.checkExpressionValueIsNotNull(divider, "holder.binding.viewSubExpandableDivider");
         divider.setVisibility(View.VISIBLE);
         holder.getBinding().rootLayout.setBackgroundResource(R.color.alabaster);
      }

      // indent the name and the divider by 16dp per nesting level
      int paddingStart = DensityHelper.INSTANCE.dpToPx(16.0F);
      // setPadding also sets top, right and bottom to 0, so any padding the layout gave those
      // sides is dropped.
      holder.getBinding().titleView.setPadding(this.facetItemModel.getPosition() * paddingStart, 0, 0, 0);
      View divider = holder.getBinding().dividerView;
      Intrinsics.checkExpressionValueIsNotNull(divider, "holder.binding.viewSubExpandableDivider");
      // Unlike the title padding, the 16.0F multiple is passed here without going through dpToPx.
      KeyboardUtils.setMarginsDp(divider, (this.facetItemModel.getPosition() + 1) * 16.0F, 0.0F, 0.0F, 0.0F);
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_filter_sub_expandable;
   }

   /**
    * A null model is rejected, so facetItemModel is never null afterwards.
    */
   public ExpandableFacetItem(FacetItemModel facetItemModel) {
      super();
      Intrinsics.checkParameterIsNotNull(facetItemModel, "facetItemModel");
      this.facetItemModel = facetItemModel;
   }

   public static class ExpandableFacetViewHolder extends RecyclerView.ViewHolder {

      private FacetExpandableItemBinding binding;

      public final FacetExpandableItemBinding getBinding() {
         return this.binding;
      }

      public ExpandableFacetViewHolder(View view) {
         super(view);
         Intrinsics.checkParameterIsNotNull(view, "view");
         // If the view yields no binding, construction fails with a NullPointerException. The cast
         // also requires the binding to be a FacetExpandableItemBinding.
         ViewDataBinding dataBinding = DataBindingUtil.bind(view);
         if (dataBinding == null) {
            Intrinsics.throwNpe();
         }

         this.binding = (FacetExpandableItemBinding)dataBinding;
      }
   }
}
