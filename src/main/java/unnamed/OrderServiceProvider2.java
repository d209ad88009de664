/*
 * Dagger factory that supplies an OrderApi. get reads the Retrofit provider on every call and
 * passes the Retrofit to NetworkModule.provideOrderService, which returns a new OrderServiceImpl.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
public final class OrderServiceProvider2 implements Factory {
  
  private final NetworkModule networkModule;
  
  private final Provider<Retrofit> retrofitProvider;
  
  @Override
  public Object get() {
    return provideInstance();
  }
  
  public OrderApi provideInstance() {
    return provideFromProviders(networkModule, retrofitProvider);
  }
  
  public static OrderApi provideFromProviders(NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    // Which Retrofit arrives depends on the binding behind retrofitProvider. This factory does not
    // choose between the fixed and the configurable base URL.
    return provideFromModule(networkModule, retrofitProvider.get());
  }
  
  public static OrderServiceProvider2 create(NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    return new OrderServiceProvider2(networkModule, retrofitProvider);
  }
  
  public static OrderApi provideFromModule(NetworkModule instance, Retrofit retrofit) {
    // Rejects a null module result with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideOrderService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public OrderServiceProvider2(NetworkModule networkModule,
      Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }
}
