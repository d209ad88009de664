/*
 * Stores the ApiClientProvider and ApiDataSource that RepositoryFactory passes in, for the
 * Repository it implements.
 */
package unnamed;

public class RepositoryImpl implements Repository {

    private ApiDataSource dataSource;
    private ApiClientProvider provider;

    public RepositoryImpl(ApiClientProvider provider, ApiDataSource dataSource) {
        this.provider = provider;
        this.dataSource = dataSource;
    }
}
