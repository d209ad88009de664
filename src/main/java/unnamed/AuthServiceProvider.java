/*
 * Dagger factory that supplies an AuthService built from a Retrofit, a platform string and a
 * version-name string. get runs through provideInstance and provideFromProviders, which read the
 * three providers, to provideFromModule. provideFromModule calls NetworkModule.provideAuthService
 * and rejects a null result.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
public final class AuthServiceProvider implements Factory {
  
  private final NetworkModule networkModule;
  
  private final Provider<Retrofit> retrofitProvider;
  
  /**
   * This provider and versionNameProvider are both String providers. Only their order in the
   * constructor and in the calls below keeps the platform and the version name from being swapped.
   */
  private final Provider<String> appPlatformProvider;
  
  private final Provider<String> versionNameProvider;
  
  @Override
  public Object get() {
    return provideInstance();
  }
  
  public AuthService provideInstance() {
    return provideFromProviders(networkModule, retrofitProvider, appPlatformProvider, versionNameProvider);
  }
  
  public static AuthService provideFromProviders(NetworkModule networkModule, Provider<Retrofit> retrofitProvider, Provider<String> appPlatformProvider, Provider<String> versionNameProvider) {
      // The providers are read on every call, in the order Retrofit, platform, version name. A
      // null from any of them fails in the parameter checks of provideAuthService.
      return provideFromModule(networkModule, retrofitProvider.get(), appPlatformProvider.get(), versionNameProvider.get());
  }
  
  public static AuthServiceProvider create(NetworkModule networkModule, Provider<Retrofit> retrofitProvider, Provider<String> appPlatformProvider, Provider<String> versionNameProvider) {
    return new AuthServiceProvider(networkModule, retrofitProvider, appPlatformProvider, versionNameProvider);
  }
  
  public static AuthService provideFromModule(NetworkModule instance, Retrofit retrofit, String appPlatform, String versionName) {
    return Preconditions.checkNotNull(instance.provideAuthService(retrofit, appPlatform, versionName), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public AuthServiceProvider(NetworkModule networkModule, Provider<Retrofit> retrofitProvider,
      Provider<String> appPlatformProvider, Provider<String> versionNameProvider) {
      this.networkModule = networkModule;
      this.retrofitProvider = retrofitProvider;
      this.appPlatformProvider = appPlatformProvider;
      this.versionNameProvider = versionNameProvider;
  }
}
