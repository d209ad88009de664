/*
 * Builds a Repository by wrapping the provider's ApiCaller in ApiDataSourceImpl and passing both
 * to RepositoryImpl.
 */
package unnamed;

public class RepositoryFactory {

    public static Repository createRepository(ApiClientProvider provider) {
        ApiDataSource dataSource = new ApiDataSourceImpl(provider.getApiCaller());
        return new RepositoryImpl(provider, dataSource);
    }
}
