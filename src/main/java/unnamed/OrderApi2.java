package unnamed;

import dagger.Lazy;

/**
 * Order repository contract. OrderApiImpl backs it with an OrderApi service, and OrderApiHolder
 * delays building that implementation.
 */
public interface OrderApi2 extends OrderRepository2 {

    /**
     * Each method forwards to one OrderApi call and maps the response with a stateless singleton
     * mapper, so no state is kept between calls.
     */
    final class OrderApiImpl implements OrderApi2 {
        private final OrderApi orderService;

        public OrderApiImpl(OrderApi orderService) {
            ivk.b(orderService, "orderService");
            this.orderService = orderService;
        }

        @Override
        public ijt<ShoppingBag> fetchTrackingDetailFull(String url, long cartId, int returnType, String type, String extra) {
            ivk.b(url, "url");
            ivk.b(type, "type");
            ivk.b(extra, "extra");
            ijt result = orderService.addShoppingBag(url, cartId, returnType, type, extra).a(AddShoppingBagMapper.INSTANCE);
            ivk.a(result, "orderService.addShopping\u2026 it.createShoppingBag() }");
            return result;
        }

        @Override
        public ijt<ShoppingBag> fetchTrackingDetail(String url) {
            ivk.b(url, "url");
            ijt result = orderService.getShoppingBag(url).a(GetShoppingBagMapper.INSTANCE);
            ivk.a(result, "orderService.getShopping\u2026 it.createShoppingBag() }");
            return result;
        }

        @Override
        public ijt<ShoppingBag> fetchTrackingDetailAt(String url, long notificationId) {
            ivk.b(url, "url");
            ijt result = orderService.removeShoppingBag(url, notificationId).a(RemoveShoppingBagMapper.INSTANCE);
            ivk.a(result, "orderService.removeShopp\u2026 it.createShoppingBag() }");
            return result;
        }

        @Override
        public ijt<CartCount> fetchCourierServices(String url) {
            ivk.b(url, "url");
            ijt result = orderService.getCartCount(url).a(CartCountMapper.INSTANCE);
            ivk.a(result, "orderService.getCartCoun\u2026 { it.createCartCount() }");
            return result;
        }

        @Override
        public ijt<OrderList> fetchOrderHistory(String url, String countOrders, String status) {
            ivk.b(url, "url");
            ivk.b(status, "status");
            ijt result = orderService.getOrderHistory(url, countOrders, status).a(OrderListMapper.INSTANCE);
            ivk.a(result, "orderService.getOrderHis\u2026 { it.createOrderList() }");
            return result;
        }

        @Override
        public ijt<OrderDetail> fetchOrderDetail(String url, String soNumber) {
            ivk.b(url, "url");
            ivk.b(soNumber, "soNumber");
            ijt result = orderService.getOrderDetail(url, soNumber).a(OrderDetailMapper.INSTANCE);
            ivk.a(result, "orderService.getOrderDet\u2026 it.createOrderDetail() }");
            return result;
        }

        @Override
        public ijt<ShippingTracking> trackShipping(String url, String resi, String provider) {
            ivk.b(url, "url");
            ivk.b(resi, "resi");
            ivk.b(provider, "provider");
            ijt result = orderService.getTrackShipping(url, resi, provider).a(TrackShippingMapper.INSTANCE);
            ivk.a(result, "orderService.getTrackShi\u2026t.createTrackShipping() }");
            return result;
        }

        /**
         * Only url goes to ivk.b. The response is reduced to iti.a, so callers get no review data
         * back.
         */
        @Override
        public ijt<iti> submitReview(String url, Long notificationId, Long senderId, String parentId, String content,
                String title, Integer shippingReview, Integer productReview) {
            ivk.b(url, "url");
            ijt result = orderService.giveReview(url, notificationId, senderId, parentId, content, title, shippingReview, productReview)
                    .a(GiveReviewMapper.INSTANCE);
            ivk.a(result, "orderService.giveReview(\u2026            .map { Unit }");
            return result;
        }

        @Override
        public ijt<BankList> fetchBankList(String url) {
            ivk.b(url, "url");
            ijt result = orderService.getBankList(url).a(BankListMapper.INSTANCE);
            ivk.a(result, "orderService.getBankList\u2026p { it.createBankList() }");
            return result;
        }

        @Override
        public ijt<iti> confirmPayment(String url, String soNumber, String senderName, long returnType, int bankId,
                int countOrders, String datetime) {
            ivk.b(url, "url");
            ivk.b(soNumber, "soNumber");
            ivk.b(senderName, "senderName");
            ivk.b(datetime, "datetime");
            ijt result = orderService.paymentConfirmation(url, soNumber, senderName, returnType, bankId, countOrders, datetime)
                    .a(PaymentConfirmationMapper.INSTANCE);
            ivk.a(result, "orderService.paymentConf\u2026            .map { Unit }");
            return result;
        }
    }

    /**
     * Holds a dagger.Lazy, so OrderApiImpl is built on the first getOrderApi call and the same
     * instance is returned afterwards.
     */
    final class OrderApiHolder {
        private final Lazy<OrderApiImpl> network;

        public OrderApiHolder(Lazy<OrderApiImpl> network) {
            ivk.b(network, "network");
            this.network = network;
        }

        public final OrderApiImpl getOrderApi() {
            OrderApiImpl orderApi = network.get();
            ivk.a(orderApi, "network.get()");
            return orderApi;
        }
    }

}
