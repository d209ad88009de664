/*
 * Implements CartApi on top of one ApiCaller: each call builds a path with UrlBuilder, sends it
 * through fetch, putWithBody, postWithBody or fetchRaw, and maps the JSON API response to a model.
 * Every request is subscribed on the RxJava io scheduler and observed on the Android main thread,
 * so network work stays off the UI thread while subscribers receive results where they may touch
 * views. Order calls take the first element of the response data list as the OrderData. Request
 * bodies are nested maps or wrapper objects built by private helpers just before sending. clear()
 * drops the client, so it must come after all other calls.
 */
package unnamed;


import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.OrderData;
import com.lordarix.module.network.jsonapi.data.PaymentInformationData;
import com.lordarix.module.network.jsonapi.model.CartAttribute;
import com.lordarix.module.network.jsonapi.model.CartItem;
import com.lordarix.module.network.jsonapi.model.CartProduct;
import com.lordarix.module.network.jsonapi.model.CartWrapper;
import com.lordarix.module.network.jsonapi.model.PaymentInformationModel;
import com.lordarix.module.network.jsonapi.response.JsonApiCartResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.client.Response;

import rx.schedulers.Schedulers;

public class CartApiImpl implements CartApi {

    /**
     * Set by the constructor and nulled by clear(); every request method dereferences it, so any
     * call after clear() throws a NullPointerException.
     */
    private ApiCaller apiClient;

    public CartApiImpl(ApiCaller apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Observable<OrderData> fetchOrderFromId(Observable<String> orderIdObservable) {
        // flatMap turns each emitted id into its own request and merges the results, so an
        // upstream emitting two ids yields two OrderData values, in whichever order the responses
        // finish.
        return orderIdObservable.flatMap(new Func1<String, Observable<? extends OrderData>>() {
            @Override
            public Observable<? extends OrderData> call(String orderId) {
                return fetchOrder(orderId);
            }

            private Observable<OrderData> fetchOrder(String orderId) {
                // For orderId "R1" the path is "/orders/R1?api_mapping=1&get_cart=1"; the %d is
                // filled with the constant 1.
                return apiClient.fetch(UrlBuilder.build
                        (String.format("/orders/%s?api_mapping=1&get_cart=%d", orderId, 1)))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .map(new Func1<JsonApiResponse, OrderData>() {
                            @Override
                            public OrderData call(JsonApiResponse jsonResponse) {
                                // Takes the first data entry and casts it; an empty list or a
                                // different type throws inside map, which RxJava delivers to the
                                // subscriber as onError.
                                return (OrderData) jsonResponse.getDataList().get(0);
                            }
                        });
            }
        });
    }

    @Override
    public Observable<OrderData> updateOrder(String orderId, String qty, String productId) {

        // For orderId "R1" the path is "/orders/R1/update"; the quantity goes in the body, not the
        // URL.
        String url = UrlBuilder.build(String.format("/orders/%s/update", orderId));
        Map<String, Object> params = buildItemUpdateBody(qty, productId);

        return apiClient.putWithBody(url,
                new ArrayMap<String, String>(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<JsonApiResponse, OrderData>() {
                    @Override
                    public OrderData call(JsonApiResponse jsonResponse) {
                        return (OrderData) jsonResponse.getDataList().get(0);
                    }
                });
    }

    /**
     * Builds {data: [{id: productId, type: "cart_items", attributes: {quantity: qty}}]}; data is a
     * one-element list here, unlike the single object used by the shipping and coupon bodies. For
     * qty "3" and productId "42" the one item has id "42" and quantity "3", still as a string.
     */
    private Map<String, Object> buildItemUpdateBody(String qty, String productId) {
        Map<String, Object> params = new ArrayMap<>();
        ArrayList<Map<String, Object>> data = new ArrayList<>();
        Map<String, Object> cart = new ArrayMap<>();
        Map<String, String> attr = new ArrayMap<>();
        attr.put("quantity", qty);
        cart.put("id", productId);
        cart.put("type", "cart_items");
        cart.put("attributes", attr);
        data.add(cart);
        params.put("data", data);
        return params;
    }

    @Override
    public Observable<OrderData> applyShippingMethod(String orderId, String storeId, String shippingType) {

        // For orderId "R1" the path is "/orders/R1/apply_shipping_method".
        String url = UrlBuilder.build(String.format("/orders/%s/apply_shipping_method", orderId));
        Map<String, Object> params = buildShippingBody(storeId, shippingType);

        return apiClient.putWithBody(url,
                new HashMap<String, String>(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<JsonApiResponse, OrderData>() {
                    @Override
                    public OrderData call(JsonApiResponse jsonResponse) {
                        return (OrderData) jsonResponse.getDataList().get(0);
                    }
                });
    }

    /**
     * Builds {data: {type: "cart_items", attributes: {shipping_method_id: shippingType, store_id:
     * storeId}}}, with data as a single object and no id.
     */
    private Map<String, Object> buildShippingBody(String storeId, String shippingType) {
        Map<String, Object> params = new ArrayMap<>();
        Map<String, Object> cart = new ArrayMap<>();
        Map<String, String> attr = new ArrayMap<>();
        attr.put("shipping_method_id", shippingType);
        attr.put("store_id", storeId);
        cart.put("type", "cart_items");
        cart.put("attributes", attr);
        params.put("data", cart);
        return params;
    }

    @Override
    public Observable<OrderData> applyCoupon(String orderNumber, String couponLabel
            , String errorMessage) {
        // TextUtils.isEmpty treats null and "" alike; either fails at once with errorMessage as
        // the Throwable message, and no request is sent.
        if (TextUtils.isEmpty(couponLabel)) {
            return Observable.error(new Throwable(errorMessage));
        }

        Map<String, Object> params = buildCouponBody(couponLabel);
        return apiClient.postWithBody(
                UrlBuilder.build(String.format("/orders/%s/coupon", orderNumber)),
                new ArrayMap<String, String>(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<JsonApiResponse, OrderData>() {
                    @Override
                    public OrderData call(JsonApiResponse jsonResponse) {
                        return (OrderData) jsonResponse.getDataList().get(0);
                    }
                });
    }

    @Override
    public Observable<PaymentInformationModel> getPaymentInformation(String orderId
            , String couponLabel) {
        // Sends the same coupon body as applyCoupon but to the remove_coupon path, without the
        // empty-label check, and turns the first OrderData into the payment model through
        // PaymentInformationData.wrap.
        Map<String, Object> params = buildCouponBody(couponLabel);
        return apiClient.postWithBody(
                UrlBuilder.build(String.format("/orders/%s/remove_coupon", orderId)),
                new ArrayMap<String, String>(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<JsonApiResponse, PaymentInformationModel>() {
                    @Override
                    public PaymentInformationModel call(JsonApiResponse jsonResponse) {
                        return PaymentInformationData.wrap((OrderData) jsonResponse.getDataList().get(0));
                    }
                });
    }

    /**
     * Builds {data: {type: "coupon", id: couponLabel}}; the label itself is the resource id, so a
     * null label is stored in the map as is.
     */
    private Map<String, Object> buildCouponBody(String couponLabel) {
        Map<String, String> couponData = new ArrayMap<>();
        couponData.put("type", "coupon");
        couponData.put("id", couponLabel);

        Map<String, Object> params = new ArrayMap<>();
        params.put("data", couponData);
        return params;
    }

    @Override
    public Observable<JsonApiCartResponse> getCart() {
        // The path is fixed to cart 1 with page=1 and per_page=20; no parameter here asks for
        // another page or cart.
        String url = UrlBuilder.build("/me/carts/1?page=1&per_page=20");
        return apiClient.fetch(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<JsonApiResponse, JsonApiCartResponse>() {
                    @Override
                    public JsonApiCartResponse call(JsonApiResponse jsonApiResponse) {
                        return new JsonApiCartResponse(jsonApiResponse);
                    }
                });
    }

    @Override
    public void clear() {
        // Releases the ApiCaller reference; create a new CartApiImpl rather than reuse this one.
        apiClient = null;
    }

    @Override
    public Observable<Response> updateCartItems(List<CartProduct> cartProducts) {
        String url = UrlBuilder.build("/me/carts/1");
        // The body is built synchronously before any Observable exists, so a bad quantity throws
        // straight out of updateCartItems instead of reaching onError.
        Object params = buildCartBody(cartProducts);
        // fetchRaw receives the CartWrapper as the body, and the Retrofit Response is returned
        // without being mapped to a model.
        return apiClient.fetchRaw(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Object buildCartBody(List<CartProduct> cartProducts) {
        List<CartItem> items = new ArrayList<>();

        for (CartProduct cartProduct : cartProducts) {
            // Quantities arrive as strings: "2" becomes 2.0, while a null or non-numeric value
            // throws; an empty product list yields a wrapper with no items.
            CartAttribute attribute = new CartAttribute(Double.parseDouble(cartProduct.getQuantity()));
            items.add(new CartItem("cart_items", cartProduct.getCartId(), attribute));
        }

        return new CartWrapper(items);
    }
}
