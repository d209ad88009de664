package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
/**
 * Yields a MmRepository by passing the PromoRepository from provider through
 * module.castSource.
 */
public final class CheckoutProvider implements Factory {
  private final AuthSourceModule module;

  private final Provider<PromoRepository> provider;

  public CheckoutProvider(AuthSourceModule module, Provider<PromoRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public MmRepository provide() {
    return provide(module, provider);
  }

  public static MmRepository provide(AuthSourceModule module,
      Provider<PromoRepository> provider) {
    // provider.get() runs on each call. The instance overload below lets a caller that already holds
    // a PromoRepository skip it.
    return provide(module, provider.get());
  }

  public static CheckoutProvider create(AuthSourceModule module,
      Provider<PromoRepository> provider) {
    return new CheckoutProvider(module, provider);
  }

  public static MmRepository provide(AuthSourceModule module,
      PromoRepository promoRepository) {
    return Preconditions.checkNotNull(module.castSource(promoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
