/*
 * Runs as a bound Android service that holds OAuth-style access and refresh tokens in shared
 * preferences and wraps every API call so that a usable token exists first. Public calls chain
 * ensureToken, then an ApiRequestHandler request, then retryOnUnauthorized. A 401 or 403 response
 * triggers refreshToken and one more subscription to the same request chain. If the refresh itself
 * gets 401 or 403, the stored token and session are cleared and a flag is written for the rest of
 * the app. Registered LoadingListeners get a toast whenever the token request fails.
 */
package com.lordarix.module.network;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.lordarix.mmandroid.R;

import com.lordarix.module.network.auth.AuthResponse;
import com.lordarix.module.network.auth.AuthResponseData;
import com.lordarix.module.network.jsonapi.DataTypeConverter;
import com.lordarix.module.network.jsonapi.DataTypeConverterImpl;
import com.lordarix.module.network.jsonapi.JsonApiResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

import unnamed.ApiRequestHandler;
import unnamed.AppUtils;
import unnamed.AuthCredentialCache;
import unnamed.AuthTokenPreferences;
import unnamed.DeviceInfoPreferences;
import unnamed.FlagCache;
import unnamed.ForceLogoutPreferences;
import unnamed.IdentifierCache;
import unnamed.LoadingListener;
import rx.Observable;
import unnamed.PreferencesHelper;
import unnamed.SessionCache;
import unnamed.UrlBuilder;
import unnamed.UserInfoPreferences;
import unnamed.UserSessionPreferences;

public class NetworkService extends Service {
    private static final String TAG = "NetworkService";
    private final IBinder binder = new LocalBinder();
    /**
     * These four stores are all backed by the same SharedPreferences instance, which onCreate
     * assigns.
     */
    private AuthCredentialCache tokenStore;
    private SessionCache sessionStore;
    private IdentifierCache deviceInfo;
    private FlagCache messageNotifier;
    private ApiRequestHandler apiClient;
    /**
     * The list has no synchronization and is changed through addListener and removeListener while
     * notifyListeners reads it.
     */
    private List<LoadingListener> listeners = new ArrayList<>();

    /**
     * Lets a client in the same process reach the service instance directly after binding.
     */
    public class LocalBinder extends Binder {
        public NetworkService getService() {
            return NetworkService.this;
        }
    }

    @Override
    public void onCreate() {
        // The order matters here: the stores have to exist before initApiClient hands them to
        // ApiRequestHandler, and apiClient has to exist before ensureToken can send anything.
        super.onCreate();

        SharedPreferences prefs = PreferencesHelper.getPreferences(this);
        tokenStore = new AuthTokenPreferences(prefs);
        sessionStore = new UserInfoPreferences(prefs);
        deviceInfo = new UserSessionPreferences(prefs, new DeviceInfoPreferences(prefs));
        messageNotifier = new ForceLogoutPreferences(prefs);

        initApiClient();

        // The first token is only fetched when a network is up. When there is no network, the
        // first authorized call fetches it through its own ensureToken.
        if (isNetworkAvailable()) {
            ensureToken().subscribe(result -> { }, throwable -> Log.e(TAG, "Initial token request failed: " + throwable.getMessage()));
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager counts as offline.
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        Log.d(TAG, "Network status is: " + isConnected);
        return isConnected;
    }

    /**
     * The contains check keeps a listener from being added twice, so it never gets two toasts for
     * one error.
     */
    public void addListener(LoadingListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LoadingListener listener) {
        listeners.remove(listener);
    }

    /**
     * A parsed auth response is stored and becomes true. Any error from the request or from
     * parsing shows a toast and is passed on unchanged.
     */
    private Observable<Boolean> handleAuthResponse(Observable<AuthResponse> observable) {
        return observable
                .flatMap(authResponse -> onAuthSuccess(authResponse))
                .onErrorResumeNext(throwable -> onAuthError(throwable));
    }

    private Observable<Boolean> onAuthSuccess(AuthResponse authResponse) {
        saveTokenFromResponse(authResponse);
        return Observable.just(true);
    }

    private Observable<Boolean> onAuthError(Throwable throwable) {
        Log.e(TAG, "Token request error: " + throwable.getMessage());
        notifyListeners(R.string.message_device_auth_error_message);
        return Observable.error(throwable);
    }

    private void notifyListeners(int resId) {
        for (LoadingListener loadingListener : listeners) {
            loadingListener.showToast(getString(resId));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private void initApiClient() {
        apiClient = new ApiRequestHandler(tokenStore, deviceInfo, getCacheDir());
        setConverter(new DataTypeConverterImpl());
    }

    public Observable<JsonApiResponse> sendAuthorizedRequest(final String url, final Map<String, String> param, final Object body) {
        // The Boolean from ensureToken is ignored. The request is sent whenever ensureToken emits
        // any value, and the whole chain is wrapped so that an auth error can refresh the token
        // and run it again.
        return retryOnUnauthorized(ensureToken().flatMap(check -> executeSendRequest(url, param, body, check)));
    }

    private Observable executeSendRequest(String url, Map param, Object body, Boolean check) {
        return apiClient.putWithBody(url, param, body);
    }

    public Observable<JsonApiResponse> fetchAuthorized(final String url, final Map<String, String> param) {
        return retryOnUnauthorized(ensureToken().flatMap(check -> executeFetch(url, param, check)));
    }

    private Observable executeFetch(String url, Map param, Boolean check) {
        return apiClient.fetch(url, param);
    }

    /**
     * A token is requested when none is stored. A refresh is done when the stored version name is
     * not "3.8.0". For example, if token "abc" was saved under version "3.7.0", a refresh runs,
     * and saveTokenFromResponse then writes "3.8.0" so the next call takes the last branch.
     */
    private Observable<Boolean> ensureToken() {
        if (TextUtils.isEmpty(tokenStore.getToken())) {
            Log.d(TAG, "Requesting for token sir !");
            return requestNewToken();
        } else if (!TextUtils.isEmpty(tokenStore.getToken()) && !tokenStore.getVersionName().equals("3.8.0")) {
            Log.d(TAG, "Have token already, but version already update, need to refresh token");
            return refreshToken();
        } else {
            Log.d(TAG, "Have token already, not requesting for token");
            return Observable.just(true);
        }
    }

    /**
     * The device identifier is sent as session_id, so the anonymous token is linked to this
     * installation.
     */
    private Observable<Boolean> requestNewToken() {
        return handleAuthResponse(requestAnonymousToken(
                deviceInfo.getIdentifier(),
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                "3.8.0"));
    }

    public Observable<AuthResponse> requestAnonymousToken(String sessionId, String clientId, String clientSecret, String version) {
        Map<String, String> body = new HashMap<>();
        body.put("client_id", clientId);
        body.put("client_secret", clientSecret);
        body.put("client_version", version);
        body.put("session_id", sessionId);

        // The body map is posted with an empty header map. parseAuthResponse turns the raw
        // Response into an AuthResponse without checking the result code; that check happens in
        // saveTokenFromResponse.
        return apiClient.postRawRequest(UrlBuilder.build("/auth/anonymouslogin"), body, new HashMap<>()).flatMap(response -> parseAuthResponse(response));
    }

    private static Observable parseAuthResponse(Response response) {
        final Map<String, Object> jsonMap = AppUtils.parseResponseMap(response);
        AuthResponseData authResponseData = new AuthResponseData(jsonMap);
        return Observable.just(new AuthResponse(response, authResponseData));
    }

    public Observable<Response> sendBodyAuthorized(final String url, final Object json) {
        // Unlike the other public calls, this one sends a PATCH with no query parameters and
        // returns the raw Response rather than a JsonApiResponse.
        return retryOnUnauthorized(ensureToken().flatMap(check -> executeBodyRequest(url, json, check)));
    }

    private Observable executeBodyRequest(String url, Object json, Boolean check) {
        return apiClient.buildPatchRequest(url, new HashMap<>(), json);
    }

    public Observable<JsonApiResponse> sendRequest(final String url, final Map<String, String> param, final Object body) {
        return retryOnUnauthorized(ensureToken().flatMap(check -> executeRequest(url, param, body, check)));
    }

    private Observable executeRequest(String url, Map param, Object body, Boolean check) {
        return apiClient.postWithBody(url, param, body);
    }

    private <T> Observable<T> retryOnUnauthorized(final Observable<T> observable) {
        // On error, the same observable is subscribed to again, which runs ensureToken and the
        // request once more. The retried observable is not itself wrapped, so a second failure
        // reaches the subscriber without another refresh.
        return observable.onErrorResumeNext(throwable -> handleRequestError(observable, throwable));
    }

    private Observable handleRequestError(Observable observable, Throwable throwable) {
        // Only RetrofitErrors are looked at. Any other throwable, such as a parsing failure, is
        // passed on as it is.
        if (throwable instanceof RetrofitError) {
            RetrofitError retrofitError = (RetrofitError) throwable;
            Response response = retrofitError.getResponse();
            return handleResponseError(observable, throwable, retrofitError, response);
        }
        return Observable.error(throwable);
    }

    private Observable handleResponseError(Observable observable, Throwable throwable, RetrofitError retrofitError, Response response) {
        // There are three cases. An HTTP response with status 401 or 403 gets a refresh and a
        // retry. A network failure with no response is replaced by a Throwable carrying the
        // localized device-auth error text. Every other error is passed on as it is.
        if (response != null) {
            int statusCode = response.getStatus();
            return isAuthError(statusCode)
                    ? retryWithRefresh(observable, throwable)
                    : Observable.error(throwable);
        } else if (retrofitError.getKind().equals(RetrofitError.Kind.NETWORK)) {
            return Observable.error(new Throwable(getString(R.string.message_device_auth_error_message)));
        } else {
            return Observable.error(throwable);
        }
    }

    private <T> Observable<T> retryWithRefresh(Observable<T> observable, Throwable throwable) {
        // The retry only happens when the refresh emits true. A false result, meaning the server
        // did not return code 200, re-emits the original 401 or 403 error.
        return refreshToken().flatMap(result -> resolveRetry(observable, throwable, result));
    }

    private static Observable resolveRetry(Observable observable, Throwable throwable, Boolean result) {
        return result ? observable : Observable.error(throwable);
    }

    private static boolean isAuthError(int statusCode) {
        return statusCode == 403 || statusCode == 401;
    }

    /**
     * The current refresh token and device identifier are sent together. A failed call goes
     * through onRefreshError, which always ends in an error, so the map to onRefreshResponse only
     * runs for a response that did not fail.
     */
    private Observable<Boolean> refreshToken() {
        final String refreshToken = tokenStore.getRefreshToken();
        final String deviceId = deviceInfo.getIdentifier();

        Map<String, String> body = new HashMap<>();
        body.put("refresh_token", refreshToken);
        body.put("client_id", "YOUR_CLIENT_ID");
        body.put("client_secret", "YOUR_CLIENT_SECRET");
        body.put("client_version", "3.8.0");
        body.put("session_id", deviceId);

        return apiClient.postRawRequest(UrlBuilder.build("/auth/refreshtoken"), body, new HashMap<>())
                .onErrorResumeNext(throwable -> onRefreshError(throwable))
                .map(response -> onRefreshResponse(response));
    }

    private Observable<Response> onRefreshError(Throwable error) {
        // An error with no HTTP response, such as a network failure, leaves the stored credentials
        // as they are.
        Response response = error instanceof RetrofitError ? ((RetrofitError) error).getResponse() : null;
        if (response == null) {
            return Observable.error(error);
        }
        Integer status = response.getStatus();
        if (status == 403 || status == 401) {
            // Refresh rejected: drop stored credentials and report the expired session
            try {
                throw error;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            } finally {
                tokenStore.invalidate();
                // The logged-in state is read before sessionStore is invalidated, so the flag
                // records whether a user was signed in when the session ended.
                Boolean isFccForce = sessionStore.isLoggedIn();
                sessionStore.invalidate();

                messageNotifier.putFlag("Sesi anda telah berakhir", isFccForce);
            }
        }
        return Observable.error(error);
    }

    private Boolean onRefreshResponse(Response response) {
        final Map<String, Object> jsonMap = AppUtils.parseResponseMap(response);
        AuthResponseData authResponseData = new AuthResponseData(jsonMap);
        // The Boolean from saveTokenFromResponse is what retryWithRefresh uses to decide whether
        // to retry.
        return saveTokenFromResponse(new AuthResponse(response, authResponseData));
    }

    /**
     * A response counts as successful when its code is 200. The version name is written even if a
     * token is missing, and in that case true is still returned and the old token and refresh
     * token stay in place. Only a non-200 code gives false.
     */
    private boolean saveTokenFromResponse(AuthResponse response) {
        final AuthResponseData authResponseData = response.getAuthResponseData();
        if (response.isSuccess()) {
            tokenStore.setVersionName("3.8.0");

            if (!TextUtils.isEmpty(authResponseData.getToken()) && !TextUtils.isEmpty(authResponseData.getRefreshToken())) {
                tokenStore.setToken(authResponseData.getToken());
                tokenStore.setRefreshToken(authResponseData.getRefreshToken());
                Log.d(TAG, "Token saved");
            }
            return true;
        } else {
            Log.e(TAG, "Token request failed: " + authResponseData.getErrorMessage());
        }
        return false;
    }

    /**
     * This has to run after apiClient is assigned, which initApiClient does.
     */
    void setConverter(DataTypeConverter converter) {
        apiClient.setDataTypeConverter(converter);
    }
}
