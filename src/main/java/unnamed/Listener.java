package unnamed;

/**
 * Told about a ServiceClient's connection (ServiceClient.setListener).
 */
public interface Listener {
}
