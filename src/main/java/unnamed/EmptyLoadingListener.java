package unnamed;

/**
 * Drops the messages, for callers that show no loading state.
 */
public class EmptyLoadingListener implements LoadingListener {

    @Override
    public void showToast(String message) {
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onNetworkDisconnected() {
    }

    @Override
    public void showNetworkNotActive() {
    }

    @Override
    public void showNetworkProblem() {
    }

    @Override
    public void onRequestFailed(Throwable throwable) {
    }
}
