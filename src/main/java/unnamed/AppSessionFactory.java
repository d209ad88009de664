/*
 * Dagger factory that assembles an AuthInterceptor from fifteen providers: caches, an auth API,
 * two interceptors, client strings, a debug flag and a base URL. get and buildConfig both end in
 * buildConfigFromProviders. That method calls get once on every provider and passes the values to
 * the AuthInterceptor constructor. Nothing here caches the result, so each get builds a new
 * interceptor.
 */
package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.Interceptor;
public final class AppSessionFactory implements Factory {
  
  private final Provider<AuthCredentialCache> authProvider;
  
  /**
   * Supplies the ValueCache argument despite its name. In the same way, profileProvider supplies
   * the SessionCache and orderProvider supplies the IdentifierCache.
   */
  private final Provider<ValueCache> sessionProvider;
  
  private final Provider<SessionCache> profileProvider;
  
  private final Provider<IdentifierCache> orderProvider;
  
  private final Provider<AuthApi> productProvider;
  
  private final Provider<FlagCache> digitalProvider;
  
  /**
   * Both Interceptor providers share a type, so swapping this one with
   * connectivityInterceptorProvider still compiles. Only position decides which role each one
   * fills in the AuthInterceptor.
   */
  private final Provider<Interceptor> stethoInterceptorProvider;
  
  private final Provider<Interceptor> connectivityInterceptorProvider;
  
  private final Provider<String> token;
  
  private final Provider<String> clientSession;
  
  private final Provider<String> clientId;
  
  private final Provider<String> clientSecret;
  
  private final Provider<String> versionName;
  
  private final Provider<Boolean> debugEnabled;
  
  private final Provider<String> baseUrl;
  
  @Override
  public Object get() {
    return buildConfig();
  }
  
  /**
   * Only stores the providers. No provider is called until get or buildConfig runs, so building
   * the factory can't fail on a missing or null value.
   */
  public AppSessionFactory(Provider<AuthCredentialCache> authProvider,
      Provider<ValueCache> sessionProvider, Provider<SessionCache> profileProvider,
      Provider<IdentifierCache> orderProvider, Provider<AuthApi> productProvider,
      Provider<FlagCache> digitalProvider, Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> connectivityInterceptorProvider, Provider<String> token,
      Provider<String> clientSession, Provider<String> clientId, Provider<String> clientSecret,
      Provider<String> versionName, Provider<Boolean> debugEnabled, Provider<String> baseUrl) {
    this.authProvider = authProvider;
    this.sessionProvider = sessionProvider;
    this.profileProvider = profileProvider;
    this.orderProvider = orderProvider;
    this.productProvider = productProvider;
    this.digitalProvider = digitalProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.token = token;
    this.clientSession = clientSession;
    this.clientId = clientId;
    this.clientSecret = clientSecret;
    this.versionName = versionName;
    this.debugEnabled = debugEnabled;
    this.baseUrl = baseUrl;
  }
  
  /**
   * Each call reads all fifteen providers again. Whether those return shared or new objects
   * depends on their own bindings, not on this factory.
   */
  public AuthInterceptor buildConfig() {
    return buildConfigFromProviders(authProvider, sessionProvider, profileProvider, orderProvider, productProvider, digitalProvider, stethoInterceptorProvider, connectivityInterceptorProvider, token, clientSession, clientId, clientSecret, versionName, debugEnabled, baseUrl);
  }
  
  public static AuthInterceptor buildConfigFromProviders(
      Provider<AuthCredentialCache> authProvider,
      Provider<ValueCache> sessionProvider, Provider<SessionCache> profileProvider,
      Provider<IdentifierCache> orderProvider, Provider<AuthApi> productProvider,
      Provider<FlagCache> digitalProvider, Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> connectivityInterceptorProvider, Provider<String> token,
      Provider<String> clientSession, Provider<String> clientId, Provider<String> clientSecret,
      Provider<String> versionName, Provider<Boolean> debugEnabled, Provider<String> baseUrl) {
    // Arguments are positional and six of them are Strings, so swapping token, clientSession,
    // clientId, clientSecret, versionName or baseUrl still compiles. Keep this order matched to
    // the AuthInterceptor constructor. Field names don't follow the types: productProvider
    // supplies the AuthApi argument and digitalProvider supplies the FlagCache. A null from
    // debugEnabled throws NullPointerException when it is unboxed.
    return new AuthInterceptor(
        authProvider.get(),
        sessionProvider.get(),
        profileProvider.get(),
        orderProvider.get(),
        productProvider.get(),
        digitalProvider.get(),
        stethoInterceptorProvider.get(),
        connectivityInterceptorProvider.get(),
        token.get(),
        clientSession.get(),
        clientId.get(),
        clientSecret.get(),
        versionName.get(),
        debugEnabled.get().booleanValue(),
        baseUrl.get());
  }
  
  /**
   * Static creator taking the providers in the same order as the constructor. Its parameter list
   * must stay in step with both the constructor and buildConfigFromProviders, because matching
   * types let a reordering slip through.
   */
  public static AppSessionFactory create(Provider<AuthCredentialCache> authProvider,
      Provider<ValueCache> sessionProvider, Provider<SessionCache> profileProvider,
      Provider<IdentifierCache> orderProvider, Provider<AuthApi> productProvider,
      Provider<FlagCache> digitalProvider, Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> connectivityInterceptorProvider, Provider<String> token,
      Provider<String> clientSession, Provider<String> clientId, Provider<String> clientSecret,
      Provider<String> versionName, Provider<Boolean> debugEnabled, Provider<String> baseUrl) {
    return new AppSessionFactory(authProvider, sessionProvider, profileProvider, orderProvider, productProvider, digitalProvider, stethoInterceptorProvider, connectivityInterceptorProvider, token, clientSession, clientId, clientSecret, versionName, debugEnabled, baseUrl);
  }
}
