/*
 * Dagger factory that supplies a DigitalService. Each get reads the Retrofit provider and hands
 * the Retrofit to NetworkModule.provideDigitalService, which wraps it in a new DigitalServiceImpl.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
public final class DigitalServiceProvider implements Factory {
  
  private final NetworkModule networkModule;
  
  private final Provider<Retrofit> retrofitProvider;
  
  @Override
  public Object get() {
    return provideInstance();
  }
  
  public DigitalService provideInstance() {
    return provideFromProviders(networkModule, retrofitProvider);
  }
  
  public static DigitalService provideFromProviders(NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched when get runs, not in the constructor, so creating the factory does
    // not call the Retrofit provider.
    return provideFromModule(networkModule, retrofitProvider.get());
  }
  
  public static DigitalServiceProvider create(NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    return new DigitalServiceProvider(networkModule, retrofitProvider);
  }
  
  public static DigitalService provideFromModule(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideDigitalService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public DigitalServiceProvider(NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }
}
