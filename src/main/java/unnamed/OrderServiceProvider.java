package unnamed;

/**
 * Yields an OrderRepository2 by passing the OrderServiceImpl2 from provider through
 * module.castSource.
 */
public final class OrderServiceProvider implements ifa {
  private final AuthSourceModule module;

  private final isv<OrderServiceImpl2> provider;

  public OrderServiceProvider(AuthSourceModule module, isv<OrderServiceImpl2> provider) {
    this.module = module;
    this.provider = provider;
  }

  public OrderRepository2 provide() {
    return provide(module, provider);
  }

  public static OrderRepository2 provide(AuthSourceModule module,
      isv<OrderServiceImpl2> provider) {
    return provide(module, provider.b());
  }

  public static OrderServiceProvider create(AuthSourceModule module,
      isv<OrderServiceImpl2> provider) {
    return new OrderServiceProvider(module, provider);
  }

  public static OrderRepository2 provide(AuthSourceModule module,
      OrderServiceImpl2 orderServiceImpl2) {
    return ife.a(module.castSource(orderServiceImpl2), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * b() returns Object to satisfy ifa. It delegates to provide() and caches nothing.
   */
  @Override
  public Object b() {
    return provide();
  }
}
