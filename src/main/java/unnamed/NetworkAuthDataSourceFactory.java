package unnamed;

/**
 * Each get() resolves AuthService through the provider and wraps it in a new
 * NetworkAuthDataSource.
 */
public final class NetworkAuthDataSourceFactory implements ifa {
  private final isv<AuthService> authApiProvider;

  @Override
  public Object b() {
    return get();
  }

  public NetworkAuthDataSourceFactory(isv<AuthService> authApiProvider) {
    this.authApiProvider = authApiProvider;
  }

  public AuthDataSource.NetworkAuthDataSource get() {
    return newInstance(authApiProvider);
  }

  public static AuthDataSource.NetworkAuthDataSource newInstance(
      isv<AuthService> authApiProvider) {
    return new AuthDataSource.NetworkAuthDataSource(authApiProvider.b());
  }

  public static NetworkAuthDataSourceFactory create(isv<AuthService> authApiProvider) {
    return new NetworkAuthDataSourceFactory(authApiProvider);
  }
}
