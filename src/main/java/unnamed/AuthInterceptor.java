package unnamed;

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
 * Adds token headers to each request. On 401 or 403 it re-authenticates and repeats the request
 * once, allowing up to three such retries before the response is thrown as HttpException.
 */
public final class AuthInterceptor implements iyh {
   /**
    * Shared by every call through this interceptor, not kept per request. Only a first response
    * other than 401/403, or reaching the limit, sets it back to 0.
    */
   private int requestCount;
   private final AuthCredentialCache tokenCache;
   private final ValueCache deviceInfoCache;
   private final SessionCache userInfoCache;
   private final IdentifierCache userSessionCache;
   private final AuthApi2 repository;
   private final FlagCache forceLogoutCache;
   private final iyh connectivityInterceptor;
   private final iyh stethoInterceptor;
   private final String appInitUrl;
   private final String appPlatform;
   private final String clientSecret;
   private final String clientId;
   private final String versionName;
   private final boolean isDebug;
   private final String sessionEndedMessage;

   @Override
   public iyp intercept(iyh.a chain) throws IOException {
      ivk.b(chain, "chain");
      final class ResetCounter extends ivl implements iuz {
         @Override
         public Object a() {
            reset();
            return iti.a;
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
      // Headers are rebuilt from the chain's original request each time, so the retry picks up the
      // token saved by login or refresh.
      iyn requestWithToken = this.addTokenHeaders(chain);
      iyp response = chain.a(requestWithToken);
      ivk.a(response, "chain.proceed(originRequest)");
      switch(response.c()) {
      case 401:
         // A success after a retry does not clear the count, because the switch tests the first
         // response. Counts 0, 1 and 2 retry; at 3 the counter resets and the response is thrown.
         if(this.requestCount < 3) {
            ++this.requestCount;
            // Runs synchronously through a separately built client, so the login request itself
            // does not pass back through this interceptor.
            Boolean loginSucceeded = (Boolean)this.requestLogin().b();
            // When login fails, the original 401 response goes back to the caller instead of an
            // exception.
            response = loginSucceeded?chain.a(this.addTokenHeaders(chain)):response;
            ivk.a(response, "if (requestCount < ApiCo\u2026sponse)\n                }");
         } else {
            resetCounter.reset();
            // HttpException is unchecked, so it leaves intercept without being declared.
            throw errorMapper.toHttpException(response);
         }
         break;
      case 403:
         if(this.requestCount < 3) {
            ++this.requestCount;
            // An IOException or HttpException from the refresh propagates out of intercept without
            // resetting the counter.
            boolean refreshed = this.refreshSession();
            response = refreshed?chain.a(this.addTokenHeaders(chain)):response;
            ivk.a(response, "if (requestCount < ApiCo\u2026sponse)\n                }");
         } else {
            resetCounter.reset();
            throw errorMapper.toHttpException(response);
         }
         break;
      default:
         resetCounter.reset();
      }

      return response;
   }

   /**
    * Anonymous login with device info and client secret. The result holds statusCode (400 until a
    * response arrives) and whether both tokens were saved. Only IOException and
    * NullPointerException become a failure result.
    */
   private final itd<Integer, Boolean> requestLogin() {
      int statusCode = 400;

      try {
         AuthApi authApi = this.createAuthApi(true);
         String deviceInfo = this.deviceInfoCache.getValue();
         String clientSecret = this.clientSecret;
         jel<LoginEntity> response = authApi.anonymousLoginCall(new AnonymousRequest(deviceInfo, clientSecret)).a();
         ivk.a(response, "getEmergencyServices(tru\u2026               .execute()");
         statusCode = response.a();
         if(!response.c()) {
            return new itd<>(statusCode, false);
         }

         LoginEntity entity = response.d();
         if(entity == null) {
            ivk.a();
         }

         return new itd<>(statusCode, this.saveSession(entity.getData(), true));
      } catch (IOException e) {
         return new itd<>(statusCode, false);
      } catch (NullPointerException e) {
         return new itd<>(statusCode, false);
      }
   }

   /**
    * Returns true only if the refreshed tokens were saved; otherwise it throws HttpException once
    * the finally block has run.
    */
   private final boolean refreshSession() throws IOException {
      try {
         AuthApi authApi = this.createAuthApi(false);
         HashMap<String, Object> body = this.createRefreshTokenBody(this.tokenCache);
         jel<RefreshTokenEntity> response = authApi.refreshToken(body).a();
         ivk.a(response, "getEmergencyServices(fal\u2026               .execute()");
         if(response.c()) {
            RefreshTokenEntity entity = response.d();
            if(entity == null) {
               ivk.a();
            }

            return this.saveSession(entity.getData(), false);
         } else {
            // Statuses other than 401 and 403 still throw but leave the stored session in place.
            HttpException httpException = new HttpException(response);

            try {
               throw httpException;
            } finally {
               // A rejected refresh ends the session before the error propagates.
               int statusCode = response.a();
               if(statusCode == 401 || statusCode == 403) {
                  this.tokenCache.invalidate();
                  // Read before userInfoCache.invalidate() so the force-logout flag records the
                  // state prior to clearing.
                  boolean wasLoggedIn = this.userInfoCache.isLoggedIn();
                  this.userInfoCache.invalidate();
                  String sessionEndedMessage = this.sessionEndedMessage;
                  this.forceLogoutCache.putFlag(sessionEndedMessage, wasLoggedIn);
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
    * Builds a new client and Retrofit instance on every call. True sends device headers for login;
    * false sends token headers for refresh.
    */
   private final AuthApi createAuthApi(boolean useLoginHeaders) throws IOException {
      iyk.a okHttpBuilder = OkHttpClientExtensions.applyDefaultSettings(new iyk.a(), this.isDebug, this.stethoInterceptor);
      if(useLoginHeaders) {
         okHttpBuilder.a((iyh)(new iyh() {
            @Override
            public final iyp intercept(iyh.a chain) throws IOException {
               AuthInterceptor interceptor = AuthInterceptor.this;
               ivk.a(chain, "chain");
               return chain.a(AuthInterceptor.access$addDeviceHeaders(interceptor, chain));
            }
         }));
      } else {
         okHttpBuilder.a((iyh)(new iyh() {
            @Override
            public final iyp intercept(iyh.a chain) throws IOException {
               AuthInterceptor interceptor = AuthInterceptor.this;
               ivk.a(chain, "chain");
               return chain.a(AuthInterceptor.access$addTokenHeaders(interceptor, chain));
            }
         }));
      }

      okHttpBuilder.a(this.connectivityInterceptor);
      // resolveAccountUrl may first block on an app-init fetch. The trailing "/" is needed because
      // Retrofit requires a base URL to end with one.
      Object api = (new jem.a()).a(this.resolveAccountUrl() + "/").a((jee.a)jew.a()).a(okHttpBuilder.a()).a().a(AuthApi.class);
      ivk.a(api, "Retrofit.Builder()\n     \u2026eate(AuthApi::class.java)");
      return (AuthApi)api;
   }

   private final iyn addTokenHeaders(iyh.a chain) {
      iyn request = chain.a();
      ivk.a(request, "chain.request()");
      // getSecond() is the access token and getFirst() the refresh token, as saveSession stores
      // them.
      request = RetrofitRequestExtensions.applyTokenHeaders(request, this.tokenCache.getSecond(), this.userSessionCache.getIdentifier(), this.clientId, this.clientSecret, this.versionName);
      return request;
   }

   private final iyn addDeviceHeaders(iyh.a chain) {
      iyn request = chain.a();
      ivk.a(request, "chain.request()");
      // Same headers as addTokenHeaders minus the access token; used for anonymous login and the
      // app-init fetch.
      request = RetrofitRequestExtensions.applyDefaultHeaders(request, this.userSessionCache.getIdentifier(), this.clientId, this.clientSecret, this.versionName);
      return request;
   }

   /**
    * Reads the account URL from cached app init. When the ixa.a check on it passes, it fetches app
    * init from appInitUrl with device headers, stores it and reads again, which can still yield
    * "".
    */
   private final String resolveAccountUrl() throws IOException {
      final class AccountUrlResolver extends ivl implements iuz {
         @Override
         public Object a() {
            return resolve();
         }

         public final String resolve() {
            AppInit appInit = AuthInterceptor.access$getRepository$p(AuthInterceptor.this).getAppInit();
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
      if(ixa.a((CharSequence)accountUrl)) {
         iyk.a okHttpBuilder = OkHttpClientExtensions.applyDefaultSettings(new iyk.a(), this.isDebug, this.stethoInterceptor);
         okHttpBuilder.a((iyh)(new iyh() {
            @Override
            public final iyp intercept(iyh.a chain) throws IOException {
               AuthInterceptor interceptor = AuthInterceptor.this;
               ivk.a(chain, "chain");
               return chain.a(AuthInterceptor.access$addDeviceHeaders(interceptor, chain));
            }
         }));
         Object appInitEntity = (new jem.a()).a(this.appInitUrl).a((jee.a)jew.a()).a(okHttpBuilder.a()).a().a(AuthApi.class).fetchAppInitCall(this.appPlatform, this.versionName).a().d();
         if(appInitEntity == null) {
            ivk.a();
         }

         AppInit appInit = ((AppInitEntity)appInitEntity).createAppInit();
         // Saved before the second resolve() so that read, and later calls, find the fetched URL.
         this.repository.saveAppInit(appInit);
         accountUrl = resolver.resolve();
      }

      return accountUrl;
   }

   /**
    * The body carries only the refresh token, under "refresh_token".
    */
   private final HashMap<String, Object> createRefreshTokenBody(AuthCredentialCache credentials) {
      HashMap<String, Object> data = new HashMap<>();
      data.put("refresh_token", credentials.getFirst());
      return data;
   }

   /**
    * Returns whether both tokens were stored. User details are copied only then, and each field
    * only when present, so missing fields keep their earlier values.
    */
   private final boolean saveSession(DataEntity data, boolean resetToken) {
      final class TokenSaver extends ivl implements iva {
         @Override
         public Object invoke(Object o) {
            return save((DataEntity)o);
         }

         public final boolean save(DataEntity sessionData) {
            ivk.b(sessionData, "data");
            CharSequence refreshToken = (CharSequence)sessionData.getRefreshToken();
            // Both tokens must be present. The refresh token is written before the access token,
            // and neither is written if either is missing.
            if(!(refreshToken == null || ixa.a(refreshToken))) {
               CharSequence token = (CharSequence)sessionData.getToken();
               if(!(token == null || ixa.a(token))) {
                  AuthCredentialCache refreshTokenCache = AuthInterceptor.access$getTokenCache$p(AuthInterceptor.this);
                  String refreshTokenValue = sessionData.getRefreshToken();
                  if(refreshTokenValue == null) {
                     ivk.a();
                  }

                  refreshTokenCache.setFirst(refreshTokenValue);
                  AuthCredentialCache accessTokenCache = AuthInterceptor.access$getTokenCache$p(AuthInterceptor.this);
                  String tokenValue = sessionData.getToken();
                  if(tokenValue == null) {
                     ivk.a();
                  }

                  accessTokenCache.setSecond(tokenValue);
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
      // Login clears userSessionCache before saving, even when the save then fails.
      if(resetToken) {
         this.userSessionCache.invalidate();
      }

      boolean isSuccess = tokenSaver.save(data);
      // A null info leaves userInfoCache untouched.
      if(isSuccess && (data.getInfo() != null)) {
         DataEntity.Info info = data.getInfo();
         if(info == null) {
            ivk.a();
         }

         CharSequence field = (CharSequence)info.getUid();
         String value;
         if(!(field == null || ixa.a(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getUid();
            if(value == null) {
               ivk.a();
            }

            cache.setUid(value);
         }

         field = (CharSequence)info.getMail();
         if(!(field == null || ixa.a(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getMail();
            if(value == null) {
               ivk.a();
            }

            cache.setMail(value);
         }

         field = (CharSequence)info.getPhone();
         if(!(field == null || ixa.a(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getPhone();
            if(value == null) {
               ivk.a();
            }

            cache.setPhone(value);
         }

         field = (CharSequence)info.getName();
         if(!(field == null || ixa.a(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getName();
            if(value == null) {
               ivk.a();
            }

            cache.setName(value);
         }

         field = (CharSequence)info.getGender();
         if(!(field == null || ixa.a(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getGender();
            if(value == null) {
               ivk.a();
            }

            cache.setGender(value);
         }

         field = (CharSequence)info.getExpiredTime();
         if(!(field == null || ixa.a(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getExpiredTime();
            if(value == null) {
               ivk.a();
            }

            cache.setExpiredTime(value);
         }

         field = (CharSequence)info.getUserPoint();
         if(!(field == null || ixa.a(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getUserPoint();
            if(value == null) {
               ivk.a();
            }

            cache.setUserPoint(value);
         }

         field = (CharSequence)info.getAvatar();
         if(!(field == null || ixa.a(field))) {
            SessionCache cache = this.userInfoCache;
            value = info.getAvatar();
            if(value == null) {
               ivk.a();
            }

            cache.setAvatar(value);
         }
      }

      return isSuccess;
   }

   public static final iyn access$addTokenHeaders(AuthInterceptor interceptor, iyh.a chain) {
      return interceptor.addTokenHeaders(chain);
   }

   public static final AuthCredentialCache access$getTokenCache$p(AuthInterceptor interceptor) {
      return interceptor.tokenCache;
   }

   public static final AuthApi2 access$getRepository$p(AuthInterceptor interceptor) {
      return interceptor.repository;
   }

   public static final iyn access$addDeviceHeaders(AuthInterceptor interceptor, iyh.a chain) {
      return interceptor.addDeviceHeaders(chain);
   }

   public static final void access$setRequestCount$p(AuthInterceptor interceptor, int count) {
      interceptor.requestCount = count;
   }

   public AuthInterceptor(AuthCredentialCache tokenCache, ValueCache deviceInfoCache, SessionCache userInfoCache, IdentifierCache userSessionCache, AuthApi2 repository, FlagCache forceLogoutCache, iyh connectivityInterceptor, iyh stethoInterceptor, String appInitUrl, String appPlatform, String clientSecret, String clientId, String versionName, boolean isDebug, String sessionEndedMessage) {
      ivk.b(tokenCache, "tokenCache");
      ivk.b(deviceInfoCache, "deviceInfoCache");
      ivk.b(userInfoCache, "userInfoCache");
      ivk.b(userSessionCache, "userSessionCache");
      ivk.b(repository, "repository");
      ivk.b(forceLogoutCache, "forceLogoutCache");
      ivk.b(connectivityInterceptor, "connectivityInterceptor");
      ivk.b(stethoInterceptor, "stethoInterceptor");
      ivk.b(appInitUrl, "appInitUrl");
      ivk.b(appPlatform, "appPlatform");
      ivk.b(clientSecret, "clientSecret");
      ivk.b(clientId, "clientId");
      ivk.b(versionName, "versionName");
      ivk.b(sessionEndedMessage, "sessionEndedMessage");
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
      // versionName goes into tokenCache's third slot as soon as the interceptor is built.
      this.tokenCache.setThird(this.versionName);
   }
}
