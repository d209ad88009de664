/*
 * Dagger factory that wraps a Provider of DigitalRepositoryNetwork into a NetworkProvider. Each
 * provide() wraps provider in DoubleCheck.lazy, which calls provider.get() at most once per Lazy,
 * so getNetwork on one NetworkProvider keeps returning the object created on first use.
 */
package unnamed;


import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.Lazy;
public final class NetworkProviderFactory implements Factory {
  private final Provider<DigitalRepository.DigitalRepositoryNetwork> provider;

  public NetworkProviderFactory(
      Provider<DigitalRepository.DigitalRepositoryNetwork> provider) {
    this.provider = provider;
  }

  public DigitalRepository.NetworkProvider provide() {
    return provide(provider);
  }

  public static DigitalRepository.NetworkProvider provide(
      Provider<DigitalRepository.DigitalRepositoryNetwork> provider) {
    // DoubleCheck.lazy turns provider into the Lazy that NetworkProvider requires. A new NetworkProvider is
    // made on each call.
    return new DigitalRepository.NetworkProvider(DoubleCheck.lazy(provider));
  }

  /**
   * create only stores the provider; no Lazy exists until provide runs.
   */
  public static NetworkProviderFactory create(
      Provider<DigitalRepository.DigitalRepositoryNetwork> provider) {
    return new NetworkProviderFactory(provider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
