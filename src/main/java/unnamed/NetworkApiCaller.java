/*
 * Adapts an RxJava 1 Observable of NetworkService to the ApiCaller methods. Every method builds on
 * service(), which registers the listener on each emitted service and then flatMaps to the
 * request. Nothing is sent until the returned Observable is subscribed. fetch delegates to
 * fetchWithParams with an empty HashMap.
 */
package unnamed;

import com.lordarix.module.network.NetworkService;
import com.lordarix.module.network.jsonapi.JsonApiResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit.client.Response;
import rx.Observable;

/**
 * Runs each call on the NetworkService that the observable binds, with the given listener told of
 * the service's messages while the call runs.
 */
public class NetworkApiCaller implements ApiCaller {
    private final Observable<NetworkService> serviceObservable;
    private final LoadingListener listener;

    public NetworkApiCaller(Observable<NetworkService> serviceObservable, LoadingListener listener) {
        this.serviceObservable = serviceObservable;
        this.listener = listener;
    }

    private Observable<NetworkService> service() {
        // doOnNext calls addListener on every emission of every subscription, so repeated calls
        // register the listener repeatedly.
        return serviceObservable.doOnNext(service -> service.addListener(listener));
    }

    @Override
    public Observable<JsonApiResponse> fetch(String url) {
        return fetchWithParams(url, new HashMap<>());
    }

    @Override
    public Observable<JsonApiResponse> fetchWithParams(String url, Map<String, String> params) {
        return service().flatMap(service -> service.fetchAuthorized(url, params));
    }

    @Override
    public Observable<JsonApiResponse> postWithBody(String url, Map<String, String> params, Object body) {
        // Uses sendRequest, whereas putWithBody uses sendAuthorizedRequest and the fetch methods
        // use fetchAuthorized.
        return service().flatMap(service -> service.sendRequest(url, params, body));
    }

    @Override
    public Observable<JsonApiResponse> putWithBody(String url, Map<String, String> params, Object body) {
        return service().flatMap(service -> service.sendAuthorizedRequest(url, params, body));
    }

    @Override
    public Observable<Response> fetchRaw(String url, Object body) {
        return service().flatMap(service -> service.sendBodyAuthorized(url, body));
    }
}
