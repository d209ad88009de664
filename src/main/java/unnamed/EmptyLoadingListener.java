package unnamed;

/**
 * Drops the messages, for callers that show no loading state.
 */
public class EmptyLoadingListener implements LoadingListener {

    @Override
    public void showToast(String message) {
    }
}
