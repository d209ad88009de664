package unnamed;


import io.reactivex.Single;
import kotlin.Unit;
/**
 * Every method takes the endpoint url first and returns an Single of its result type. The use cases
 * pass through whatever url their Params hold.
 */
public interface OrderRepository2 {
    Single<BankList> fetchBankList(String url);

    Single<CartCount> fetchCartCount(String url);

    Single<OrderDetail> fetchOrderDetail(String url, String soNumber);

    Single<OrderList> fetchOrderHistory(String url, String page, String status);

    Single<ShoppingBag> fetchShoppingBag(String url);

    Single<ShoppingBag> removeShoppingBagItem(String url, long id);

    Single<ShoppingBag> addShoppingBagItem(String url, long variantId, int quantity, String type, String extra);

    Single<ShippingTracking> trackShipping(String url, String resi, String provider);

    Single<Unit> confirmPayment(String url, String soNumber, String senderName, long amount, int fromBankId, int toBankId, String datetime);

    Single<Unit> submitReview(String url, Long productId, Long productVariantId, String soStoreNumber, String subject, String review, Integer productRating, Integer sellerRating);
}
