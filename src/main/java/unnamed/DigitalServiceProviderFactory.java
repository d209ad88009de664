package unnamed;

/**
 * Builds DigitalRepositoryNetwork objects, not DigitalService, despite the class name.
 */
public final class DigitalServiceProviderFactory implements ifa {
  private final isv<DigitalService> provider;

  public DigitalServiceProviderFactory(isv<DigitalService> provider) {
    this.provider = provider;
  }

  public DigitalRepository.DigitalRepositoryNetwork provide() {
    return provide(provider);
  }

  public static DigitalRepository.DigitalRepositoryNetwork provide(
      isv<DigitalService> provider) {
    // Each call creates a new DigitalRepositoryNetwork over the DigitalService read from provider.
    return new DigitalRepository.DigitalRepositoryNetwork(provider.b());
  }

  public static DigitalServiceProviderFactory create(isv<DigitalService> provider) {
    return new DigitalServiceProviderFactory(provider);
  }

  @Override
  public Object b() {
    return provide();
  }
}
