/*
 * Dagger factory that exposes OrderServiceImpl2 as OrderRepository2. The implementation is taken
 * from provider on every call and passed through module.castSource, and Preconditions.checkNotNull
 * rejects a null result from castSource.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class OrderServiceProvider implements Factory {
  private final AuthSourceModule module;

  private final Provider<OrderServiceImpl2> provider;

  public OrderServiceProvider(AuthSourceModule module, Provider<OrderServiceImpl2> provider) {
    this.module = module;
    this.provider = provider;
  }

  public OrderRepository2 provide() {
    return provide(module, provider);
  }

  public static OrderRepository2 provide(AuthSourceModule module,
      Provider<OrderServiceImpl2> provider) {
    // No instance is stored, so whether calls share an implementation object depends on provider.
    return provide(module, provider.get());
  }

  public static OrderServiceProvider create(AuthSourceModule module,
      Provider<OrderServiceImpl2> provider) {
    return new OrderServiceProvider(module, provider);
  }

  public static OrderRepository2 provide(AuthSourceModule module,
      OrderServiceImpl2 orderServiceImpl2) {
    // Preconditions.checkNotNull throws NullPointerException with this message when castSource
    // returns null.
    return Preconditions.checkNotNull(module.castSource(orderServiceImpl2), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * get() returns Object to satisfy Factory. It delegates to provide() and caches nothing.
   */
  @Override
  public Object get() {
    return provide();
  }
}
