package unnamed;

public interface OrderListViewModelContract extends BaseViewModel {
	OrderListViewModelContract.OrderListActions getListActions();

	OrderListViewModelContract.OrderListPagingState getPagingState();

	OrderListViewModelContract.OrderListState getListState();

	public interface OrderListState {
		ijn<Boolean> observeLoading();

		ijn<String> observeTitle();

		ijn<Boolean> observeEmpty();

		/**
		 * The start and end date streams carry OrderList values, not dates.
		 */
		ijn<OrderList> observeStartDate();

		ijn<OrderList> observeEndDate();

		ijn<Boolean> observeHasMore();
	}

	/**
	 * Paging state exposes only whether the filter is visible.
	 */
	public interface OrderListPagingState {
		ijn<Boolean> observeFilterVisible();
	}

	public interface OrderListActions {
		void refresh();

		void loadNextPage();

		void retry();

		void search(String query);

		void clearSearch();
	}
}
