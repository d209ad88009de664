/*
 * Attaches auth headers to each outgoing request and recovers from auth failures before the caller
 * sees them. intercept sends the request with the cached token. A 401 triggers an anonymous login
 * and a 403 a refresh-token call, and when either succeeds the request is re-sent once with the
 * freshly saved token. Both recovery calls go through a Retrofit client that createAuthApi builds
 * for each call; its base URL is the cached app-init account URL, which resolveAccountUrl fetches
 * when it is missing. saveSession writes new tokens into tokenCache and profile fields into
 * userInfoCache, while requestCount, shared by every request, caps how many recoveries run in a
 * row.
 */
package unnamed;


import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Headers;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;
import com.lordarix.mmdata.auth.entity.AppInitEntity;
import com.lordarix.mmdata.auth.entity.DataEntity;
import com.lordarix.mmdata.auth.entity.LoginEntity;
import com.lordarix.mmdata.auth.entity.RefreshTokenEntity;
import com.lordarix.mmnetwork.rest.lordarix.auth.AuthApi;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.HttpException;

/**
 * All state lives in the instance: requestCount and the injected caches are shared by every
 * request this interceptor handles, and the 401/403 handling locks on the instance itself.
 */
public final class AuthInterceptor implements Interceptor {
   /**
    * Counts consecutive 401/403 recoveries across calls to intercept; any other status resets it
    * to 0, and so does reaching the cap of 3. Example: three 401 responses in a row raise it to 3,
    * and a fourth 401 then throws instead of logging in again.
    */
   private int requestCount;
   private final AuthCredentialCache tokenCache;
   private final ValueCache deviceInfoCache;
   private final SessionCache userInfoCache;
   private final IdentifierCache userSessionCache;
   private final unnamed.AuthApi repository;
   private final FlagCache forceLogoutCache;
   private final Interceptor connectivityInterceptor;
   private final Interceptor stethoInterceptor;
   /**
    * Base URL for the app-init fetch in resolveAccountUrl; the account URL that fetch yields
    * becomes the base of every auth call.
    */
   private final String appInitUrl;
   private final String appPlatform;
   private final String clientSecret;
   private final String clientId;
   private final String versionName;
   /**
    * Passed with stethoInterceptor to applyDefaultSettings for each client this class builds
    * internally.
    */
   private final boolean isDebug;
   /**
    * Stored in forceLogoutCache when a refresh is rejected with 401 or 403.
    */
   private final String sessionEndedMessage;

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Intrinsics.checkParameterIsNotNull(chain, "chain");
      // Local Lambda whose reset() sets requestCount back to 0 through access$setRequestCount$p.
      final class ResetCounter extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            reset();
            return Unit.INSTANCE;
         }

         public final void reset() {
            AuthInterceptor.access$setRequestCount$p(AuthInterceptor.this, 0);
         }

         ResetCounter() {
            super(0);
         }
      }
      ResetCounter resetCounter = new ResetCounter();
      HttpErrorMapper errorMapper = HttpErrorMapper.INSTANCE;
      // The first attempt is sent outside the lock, so concurrent requests go out in parallel;
      // only the status handling below is serialized.
      Request requestWithToken = this.addTokenHeaders(chain);
      Response response = chain.proceed(requestWithToken);
      Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(originRequest)");
      // Locking on the interceptor keeps requestCount updates and token recovery from
      // interleaving, so two 401s arriving together run their logins one after the other.
      synchronized(this) {
      switch(response.code()) {
      case 401:
         // With requestCount at 0, 1 or 2 a recovery runs; at 3 the counter resets and this 401
         // surfaces as an HttpException built from the response.
         if(this.requestCount < 3) {
            ++this.requestCount;
            // Only the success flag of the Pair is used; its status code is ignored here.
            Boolean loginSucceeded = this.requestLogin().getSecond();
            // If login failed, the original 401 response is returned as is and requestCount stays
            // raised for the next call.
            if(loginSucceeded) {
               // The failed response is closed before re-sending so its body is released;
               // addTokenHeaders re-reads tokenCache and so picks up the token just saved.
               response.close();
               // The retried response is not checked again in this call: a second 401 reaches the
               // caller and is only counted on the next intercept.
               response = chain.proceed(this.addTokenHeaders(chain));
            }
            Intrinsics.checkExpressionValueIsNotNull(response, "if (requestCount < ApiCo\u2026sponse)\n                }");
         } else {
            resetCounter.reset();
            throw errorMapper.toHttpException(response);
         }
         break;
      case 403:
         if(this.requestCount < 3) {
            ++this.requestCount;
            // refreshSession can throw instead of returning false: a non-success refresh raises
            // HttpException and I/O errors propagate, leaving requestCount raised.
            boolean refreshed = this.refreshSession();
            if(refreshed) {
               response.close();
               response = chain.proceed(this.addTokenHeaders(chain));
            }
            Intrinsics.checkExpressionValueIsNotNull(response, "if (requestCount < ApiCo\u2026sponse)\n                }");
         } else {
            resetCounter.reset();
            throw errorMapper.toHttpException(response);
         }
         break;
      default:
         // Any status other than 401 or 403, success included, ends the streak.
         resetCounter.reset();
      }
      }

      return response;
   }

   /**
    * Performs an anonymous login and returns (HTTP status, saved). The status stays 400 when no
    * response arrives, and saved is true only when saveSession accepted non-blank tokens.
    * IOException and NullPointerException, including the one for a null body, become (status,
    * false) instead of propagating.
    */
   private final Pair<Integer, Boolean> requestLogin() {
      int statusCode = 400;

      try {
         // true makes the client send device headers instead of the stale token.
         AuthApi authApi = this.createAuthApi(true);
         String deviceInfo = this.deviceInfoCache.getValue();
         // execute() runs the login synchronously inside intercept, carrying the cached device
         // info and the client secret.
         retrofit2.Response<LoginEntity> response = authApi.anonymousLoginCall(new AnonymousRequest(deviceInfo, this.clientSecret)).execute();
         Intrinsics.checkExpressionValueIsNotNull(response, "getEmergencyServices(tru\u2026               .execute()");
         statusCode = response.code();
         if(!response.isSuccessful()) {
            return new Pair<>(statusCode, false);
         }

         LoginEntity entity = response.body();
         if(entity == null) {
            Intrinsics.throwNpe();
         }

         // resetToken true clears userSessionCache before the new tokens are stored.
         return new Pair<>(statusCode, this.saveSession(entity.getData(), true));
      } catch (IOException e) {
         return new Pair<>(statusCode, false);
      } catch (NullPointerException e) {
         return new Pair<>(statusCode, false);
      }
   }

   /**
    * Exchanges the cached refresh token for new tokens through a client that sends token headers.
    * Returns saveSession's result on success; a non-success response is thrown as HttpException,
    * and IOException or NullPointerException are rethrown unchanged.
    */
   private final boolean refreshSession() throws IOException {
      try {
         AuthApi authApi = this.createAuthApi(false);
         HashMap<String, Object> body = this.createRefreshTokenBody(this.tokenCache);
         retrofit2.Response<RefreshTokenEntity> response = authApi.refreshToken(body).execute();
         Intrinsics.checkExpressionValueIsNotNull(response, "getEmergencyServices(fal\u2026               .execute()");
         if(response.isSuccessful()) {
            RefreshTokenEntity entity = response.body();
            if(entity == null) {
               Intrinsics.throwNpe();
            }

            return this.saveSession(entity.getData(), false);
         } else {
            HttpException httpException = new HttpException(response);

            try {
               throw httpException;
            } finally {
               // A rejected refresh ends the session before the error propagates.
               int statusCode = response.code();
               // Other error statuses, such as 500, throw without touching any cache.
               if(statusCode == 401 || statusCode == 403) {
                  this.tokenCache.invalidate();
                  // The logged-in state is read before invalidate, so the stored flag records
                  // whether a user was signed in when the session ended.
                  boolean wasLoggedIn = this.userInfoCache.isLoggedIn();
                  this.userInfoCache.invalidate();
                  this.forceLogoutCache.putFlag(this.sessionEndedMessage, wasLoggedIn);
               }

            }
         }
      } catch (IOException e) {
         throw e;
      } catch (NullPointerException e) {
         throw e;
      }
   }

   /**
    * Builds a fresh OkHttp client and Retrofit AuthApi for one auth call. true adds device headers
    * with no token; false adds token headers. The connectivity interceptor is added after the
    * header interceptor. Resolving the base URL may itself run a blocking app-init request.
    */
   private final AuthApi createAuthApi(boolean useLoginHeaders) throws IOException {
      OkHttpClient.Builder okHttpBuilder = OkHttpClientExtensions.applyDefaultSettings(new OkHttpClient.Builder(), this.isDebug, this.stethoInterceptor);
      if(useLoginHeaders) {
         okHttpBuilder.addInterceptor((Interceptor)(new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws IOException {
               AuthInterceptor interceptor = AuthInterceptor.this;
               Intrinsics.checkExpressionValueIsNotNull(chain, "chain");
               return chain.proceed(AuthInterceptor.access$addDeviceHeaders(interceptor, chain));
            }
         }));
      } else {
         okHttpBuilder.addInterceptor((Interceptor)(new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws IOException {
               AuthInterceptor interceptor = AuthInterceptor.this;
               Intrinsics.checkExpressionValueIsNotNull(chain, "chain");
               return chain.proceed(AuthInterceptor.access$addTokenHeaders(interceptor, chain));
            }
         }));
      }

      okHttpBuilder.addInterceptor(this.connectivityInterceptor);
      // The trailing "/" is needed because Retrofit rejects base URLs that don't end in "/". If
      // the account URL is still "", the base becomes "/" and Retrofit's baseUrl throws
      // IllegalArgumentException.
      AuthApi api = (new Retrofit.Builder()).baseUrl(this.resolveAccountUrl() + "/").addConverterFactory(GsonConverterFactory.create()).client(okHttpBuilder.build()).build().create(AuthApi.class);
      Intrinsics.checkExpressionValueIsNotNull(api, "Retrofit.Builder()\n     \u2026eate(AuthApi::class.java)");
      return api;
   }

   /**
    * Applies the cached token, session identifier, client id and secret and version name to the
    * chain's current request. The values are read at call time, so a retry after saveSession
    * carries the new token.
    */
   private final Request addTokenHeaders(Interceptor.Chain chain) {
      Request request = chain.request();
      Intrinsics.checkExpressionValueIsNotNull(request, "chain.request()");
      request = RetrofitRequestExtensions.applyTokenHeaders(request, this.tokenCache.getToken(), this.userSessionCache.getIdentifier(), this.clientId, this.clientSecret, this.versionName);
      return request;
   }

   /**
    * Same header set without the token, used for anonymous login and the app-init fetch.
    */
   private final Request addDeviceHeaders(Interceptor.Chain chain) {
      Request request = chain.request();
      Intrinsics.checkExpressionValueIsNotNull(request, "chain.request()");
      request = RetrofitRequestExtensions.applyDefaultHeaders(request, this.userSessionCache.getIdentifier(), this.clientId, this.clientSecret, this.versionName);
      return request;
   }

   /**
    * Reads the account URL from cached app init. When the StringsKt.isBlank check on it passes, it fetches app
    * init from appInitUrl with device headers, stores it and reads again, which can still yield
    * "".
    */
   private final String resolveAccountUrl() throws IOException {
      final class AccountUrlResolver extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return resolve();
         }

         public final String resolve() {
            // A null at any step of appInit, serviceUrl, account or url falls through to "".
            AppInit appInit = AuthInterceptor.access$getRepository$p(AuthInterceptor.this).getCachedAppInit();
            if(appInit != null) {
               ServiceUrl serviceUrl = appInit.getServiceUrl();
               if(serviceUrl != null) {
                  ServiceUrl.Host account = serviceUrl.getAccount();
                  if(account != null) {
                     String url = account.getUrl();
                     if(url != null) {
                        return url;
                     }
                  }
               }
            }

            return "";
         }

         AccountUrlResolver() {
            super(0);
         }
      }
      AccountUrlResolver resolver = new AccountUrlResolver();
      String accountUrl = resolver.resolve();
      if(StringsKt.isBlank(accountUrl)) {
         OkHttpClient.Builder okHttpBuilder = OkHttpClientExtensions.applyDefaultSettings(new OkHttpClient.Builder(), this.isDebug, this.stethoInterceptor);
         okHttpBuilder.addInterceptor((Interceptor)(new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws IOException {
               AuthInterceptor interceptor = AuthInterceptor.this;
               Intrinsics.checkExpressionValueIsNotNull(chain, "chain");
               return chain.proceed(AuthInterceptor.access$addDeviceHeaders(interceptor, chain));
            }
         }));
         // Blocking app-init request for appPlatform and versionName. Retrofit's body() is null
         // for a non-success response, so an HTTP error also ends in the NullPointerException
         // below.
         AppInitEntity appInitEntity = (new Retrofit.Builder()).baseUrl(this.appInitUrl).addConverterFactory(GsonConverterFactory.create()).client(okHttpBuilder.build()).build().create(AuthApi.class).fetchAppInitCall(this.appPlatform, this.versionName).execute().body();
         if(appInitEntity == null) {
            Intrinsics.throwNpe();
         }

         AppInit appInit = appInitEntity.createAppInit();
         // Caching the result lets later auth calls skip this fetch while the account URL stays
         // non-blank.
         this.repository.setAppInitCache(appInit);
         accountUrl = resolver.resolve();
      }

      return accountUrl;
   }

   /**
    * Single-entry body mapping "refresh_token" to the cached refresh token.
    */
   private final HashMap<String, Object> createRefreshTokenBody(AuthCredentialCache credentials) {
      HashMap<String, Object> data = new HashMap<>();
      data.put("refresh_token", credentials.getRefreshToken());
      return data;
   }

   /**
    * Stores tokens from a login or refresh, then copies user info. Tokens are saved only when both
    * the refresh token and the token are non-blank, with the refresh token written first. User
    * info is copied only after a successful token save, field by field, and a null or blank field
    * leaves the previously cached value in place. Returns whether the tokens were saved.
    */
   private final boolean saveSession(DataEntity data, boolean resetToken) {
      final class TokenSaver extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            return save((DataEntity)o);
         }

         public final boolean save(DataEntity sessionData) {
            Intrinsics.checkParameterIsNotNull(sessionData, "data");
            CharSequence refreshToken = sessionData.getRefreshToken();
            // Example: refresh token "r1" with token "" saves nothing and returns false, so no
            // user info is copied either.
            if(!(refreshToken == null || StringsKt.isBlank(refreshToken))) {
               CharSequence token = sessionData.getToken();
               if(!(token == null || StringsKt.isBlank(token))) {
                  AuthCredentialCache refreshTokenCache = AuthInterceptor.access$getTokenCache$p(AuthInterceptor.this);
                  String refreshTokenValue = sessionData.getRefreshToken();
                  if(refreshTokenValue == null) {
                     Intrinsics.throwNpe();
                  }

                  refreshTokenCache.setRefreshToken(refreshTokenValue);
                  AuthCredentialCache accessTokenCache = AuthInterceptor.access$getTokenCache$p(AuthInterceptor.this);
                  String tokenValue = sessionData.getToken();
                  if(tokenValue == null) {
                     Intrinsics.throwNpe();
                  }

                  accessTokenCache.setToken(tokenValue);
                  return true;
               }
            }

            return false;
         }

         TokenSaver() {
            super(1);
         }
      }
      TokenSaver tokenSaver = new TokenSaver();
      // Only the login path passes true, which clears the session identifier before the new tokens
      // arrive; a refresh keeps it.
      if(resetToken) {
         this.userSessionCache.invalidate();
      }

      boolean isSuccess = tokenSaver.save(data);
      if(isSuccess && (data.getInfo() != null)) {
         DataEntity.Info info = data.getInfo();
         if(info == null) {
            Intrinsics.throwNpe();
         }

         CharSequence field = info.getUid();
         String value;
         if(!(field == null || StringsKt.isBlank(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getUid();
            if(value == null) {
               Intrinsics.throwNpe();
            }

            cache.setUserId(value);
         }

         field = info.getMail();
         if(!(field == null || StringsKt.isBlank(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getMail();
            if(value == null) {
               Intrinsics.throwNpe();
            }

            cache.setEmail(value);
         }

         field = info.getPhone();
         if(!(field == null || StringsKt.isBlank(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getPhone();
            if(value == null) {
               Intrinsics.throwNpe();
            }

            cache.setHp(value);
         }

         field = info.getName();
         if(!(field == null || StringsKt.isBlank(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getName();
            if(value == null) {
               Intrinsics.throwNpe();
            }

            cache.setName(value);
         }

         field = info.getGender();
         if(!(field == null || StringsKt.isBlank(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getGender();
            if(value == null) {
               Intrinsics.throwNpe();
            }

            cache.setGender(value);
         }

         field = info.getExpiredTime();
         if(!(field == null || StringsKt.isBlank(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getExpiredTime();
            if(value == null) {
               Intrinsics.throwNpe();
            }

            cache.setExpiredTime(value);
         }

         field = info.getUserPoint();
         if(!(field == null || StringsKt.isBlank(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getUserPoint();
            if(value == null) {
               Intrinsics.throwNpe();
            }

            cache.setUserPoint(value);
         }

         field = info.getAvatar();
         if(!(field == null || StringsKt.isBlank(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getAvatar();
            if(value == null) {
               Intrinsics.throwNpe();
            }

            cache.setAvatar(value);
         }
      }

      return isSuccess;
   }

   /**
    * Static bridges through which the local and anonymous classes above reach this instance's
    * private members.
    */
   public static final Request access$addTokenHeaders(AuthInterceptor interceptor, Interceptor.Chain chain) {
      return interceptor.addTokenHeaders(chain);
   }

   public static final AuthCredentialCache access$getTokenCache$p(AuthInterceptor interceptor) {
      return interceptor.tokenCache;
   }

   public static final unnamed.AuthApi access$getRepository$p(AuthInterceptor interceptor) {
      return interceptor.repository;
   }

   public static final Request access$addDeviceHeaders(AuthInterceptor interceptor, Interceptor.Chain chain) {
      return interceptor.addDeviceHeaders(chain);
   }

   public static final void access$setRequestCount$p(AuthInterceptor interceptor, int count) {
      interceptor.requestCount = count;
   }

   /**
    * Every reference argument is null-checked up front, so a missing dependency fails at
    * construction, not during a request.
    */
   public AuthInterceptor(AuthCredentialCache tokenCache, ValueCache deviceInfoCache, SessionCache userInfoCache, IdentifierCache userSessionCache, unnamed.AuthApi repository, FlagCache forceLogoutCache, Interceptor connectivityInterceptor, Interceptor stethoInterceptor, String appInitUrl, String appPlatform, String clientSecret, String clientId, String versionName, boolean isDebug, String sessionEndedMessage) {
      Intrinsics.checkParameterIsNotNull(tokenCache, "tokenCache");
      Intrinsics.checkParameterIsNotNull(deviceInfoCache, "deviceInfoCache");
      Intrinsics.checkParameterIsNotNull(userInfoCache, "userInfoCache");
      Intrinsics.checkParameterIsNotNull(userSessionCache, "userSessionCache");
      Intrinsics.checkParameterIsNotNull(repository, "repository");
      Intrinsics.checkParameterIsNotNull(forceLogoutCache, "forceLogoutCache");
      Intrinsics.checkParameterIsNotNull(connectivityInterceptor, "connectivityInterceptor");
      Intrinsics.checkParameterIsNotNull(stethoInterceptor, "stethoInterceptor");
      Intrinsics.checkParameterIsNotNull(appInitUrl, "appInitUrl");
      Intrinsics.checkParameterIsNotNull(appPlatform, "appPlatform");
      Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
      Intrinsics.checkParameterIsNotNull(clientId, "clientId");
      Intrinsics.checkParameterIsNotNull(versionName, "versionName");
      Intrinsics.checkParameterIsNotNull(sessionEndedMessage, "sessionEndedMessage");
      this.tokenCache = tokenCache;
      this.deviceInfoCache = deviceInfoCache;
      this.userInfoCache = userInfoCache;
      this.userSessionCache = userSessionCache;
      this.repository = repository;
      this.forceLogoutCache = forceLogoutCache;
      this.connectivityInterceptor = connectivityInterceptor;
      this.stethoInterceptor = stethoInterceptor;
      this.appInitUrl = appInitUrl;
      this.appPlatform = appPlatform;
      this.clientSecret = clientSecret;
      this.clientId = clientId;
      this.versionName = versionName;
      this.isDebug = isDebug;
      this.sessionEndedMessage = sessionEndedMessage;
      // versionName goes into tokenCache as soon as the interceptor is built.
      this.tokenCache.setVersionName(this.versionName);
   }
}
