package unnamed;


import io.reactivex.Observable;
import com.lordarix.mmkit.model.Sorts;

import java.util.List;

/**
 * Extends the product list contract with store state and store events.
 */
public interface StoreView extends ProductListContract {

	StoreViewState getViewState();

	StoreViewEvents getViewEvents();

	/**
	 * Store state added to ProductListState: layout mode, title, sort options, description, banner
	 * and seller rating.
	 */
	interface StoreViewState extends ProductListContract.ProductListState {
		Observable<Boolean> isLayoutGrid();

		Observable<String> getToolbarTitle();

		Observable<List<Sorts>> getSortOptions();

		Observable<Boolean> isDescriptionExpanded();

		Observable<Boolean> getForeverBannerVisible();

		Observable<SellerRating> getSellerRating();
	}

	/**
	 * Store user actions added to ProductListContract.Actions.
	 */
	interface StoreViewEvents extends ProductListContract.Actions {
		void onLayoutToggle();

		void onScrollToTop();

		void onOpenLink(String link);

		void onSortPressed();

		void onStoreSearch(String keywords);

		void onSharePressed();
	}
}
