/*
 * Builds NetworkAuthDataSource from a Provider of AuthService, with create, get and newInstance
 * laid out like the cache factory.
 */
package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
public final class NetworkAuthDataSourceFactory implements Factory {
  private final Provider<AuthService> authApiProvider;
  public NetworkAuthDataSourceFactory(Provider<AuthService> authApiProvider) {
    this.authApiProvider = authApiProvider;
  }

  public AuthDataSource.NetworkAuthDataSource get() {
    return newInstance(authApiProvider);
  }

  public static AuthDataSource.NetworkAuthDataSource newInstance(
      Provider<AuthService> authApiProvider) {
    // AuthService is resolved on each call, so every get() yields a new NetworkAuthDataSource
    // around whatever the provider returns.
    return new AuthDataSource.NetworkAuthDataSource(authApiProvider.get());
  }

  public static NetworkAuthDataSourceFactory create(Provider<AuthService> authApiProvider) {
    return new NetworkAuthDataSourceFactory(authApiProvider);
  }
}
