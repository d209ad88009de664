package unnamed;

/**
 * Each createProfileApiClient or b() call constructs a new ProfileApiClient from
 * clientFactoryProvider.b().
 */
public final class ProfileApiProvider implements ifa {
    private final isv<ProfileRepository.ProfileSourceProviders> clientFactoryProvider;

	public ProfileApiProvider(isv<ProfileRepository.ProfileSourceProviders> clientFactoryProvider) {
        this.clientFactoryProvider = clientFactoryProvider;
    }

    public ProfileApiClient createProfileApiClient() {
        return createProfileApiClient(clientFactoryProvider);
    }

    public static ProfileApiClient createProfileApiClient(isv<ProfileRepository.ProfileSourceProviders> clientFactoryProvider) {
        return new ProfileApiClient(clientFactoryProvider.b());
    }

    public static ProfileApiProvider create(isv<ProfileRepository.ProfileSourceProviders> clientFactoryProvider) {
        return new ProfileApiProvider(clientFactoryProvider);
    }

	@Override
	public Object b() {
		return createProfileApiClient();
	}
}
