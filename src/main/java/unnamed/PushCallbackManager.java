/*
 * Forwards push notification events (opened, dismissed, action tapped, cleared) from the library
 * to callbacks the app registers. A singleton holds one slot per event type, and each setter
 * overwrites that slot, so only the most recently set callback is called. Each notify method does
 * nothing when its slot is null, so events that arrive before registration are dropped, not
 * queued. Passing null to a setter unregisters that callback.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public class PushCallbackManager {
    private static PushCallbackManager instance;

    private PushCallbackManager() {
    }

    public static PushCallbackManager getInstance() {
        if (instance == null) {
            instance = new PushCallbackManager();
        }
        return instance;
    }

    public void notifyOpened(Bundle uiExtras) {
        if (openListener != null) {
            openListener.onOpen(uiExtras);
        }
    }

    public void notifyDismissed(Bundle uiExtras) {
        if (dismissListener != null) {
            dismissListener.onDismiss(uiExtras);
        }
    }

    /**
     * Passes back whatever the handler returns; false covers both a missing handler and a handler
     * that declines the action.
     */
    public boolean notifyAction(String action, Bundle uiExtras, Uri urlContainer) {
        if (actionHandler != null) {
            return actionHandler.onAction(action, uiExtras, urlContainer);
        }
        return false;
    }

    public void notifyCleared(Bundle bundle) {
        if (clearListener != null) {
            clearListener.onClear(bundle);
        }
    }

    public interface OpenListener {
        void onOpen(Bundle uiExtras);
    }

    public interface DismissListener {
        void onDismiss(Bundle uiExtras);
    }

    public interface ActionHandler {
        /**
         * The boolean result goes straight back to the caller of notifyAction.
         */
        boolean onAction(String action, Bundle uiExtras, Uri urlContainer);
    }

    public interface ClearListener {
        void onClear(Bundle bundle);
    }

    /**
     * Each slot holds at most one callback; null means the matching notify call is ignored.
     */
    private OpenListener openListener;
    private DismissListener dismissListener;
    private ActionHandler actionHandler;
    private ClearListener clearListener;

    /**
     * Replaces any earlier open listener; null disables open callbacks.
     */
    public void setOpenListener(OpenListener listener) {
        openListener = listener;
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    public void setActionHandler(ActionHandler handler) {
        actionHandler = handler;
    }

    public void setClearListener(ClearListener listener) {
        clearListener = listener;
    }
}
