/*
 * Takes an ApiCaller from the given provider at construction, so the provider must be non-null,
 * and creates its own ThankYouRepositoryImpl.
 */
package unnamed;

public class DigitalTransactionPresenter implements DigitalTransactionContract{

    private ApiCaller apiClient;
    private ApiClientProvider2 provider;
    private ThankYouRepository repository;

    public DigitalTransactionPresenter(ApiClientProvider2 provider) {
        this.provider = provider;
        this.apiClient = provider.getApiClient();
        repository = new ThankYouRepositoryImpl();
    }

}
