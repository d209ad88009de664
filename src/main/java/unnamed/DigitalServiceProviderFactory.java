/*
 * Dagger factory that makes a new DigitalRepository.DigitalRepositoryNetwork around the
 * DigitalService from provider on each provide() or get(). Nothing is cached, so repeated calls
 * yield distinct network objects.
 */
package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
public final class DigitalServiceProviderFactory implements Factory {
  private final Provider<DigitalService> provider;

  public DigitalServiceProviderFactory(Provider<DigitalService> provider) {
    this.provider = provider;
  }

  public DigitalRepository.DigitalRepositoryNetwork provide() {
    return provide(provider);
  }

  public static DigitalRepository.DigitalRepositoryNetwork provide(
      Provider<DigitalService> provider) {
    // If the DigitalService is null, the network constructor throws through Intrinsics.
    return new DigitalRepository.DigitalRepositoryNetwork(provider.get());
  }

  public static DigitalServiceProviderFactory create(Provider<DigitalService> provider) {
    return new DigitalServiceProviderFactory(provider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
