package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
/**
 * Adapts the AuthApiImpl from provider into an AuthApi through module.castSource. Callers going
 * through Factory reach it via get().
 */
public final class DigitalInitProvider implements Factory {
  private final AuthSourceModule module;

  private final Provider<AuthApiImpl> provider;

  public DigitalInitProvider(AuthSourceModule module, Provider<AuthApiImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public AuthApi provide() {
    return provide(module, provider);
  }

  public static AuthApi provide(AuthSourceModule module, Provider<AuthApiImpl> provider) {
    return provide(module, provider.get());
  }

  public static DigitalInitProvider create(AuthSourceModule module,
      Provider<AuthApiImpl> provider) {
    return new DigitalInitProvider(module, provider);
  }

  public static AuthApi provide(AuthSourceModule module, AuthApiImpl authApiImpl) {
    // Preconditions.checkNotNull receives the castSource result together with the message for a null return.
    return Preconditions.checkNotNull(module.castSource(authApiImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
