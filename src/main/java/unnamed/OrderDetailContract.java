/*
 * Describes the order-detail view model in two halves: a state side of RxJava Observables that the
 * screen subscribes to, and an actions side that the screen calls on user input.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import java.util.List;

/**
 * getState and getActions keep reads apart from commands, so callers subscribe through one and
 * trigger through the other.
 */
public interface OrderDetailContract extends BaseViewModel {
	OrderDetailState getState();
	OrderDetailActions getActions();

	interface OrderDetailState {
		Observable<Boolean> observeLoading();
		Observable<String> observeErrorMessage();
		Observable<List<OrderDetailItem>> observeItems();
		Observable<Boolean> observeEmpty();
		Observable<Pair<String, String>> observeTracking();
		Observable<SalesOrder> observeOrder();
		Observable<Long> observeProductId();
		Observable<Pair<String, Long>> observeMessagePair();
	}

	interface OrderDetailActions {
		void refresh();
		void retry();
		/**
		 * resi and provider both arrive as strings here, while onProductClicked takes a
		 * long id.
		 */
		void checkShipping(String resi, String provider);
		void onProductClicked(long productId);
		void onItemClick(SalesOrder order);
		void copyText(String text);
	}
}
