/*
 * Pages through the PDAM area list by remembering the next-page URL from each reply. loadFirstPage
 * fetches that stored URL when there is one, and the fixed first-page path otherwise. loadNextPage
 * and hasMorePages both depend on the stored URL.
 */
package unnamed;


import rx.Observable;
import rx.functions.Func1;
import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.response.PdamAreaResponse;

class PdamAreaRepositoryImpl implements PdamAreaRepository {
    private String nextPageUrl;
    private ApiCaller apiClient;

    PdamAreaRepositoryImpl(ApiCaller apiClient) {
        this.apiClient = apiClient;
        this.nextPageUrl = null;
    }

    @Override
    public Observable<PdamAreaResponse> loadFirstPage() {
        // Asks for page 1 with 20 areas per page.
        String URL_PATH = "/digital/pdam/area?page=1&per_page=20";
        // use next page url if available
        String pageUrl = TextUtils.isEmpty(nextPageUrl) ? UrlBuilder.build(URL_PATH) : nextPageUrl;
        return apiClient.fetch(pageUrl)
                .map(new Func1<JsonApiResponse, PdamAreaResponse>() {
                    @Override
                    public PdamAreaResponse call(JsonApiResponse jsonApiResponse) {
                        return toPageResponse(jsonApiResponse);
                    }
                });
    }

    private PdamAreaResponse toPageResponse(JsonApiResponse jsonApiResponse) {
        // Stored as a side effect of the map step, so it changes only when a subscriber receives
        // the reply.
        nextPageUrl = jsonApiResponse.getNextPageUrl();
        return new PdamAreaResponse(jsonApiResponse);
    }

    @Override
    public Observable<PdamAreaResponse> loadNextPage() {
        // Returns null instead of an Observable when no next URL is stored.
        return TextUtils.isEmpty(nextPageUrl) ? null : loadFirstPage();
    }

    @Override
    public Boolean hasMorePages() {
        return !TextUtils.isEmpty(nextPageUrl);
    }
}
