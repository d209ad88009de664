/*
 * Rx calls for submitting an app rating and fetching thank-you-page recommended products through a
 * given ApiCaller.
 */
package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.JsonApiResponse;

public interface ThankYouRepository {
    Observable<JsonApiResponse> submitRating(ApiCaller api, float rating, String review);

    Observable<JsonApiResponse> getRecommendedProducts(ApiCaller api);
}
