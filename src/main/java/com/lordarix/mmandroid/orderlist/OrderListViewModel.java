/*
 * Drives an order-history list screen through RxJava PublishSubjects. refresh reads the order
 * service base URL from AppInitCache, emits a refresh signal and requests the first page for the
 * current filter status through GetOrderHistory. OrderListObserver publishes that page, its empty
 * flag and the links.next cursor. loadNextPage then follows the cursor through NextPageObserver,
 * and the nextPageLoading flag makes repeated calls while a next-page request is pending do
 * nothing. search swaps the filter, drops the cursor and reloads. refresh must run before any load
 * can start, and because the outputs are PublishSubjects, a view sees only values emitted after it
 * subscribes.
 */
package com.lordarix.mmandroid.orderlist;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.lordarix.mmauth.model.AppInit;

import unnamed.AnalyticsTracker;
import unnamed.AppInitCache;
import unnamed.GetOrderHistory;
import io.reactivex.Observable;
import unnamed.OrderList;
import unnamed.OrderListViewModelContract;
import io.reactivex.subjects.PublishSubject;
import unnamed.ThrowableMessagesKt;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * ViewModel for the Order List page.
 * Retrieves the order history URL from AppInitCache, then uses it
 * to load the order list with pagination and filter support.
 */
public final class OrderListViewModel extends ViewModel
        implements OrderListViewModelContract,
        OrderListViewModelContract.OrderListPagingState,
        OrderListViewModelContract.OrderListActions,
        OrderListViewModelContract.OrderListState {

    private final AppInitCache appInitCache;
    /**
     * Both the first-page and the next-page loads run through this one use case, which is disposed
     * in onCleared.
     */
    private final GetOrderHistory getOrderListUseCase;
    private final AnalyticsTracker analyticManager;

    // order service base URL from AppInitCache
    private String orderUrl;

    // ===============================
    // Output Subjects
    // ===============================
    private final PublishSubject<Boolean> loadingSubject = PublishSubject.create();
    private final PublishSubject<String> errorSubject = PublishSubject.create();
    private final PublishSubject<Boolean> emptySubject = PublishSubject.create();
    private final PublishSubject<OrderList> orderListSubject = PublishSubject.create();
    private final PublishSubject<OrderList> nextPageSubject = PublishSubject.create();
    private final PublishSubject<Boolean> showFilterDropdownSubject = PublishSubject.create();
    private final PublishSubject<Boolean> refreshSubject = PublishSubject.create();

    // ===============================
    // Internal State
    // ===============================
    // current filter status
    @NonNull
    private String filterStatus = "konfirmasi";

    /**
     * Holds links.next from the most recently loaded page. A null or empty value makes
     * loadNextPage do nothing.
     */
    private String nextPageUrl;

    // true while a next-page request is in flight
    private boolean nextPageLoading;

    // ===============================
    // Observers
    // Receive the use case results and push them to the subjects.
    // ===============================
    public final class OrderListObserver extends DisposableSingleObserver {
        /**
         * The observer is raw-typed, so the result arrives as Object and is cast. A result that is
         * not an OrderList would throw ClassCastException here.
         */
        @Override
        public void onSuccess(Object o) {
            onOrderListLoaded((OrderList) o);
        }

        /**
         * Emits loading=false and then the list. It then records the next cursor (null when the
         * response has no links) and clears the paging flag. The empty signal reflects only this
         * first page: a response with zero orders emits true.
         */
        public void onOrderListLoaded(OrderList orderList) {
            loadingSubject.onNext(false);
            orderListSubject.onNext(orderList);
            nextPageUrl = orderList.getLinks() != null ? orderList.getLinks().getNext() : null;
            nextPageLoading = false;
            emptySubject.onNext(orderList.getOrders().isEmpty());
        }

        @Override
        public void onError(Throwable e) {
            // Only the loading state and an error message are emitted. The list, the cursor and
            // the paging flag keep their previous values.
            loadingSubject.onNext(false);
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }

    public final class NextPageObserver extends DisposableSingleObserver {
        @Override
        public void onSuccess(Object o) {
            onNextPageLoaded((OrderList) o);
        }

        /**
         * Emits the page on the next-page stream and replaces the cursor with this page's
         * links.next. On the last page that value is null, which stops further paging. Clearing
         * the flag lets the next loadNextPage call start.
         */
        public void onNextPageLoaded(OrderList orderList) {
            nextPageSubject.onNext(orderList);
            nextPageUrl = orderList.getLinks() != null ? orderList.getLinks().getNext() : null;
            nextPageLoading = false;
        }

        @Override
        public void onError(Throwable e) {
            // Clearing the flag while leaving nextPageUrl unchanged lets a later loadNextPage
            // request the same page again.
            nextPageLoading = false;
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }

    // ===============================
    // Constructor
    // ===============================
    public OrderListViewModel(
            @NonNull AppInitCache appInitCache,
            @NonNull GetOrderHistory getOrderListUseCase,
            @NonNull AnalyticsTracker analyticManager) {
        this.appInitCache = appInitCache;
        this.getOrderListUseCase = getOrderListUseCase;
        this.analyticManager = analyticManager;
    }

    // ===============================
    // Modules
    // ===============================
    @NonNull
    @Override public OrderListActions getListActions() { return this; }
    /**
     * The three modules all return this same object, so they share one set of fields and subjects.
     */
    @NonNull
    @Override public OrderListState getListState() { return this; }
    @NonNull
    @Override public OrderListPagingState getPagingState() { return this; }

    @NonNull
    @Override
    public Observable<Boolean> observeLoading() {
        return loadingSubject;
    }

    @NonNull
    @Override
    public Observable<String> observeTitle() {
        // The title stream carries the resolved error messages from both observers.
        return errorSubject;
    }

    @NonNull
    @Override
    public Observable<Boolean> observeEmpty() {
        return emptySubject;
    }

    @NonNull
    @Override
    public Observable<OrderList> observeStartDate() {
        // The start-date stream is the first-page list stream.
        return orderListSubject;
    }

    @NonNull
    @Override
    public Observable<OrderList> observeEndDate() {
        // The end-date stream emits each page loaded by loadNextPage.
        return nextPageSubject;
    }

    @NonNull
    @Override
    public Observable<Boolean> observeHasMore() {
        // Passes on only true values from the dropdown subject, and clearSearch emits only true.
        return showFilterDropdownSubject.filter(visible -> visible);
    }

    @NonNull
    @Override
    public Observable<Boolean> observeFilterVisible() {
        // Emits true on every refresh call, before the first-page request is attempted.
        return refreshSubject;
    }

    // ===============================
    // Lifecycle
    // ===============================
    @Override
    public void onCleared() {
        super.onCleared();
        getOrderListUseCase.dispose();
    }

    // ===============================
    // Initialize
    // Fetch order service URL from AppInitCache.
    // ===============================
    @Override
    public void refresh() {
        // Every link of AppInit, serviceUrl and order is null-checked. If any link is missing,
        // orderUrl stays null and loadOrderList returns without emitting loading or an error, so
        // the screen receives only the refresh signal.
        AppInit appInit = appInitCache.getAppInitCache();
        orderUrl = (appInit != null && appInit.getServiceUrl() != null
                && appInit.getServiceUrl().getOrder() != null)
                ? appInit.getServiceUrl().getOrder().getUrl()
                : null;
        refreshSubject.onNext(true);
        loadOrderList();
    }

    // ===============================
    // Use Case interaction
    // Load the first page of orders using the current filter.
    // ===============================
    private void loadOrderList() {
        // Copied to a local so that the null check and the request use the same value.
        String url = orderUrl;
        if (url == null) return;
        loadingSubject.onNext(true);
        // Builds the first-page request. For a base URL X, the path is X + "/order/bystatus", with
        // page "1" and the current filterStatus.
        getOrderListUseCase.execute(new OrderListObserver(),
                new GetOrderHistory.Params(
                        url + "/order/bystatus", "1", filterStatus));
    }

    // ===============================
    // Fetch next page
    // Load the next page using the pagination URL from response links.next.
    // ===============================
    @Override
    public void loadNextPage() {
        // Three guards apply: no next-page request is pending, a cursor exists and the cursor is
        // not empty. Otherwise the call does nothing, for example after a last page whose
        // links.next was null.
        if (!nextPageLoading && nextPageUrl != null && !nextPageUrl.isEmpty()) {
            // Set before execute, so a second call made before the result arrives is ignored.
            nextPageLoading = true;
            // Requests the full cursor URL with no page number and passes filterStatus again. No
            // loading signal is emitted for next pages.
            getOrderListUseCase.execute(new NextPageObserver(),
                    new GetOrderHistory.Params(nextPageUrl, null, filterStatus));
        }
    }

    // ===============================
    // user interaction
    // ===============================
    // reload the order list with the current filter
    @Override
    public void retry() {
        // Reloads page one with the filter now in effect. nextPageUrl is left as it is until the
        // response replaces it.
        loadOrderList();
    }

    // request the filter dropdown to be shown
    @Override
    public void clearSearch() {
        showFilterDropdownSubject.onNext(true);
    }

    // apply a new filter status and reload
    @Override
    public void search(@NonNull String filterStatus) {
        // The filter is stored before reloading so the first-page request uses it. The old paging
        // cursor is cleared so no page of the old filter is requested.
        this.filterStatus = filterStatus;
        nextPageUrl = null;
        loadOrderList();
    }

    // ===============================
    // Factory
    // ===============================
    public static final class OrderListViewModelFactory implements ViewModelProvider.Factory {

        private final AppInitCache appInitCache;
        private final GetOrderHistory getOrderListUseCase;
        private final AnalyticsTracker analyticManager;

        public OrderListViewModelFactory(
                @NonNull AppInitCache appInitCache,
                @NonNull GetOrderHistory getOrderListUseCase,
                @NonNull AnalyticsTracker analyticManager) {
            this.appInitCache = appInitCache;
            this.getOrderListUseCase = getOrderListUseCase;
            this.analyticManager = analyticManager;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom accepts OrderListViewModel itself or any of its supertypes, such as
            // ViewModel. Any other class reaches the exception.
            if (modelClass.isAssignableFrom(OrderListViewModel.class)) {
                return (T) new OrderListViewModel(appInitCache, getOrderListUseCase, analyticManager);
            }
            throw new IllegalArgumentException("Unknown ViewModel Class");
        }
    }
}
