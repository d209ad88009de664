package unnamed;

/**
 * What RepositoryFactory hands to a screen (RepositoryImpl).
 */
public interface Repository {
}
