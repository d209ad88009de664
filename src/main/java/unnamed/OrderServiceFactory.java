package unnamed;

/**
 * Builds a new OrderServiceImpl2 on each provide(), over the OrderApiHolder read from provider.
 */
public final class OrderServiceFactory implements ifa {
  private final isv<OrderApi2.OrderApiHolder> provider;

  public OrderServiceFactory(isv<OrderApi2.OrderApiHolder> provider) {
    this.provider = provider;
  }

  public OrderServiceImpl2 provide() {
    return provide(provider);
  }

  public static OrderServiceImpl2 provide(isv<OrderApi2.OrderApiHolder> provider) {
    return new OrderServiceImpl2(provider.b());
  }

  public static OrderServiceFactory create(
      isv<OrderApi2.OrderApiHolder> provider) {
    return new OrderServiceFactory(provider);
  }

  @Override
  public Object b() {
    return provide();
  }
}
