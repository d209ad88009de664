package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
/**
 * Yields a PromoRepositoryContract by passing the PromoRepository from provider through
 * module.castSource.
 */
public final class CheckoutProvider implements Factory {
  private final AuthSourceModule module;

  private final Provider<PromoRepository> provider;

  public CheckoutProvider(AuthSourceModule module, Provider<PromoRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public PromoRepositoryContract provide() {
    return provide(module, provider);
  }

  public static PromoRepositoryContract provide(AuthSourceModule module,
      Provider<PromoRepository> provider) {
    // provider.b() runs on each call. The instance overload below lets a caller that already holds
    // a PromoRepository skip it.
    return provide(module, provider.b());
  }

  public static CheckoutProvider create(AuthSourceModule module,
      Provider<PromoRepository> provider) {
    return new CheckoutProvider(module, provider);
  }

  public static PromoRepositoryContract provide(AuthSourceModule module,
      PromoRepository promoRepository) {
    return Preconditions.checkNotNull(module.castSource(promoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provide();
  }
}
