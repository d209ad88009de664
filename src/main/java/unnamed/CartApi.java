/*
 * Declares the cart and order calls that CheckoutFactory wires into OneCheckoutPresenter through
 * CartApiImpl, built on the shared ApiCaller. Every member except clear() returns an Observable.
 */
package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.data.OrderData;
import com.lordarix.module.network.jsonapi.model.CartProduct;
import com.lordarix.module.network.jsonapi.model.PaymentInformationModel;
import com.lordarix.module.network.jsonapi.response.JsonApiCartResponse;

import java.util.List;

import retrofit.client.Response;

/**
 * Cart and order endpoints, each returning an Observable.
 */
public interface CartApi {

    /**
     * Takes a stream of ids rather than a single id; CartApiImpl issues one fetch per emitted id.
     */
    Observable<OrderData> fetchOrderFromId(Observable<String> orderIdObservable);

    Observable<OrderData> updateOrder(String orderId, String itemName, String itemId);

    /**
     * errorMessage is never sent; CartApiImpl emits it as the error when couponCode is null or
     * empty.
     */
    Observable<OrderData> applyCoupon(String orderId, String couponCode, String errorMessage);

    Observable<PaymentInformationModel> getPaymentInformation(String orderId, String couponCode);

    Observable<JsonApiCartResponse> getCart();

    void clear();

    Observable<Response> updateCartItems(List<CartProduct> cartProducts);

    Observable<OrderData> applyShippingMethod(String orderId, String storeId, String shippingType);
}
