/*
 * Dagger factory that builds a RemoteProfileRepository around the ProfileApi taken from its
 * provider.
 */
package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
public final class RemoteProfileRepositoryFactory implements Factory<ProfileRepository.RemoteProfileRepository> {
    private final Provider<ProfileApi> profileApiProvider;

    public RemoteProfileRepositoryFactory(Provider<ProfileApi> profileApiProvider) {
        this.profileApiProvider = profileApiProvider;
    }

    /**
     * Each get constructs a new repository and asks the provider for a ProfileApi at that moment,
     * so whether the api is shared depends on how that provider is scoped.
     */
    @Override
    public ProfileRepository.RemoteProfileRepository get() {
        return provideInstance(profileApiProvider);
    }

    public static ProfileRepository.RemoteProfileRepository provideInstance(Provider<ProfileApi> profileApiProvider) {
        return new ProfileRepository.RemoteProfileRepository(profileApiProvider.get());
    }

    /**
     * create only stores the provider for later get calls.
     */
    public static RemoteProfileRepositoryFactory create(Provider<ProfileApi> profileApiProvider) {
        return new RemoteProfileRepositoryFactory(profileApiProvider);
    }
}
