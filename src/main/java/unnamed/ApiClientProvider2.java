/*
 * Hands out an ApiCaller; DigitalTransactionPresenter takes its client from one.
 */
package unnamed;

public interface ApiClientProvider2 {
    ApiCaller getApiClient();
}
