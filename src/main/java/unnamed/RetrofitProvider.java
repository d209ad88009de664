/*
 * Dagger factory for the Retrofit with the fixed base URL. Each get reads an OkHttpClient from its
 * provider and passes it to NetworkModule.provideRetrofit, which builds a new Retrofit with Gson
 * and RxJava2 support.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
public final class RetrofitProvider implements Factory {
  
  private final NetworkModule networkModule;
  
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  @Override
  public Object get() {
    return provideInstance();
  }
  
  public Retrofit provideInstance() {
    return provideFromProviders(networkModule, okHttpClientProvider);
  }
  
  public static Retrofit provideFromProviders(NetworkModule networkModule,
      Provider<OkHttpClient> okHttpClientProvider) {
      // If the OkHttpClient provider builds a new client on each get, as OkHttpClientProvider
      // does, then every Retrofit from here gets its own client.
      return provideFromModule(networkModule, okHttpClientProvider.get());
  }
  
  public static RetrofitProvider create(NetworkModule networkModule,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitProvider(networkModule, okHttpClientProvider);
  }
  
  public static Retrofit provideFromModule(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // Rejects a null Retrofit from the module with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public RetrofitProvider(NetworkModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
      this.networkModule = networkModule;
      this.okHttpClientProvider = okHttpClientProvider;
  }
}
