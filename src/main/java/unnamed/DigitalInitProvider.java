package unnamed;

/**
 * Adapts the AuthApiImpl from provider into an AuthApi2 through module.castSource. Callers going
 * through ifa reach it via b().
 */
public final class DigitalInitProvider implements ifa {
  private final AuthSourceModule module;

  private final isv<AuthApiImpl> provider;

  public DigitalInitProvider(AuthSourceModule module, isv<AuthApiImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public AuthApi2 provide() {
    return provide(module, provider);
  }

  public static AuthApi2 provide(AuthSourceModule module, isv<AuthApiImpl> provider) {
    return provide(module, provider.b());
  }

  public static DigitalInitProvider create(AuthSourceModule module,
      isv<AuthApiImpl> provider) {
    return new DigitalInitProvider(module, provider);
  }

  public static AuthApi2 provide(AuthSourceModule module, AuthApiImpl authApiImpl) {
    // ife.a receives the castSource result together with the message for a null return.
    return ife.a(module.castSource(authApiImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provide();
  }
}
