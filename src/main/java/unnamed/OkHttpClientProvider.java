/*
 * Dagger factory for the OkHttpClient without auth. It unboxes the two flags, reads the Stetho and
 * connectivity interceptors, and calls NetworkModule.provideOkHttpClientWithLogging through
 * provideFromProviders and provideFromModule. Nothing here caches the client, so each get builds a
 * new one from a fresh OkHttpClient.Builder.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
public final class OkHttpClientProvider implements Factory {
  
  private final NetworkModule networkModule;
  
  /**
   * The logging and Stetho interceptors are added only when this provider and
   * loggingEnabledProvider both yield true.
   */
  private final Provider<Boolean> debugEnabledProvider;
  
  private final Provider<Boolean> loggingEnabledProvider;
  
  /**
   * The two Interceptor providers share a type. Only their positions in create, the constructor
   * and the calls below keep Stetho out of the connectivity slot.
   */
  private final Provider<Interceptor> stethoInterceptorProvider;
  
  private final Provider<Interceptor> connectivityInterceptorProvider;
  
  @Override
  public Object get() {
    return provideInstance();
  }
  
  public OkHttpClient provideInstance() {
    return provideFromProviders(networkModule, debugEnabledProvider, loggingEnabledProvider, stethoInterceptorProvider, connectivityInterceptorProvider);
  }
  
  public static OkHttpClient provideFromProviders(NetworkModule networkModule,
      Provider<Boolean> debugEnabledProvider, Provider<Boolean> loggingEnabledProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> connectivityInterceptorProvider) {
      // booleanValue throws NullPointerException if either flag provider returns null, before the
      // module is called.
      return provideFromModule(networkModule, debugEnabledProvider.get().booleanValue(), loggingEnabledProvider.get().booleanValue(), stethoInterceptorProvider.get(), connectivityInterceptorProvider.get());
  }
  
  public static OkHttpClientProvider create(NetworkModule networkModule,
      Provider<Boolean> debugEnabledProvider, Provider<Boolean> loggingEnabledProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> connectivityInterceptorProvider) {
    return new OkHttpClientProvider(networkModule, debugEnabledProvider, loggingEnabledProvider, stethoInterceptorProvider, connectivityInterceptorProvider);
  }
  
  public static OkHttpClient provideFromModule(NetworkModule instance, boolean debugEnabled, boolean loggingEnabled,
      Interceptor stethoInterceptor, Interceptor connectivityInterceptor) {
    // A null client from the module throws here with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClientWithLogging(debugEnabled, loggingEnabled, stethoInterceptor, connectivityInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public OkHttpClientProvider(NetworkModule networkModule,
      Provider<Boolean> debugEnabledProvider, Provider<Boolean> loggingEnabledProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> connectivityInterceptorProvider) {
    this.networkModule = networkModule;
    this.debugEnabledProvider = debugEnabledProvider;
    this.loggingEnabledProvider = loggingEnabledProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }
}
