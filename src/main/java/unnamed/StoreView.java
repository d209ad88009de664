/*
 * Contract of the store screen's view model. Beyond ProductListContract it exposes a
 * StoreViewState, whose RxJava observables the view subscribes to for sort, share, filter,
 * sub-toolbar and seller rating updates. It also exposes a StoreViewEvents set of search, filter,
 * sub-toolbar and share actions the view calls.
 */
package unnamed;


import io.reactivex.Observable;
import com.lordarix.mmkit.model.Sorts;

import java.util.List;

public interface StoreView extends ProductListContract {

	StoreViewState getStoreState();

	StoreViewEvents getActions2();

	/**
	 * Store state added to ProductListState: sort reset, share url, sort options, description
	 * toggle, applied filter and seller rating.
	 */
	interface StoreViewState extends ProductListContract.ProductListState {
		Observable<Boolean> getResetSubToolbarChanges();

		Observable<String> getShareUrlChanges();

		Observable<List<Sorts>> getSortsChanges();

		Observable<Boolean> getSubToolbarChanges();

		Observable<Boolean> getApplyFilterChanges();

		Observable<SellerRating> getSellerRatingChanges();
	}

	interface StoreViewEvents extends ProductListContract.Actions {
		void toggleSubToolbar();

		void onSearchCleared();

		void onFilterQuery(String query);

		void resetFilters();

		void onSearchSubmit(String query);

		void emitShareUrl();
	}
}
