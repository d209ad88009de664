/*
 * Dagger factory for the authenticated OkHttpClient. Each get reads the auth interceptor, the
 * pinner, the debug flag and both interceptors from their providers and passes them to
 * NetworkModule.provideOkHttpClientWithAuth. Unlike the client from OkHttpClientProvider, this one
 * carries the certificate pinner and the AuthInterceptor. Nothing here caches the client, so each
 * get builds a new one.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
public final class OkHttpClientWithAuthProvider implements Factory {
  
  private final NetworkModule networkModule;
  
  /**
   * Reading this provider gives whatever its binding returns. When AppSessionFactory is behind it,
   * that means a new AuthInterceptor and a fresh read of all fifteen of its providers each time.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;
  
  private final Provider<CertificatePinner> certificatePinnerProvider;
  
  /**
   * When this flag is false, neither the body logger nor Stetho is added. This path has no
   * separate logging flag.
   */
  private final Provider<Boolean> debugEnabledProvider;
  
  private final Provider<Interceptor> stethoInterceptorProvider;
  
  private final Provider<Interceptor> connectivityInterceptorProvider;
  
  @Override
  public Object get() {
    return provideInstance();
  }
  
  public OkHttpClient provideInstance() {
    return provideFromProviders(networkModule, authInterceptorProvider, certificatePinnerProvider, debugEnabledProvider, stethoInterceptorProvider, connectivityInterceptorProvider);
  }
  
  public static OkHttpClient provideFromProviders(NetworkModule networkModule,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<Boolean> debugEnabledProvider, Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> connectivityInterceptorProvider) {
    // Arguments are evaluated left to right, so authInterceptorProvider is asked first. A null
    // debug flag throws NullPointerException when it is unboxed.
    return provideFromModule(networkModule, authInterceptorProvider.get(), certificatePinnerProvider.get(), debugEnabledProvider.get().booleanValue(), stethoInterceptorProvider.get(), connectivityInterceptorProvider.get());
  }
  
  public static OkHttpClientWithAuthProvider create(NetworkModule networkModule,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<Boolean> debugEnabledProvider, Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> connectivityInterceptorProvider) {
    return new OkHttpClientWithAuthProvider(networkModule, authInterceptorProvider, certificatePinnerProvider, debugEnabledProvider, stethoInterceptorProvider, connectivityInterceptorProvider);
  }
  
  public static OkHttpClient provideFromModule(NetworkModule instance, AuthInterceptor authInterceptor,
      CertificatePinner certificatePinner, boolean debugEnabled, Interceptor stethoInterceptor,
      Interceptor connectivityInterceptor) {
    // The two Interceptor arguments are not told apart by type. Stetho must come first and
    // connectivity second, matching provideOkHttpClientWithAuth.
    return Preconditions.checkNotNull(instance.provideOkHttpClientWithAuth(authInterceptor, certificatePinner, debugEnabled, stethoInterceptor, connectivityInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public OkHttpClientWithAuthProvider(NetworkModule networkModule,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<Boolean> debugEnabledProvider, Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> connectivityInterceptorProvider) {
    this.networkModule = networkModule;
    this.authInterceptorProvider = authInterceptorProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.debugEnabledProvider = debugEnabledProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }
}
