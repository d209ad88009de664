/*
 * Each call builds a fresh Retrofit 1 adapter pointed at the url's scheme and host, then hands the
 * rest of the url to DynamicApiList. Query params are added to the url before the host and path
 * are split. The raw variants return the Response untouched. The other calls read the body as
 * UTF-8 and parse it with the converter from setDataTypeConverter. The handler hands itself to
 * each JsonApiResponse as its JsonStringResponseObservable.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.lordarix.module.network.DynamicApiList;
import com.lordarix.module.network.jsonapi.DataTypeConverter;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.JsonStringResponseObservable;

import java.io.File;
import java.io.IOException;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit.RestAdapter;
import retrofit.client.Response;
import rx.Observable;

/**
 * Sends the JSON:API requests of NetworkService through DynamicApiList, with the stored access
 * token and the session id as headers, and parses each body into a JsonApiResponse.
 */
public class ApiRequestHandler implements JsonStringResponseObservable {
    /**
     * One cached pool runs the HTTP work for every adapter built below, so building an adapter per
     * request does not also create threads per request. The pool creates threads on demand and
     * reuses idle ones.
     */
    private static final Executor HTTP_EXECUTOR = Executors.newCachedThreadPool();

    private final AuthCredentialCache tokenStore;
    private final IdentifierCache deviceInfo;
    private DataTypeConverter dataTypeConverter;

    public ApiRequestHandler(AuthCredentialCache tokenStore, IdentifierCache deviceInfo, File cacheDir) {
        this.tokenStore = tokenStore;
        this.deviceInfo = deviceInfo;
    }

    public void setDataTypeConverter(DataTypeConverter dataTypeConverter) {
        this.dataTypeConverter = dataTypeConverter;
    }

    private static String hostOf(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getEncodedAuthority();
    }

    /**
     * The url without its host and first slash, for DynamicApiList's "/{url}".
     */
    private static String pathOf(String url) {
        String rest = url.substring(hostOf(url).length());
        return rest.startsWith("/") ? rest.substring(1) : rest;
    }

    /**
     * Builds a new RestAdapter on every call so that the endpoint follows each url's host. The
     * interceptor runs for each request, so the token is read at send time rather than when the
     * adapter was built.
     */
    private DynamicApiList api(String url, Map<String, String> headers) {
        RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(hostOf(url))
                .setExecutors(HTTP_EXECUTOR, null)
                .setRequestInterceptor(request -> {
                    // A null or empty token adds no Authorization header, since TextUtils.isEmpty
                    // covers both cases.
                    String token = tokenStore.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        request.addHeader("Authorization", "Bearer " + token);
                    }
                    // session_id goes on every request built here. Caller headers are added after
                    // it with addHeader and do not replace the headers already set.
                    request.addHeader("session_id", deviceInfo.getIdentifier());
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        request.addHeader(header.getKey(), header.getValue());
                    }
                })
                .build();
        return adapter.create(DynamicApiList.class);
    }

    /**
     * Null or empty params return the url unchanged. Otherwise each pair is encoded and appended
     * after any query the url already has, in the map's iteration order. For example, items with
     * {page: "2"} becomes items?page=2.
     */
    private static String withParams(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }

    /**
     * Parsing happens inside map, once per emitted Response. A RuntimeException from bodyOf
     * therefore reaches the subscriber as onError.
     */
    private Observable<JsonApiResponse> toJsonApiResponse(Observable<Response> responses) {
        return responses.map(response -> new JsonApiResponse.Builder()
                .parse(bodyOf(response))
                .useDataTypeConverter(dataTypeConverter)
                .usingResponseObservable(this)
                .build());
    }

    /**
     * Reads the whole body into memory in 4096-byte chunks and decodes it as UTF-8. A missing body
     * gives null, and an IOException is rethrown as RuntimeException.
     */
    static String bodyOf(Response response) {
        if (response.getBody() == null) {
            return null;
        }
        // try-with-resources closes the stream even when a read fails part way.
        try (InputStream in = response.getBody().in()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Observable<String> getJsonStringResponseObservableFromUrl(String url) {
        // Sends a GET with no extra headers and emits the body text without any JSON:API parsing.
        return api(url, Collections.emptyMap()).getRequest(pathOf(url)).map(ApiRequestHandler::bodyOf);
    }

    /**
     * Posts the map as the body with the caller's extra headers and returns the Response unparsed.
     * It adds no query params. headers must not be null, because the interceptor iterates over it
     * on each request.
     */
    public Observable<Response> postRawRequest(String url, Map<String, String> body, Map<String, String> headers) {
        return api(url, headers).postRequest(pathOf(url), body);
    }

    /**
     * The params are merged into the url first, so pathOf keeps them in the path that
     * DynamicApiList receives.
     */
    public Observable<JsonApiResponse> fetch(String url, Map<String, String> params) {
        String fullUrl = withParams(url, params);
        return toJsonApiResponse(api(fullUrl, Collections.emptyMap()).getRequest(pathOf(fullUrl)));
    }

    public Observable<JsonApiResponse> postWithBody(String url, Map<String, String> params, Object body) {
        String fullUrl = withParams(url, params);
        return toJsonApiResponse(api(fullUrl, Collections.emptyMap()).postRequest(pathOf(fullUrl), body));
    }

    public Observable<JsonApiResponse> putWithBody(String url, Map<String, String> params, Object body) {
        String fullUrl = withParams(url, params);
        return toJsonApiResponse(api(fullUrl, Collections.emptyMap()).putRequest(pathOf(fullUrl), body));
    }

    /**
     * Works like putWithBody but sends a PATCH and returns the Response without reading or parsing
     * the body.
     */
    public Observable<Response> buildPatchRequest(String url, Map<String, String> params, Object body) {
        String fullUrl = withParams(url, params);
        return api(fullUrl, Collections.emptyMap()).patchRequest(pathOf(fullUrl), body);
    }
}
