package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import java.util.List;

/**
 * Screen contract: State holds the streams the view observes, and Actions holds the calls it makes
 * back.
 */
public interface OrderDetailContract extends BaseViewModel {
	OrderDetailState getState();
	OrderDetailActions getActions();

	interface OrderDetailState {
		Observable<Boolean> observeLoading();
		Observable<String> observeErrorMessage();
		Observable<List<OrderDetailItem>> observeItems();
		Observable<Boolean> observeEmpty();
		Observable<Pair<String, String>> observeHeaderInfo();
		Observable<SalesOrder> observeOrder();
		Observable<Long> observeOrderId();
		Observable<Pair<String, Long>> observeMessagePair();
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
