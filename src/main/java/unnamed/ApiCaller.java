package unnamed;

import com.lordarix.module.network.jsonapi.JsonApiResponse;

import java.util.Map;

import retrofit.client.Response;
import rx.Observable;

/**
 * The JSON:API calls of the legacy screens: GET (fetch), POST (postWithBody), PUT (putWithBody)
 * and a PATCH whose raw response is returned (fetchRaw). Urls are full, from UrlBuilder.
 */
public interface ApiCaller {

    Observable<JsonApiResponse> fetch(String url);

    Observable<JsonApiResponse> fetchWithParams(String url, Map<String, String> params);

    Observable<JsonApiResponse> postWithBody(String url, Map<String, String> params, Object body);

    Observable<JsonApiResponse> putWithBody(String url, Map<String, String> params, Object body);

    Observable<Response> fetchRaw(String url, Object body);
}
