package unnamed;

import com.lordarix.module.network.jsonapi.data.OrderData;
import com.lordarix.module.network.jsonapi.model.CartProduct;
import com.lordarix.module.network.jsonapi.model.PaymentInformationModel;
import com.lordarix.module.network.jsonapi.response.JsonApiCartResponse;

import java.util.List;

import retrofit.client.Response;

/**
 * Cart and order endpoints, each returning an Observable3.
 */
public interface CartApi {

    /**
     * Fetches one order for each id the given stream emits.
     */
    Observable3<OrderData> fetchOrderFromId(Observable3<String> orderIdObservable);

    Observable3<OrderData> updateOrder(String orderId, String itemName, String itemId);

    /**
     * errorMessage becomes the error of the returned stream when the coupon code is empty.
     */
    Observable3<OrderData> applyCoupon(String orderId, String couponCode, String errorMessage);

    Observable3<PaymentInformationModel> getPaymentInformation(String orderId, String couponCode);

    Observable3<JsonApiCartResponse> getCart();

    void clear();

    Observable3<Response> updateCartItems(List<CartProduct> cartProducts);

    Observable3<OrderData> applyShippingMethod(String orderId, String storeId, String shippingType);
}
