/*
 * Posts coupon apply and remove requests for a digital product type and wraps each JSON API reply
 * in a TopUpResponse. Both calls share one body builder and differ only in the endpoint path. No
 * schedulers are set on these observables, so the subscriber chooses the threads.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import rx.Observable;
import rx.functions.Func1;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.util.HashMap;
import java.util.Map;

public class TopUpRepositoryImpl implements TopUpRepository {

    private ApiCaller api;

    public TopUpRepositoryImpl(ApiCaller api) {
        this.api = api;
    }

    @Override
    public Observable<TopUpResponse> applyCoupon(String productType, String couponId, String cartType) {
        // The product type fills the path, so "mobile" gives /digital/mobile/coupon before
        // UrlBuilder adds the base.
        String endpoint = UrlBuilder.build(String.format("/digital/%s/coupon", productType));
        Map<String, Object> body = buildCouponBody(couponId, cartType);

        return api.postWithBody(endpoint, new HashMap<String, String>(), body)
                .map(new Func1<JsonApiResponse, TopUpResponse>() {
                    @Override
                    public TopUpResponse call(JsonApiResponse jsonApiResponse) {
                        return new TopUpResponse(jsonApiResponse);
                    }
                });
    }

    @Override
    public Observable<TopUpResponse> removeCoupon(String productType, String couponId, String cartType) {
        String endpoint = UrlBuilder.build(String.format("/digital/%s/remove_coupon", productType));
        Map<String, Object> body = buildCouponBody(couponId, cartType);

        return api.postWithBody(endpoint, new HashMap<String, String>(), body)
                .map(new Func1<JsonApiResponse, TopUpResponse>() {
                    @Override
                    public TopUpResponse call(JsonApiResponse jsonApiResponse) {
                        return new TopUpResponse(jsonApiResponse);
                    }
                });
    }

    /**
     * The body follows the JSON:API resource layout: {"data": {"type": "coupon", "id": couponId,
     * "attributes": {"cart_type": cartType}}}.
     */
    private Map<String, Object> buildCouponBody(String couponId, String cartType) {
        Map<String, Object> couponData = new HashMap<>();
        couponData.put("type", "coupon");
        couponData.put("id", couponId);

        Map<String, Object> couponAttribute = new HashMap<>();
        couponAttribute.put("cart_type", cartType);

        couponData.put("attributes", couponAttribute);

        Map<String, Object> body = new HashMap<>();
        body.put("data", couponData);
        return body;
    }
}
