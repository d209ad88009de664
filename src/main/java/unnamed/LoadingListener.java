package unnamed;

/**
 * Told by NetworkService when a request fails in a way the user must see.
 */
public interface LoadingListener {

    void showToast(String message);

    default void onNetworkConnected() {
    }

    default void onNetworkDisconnected() {
    }

    default void showNetworkNotActive() {
    }

    default void showNetworkProblem() {
    }

    default void onRequestFailed(Throwable throwable) {
    }
}
