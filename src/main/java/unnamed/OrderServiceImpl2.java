/*
 * Implements OrderRepository2 as a pass-through. Each method checks its required reference
 * arguments with Intrinsics, then forwards every argument unchanged to the API object returned by
 * factory.getOrderApi(). getOrderApi is called again on every request, so the class keeps only the
 * holder and no other state.
 */
package unnamed;


import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public final class OrderServiceImpl2 implements OrderRepository2 {
   /**
    * The holder that is asked for the API on each call; it is set once in the constructor.
    */
   private final OrderApi2.OrderApiHolder factory;

   @Override
   public Single<Unit> confirmPayment(String url, String soNumber, String senderName, long amount, int fromBankId, int toBankId, String datetime) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      Intrinsics.checkParameterIsNotNull(soNumber, "soNumber");
      Intrinsics.checkParameterIsNotNull(senderName, "senderName");
      Intrinsics.checkParameterIsNotNull(datetime, "datetime");
      return this.factory.getOrderApi().confirmPayment(url, soNumber, senderName, amount, fromBankId, toBankId, datetime);
   }

   @Override
   public Single<ShoppingBag> addShoppingBagItem(String url, long variantId, int quantity, String type, String extra) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(extra, "extra");
      return this.factory.getOrderApi().addShoppingBagItem(url, variantId, quantity, type, extra);
   }

   @Override
   public Single<ShoppingBag> removeShoppingBagItem(String url, long id) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      return this.factory.getOrderApi().removeShoppingBagItem(url, id);
   }

   @Override
   public Single<ShoppingBag> fetchShoppingBag(String url) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      return this.factory.getOrderApi().fetchShoppingBag(url);
   }

   @Override
   public Single<CartCount> fetchCartCount(String url) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      return this.factory.getOrderApi().fetchCartCount(url);
   }

   /**
    * page, unlike status, is not passed to Intrinsics.checkParameterIsNotNull before forwarding.
    */
   @Override
   public Single<OrderList> fetchOrderHistory(String url, String page, String status) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      Intrinsics.checkParameterIsNotNull(status, "status");
      return this.factory.getOrderApi().fetchOrderHistory(url, page, status);
   }

   @Override
   public Single<OrderDetail> fetchOrderDetail(String url, String soNumber) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      Intrinsics.checkParameterIsNotNull(soNumber, "soNumber");
      return this.factory.getOrderApi().fetchOrderDetail(url, soNumber);
   }

   @Override
   public Single<ShippingTracking> trackShipping(String url, String resi, String provider) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      Intrinsics.checkParameterIsNotNull(resi, "resi");
      Intrinsics.checkParameterIsNotNull(provider, "provider");
      return this.factory.getOrderApi().trackShipping(url, resi, provider);
   }

   /**
    * Only url goes through Intrinsics.checkParameterIsNotNull. The Long, String and Integer arguments are forwarded exactly as
    * given, including nulls.
    */
   @Override
   public Single<Unit> submitReview(String url, Long productId, Long productVariantId, String soStoreNumber, String subject, String review, Integer productRating, Integer sellerRating) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      return this.factory.getOrderApi().submitReview(url, productId, productVariantId, soStoreNumber, subject, review, productRating, sellerRating);
   }

   @Override
   public Single<BankList> fetchBankList(String url) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      return this.factory.getOrderApi().fetchBankList(url);
   }

   /**
    * Rejects a null holder up front, so the later getOrderApi calls can rely on factory being set.
    */
   public OrderServiceImpl2(OrderApi2.OrderApiHolder factory) {
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      this.factory = factory;
   }
}
