/*
 * Dagger factory that builds a new AuthApiImpl on each get(). create wraps a provider in a
 * factory, and newInstance performs the construction.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthApiImpl_Factory implements Factory {

    private final Provider<AuthDataSource.DataSourceProvider> factoryProvider;

    public AuthApiImpl_Factory(Provider<AuthDataSource.DataSourceProvider> factoryProvider) {
        super();
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        return createAuthApiImpl();
    }

    public AuthApiImpl createAuthApiImpl() {
        return newInstance(factoryProvider);
    }

    public static AuthApiImpl newInstance(Provider<AuthDataSource.DataSourceProvider> factoryProvider) {
        // The provider is asked for a DataSourceProvider at build time, so its scoping decides
        // whether instances share a data source.
        return new AuthApiImpl(factoryProvider.get());
    }

    public static AuthApiImpl_Factory create(Provider<AuthDataSource.DataSourceProvider> factoryProvider) {
        return new AuthApiImpl_Factory(factoryProvider);
    }
}
