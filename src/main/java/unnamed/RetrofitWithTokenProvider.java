/*
 * Dagger factory for the Retrofit with a configurable base URL. Each get reads an OkHttpClient and
 * a base URL string and passes them to NetworkModule.provideRetrofitWithToken.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
public final class RetrofitWithTokenProvider implements Factory {
  
  private final NetworkModule networkModule;
  
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  /**
   * The base URL is read on every get, so if the provider's value changes, later Retrofit
   * instances use the new URL. The string must be a valid HTTP URL and must end in '/' if it has a
   * path.
   */
  private final Provider<String> baseUrlProvider;
  
  @Override
  public Object get() {
    return provideInstance();
  }
  
  public Retrofit provideInstance() {
    return provideFromProviders(networkModule, okHttpClientProvider, baseUrlProvider);
  }
  
  public static Retrofit provideFromProviders(NetworkModule networkModule,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
      return provideFromModule(networkModule, okHttpClientProvider.get(), baseUrlProvider.get());
  }
  
  public static RetrofitWithTokenProvider create(NetworkModule networkModule,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new RetrofitWithTokenProvider(networkModule, okHttpClientProvider, baseUrlProvider);
  }
  
  public static Retrofit provideFromModule(NetworkModule instance, OkHttpClient okHttpClient, String baseUrl) {
      // A null Retrofit from the module throws NullPointerException here with this message.
      return Preconditions.checkNotNull(instance.provideRetrofitWithToken(okHttpClient, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public RetrofitWithTokenProvider(NetworkModule networkModule,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.networkModule = networkModule;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }
}
