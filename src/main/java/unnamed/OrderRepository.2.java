package unnamed;

/**
 * Every method takes the endpoint url first and returns an ijt of its result type. The use cases
 * pass through whatever url their Params hold.
 */
public interface OrderRepository {
    ijt<BankList> fetchBankList(String url);

    ijt<CartCount> fetchCourierServices(String url);

    ijt<OrderDetail> fetchOrderDetail(String url, String soNumber);

    ijt<OrderList> fetchOrderHistory(String url, String page, String status);

    ijt<ShoppingBag> fetchTrackingDetail(String url);

    ijt<ShoppingBag> fetchTrackingDetailAt(String url, long id);

    ijt<ShoppingBag> fetchTrackingDetailFull(String url, long id, int index, String firstText, String secondText);

    ijt<ShippingTracking> trackShipping(String url, String resi, String provider);

    ijt<iti> confirmPayment(String url, String soNumber, String senderName, long amount, int fromBankId, int toBankId, String datetime);

    ijt<iti> submitReview(String url, Long productId, Long productVariantId, String soStoreNumber, String subject, String review, Integer productRating, Integer sellerRating);
}
