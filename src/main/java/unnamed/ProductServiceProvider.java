/*
 * Dagger factory that supplies a ProductApi. On each get it hands the current Retrofit from its
 * provider to NetworkModule.provideProductService.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
public final class ProductServiceProvider implements Factory {
  
  private final NetworkModule networkModule;
  
  private final Provider<Retrofit> retrofitProvider;
  
  @Override
  public Object get() {
    return provideInstance();
  }
  
  /**
   * Each call repeats the chain provideFromProviders, then provideFromModule, and returns a new
   * ProductServiceImpl. None of these steps stores the result.
   */
  public ProductApi provideInstance() {
    return provideFromProviders(networkModule, retrofitProvider);
  }
  
  public static ProductApi provideFromProviders(NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    return provideFromModule(networkModule, retrofitProvider.get());
  }
  
  public static ProductServiceProvider create(NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    return new ProductServiceProvider(networkModule, retrofitProvider);
  }
  
  public static ProductApi provideFromModule(NetworkModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException here. A null Retrofit is already
    // rejected earlier by the module's parameter check.
    return Preconditions.checkNotNull(instance.provideProductService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public ProductServiceProvider(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
      this.networkModule = networkModule;
      this.retrofitProvider = retrofitProvider;
  }
}
