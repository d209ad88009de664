/*
 * Dagger factory that exposes the ProductApiImpl from provider as a ProductRepository2 through
 * module.castSource. The instance overload does the conversion, and the other paths reach it after
 * calling provider.get().
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ShipmentProvider implements Factory {
  private final AuthSourceModule module;

  private final Provider<ProductApiImpl> provider;

  public ShipmentProvider(AuthSourceModule module, Provider<ProductApiImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public ProductRepository2 provide() {
    return provide(module, provider);
  }

  public static ProductRepository2 provide(AuthSourceModule module,
      Provider<ProductApiImpl> provider) {
    // provider.get() runs on every call and nothing is cached here, so repeated get() calls share
    // an instance only if provider returns the same one.
    return provide(module, provider.get());
  }

  /**
   * create only stores its arguments.
   */
  public static ShipmentProvider create(AuthSourceModule module,
      Provider<ProductApiImpl> provider) {
    return new ShipmentProvider(module, provider);
  }

  public static ProductRepository2 provide(AuthSourceModule module,
      ProductApiImpl productApiImpl) {
    // The castSource result goes to Preconditions.checkNotNull along with the message used for a null return.
    return Preconditions.checkNotNull(module.castSource(productApiImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
