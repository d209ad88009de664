/*
 * Order network layer: OrderApiImpl forwards each of its ten order calls to the OrderApi service
 * and converts the entity in the returned Single with a stateless mapper singleton. Eight calls
 * end in a model such as ShoppingBag, CartCount or BankList, while submitReview and confirmPayment
 * end in Unit and discard the response content. OrderApiHolder hands out the OrderApiImpl from an
 * injected dagger.Lazy each time getOrderApi is called.
 */
package unnamed;


import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import dagger.Lazy;

/**
 * Adds no members of its own: it nests the implementation and its holder and inherits the call
 * contract from OrderRepository2.
 */
public interface OrderApi2 extends OrderRepository2 {

    /**
     * Adapter whose only state is the service. Its methods reject null for the parameters they
     * check, then map the service's Single through a mapper singleton.
     */
    final class OrderApiImpl implements OrderApi2 {
        /**
         * Set once in the constructor. Every method delegates to this service.
         */
        private final OrderApi orderService;

        public OrderApiImpl(OrderApi orderService) {
            Intrinsics.checkParameterIsNotNull(orderService, "orderService");
            this.orderService = orderService;
        }

        @Override
        public Single<ShoppingBag> addShoppingBagItem(String url, long variantId, int quantity, String type, String extra) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(extra, "extra");
            // variantId and quantity are primitives and pass without checks. No range check is
            // made, so a zero or negative quantity reaches the service as given.
            Single result = orderService.addShoppingBag(url, variantId, quantity, type, extra).map(AddShoppingBagMapper.INSTANCE);
            // The quoted text is only the message reported if this check fails.
            Intrinsics.checkExpressionValueIsNotNull(result, "orderService.addShopping\u2026 it.createShoppingBag() }");
            return result;
        }

        @Override
        public Single<ShoppingBag> fetchShoppingBag(String url) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            // Same mapping body as the add and remove calls. The three shopping bag methods use
            // separate but identical mapper singletons.
            Single result = orderService.getShoppingBag(url).map(GetShoppingBagMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "orderService.getShopping\u2026 it.createShoppingBag() }");
            return result;
        }

        @Override
        public Single<ShoppingBag> removeShoppingBagItem(String url, long id) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            // id is a primitive long, so it needs no null check. The caller receives a full
            // ShoppingBag after removal.
            Single result = orderService.removeShoppingBag(url, id).map(RemoveShoppingBagMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "orderService.removeShopp\u2026 it.createShoppingBag() }");
            return result;
        }

        @Override
        public Single<CartCount> fetchCartCount(String url) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Single result = orderService.getCartCount(url).map(CartCountMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "orderService.getCartCoun\u2026 { it.createCartCount() }");
            return result;
        }

        @Override
        public Single<OrderList> fetchOrderHistory(String url, String page, String status) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(status, "status");
            // page is passed through without a null check, while status is rejected if null.
            Single result = orderService.getOrderHistory(url, page, status).map(OrderListMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "orderService.getOrderHis\u2026 { it.createOrderList() }");
            return result;
        }

        @Override
        public Single<OrderDetail> fetchOrderDetail(String url, String soNumber) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(soNumber, "soNumber");
            Single result = orderService.getOrderDetail(url, soNumber).map(OrderDetailMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "orderService.getOrderDet\u2026 it.createOrderDetail() }");
            return result;
        }

        @Override
        public Single<ShippingTracking> trackShipping(String url, String resi, String provider) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(resi, "resi");
            Intrinsics.checkParameterIsNotNull(provider, "provider");
            // resi and provider must both be non-null. The entity's createTrackShipping yields the
            // ShippingTracking.
            Single result = orderService.getTrackShipping(url, resi, provider).map(TrackShippingMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "orderService.getTrackShi\u2026t.createTrackShipping() }");
            return result;
        }

        /**
         * Only url goes to Intrinsics.checkParameterIsNotNull. The response is reduced to Unit.INSTANCE, so callers get no review data
         * back.
         */
        @Override
        public Single<Unit> submitReview(String url, Long productId, Long productVariantId, String soStoreNumber, String subject,
                String review, Integer productRating, Integer sellerRating) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            // productId, productVariantId, productRating and sellerRating are boxed and unchecked,
            // so null can reach the service.
            Single result = orderService.giveReview(url, productId, productVariantId, soStoreNumber, subject, review, productRating, sellerRating)
                    .map(GiveReviewMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "orderService.giveReview(\u2026            .map { Unit }");
            return result;
        }

        @Override
        public Single<BankList> fetchBankList(String url) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Single result = orderService.getBankList(url).map(BankListMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "orderService.getBankList\u2026p { it.createBankList() }");
            return result;
        }

        @Override
        public Single<Unit> confirmPayment(String url, String soNumber, String senderName, long amount, int fromBankId,
                int toBankId, String datetime) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(soNumber, "soNumber");
            Intrinsics.checkParameterIsNotNull(senderName, "senderName");
            Intrinsics.checkParameterIsNotNull(datetime, "datetime");
            // amount, fromBankId and toBankId are primitives. datetime is a String that is passed
            // through without being parsed here.
            Single result = orderService.paymentConfirmation(url, soNumber, senderName, amount, fromBankId, toBankId, datetime)
                    .map(PaymentConfirmationMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(result, "orderService.paymentConf\u2026            .map { Unit }");
            return result;
        }
    }

    /**
     * Wraps a dagger.Lazy, so OrderApiImpl is resolved only when getOrderApi is called rather than
     * when the holder is built.
     */
    final class OrderApiHolder {
        private final dagger.Lazy<OrderApiImpl> network;

        public OrderApiHolder(dagger.Lazy<OrderApiImpl> network) {
            Intrinsics.checkParameterIsNotNull(network, "network");
            this.network = network;
        }

        public final OrderApiImpl getOrderApi() {
            // Calls Lazy.get on every call, so whether the same instance comes back depends on the
            // Lazy supplied. The check then fails fast if that call yields null.
            OrderApiImpl orderApi = network.get();
            Intrinsics.checkExpressionValueIsNotNull(orderApi, "network.get()");
            return orderApi;
        }
    }

}
