package unnamed;

/**
 * Builds the NetworkProvider instances that DigitalRepositoryImpl depends on.
 */
public final class NetworkProviderFactory implements ifa {
  private final isv<DigitalRepository.DigitalRepositoryNetwork> provider;

  public NetworkProviderFactory(
      isv<DigitalRepository.DigitalRepositoryNetwork> provider) {
    this.provider = provider;
  }

  public DigitalRepository.NetworkProvider provide() {
    return provide(provider);
  }

  public static DigitalRepository.NetworkProvider provide(
      isv<DigitalRepository.DigitalRepositoryNetwork> provider) {
    // iez.b turns provider into the Lazy that NetworkProvider requires. A new NetworkProvider is
    // made on each call.
    return new DigitalRepository.NetworkProvider(iez.b(provider));
  }

  public static NetworkProviderFactory create(
      isv<DigitalRepository.DigitalRepositoryNetwork> provider) {
    return new NetworkProviderFactory(provider);
  }

  @Override
  public Object b() {
    return provide();
  }
}
