package unnamed;

/**
 * Told by NetworkService when a request fails in a way the user must see.
 */
public interface LoadingListener {

    void showToast(String message);
}
