package unnamed;

import com.lordarix.module.network.jsonapi.JsonApiResponse;

/**
 * Network calls for the thank-you page: the app rating and recommended products.
 */
public interface ThankYouRepository {
    jfy<JsonApiResponse> submitRating(ApiCaller api, float rating, String review);

    jfy<JsonApiResponse> getRecommendedProducts(ApiCaller api);
}
