package unnamed;

/**
 * Told by NetworkService when a request fails in a way the user must see.
 */
public interface LoadingListener {

    void showToast(String message);

    void onNetworkConnected();

    void onNetworkDisconnected();

    void showNetworkNotActive();

    void showNetworkProblem();

    void onRequestFailed(Throwable throwable);
}
