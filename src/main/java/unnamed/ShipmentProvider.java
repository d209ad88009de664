package unnamed;

/**
 * Maps a ProductApiImpl to a ProductRepository2 through module.castSource. The class name does not
 * match these types.
 */
public final class ShipmentProvider implements ifa {
  private final AuthSourceModule module;

  private final isv<ProductApiImpl> provider;

  public ShipmentProvider(AuthSourceModule module, isv<ProductApiImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public ProductRepository2 provide() {
    return provide(module, provider);
  }

  public static ProductRepository2 provide(AuthSourceModule module,
      isv<ProductApiImpl> provider) {
    return provide(module, provider.b());
  }

  public static ShipmentProvider create(AuthSourceModule module,
      isv<ProductApiImpl> provider) {
    return new ShipmentProvider(module, provider);
  }

  public static ProductRepository2 provide(AuthSourceModule module,
      ProductApiImpl productApiImpl) {
    // The castSource result goes to ife.a along with the message used for a null return.
    return ife.a(module.castSource(productApiImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provide();
  }
}
