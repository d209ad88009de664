/*
 * Drives an order detail screen through RxJava subjects: the screen calls action methods, and this
 * class pushes loading flags, error text, display rows and navigation events back through
 * observables. copyText resolves the order service URL from the cached app init data and stores
 * the sales order number, then fetchOrderDetail runs the GetOrderDetail use case with an inner
 * observer. On success the observer keeps the returned Order, and buildItems flattens it into a
 * list of rows. retry and refresh reuse the stored URL, number and order. All subjects are
 * PublishSubject instances, so only subscribers attached before an emission receive it.
 */
package com.lordarix.mmandroid.orderdetail;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmandroid.R;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInitCache;
import unnamed.BaseObserver;
import unnamed.GetOrderDetail;
import io.reactivex.Observable;
import unnamed.Order;
import unnamed.OrderDetail;
import unnamed.OrderDetailContract;
import unnamed.OrderDetailCreatedTimeViewModel;
import unnamed.OrderDetailInfoViewModel;
import unnamed.OrderDetailItem;
import unnamed.OrderDetailPaddingItem;
import unnamed.OrderDetailPricingViewModel;
import unnamed.OrderDetailPricingTotalViewModel;
import unnamed.OrderDetailProductViewModel;
import unnamed.OrderDetailRatingReviewViewModel;
import unnamed.OrderDetailSellerViewModel;
import unnamed.OrderDetailShippingViewModel;
import unnamed.OrderDetailShippingMethodViewModel;
import kotlin.Pair;
import io.reactivex.subjects.PublishSubject;
import unnamed.SalesOrder;
import unnamed.Seller;
import unnamed.Shipping;
import unnamed.ThrowableMessagesKt;
import unnamed.Total;

public final class OrderDetailViewModel extends ViewModel implements OrderDetailContract, OrderDetailContract.OrderDetailActions, OrderDetailContract.OrderDetailState {

    /**
     * Order service URL set in copyText; it stays null until then, or when the cache lacks it, and
     * while null fetchOrderDetail does nothing.
     */
    private String orderUrl;
    /**
     * Last order received by OrderDetailObserver, read by buildItems and refresh; null before the
     * first successful load or when the response carried no order.
     */
    private Order orderDetail;
    private final AppInitCache appInitCache;
    private final GetOrderDetail getOrderDetailUseCase;

    /**
     * Each subject backs one observe method, and none replays, so a value sent before the screen
     * subscribes is lost.
     */
    private final PublishSubject<Boolean> loadingSubject;
    private final PublishSubject<String> errorSubject;
    private final PublishSubject<List<OrderDetailItem>> itemsSubject;
    /**
     * Carries the order's show-payment-confirmation flag, exposed through observeEmpty.
     */
    private final PublishSubject<Boolean> flagSubject;
    private final PublishSubject<Pair<String, String>> trackingSubject;
    private final PublishSubject<SalesOrder> salesOrderSubject;
    private final PublishSubject<Long> idSubject;
    private final PublishSubject<Pair<String, Long>> orderKeySubject;

    /**
     * Starts as an empty string rather than null; copyText sets it together with orderUrl, so it
     * is set before any fetch can run.
     */
    private String soNumber;

    public OrderDetailViewModel(AppInitCache appInitCache, GetOrderDetail getOrderDetailUseCase) {
        super();
        this.appInitCache = appInitCache;
        this.getOrderDetailUseCase = getOrderDetailUseCase;
        this.loadingSubject = PublishSubject.create();
        this.errorSubject = PublishSubject.create();
        this.itemsSubject = PublishSubject.create();
        this.flagSubject = PublishSubject.create();
        this.trackingSubject = PublishSubject.create();
        this.salesOrderSubject = PublishSubject.create();
        this.idSubject = PublishSubject.create();
        this.orderKeySubject = PublishSubject.create();
        this.soNumber = "";
    }

    /**
     * Both accessors return this, so one object serves as contract, action handler and state
     * source.
     */
    @Override
    public OrderDetailContract.OrderDetailActions getActions() { return this; }

    @Override
    public OrderDetailContract.OrderDetailState getState() { return this; }

    @Override
    public Observable<Boolean> observeLoading() { return this.loadingSubject; }

    @Override
    public Observable<String> observeErrorMessage() { return this.errorSubject; }

    @Override
    public Observable<List<OrderDetailItem>> observeItems() { return this.itemsSubject; }

    @Override
    public Observable<Boolean> observeEmpty() { return this.flagSubject; }

    @Override
    public Observable<Pair<String, String>> observeTracking() { return this.trackingSubject; }

    @Override
    public Observable<SalesOrder> observeOrder() { return this.salesOrderSubject; }

    @Override
    public Observable<Long> observeProductId() { return this.idSubject; }

    @Override
    public Observable<Pair<String, Long>> observeMessagePair() { return this.orderKeySubject; }

    /**
     * Hands disposal to the use case when the framework clears this ViewModel.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        this.getOrderDetailUseCase.dispose();
    }

    @Override
    public void copyText(String soNumber) {
        AppInit appInit = this.appInitCache.getAppInitCache();
        ServiceUrl serviceUrl;
        ServiceUrl.Host order;
        String url;
        // Walks app init, service URL and order host in turn; any null link leaves url null, which
        // turns the following fetch into a no-op with no loading or error emission.
        if (appInit != null && (serviceUrl = appInit.getServiceUrl()) != null
                && (order = serviceUrl.getOrder()) != null) {
            url = order.getUrl();
        } else {
            url = null;
        }
        // URL and number are stored before fetching so that retry can repeat the same request.
        this.orderUrl = url;
        this.soNumber = soNumber;
        fetchOrderDetail();
    }

    @Override
    public void checkShipping(String resi, String provider) {
        // Only forwards the receipt number and provider to observeTracking; no lookup happens
        // here.
        this.trackingSubject.onNext(new Pair<>(resi, provider));
    }

    @Override
    public void onItemClick(SalesOrder salesOrder) {
        // Passes the clicked sales order straight to observeOrder subscribers.
        this.salesOrderSubject.onNext(salesOrder);
    }

    @Override
    public void onProductClicked(long productId) {
        this.idSubject.onNext(productId);
    }

    /**
     * Repeats the last request with the stored URL and number; before copyText has run it does
     * nothing.
     */
    @Override
    public void retry() {
        fetchOrderDetail();
    }

    @Override
    public void refresh() {
        // Emits the sales order number with the unformatted total only when both exist; an order
        // with a number and an original total of 150000 emits that pair, while a missing Total or
        // OriginalTotal emits nothing.
        Order order = this.orderDetail;
        if ((order != null ? order.getSoNumber() : null) != null) {
            Total total = order.getTotal();
            Total.OriginalTotal original = total != null ? total.getOriginal() : null;
            Long originalTotal = original != null ? original.getTotal() : null;
            if (originalTotal != null) {
                this.orderKeySubject.onNext(new Pair<>(order.getSoNumber(), originalTotal));
            }
        }
    }

    /**
     * Guards on the URL only; the loading flag is raised before execute and lowered by the
     * observer in both onNext and onError, and each call creates a new observer.
     */
    private void fetchOrderDetail() {
        String orderUrl = this.orderUrl;
        if (orderUrl != null) {
            this.loadingSubject.onNext(true);
            GetOrderDetail.Params params = new GetOrderDetail.Params(orderUrl, this.soNumber);
            this.getOrderDetailUseCase.execute(new OrderDetailObserver(), params);
        }
    }

    // Turns the loaded order into the rows shown on the detail screen.
    private void buildItems() {
        // The list is emitted only when an order exists; with a null order nothing is emitted, so
        // the screen keeps its previous rows.
        List<OrderDetailItem> items = new ArrayList<>();
        Order order = this.orderDetail;
        if (order != null) {
            items.add(new OrderDetailCreatedTimeViewModel("Pesanan pada: " + order.getCreatedTime()));
            items.add(OrderDetailPaddingItem.Companion.create(12.0F, R.color.white));
            items.add(new OrderDetailInfoViewModel("No. Pesanan", order.getSoNumber()));
            items.add(new OrderDetailInfoViewModel("Status Pesanan", order.getStatus()));
            items.add(new OrderDetailInfoViewModel("Metode Pembayaran", order.getPaymentMethod()));

            String shippingMethod;
            // The info block's shipping method comes from the first sales order only, falling back
            // to an empty string when there is none or it has no method.
            if (!order.getSalesOrders().isEmpty()) {
                Shipping shipping = order.getSalesOrders().get(0).getShipping();
                shippingMethod = shipping != null ? shipping.getShippingMethod() : null;
                if (shippingMethod == null) {
                    shippingMethod = "";
                }
            } else {
                shippingMethod = "";
            }
            items.add(new OrderDetailInfoViewModel("Metode Pengiriman", shippingMethod));
            items.add(OrderDetailPaddingItem.Companion.create(12.0F, R.color.white));

            // Digital orders skip the address block; other orders take it from the first sales
            // order's shipping, and a null shipping leaves only the separator.
            if (!order.isDigitalOrder()) {
                items.add(OrderDetailPaddingItem.Companion.create(16.0F, R.color.white_smoke));
                if (!order.getSalesOrders().isEmpty()) {
                    Shipping shipping = order.getSalesOrders().get(0).getShipping();
                    if (shipping != null) {
                        items.add(OrderDetailShippingViewModel.Companion.create(shipping));
                    }
                }
            }

            for (SalesOrder salesOrder : order.getSalesOrders()) {
                // Sales orders without products add nothing, not even a separator.
                if (salesOrder.getItems().isEmpty()) {
                    continue;
                }
                items.add(OrderDetailPaddingItem.Companion.create(16.0F, R.color.white_smoke));
                // Quantities are summed across the products; two lines with quantities 2 and 3
                // give the seller row the label 5 (item).
                int quantity = 0;
                for (SalesOrder.SalesOrderProduct item : salesOrder.getItems()) {
                    quantity += item.getQuantity();
                }
                Seller seller = salesOrder.getSeller();
                String sellerName;
                if (seller == null || (sellerName = seller.getName()) == null) {
                    sellerName = "";
                }
                items.add(new OrderDetailSellerViewModel(sellerName, quantity + " (item)"));
                for (SalesOrder.SalesOrderProduct item : salesOrder.getItems()) {
                    // One product row per item, with the order's digital flag passed to each.
                    items.add(OrderDetailProductViewModel.Companion.create(salesOrder, item, order.isDigitalOrder()));
                }

                Shipping shipping = salesOrder.getShipping();
                String method = shipping != null ? shipping.getShippingMethod() : null;
                // The shipping method row is left out for null, empty or the placeholder text " -
                // ".
                if (method != null && method.length() != 0 && !" - ".equals(method)) {
                    items.add(new OrderDetailShippingMethodViewModel("Pesanan Dikirim Melalui " + method));
                }

                Shipping.Tracking tracking = shipping != null ? shipping.getTracking() : null;
                String resiNumber = tracking != null ? tracking.getResiNumber() : null;
                // Without a receipt number the row is only shown when the sales order can be reviewed.
                if ((resiNumber == null || resiNumber.length() == 0) && !salesOrder.isReviewable()) {
                    continue;
                }
                // Reached when a receipt number exists or the sales order is reviewable; null
                // receipt or provider becomes an empty string for the row.
                if (resiNumber == null) {
                    resiNumber = "";
                }
                String provider = tracking != null ? tracking.getProvider() : null;
                if (provider == null) {
                    provider = "";
                }
                items.add(new OrderDetailRatingReviewViewModel(resiNumber, provider, salesOrder));
            }

            items.add(OrderDetailPaddingItem.Companion.create(16.0F, R.color.white_smoke));
            items.add(OrderDetailPaddingItem.Companion.create(12.0F, R.color.white));

            // When original is null, the coupon, discount and both shipping cost rows are all
            // shown with whatever formatted text exists.
            Total total = order.getTotal();
            Total.FormattedTotal formatted = total != null ? total.getFormatted() : null;
            Total.OriginalTotal original = total != null ? total.getOriginal() : null;

            String subtotal = formatted != null ? formatted.getSubtotal() : null;
            if (subtotal != null && subtotal.length() != 0) {
                items.add(new OrderDetailPricingViewModel("Subtotal", subtotal));
            }

            // A zero original discount hides the coupon and discount rows; a missing formatted
            // discount still shows a bare minus sign.
            if (original == null || original.getDiscount() != 0) {
                items.add(new OrderDetailPricingViewModel("Kode Kupon", order.getCoupon()));
                String discount = formatted != null ? formatted.getDiscount() : null;
                items.add(new OrderDetailPricingViewModel("Diskon", "-" + (discount == null ? "" : discount)));
            }

            // Shipping cost is shown unless the original cost is exactly zero.
            if (original == null || original.getShippingCost() != 0L) {
                String shippingCost = formatted != null ? formatted.getShippingCost() : null;
                items.add(new OrderDetailPricingViewModel("Biaya Pengiriman", shippingCost == null ? "" : shippingCost));
            }

            // Same rule for the shipping discount, which is prefixed with a minus sign like the
            // order discount.
            if (original == null || original.getDiscountShippingCost() != 0L) {
                String discountShippingCost = formatted != null ? formatted.getDiscountShippingCost() : null;
                items.add(new OrderDetailPricingViewModel("Diskon Biaya Pengiriman", "-" + (discountShippingCost == null ? "" : discountShippingCost)));
            }

            items.add(OrderDetailPaddingItem.Companion.create(12.0F, R.color.white));
            String grandTotal = formatted != null ? formatted.getTotal() : null;
            // The total row is always added, and the whole list is emitted at once to replace what
            // the screen shows.
            items.add(new OrderDetailPricingTotalViewModel("Total (VAT Inc)", grandTotal == null ? "" : grandTotal));
            this.itemsSubject.onNext(items);
        }
    }

    /**
     * Inner class so it can write the outer order field and subjects; each fetch gets its own
     * instance.
     */
    public final class OrderDetailObserver extends BaseObserver<OrderDetail> {
        @Override
        public void onNext(OrderDetail orderDetail) {
            // Loading is switched off first, and the order is stored before buildItems because
            // buildItems reads the field, not the argument.
            loadingSubject.onNext(false);
            OrderDetailViewModel.this.orderDetail = orderDetail.getOrder();
            Order order = orderDetail.getOrder();
            // A missing order emits false for the flag, after which buildItems emits no rows.
            flagSubject.onNext(order != null ? order.getShowPaymentConfirmationButton() : false);
            buildItems();
        }

        @Override
        public void onError(Throwable e) {
            // No rows are emitted on failure; the message text comes from resolveErrorMessage.
            loadingSubject.onNext(false);
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }

    public static final class OrderDetailViewModelFactory implements ViewModelProvider.Factory {
        private final AppInitCache appInitCache;
        private final GetOrderDetail getOrderDetailUseCase;

        public OrderDetailViewModelFactory(AppInitCache appInitCache, GetOrderDetail getOrderDetailUseCase) {
            this.appInitCache = appInitCache;
            this.getOrderDetailUseCase = getOrderDetailUseCase;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Accepts only requests for this class or one of its supertypes; any other class
            // throws IllegalArgumentException.
            if (!modelClass.isAssignableFrom(OrderDetailViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel Class");
            }
            return (T) new OrderDetailViewModel(appInitCache, getOrderDetailUseCase);
        }
    }
}
