/*
 * Dagger factory that supplies a ProfileApi. Each get reads the Retrofit provider and lets
 * NetworkModule.provideProfileService wrap the Retrofit in a new ProfileServiceImpl.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
public final class ProfileServiceProvider implements Factory {
  
  private final NetworkModule networkModule;
  
  private final Provider<Retrofit> retrofitProvider;
  
  @Override
  public Object get() {
    return provideInstance();
  }
  
  public ProfileApi provideInstance() {
    return provideFromProviders(networkModule, retrofitProvider);
  }
  
  /**
   * Static and stateless, so it gives the same result as provideInstance when handed this
   * factory's module and provider.
   */
  public static ProfileApi provideFromProviders(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
    return provideFromModule(networkModule, retrofitProvider.get());
  }
  
  public static ProfileServiceProvider create(NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileServiceProvider(networkModule, retrofitProvider);
  }
  
  public static ProfileApi provideFromModule(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null. The module itself
    // throws first if the Retrofit is null.
    return Preconditions.checkNotNull(instance.provideProfileService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public ProfileServiceProvider(NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider) {
      this.networkModule = networkModule;
      this.retrofitProvider = retrofitProvider;
  }
}
