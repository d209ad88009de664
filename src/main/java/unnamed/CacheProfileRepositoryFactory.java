/*
 * Dagger factory that builds a CacheProfileRepository around the SessionCache taken from its
 * provider.
 */
package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
public final class CacheProfileRepositoryFactory implements Factory<ProfileRepository.CacheProfileRepository> {
    private final Provider<SessionCache> cacheProvider;

    public CacheProfileRepositoryFactory(Provider<SessionCache> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    /**
     * Each get builds a new repository and asks the provider for a SessionCache at that moment, so
     * whether the cache is shared depends on how that provider is scoped.
     */
    @Override
    public ProfileRepository.CacheProfileRepository get() {
        return provideInstance(cacheProvider);
    }

    public static ProfileRepository.CacheProfileRepository provideInstance(Provider<SessionCache> cacheProvider) {
        return new ProfileRepository.CacheProfileRepository(cacheProvider.get());
    }

    /**
     * create only stores the provider; nothing is resolved until get is called.
     */
    public static CacheProfileRepositoryFactory create(Provider<SessionCache> cacheProvider) {
        return new CacheProfileRepositoryFactory(cacheProvider);
    }
}
