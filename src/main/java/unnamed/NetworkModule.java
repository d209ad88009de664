/*
 * Builds the network stack: OkHttp clients, Retrofit instances, a certificate pinner and the REST
 * service objects. Each method takes its dependencies as arguments so the Dagger factories can
 * wire them together. The two client builders differ: provideOkHttpClientWithAuth adds the pinner
 * and the auth interceptor, and provideOkHttpClientWithLogging adds neither.
 * provideRetrofitWithToken takes its base URL from the caller, while provideRetrofit uses a fixed
 * one. The service methods only wrap whatever Retrofit they are given, so which stack a service
 * uses is set by the bindings that call them.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Url;
import com.lordarix.mmnetwork.rest.lordarix.auth.AuthServiceImpl;
import com.lordarix.mmnetwork.rest.lordarix.digital.DigitalServiceImpl;
import com.lordarix.mmnetwork.rest.lordarix.order.OrderServiceImpl;
import com.lordarix.mmnetwork.rest.lordarix.product.ProductServiceImpl;
import com.lordarix.mmnetwork.rest.lordarix.profile.ProfileServiceImpl;
import com.lordarix.mmnetwork.rest.lordarix.promo.PromoNetworkService;

public final class NetworkModule {
  
  /**
   * Every provide method checks its reference arguments and throws on null before building
   * anything. Each call returns a new object.
   */
  public final AuthService provideAuthService(Retrofit retrofit, String appPlatform,
      String versionName) {
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    Intrinsics.checkParameterIsNotNull(appPlatform, "appPlatform");
    Intrinsics.checkParameterIsNotNull(versionName, "versionName");
    return new AuthServiceImpl(retrofit, appPlatform, versionName);
  }
  
  public final ProfileApi provideProfileService(Retrofit retrofit) {
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    return new ProfileServiceImpl(retrofit);
  }
  
  public final OrderApi provideOrderService(Retrofit retrofit) {
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    return new OrderServiceImpl(retrofit);
  }
  
  public final ProductApi provideProductService(Retrofit retrofit) {
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    return new ProductServiceImpl(retrofit);
  }
  
  public final DigitalService provideDigitalService(Retrofit retrofit) {
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    return new DigitalServiceImpl(retrofit);
  }
  
  public final PromoApi providePromoService(Retrofit retrofit) {
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    return new PromoNetworkService(retrofit);
  }
  
  public final AnalyticApi provideAnalyticService(Retrofit retrofit) {
    Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
    return new AnalyticApiImpl(retrofit);
  }
  
  /**
   * Retrofit.Builder.baseUrl throws IllegalArgumentException if baseUrl is not a valid HTTP URL,
   * or if it has a path that does not end in '/'. Gson converts the bodies, and
   * RxJava2CallAdapterFactory lets the interfaces return Observable.
   */
  public final Retrofit provideRetrofitWithToken(OkHttpClient okHttpClient, String baseUrl) {
    Intrinsics.checkParameterIsNotNull(okHttpClient, "okHttpClient");
    Intrinsics.checkParameterIsNotNull(baseUrl, "baseUrl");
    Retrofit retrofit = (new Retrofit.Builder()).baseUrl(baseUrl).client(okHttpClient).addConverterFactory((Converter.Factory)GsonConverterFactory.create()).addCallAdapterFactory((CallAdapter.Factory)RxJava2CallAdapterFactory.create()).build();
    Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     …\n                .build()");
    return retrofit;
  }
  
  /**
   * Application interceptors run in the order they are added. When debugEnabled is true, the body
   * logger sees each request first, then connectivityInterceptor runs, then authInterceptor, so
   * the log shows a request before those two act on it. Stetho is a network interceptor and runs
   * after all of them.
   */
  public final OkHttpClient provideOkHttpClientWithAuth(AuthInterceptor authInterceptor,
      CertificatePinner certificatePinner, boolean debugEnabled, Interceptor stethoInterceptor,
      Interceptor connectivityInterceptor) {
    Intrinsics.checkParameterIsNotNull(authInterceptor, "authInterceptor");
    Intrinsics.checkParameterIsNotNull(certificatePinner, "certificatePinner");
    Intrinsics.checkParameterIsNotNull(stethoInterceptor, "stethoInterceptor");
    Intrinsics.checkParameterIsNotNull(connectivityInterceptor, "connectivityInterceptor");
    OkHttpClient client = OkHttpClientExtensions.applyDefaultSettings(new OkHttpClient.Builder(), debugEnabled, stethoInterceptor).certificatePinner(certificatePinner).addInterceptor(connectivityInterceptor).addInterceptor((Interceptor)authInterceptor).build();
    Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n …\n                .build()");
    return client;
  }
  
  public final Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    Intrinsics.checkParameterIsNotNull(okHttpClient, "okHttpClient");
    Retrofit retrofit = (new Retrofit.Builder()).baseUrl("https://www.shop.example").client(okHttpClient).addConverterFactory((Converter.Factory)GsonConverterFactory.create()).addCallAdapterFactory((CallAdapter.Factory)RxJava2CallAdapterFactory.create()).build();
    Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     …\n                .build()");
    return retrofit;
  }
  
  /**
   * Logging and Stetho are added only when both flags are true. No certificate pinner or auth
   * interceptor is attached, and the connectivity interceptor comes after any logger.
   */
  public final OkHttpClient provideOkHttpClientWithLogging(boolean debugEnabled, boolean loggingEnabled,
      Interceptor stethoInterceptor, Interceptor connectivityInterceptor) {
    Intrinsics.checkParameterIsNotNull(stethoInterceptor, "stethoInterceptor");
    Intrinsics.checkParameterIsNotNull(connectivityInterceptor, "connectivityInterceptor");
    OkHttpClient client = OkHttpClientExtensions.applyDebugSettings(new OkHttpClient.Builder(), debugEnabled, loggingEnabled, stethoInterceptor).addInterceptor(connectivityInterceptor).build();
    Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n …\n                .build()");
    return client;
  }
  
  public final CertificatePinner provideCertificatePinner() {
    CertificatePinner pinner = (new CertificatePinner.Builder()).build();
    Intrinsics.checkExpressionValueIsNotNull(pinner, "CertificatePinner.Builde\u2026\n                .build()");
    return pinner;
  }
}
