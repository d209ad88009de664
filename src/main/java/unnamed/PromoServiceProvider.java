/*
 * Dagger factory that supplies a PromoApi. get reads the Retrofit provider and passes the Retrofit
 * to NetworkModule.providePromoService, which returns a new PromoNetworkService.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
public final class PromoServiceProvider implements Factory {
  
  private final NetworkModule networkModule;
  
  private final Provider<Retrofit> retrofitProvider;
  
  @Override
  public Object get() {
    return provideInstance();
  }
  
  public PromoApi provideInstance() {
    return provideFromProviders(networkModule, retrofitProvider);
  }
  
  public static PromoApi provideFromProviders(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched again on each call. A provider that returns different instances
    // therefore yields services built on different Retrofits.
    return provideFromModule(networkModule, retrofitProvider.get());
  }
  
  public static PromoServiceProvider create(NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    return new PromoServiceProvider(networkModule, retrofitProvider);
  }
  
  public static PromoApi provideFromModule(NetworkModule instance, Retrofit retrofit) {
    // A null PromoApi from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePromoService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public PromoServiceProvider(NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }
}
