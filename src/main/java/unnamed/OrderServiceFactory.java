/*
 * Dagger factory that builds a new OrderServiceImpl2 around the OrderApi2.OrderApiHolder from
 * provider on each provide() or get(); create() only stores the provider.
 */
package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
public final class OrderServiceFactory implements Factory {
  private final Provider<OrderApi2.OrderApiHolder> provider;

  public OrderServiceFactory(Provider<OrderApi2.OrderApiHolder> provider) {
    this.provider = provider;
  }

  public OrderServiceImpl2 provide() {
    return provide(provider);
  }

  public static OrderServiceImpl2 provide(Provider<OrderApi2.OrderApiHolder> provider) {
    // If the holder is null, the OrderServiceImpl2 constructor throws.
    return new OrderServiceImpl2(provider.get());
  }

  public static OrderServiceFactory create(
      Provider<OrderApi2.OrderApiHolder> provider) {
    return new OrderServiceFactory(provider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
