package unnamed;

/**
 * The data source that RepositoryFactory builds over an ApiCaller (ApiDataSourceImpl).
 */
public interface ApiDataSource {
}
