/*
 * Builds the rating and recommendation requests, running each on an io thread and delivering
 * results on the main thread so callers can update views directly.
 */
package unnamed;


import retrofit2.http.Body;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import com.lordarix.module.network.jsonapi.JsonApiResponse;

import java.util.HashMap;
import java.util.Map;

import rx.schedulers.Schedulers;

public class ThankYouRepositoryImpl implements ThankYouRepository {


    public Observable<JsonApiResponse> submitRating(ApiCaller api, float rating, String review) {
        String endpoint = UrlBuilder.build("/rating/application");
        // The float rating is truncated to an int, so 4.5 is sent as "4".
        Map<String, Object> body = buildRatingBody((int) rating, review);

        return api.postWithBody(endpoint, new HashMap<String, String>(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<JsonApiResponse> getRecommendedProducts(ApiCaller api) {
        String url = UrlBuilder.build("/products/recommended_for_thankyou_page");
        return api.fetch(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body has the shape {"data": {"rating": "<n>", "review": review}}. The rating is sent as
     * a string, and a null review is stored as null.
     */
    private Map<String, Object> buildRatingBody(int rating, String review) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("rating", String.valueOf(rating));
        attributes.put("review", review);

        Map<String, Object> body = new HashMap<>();
        body.put("data", attributes);

        return body;
    }
}
