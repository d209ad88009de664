/*
 * Dagger factory that supplies an AnalyticApi. get goes through provideInstance and
 * provideFromProviders, which read the Retrofit provider, and then through provideFromModule to
 * NetworkModule.provideAnalyticService.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
public final class ApiServiceProvider implements Factory {
  
  private final NetworkModule networkModule;
  
  private final Provider<Retrofit> retrofitProvider;
  
  @Override
  public Object get() {
    return provideInstance();
  }
  
  public AnalyticApi provideInstance() {
    return provideFromProviders(networkModule, retrofitProvider);
  }
  
  public static AnalyticApi provideFromProviders(NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    return provideFromModule(networkModule, retrofitProvider.get());
  }
  
  public static ApiServiceProvider create(NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProvider(networkModule, retrofitProvider);
  }
  
  public static AnalyticApi provideFromModule(NetworkModule instance, Retrofit retrofit) {
    // Nothing here caches the result, so each get builds a new AnalyticApiImpl. A null from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalyticService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public ApiServiceProvider(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }
}
