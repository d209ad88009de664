/*
 * Recycler row for one city search result. It holds a SearchCityItemModel and binds it into the
 * search-city layout through a data-binding view holder. The adapter calls the raw bindView, which
 * casts to this class's holder, sets the model as the binding's info and then runs pending
 * bindings.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class SearchCityItem extends AbstractItem {
   private SearchCityItemModel searchCityItemModel;

   @Override
   public RecyclerView.ViewHolder getViewHolder(View v) {
      return (RecyclerView.ViewHolder) this.createViewHolder(v);
   }

   public static final class ViewHolder extends BindingViewHolder<ViewTextBindingBase> {
      public ViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }

   public SearchCityItem(SearchCityItemModel searchCityItemModel) {
      super();
      Intrinsics.checkParameterIsNotNull(searchCityItemModel, "searchCityItemModel");
      this.searchCityItemModel = searchCityItemModel;
   }

   public SearchCityItem.ViewHolder createViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new SearchCityItem.ViewHolder(v);
   }

	public final SearchCityItemModel getItemModel()
	{
		return this.searchCityItemModel;
	}

	@Override
	public void bindView(RecyclerView.ViewHolder holder, List payloads) {
		// The holder must be this class's ViewHolder, as made by getViewHolder, or the cast
		// throws.
		bindView((SearchCityItem.ViewHolder) holder, payloads);
	}

	public void bindView(SearchCityItem.ViewHolder holder, List<Object> payloads) {
		Intrinsics.checkParameterIsNotNull(holder, "holder");
		Intrinsics.checkParameterIsNotNull(payloads, "payloads");
		super.bindView((RecyclerView.ViewHolder) holder, payloads);
		holder.getBinding().setInfo(this.searchCityItemModel);
		// Runs the binding now so the row shows this model during the bind instead of at the next
		// frame.
		holder.getBinding().executePendingBindings();
	}

   @Override
   public int getType() {
      // The view type is taken from hashCode, so rows share a type, and recycled views, only when
      // their hash codes match.
      return this.hashCode();
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_search_city;
   }
}
