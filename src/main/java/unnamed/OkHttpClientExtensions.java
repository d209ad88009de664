/*
 * Applies shared OkHttp builder settings in place and returns the same builder for chaining. The
 * settings are optional body logging with Stetho, plus 300-second connect, read and write
 * timeouts. The two functions differ only in the condition that enables the debug interceptors.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import java.util.concurrent.TimeUnit;

public final class OkHttpClientExtensions {

  /**
   * The debug interceptors need both flags. With debugEnabled true and loggingEnabled false, only
   * the timeouts are set.
   */
  public static final OkHttpClient.Builder applyDebugSettings(OkHttpClient.Builder receiver$0, boolean debugEnabled, boolean loggingEnabled, Interceptor stethoInterceptor) {
    Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
    Intrinsics.checkParameterIsNotNull(stethoInterceptor, "stethoInterceptor");
    if (debugEnabled && loggingEnabled) {
      receiver$0.addInterceptor((Interceptor)(new HttpLoggingInterceptor()).setLevel(HttpLoggingInterceptor.Level.BODY));
      receiver$0.addNetworkInterceptor(stethoInterceptor);
    }

    receiver$0.connectTimeout(300L, TimeUnit.SECONDS);
    receiver$0.readTimeout(300L, TimeUnit.SECONDS);
    receiver$0.writeTimeout(300L, TimeUnit.SECONDS);
    return receiver$0;
  }

  /**
   * One flag is enough here. Level.BODY logs the headers and full bodies of every request and
   * response.
   */
  public static final OkHttpClient.Builder applyDefaultSettings(OkHttpClient.Builder receiver$0, boolean debugEnabled, Interceptor stethoInterceptor) {
    Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
    Intrinsics.checkParameterIsNotNull(stethoInterceptor, "stethoInterceptor");
    if (debugEnabled) {
      receiver$0.addInterceptor((Interceptor)(new HttpLoggingInterceptor()).setLevel(HttpLoggingInterceptor.Level.BODY));
      receiver$0.addNetworkInterceptor(stethoInterceptor);
    }

    receiver$0.connectTimeout(300L, TimeUnit.SECONDS);
    receiver$0.readTimeout(300L, TimeUnit.SECONDS);
    receiver$0.writeTimeout(300L, TimeUnit.SECONDS);
    return receiver$0;
  }
}
