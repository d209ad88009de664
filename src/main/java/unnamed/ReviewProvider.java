/*
 * Dagger factory that exposes the ProfileApiClient from provider as an AccountRepository by
 * passing it through module.castSource. Preconditions.checkNotNull rejects a null result from
 * castSource with a NullPointerException.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ReviewProvider implements Factory {
  private final AuthSourceModule module;

  private final Provider<ProfileApiClient> provider;

  public ReviewProvider(AuthSourceModule module, Provider<ProfileApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public AccountRepository provide() {
    return provide(module, provider);
  }

  public static AccountRepository provide(AuthSourceModule module,
      Provider<ProfileApiClient> provider) {
    // provider.get() runs on every call, and nothing is kept between calls.
    return provide(module, provider.get());
  }

  /**
   * create only stores module and provider; nothing is resolved until provide or get runs.
   */
  public static ReviewProvider create(AuthSourceModule module,
      Provider<ProfileApiClient> provider) {
    return new ReviewProvider(module, provider);
  }

  /**
   * The static form for callers that already hold a ProfileApiClient; the Provider overload also
   * ends here.
   */
  public static AccountRepository provide(AuthSourceModule module,
      ProfileApiClient profileApiClient) {
    return Preconditions.checkNotNull(module.castSource(profileApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }
}
