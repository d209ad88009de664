package unnamed;

/**
 * Exposes the DigitalRepositoryImpl from provider as a DigitalRepositoryContract through
 * module.castSource. b() is the untyped entry point used through ifa.
 */
public final class DigitalRepositoryProvider implements ifa {
  private final AuthSourceModule module;

  private final isv<DigitalRepositoryImpl> provider;

  public DigitalRepositoryProvider(AuthSourceModule module,
      isv<DigitalRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public DigitalRepositoryContract provide() {
    return provide(module, provider);
  }

  public static DigitalRepositoryContract provide(AuthSourceModule module,
      isv<DigitalRepositoryImpl> provider) {
    // provider.b() is called on every provide(), and no instance is stored in this class.
    return provide(module, provider.b());
  }

  public static DigitalRepositoryProvider create(AuthSourceModule module,
      isv<DigitalRepositoryImpl> provider) {
    return new DigitalRepositoryProvider(module, provider);
  }

  public static DigitalRepositoryContract provide(AuthSourceModule module,
      DigitalRepositoryImpl digitalRepositoryImpl) {
    return ife.a(module.castSource(digitalRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provide();
  }
}
