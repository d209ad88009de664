/*
 * Contract for the order-list view model, in three parts: list state as RxJava Observables, a
 * separate paging state holding filter visibility, and the actions the screen calls for refresh,
 * paging, retry and search.
 */
package unnamed;


import io.reactivex.Observable;
public interface OrderListViewModelContract extends BaseViewModel {
	OrderListViewModelContract.OrderListActions getListActions();

	OrderListViewModelContract.OrderListPagingState getPagingState();

	OrderListViewModelContract.OrderListState getListState();

	public interface OrderListState {
		Observable<Boolean> observeLoading();

		Observable<String> observeTitle();

		Observable<Boolean> observeEmpty();

		Observable<OrderList> observeStartDate();

		Observable<OrderList> observeEndDate();

		Observable<Boolean> observeHasMore();
	}

	public interface OrderListPagingState {
		Observable<Boolean> observeFilterVisible();
	}

	public interface OrderListActions {
		void refresh();

		void loadNextPage();

		void retry();

		void search(String query);

		void clearSearch();
	}
}
