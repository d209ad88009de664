package unnamed;

import com.lordarix.mmdata.order.entity.BankListEntity;
import com.lordarix.mmdata.order.entity.CartCountEntity;
import com.lordarix.mmdata.order.entity.GiveReviewEntity;
import com.lordarix.mmdata.order.entity.OrderDetailEntity;
import com.lordarix.mmdata.order.entity.OrderListEntity;
import com.lordarix.mmdata.order.entity.PaymentConfirmationEntity;
import com.lordarix.mmdata.order.entity.ShoppingBagEntity;
import com.lordarix.mmdata.order.entity.TrackShippingEntity;

/**
 * These methods return raw entity types, while the matching OrderServiceImpl2 methods return model
 * types; the parameter lists correspond one to one.
 */
public interface OrderApi {
   /**
    * value is a long and both codes are ints. datetime is passed as a String and is not parsed
    * here.
    */
   ijt<PaymentConfirmationEntity> confirmPayment(String url, String soNumber, String senderName, long value, int firstCode, int secondCode, String datetime);

   ijt<ShoppingBagEntity> fetchTrackingDetailFull(String url, long id, int count, String type, String extra);

   ijt<ShoppingBagEntity> fetchTrackingDetailAt(String url, long id);

   ijt<ShoppingBagEntity> fetchTrackingDetail(String url);

   ijt<CartCountEntity> fetchCourierServices(String url);

   ijt<OrderListEntity> fetchOrderHistory(String url, String query, String status);

   ijt<OrderDetailEntity> fetchOrderDetail(String url, String soNumber);

   ijt<TrackShippingEntity> trackShipping(String url, String resi, String provider);

   /**
    * The boxed Long and Integer parameters accept null, unlike the primitive parameters in the
    * other methods.
    */
   ijt<GiveReviewEntity> submitReview(String url, Long firstId, Long secondId, String firstText, String secondText, String thirdText, Integer firstValue, Integer secondValue);

   ijt<BankListEntity> fetchBankList(String url);
}
