package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
/**
 * Exposes the DigitalRepositoryImpl from provider as a DigitalRepositoryContract through
 * module.castSource. get() is the untyped entry point used through Factory.
 */
public final class DigitalRepositoryProvider implements Factory {
  private final AuthSourceModule module;

  private final Provider<DigitalRepositoryImpl> provider;

  public DigitalRepositoryProvider(AuthSourceModule module,
      Provider<DigitalRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public DigitalRepositoryContract provide() {
    return provide(module, provider);
  }

  public static DigitalRepositoryContract provide(AuthSourceModule module,
      Provider<DigitalRepositoryImpl> provider) {
    // provider.get() is called on every provide(), and no instance is stored in this class.
    return provide(module, provider.get());
  }

  public static DigitalRepositoryProvider create(AuthSourceModule module,
      Provider<DigitalRepositoryImpl> provider) {
    return new DigitalRepositoryProvider(module, provider);
  }

  public static DigitalRepositoryContract provide(AuthSourceModule module,
      DigitalRepositoryImpl digitalRepositoryImpl) {
    return Preconditions.checkNotNull(module.castSource(digitalRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
