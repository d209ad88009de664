package unnamed;

/**
 * Builds a new DigitalRepositoryImpl on every provide(), reading the NetworkProvider from provider
 * each time.
 */
public final class DigitalRepositoryFactory implements ifa {
  private final isv<DigitalRepository.NetworkProvider> provider;

  public DigitalRepositoryFactory(isv<DigitalRepository.NetworkProvider> provider) {
    this.provider = provider;
  }

  public DigitalRepositoryImpl provide() {
    return provide(provider);
  }

  public static DigitalRepositoryImpl provide(
      isv<DigitalRepository.NetworkProvider> provider) {
    return new DigitalRepositoryImpl(provider.b());
  }

  public static DigitalRepositoryFactory create(
      isv<DigitalRepository.NetworkProvider> provider) {
    return new DigitalRepositoryFactory(provider);
  }

  /**
   * b() is the ifa entry point and delegates to provide().
   */
  @Override
  public Object b() {
    return provide();
  }
}
