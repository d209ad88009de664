/*
 * Dagger factory for ProfileSourceProviders. It wraps the remote and cache repository providers in
 * DoubleCheck.lazy handles, so each holder it builds creates each source at most once, and only
 * when that source is first requested.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
public final class ProfileRepositoryFactory implements Factory<ProfileRepository.ProfileSourceProviders> {
    private final Provider<ProfileRepository.RemoteProfileRepository> remoteProvider;
    private final Provider<ProfileRepository.CacheProfileRepository> cacheProvider;

    public ProfileRepositoryFactory(Provider<ProfileRepository.RemoteProfileRepository> remoteProvider, Provider<ProfileRepository.CacheProfileRepository> cacheProvider) {
        this.remoteProvider = remoteProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Every get builds a new holder with fresh Lazy wrappers, so two holders may each resolve
     * their own repositories unless the underlying providers are scoped.
     */
    @Override
    public ProfileRepository.ProfileSourceProviders get() {
        return provideInstance(remoteProvider, cacheProvider);
    }

    public static ProfileRepository.ProfileSourceProviders provideInstance(Provider<ProfileRepository.RemoteProfileRepository> remoteProvider, Provider<ProfileRepository.CacheProfileRepository> cacheProvider) {
        return new ProfileRepository.ProfileSourceProviders(DoubleCheck.lazy(remoteProvider), DoubleCheck.lazy(cacheProvider));
    }

    /**
     * create only stores the providers; no repository is resolved here.
     */
    public static ProfileRepositoryFactory create(Provider<ProfileRepository.RemoteProfileRepository> remoteProvider, Provider<ProfileRepository.CacheProfileRepository> cacheProvider) {
        return new ProfileRepositoryFactory(remoteProvider, cacheProvider);
    }
}
