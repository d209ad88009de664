/*
 * Holds the ApiCaller for ApiDataSource; RepositoryFactory builds it from the provider's caller.
 */
package unnamed;

public class ApiDataSourceImpl implements ApiDataSource {

    private ApiCaller apiClient;

    public ApiDataSourceImpl(ApiCaller apiClient) {

        this.apiClient = apiClient;
    }
}
