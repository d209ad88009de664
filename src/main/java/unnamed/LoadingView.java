package unnamed;

/**
 * Listener to notify loading progress on network calls
 */
public interface LoadingView {
    /**
     * Called when a network call starts loading; onHide when it finishes.
     */
    void onShow();

    void onHide();
}
