/*
 * Dagger factory that builds a new DigitalRepositoryImpl around the NetworkProvider taken from
 * provider. Each provide() call fetches a NetworkProvider and constructs a fresh repository, and
 * create() only stores the provider.
 */
package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
public final class DigitalRepositoryFactory implements Factory {
  private final Provider<DigitalRepository.NetworkProvider> provider;

  public DigitalRepositoryFactory(Provider<DigitalRepository.NetworkProvider> provider) {
    this.provider = provider;
  }

  public DigitalRepositoryImpl provide() {
    return provide(provider);
  }

  public static DigitalRepositoryImpl provide(
      Provider<DigitalRepository.NetworkProvider> provider) {
    // There is no null check here; the DigitalRepositoryImpl constructor rejects a null
    // NetworkProvider.
    return new DigitalRepositoryImpl(provider.get());
  }

  public static DigitalRepositoryFactory create(
      Provider<DigitalRepository.NetworkProvider> provider) {
    return new DigitalRepositoryFactory(provider);
  }

  /**
   * get() is the Factory entry point and delegates to provide().
   */
  @Override
  public Object get() {
    return provide();
  }
}
