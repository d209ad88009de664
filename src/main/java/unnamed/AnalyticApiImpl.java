/*
 * Sends analytic payloads as JSON POSTs through a Retrofit interface that is built on first use.
 * Each request subscribes on the given scheduler or the IO scheduler, and failed requests are
 * retried with a fixed delay. The constructor keeps the Retrofit and wraps a loader in a Kotlin
 * Lazy. getAnalyticApi resolves that Lazy, and sendPostJson chains the request, the scheduler and
 * a fresh RetryWithDelay2.
 */
package unnamed;


import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import retrofit2.Retrofit;
import java.util.Map;

public final class AnalyticApiImpl implements AnalyticApi {
   static final KProperty[] delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AnalyticApiImpl.class), "analyticApi", "getAnalyticApi()Lcom/lordarix/mmnetwork/rest/analytic/AnalyticApi;"))};
   private final Lazy analyticApiLazy;
   private final Retrofit retrofit;

   public AnalyticApiImpl(Retrofit _retrofit) {
      Intrinsics.checkParameterIsNotNull(_retrofit, "_retrofit");
      this.retrofit = _retrofit;
      // Runs once, when the Lazy is first read, and creates the Retrofit proxy from the retrofit
      // field through getRetrofit.
      final class AnalyticApiLoader extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return createApi();
         }

         public final AnalyticRetrofitApi createApi() {
            return getRetrofit(AnalyticApiImpl.this).create(AnalyticRetrofitApi.class);
         }

         AnalyticApiLoader() {
            super(0);
         }
      }
      // LazyKt.lazy with no mode is synchronized, so concurrent first calls still build the proxy
      // only once.
      this.analyticApiLazy = LazyKt.lazy(new AnalyticApiLoader());
   }

   public static final Retrofit getRetrofit(AnalyticApiImpl $this) {
      return $this.retrofit;
   }

   @Override
   public Observable<Object> sendPostJson(String url, Map<String, ? extends Object> payload, int retries, long retryingDelay, Scheduler scheduler) {
      Intrinsics.checkParameterIsNotNull(url, "url");
      Intrinsics.checkParameterIsNotNull(payload, "payload");
      // A null scheduler falls back to Schedulers.io(); the mask-16 default of AnalyticApiDefaults
      // leads here.
      if (scheduler == null) {
         scheduler = Schedulers.io();
         Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
      }
      // A new RetryWithDelay2 for each call keeps attempt counts separate between calls. Every
      // retry resubscribes, which sends the POST again, and retryingDelay is counted in
      // milliseconds.
      Observable<Object> result = this.getAnalyticApi().sendPostJson(url, payload).subscribeOn(scheduler).retryWhen((Function)(new RetryWithDelay2(retries, retryingDelay)));
      Intrinsics.checkExpressionValueIsNotNull(result, "analyticApi.sendPostJson…xRetries, retryingDelay))");
      return result;
   }

   private final AnalyticRetrofitApi getAnalyticApi() {
      Lazy lazy = this.analyticApiLazy;
      KProperty property = delegatedProperties[0];
      return (AnalyticRetrofitApi)lazy.getValue();
   }
}
