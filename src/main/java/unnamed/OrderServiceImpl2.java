package unnamed;

/**
 * Forwards every call to factory.getOrderApi(). The holder is stored rather than the api, so that
 * lookup runs on each request.
 */
public final class OrderServiceImpl2 implements OrderRepository2 {
   private final OrderApi2.OrderApiHolder factory;

   @Override
   public ijt<iti> confirmPayment(String url, String soNumber, String senderName, long value, int firstCode, int secondCode, String datetime) {
      ivk.b(url, "url");
      ivk.b(soNumber, "soNumber");
      ivk.b(senderName, "senderName");
      ivk.b(datetime, "datetime");
      return this.factory.getOrderApi().confirmPayment(url, soNumber, senderName, value, firstCode, secondCode, datetime);
   }

   @Override
   public ijt<ShoppingBag> fetchTrackingDetailFull(String url, long id, int count, String type, String extra) {
      ivk.b(url, "url");
      ivk.b(type, "type");
      ivk.b(extra, "extra");
      return this.factory.getOrderApi().fetchTrackingDetailFull(url, id, count, type, extra);
   }

   @Override
   public ijt<ShoppingBag> fetchTrackingDetailAt(String url, long id) {
      ivk.b(url, "url");
      return this.factory.getOrderApi().fetchTrackingDetailAt(url, id);
   }

   @Override
   public ijt<ShoppingBag> fetchTrackingDetail(String url) {
      ivk.b(url, "url");
      return this.factory.getOrderApi().fetchTrackingDetail(url);
   }

   @Override
   public ijt<CartCount> fetchCourierServices(String url) {
      ivk.b(url, "url");
      return this.factory.getOrderApi().fetchCourierServices(url);
   }

   /**
    * query, unlike status, is not passed to ivk.b before forwarding.
    */
   @Override
   public ijt<OrderList> fetchOrderHistory(String url, String query, String status) {
      ivk.b(url, "url");
      ivk.b(status, "status");
      return this.factory.getOrderApi().fetchOrderHistory(url, query, status);
   }

   @Override
   public ijt<OrderDetail> fetchOrderDetail(String url, String soNumber) {
      ivk.b(url, "url");
      ivk.b(soNumber, "soNumber");
      return this.factory.getOrderApi().fetchOrderDetail(url, soNumber);
   }

   @Override
   public ijt<TrackShipping> trackShipping(String url, String resi, String provider) {
      ivk.b(url, "url");
      ivk.b(resi, "resi");
      ivk.b(provider, "provider");
      return this.factory.getOrderApi().trackShipping(url, resi, provider);
   }

   /**
    * Only url goes through ivk.b. The Long, String and Integer arguments are forwarded exactly as
    * given, including nulls.
    */
   @Override
   public ijt<iti> submitReview(String url, Long firstId, Long secondId, String firstText, String secondText, String thirdText, Integer firstValue, Integer secondValue) {
      ivk.b(url, "url");
      return this.factory.getOrderApi().submitReview(url, firstId, secondId, firstText, secondText, thirdText, firstValue, secondValue);
   }

   @Override
   public ijt<BankList> fetchBankList(String url) {
      ivk.b(url, "url");
      return this.factory.getOrderApi().fetchBankList(url);
   }

   /**
    * Keeping the holder rather than the api means getOrderApi() is called per request.
    */
   public OrderServiceImpl2(OrderApi2.OrderApiHolder factory) {
      ivk.b(factory, "factory");
      this.factory = factory;
   }
}
