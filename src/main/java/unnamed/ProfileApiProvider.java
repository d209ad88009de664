/*
 * Supplies ProfileApiClient instances for dependency injection, resolving the
 * ProfileSourceProviders only when a client is built.
 */
package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
/**
 * Each createProfileApiClient or get() call constructs a new ProfileApiClient from
 * clientFactoryProvider.get().
 */
public final class ProfileApiProvider implements Factory {
    private final Provider<ProfileRepository.ProfileSourceProviders> clientFactoryProvider;

	/**
	 * Only stores the provider; a null result from clientFactoryProvider.get() is rejected later
	 * by the ProfileApiClient constructor's null check.
	 */
	public ProfileApiProvider(Provider<ProfileRepository.ProfileSourceProviders> clientFactoryProvider) {
        this.clientFactoryProvider = clientFactoryProvider;
    }

    public ProfileApiClient createProfileApiClient() {
        return createProfileApiClient(clientFactoryProvider);
    }

    public static ProfileApiClient createProfileApiClient(Provider<ProfileRepository.ProfileSourceProviders> clientFactoryProvider) {
        return new ProfileApiClient(clientFactoryProvider.get());
    }

    /**
     * Static twin of the constructor, matching the create methods of the other providers.
     */
    public static ProfileApiProvider create(Provider<ProfileRepository.ProfileSourceProviders> clientFactoryProvider) {
        return new ProfileApiProvider(clientFactoryProvider);
    }

	@Override
	public Object get() {
		return createProfileApiClient();
	}
}
