/*
 * Supplies an ApiCaller; RepositoryFactory reads it to build ApiDataSourceImpl.
 */
package unnamed;

public interface ApiClientProvider {

    ApiCaller getApiCaller();
}
