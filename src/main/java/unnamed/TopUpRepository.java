/*
 * Rx calls that apply or remove a coupon, each answering with a TopUpResponse.
 */
package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

public interface TopUpRepository {
    Observable<TopUpResponse> applyCoupon(String key, String code, String cartKey);

    Observable<TopUpResponse> removeCoupon(String key, String code, String cartKey);
}
