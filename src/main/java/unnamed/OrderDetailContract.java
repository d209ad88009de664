package unnamed;

import java.util.List;

/**
 * Screen contract: State holds the streams the view observes, and Actions holds the calls it makes
 * back.
 */
public interface OrderDetailContract extends BaseViewModel {
	OrderDetailState getState();
	OrderDetailActions getActions();

	interface OrderDetailState {
		ijn<Boolean> observeLoading();
		ijn<String> observeErrorMessage();
		ijn<List<OrderDetailItem>> observeItems();
		ijn<Boolean> observeEmpty();
		ijn<Pair<String, String>> observeHeaderInfo();
		ijn<SalesOrder> observeOrder();
		ijn<Long> observeOrderId();
		ijn<Pair<String, Long>> observeMessagePair();
	}

	interface OrderDetailActions {
		void refresh();
		void retry();
		/**
		 * The order id and the rating both arrive as strings here, while navigateToOrder takes a
		 * long id.
		 */
		void submitRating(String orderId, String rating);
		void navigateToOrder(long orderId);
		void onItemClick(SalesOrder order);
		void copyText(String text);
	}
}
