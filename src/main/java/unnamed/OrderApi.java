/*
 * Declares the order, cart, payment, shipping, review and bank-list calls. Every method takes its
 * endpoint url first and returns an RxJava Single of a data-layer entity.
 */
package unnamed;


import io.reactivex.Single;
import com.lordarix.mmdata.order.entity.BankListEntity;
import com.lordarix.mmdata.order.entity.CartCountEntity;
import com.lordarix.mmdata.order.entity.GiveReviewEntity;
import com.lordarix.mmdata.order.entity.OrderDetailEntity;
import com.lordarix.mmdata.order.entity.OrderListEntity;
import com.lordarix.mmdata.order.entity.PaymentConfirmationEntity;
import com.lordarix.mmdata.order.entity.ShoppingBagEntity;
import com.lordarix.mmdata.order.entity.TrackShippingEntity;

public interface OrderApi {
   /**
    * amount is a long and both bank ids are ints. datetime is passed as a String and is not parsed
    * here.
    */
   Single<PaymentConfirmationEntity> paymentConfirmation(String url, String soNumber, String senderName, long amount, int fromBankId, int toBankId, String datetime);

   /**
    * variantId and quantity are primitives, so only the String arguments can be null.
    */
   Single<ShoppingBagEntity> addShoppingBag(String url, long variantId, int quantity, String type, String extra);

   Single<ShoppingBagEntity> removeShoppingBag(String url, long id);

   Single<ShoppingBagEntity> getShoppingBag(String url);

   Single<CartCountEntity> getCartCount(String url);

   /**
    * page is passed as a String, not as a number.
    */
   Single<OrderListEntity> getOrderHistory(String url, String page, String status);

   Single<OrderDetailEntity> getOrderDetail(String url, String soNumber);

   Single<TrackShippingEntity> getTrackShipping(String url, String resi, String provider);

   /**
    * The boxed Long and Integer parameters allow null ids and ratings.
    */
   Single<GiveReviewEntity> giveReview(String url, Long productId, Long productVariantId, String soStoreNumber, String subject, String review, Integer productRating, Integer sellerRating);

   Single<BankListEntity> getBankList(String url);
}
