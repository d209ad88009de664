/*
 * Renders a FacetItemModel as a child row under an expandable parent item of type Parent. The
 * holder binds its inflated view with DataBindingUtil once, at creation. bindViewHolder then gives
 * the binding both this item, as presenter, and its model, and flushes the binding.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.IClickable;
import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.ISubItem;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.filter.model.FacetItemModel;

import java.util.List;

/**
 * Parent must be an item that is at the same time expandable, a sub-item and clickable; the bound
 * is checked at compile time only.
 */
public class FacetSubItem<Parent extends IItem<?, ?> & IExpandable<?, ?> & ISubItem<?, ?> & IClickable<?>>
        extends AbstractSubAdapterItem<FacetSubItem.FacetSubItemViewHolder, Parent> {

  private final FacetItemModel facetItemModel;

  public FacetSubItem(FacetItemModel facetItemModel) {
    super();
    Intrinsics.checkParameterIsNotNull(facetItemModel, "facetItemModel");
    this.facetItemModel = facetItemModel;
  }

  public final FacetItemModel getFacetItemModel() {
    return facetItemModel;
  }

  @Override
  public int getLayoutResource() {
    return R.layout.list_item_filter_sub_item;
  }

  @Override
  public int getItemId() {
    // The item id is the item's hashCode, so identity in the adapter follows whatever hashCode
    // this item type has.
    return this.hashCode();
  }

  @Override
  public FacetSubItemViewHolder createViewHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    return new FacetSubItemViewHolder(v);
  }

  @Override
  public void bindViewHolder(FacetSubItemViewHolder holder, List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    super.bindViewHolder(holder, payloads);
    // Setting this item as presenter lets handlers declared in the layout call back into the item
    // that produced the row.
    holder.getBinding().setPresenter(this);
    holder.getBinding().setModel(this.facetItemModel);
    holder.getBinding().executePendingBindings();
  }

  public static class FacetSubItemViewHolder extends RecyclerView.ViewHolder {
    private FacetItemTertiaryBinding binding;

    public FacetSubItemViewHolder(View view) {
      super(view);
      Intrinsics.checkParameterIsNotNull(view, "view");
      ViewDataBinding binding = DataBindingUtil.bind(view);
      // DataBindingUtil.bind returns null for a view whose layout has no data binding; the throw
      // turns that into a NullPointerException at holder creation instead of a later failure in
      // bind.
      if (binding == null) Intrinsics.throwNpe();
      // The layout must generate a FacetItemTertiaryBinding, otherwise this cast throws
      // ClassCastException.
      this.binding = (FacetItemTertiaryBinding) binding;
    }

    public final FacetItemTertiaryBinding getBinding() {
      return binding;
    }
  }
}
