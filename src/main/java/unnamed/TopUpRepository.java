package unnamed;

import com.lordarix.module.network.jsonapi.response.TopUpResponse;

/**
 * Argument order: product type (URL path), coupon id, then cart type.
 */
public interface TopUpRepository {
    jfy<TopUpResponse> applyCoupon(String key, String code, String cartKey);

    jfy<TopUpResponse> removeCoupon(String key, String code, String cartKey);
}
