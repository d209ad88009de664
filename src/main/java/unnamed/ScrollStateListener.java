/*
 * Lets callbacks be added and removed; each callback receives the listener and an int state.
 */
package unnamed;

public interface ScrollStateListener {

    public static abstract class ScrollStateCallback {
        public abstract void onStateChanged(ScrollStateListener scrollStateListener, int i);
    }

    void addCallback(ScrollStateCallback scrollStateCallback);

    void removeCallback(ScrollStateCallback scrollStateCallback);
}
