package unnamed;

/**
 * Maps a ProfileApiClient to an AccountRepository through module.castSource. The class name does
 * not match these types.
 */
public final class ReviewProvider implements ifa {
  private final AuthSourceModule module;

  private final isv<ProfileApiClient> provider;

  public ReviewProvider(AuthSourceModule module, isv<ProfileApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public AccountRepository provide() {
    return provide(module, provider);
  }

  public static AccountRepository provide(AuthSourceModule module,
      isv<ProfileApiClient> provider) {
    // provider.b() runs on every call, and nothing is kept between calls.
    return provide(module, provider.b());
  }

  public static ReviewProvider create(AuthSourceModule module,
      isv<ProfileApiClient> provider) {
    return new ReviewProvider(module, provider);
  }

  public static AccountRepository provide(AuthSourceModule module,
      ProfileApiClient profileApiClient) {
    return ife.a(module.castSource(profileApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provide();
  }
}
