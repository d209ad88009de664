package unnamed;


import android.support.v7.view.menu.CascadingMenuPopup;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.StandardMenuPopup;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.appcompat.R;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Builds a menu popup against an anchor view on demand and keeps it until it is dismissed. After a
 * dismiss, the next show builds a fresh popup with the current settings.
 */
public class AnchoredPopupHelper {
    private final Context context;
    private final MenuBuilder menu;
    private View anchorView;
    private MenuPopup popup;
    private PopupWindow.OnDismissListener dismissListener;
    private final int popupStyleAttr;
    private final int popupStyleRes;
    private MenuPresenter.Callback callback;
    private final boolean overflowOnly;
    private int gravity = GravityCompat.START;
    private boolean forceShowIcon;

    /**
     * Registered on every popup this helper creates, so a dismiss always clears the cached popup
     * before the outer listener runs.
     */
    private final PopupWindow.OnDismissListener internalDismissListener =
            new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    AnchoredPopupHelper.this.onInternalDismiss();
                }
            };

    public AnchoredPopupHelper(
            Context context,
            MenuBuilder menu,
            View anchorView,
            boolean overflowOnly,
            int popupStyleAttr,
            int popupStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public AnchoredPopupHelper(
            Context context,
            MenuBuilder menu,
            View anchorView,
            boolean overflowOnly,
            int popupStyleAttr) {
        this(context, menu, anchorView, overflowOnly, popupStyleAttr, 0);
    }

    /**
     * Set a listener to receive a callback when this popup is dismissed.
     *
     * @param listener Listener that will be notified when this popup is dismissed.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Set the anchor view to create the popup overlay against.
     *
     * @param anchor Anchor view for this popup to display against
     */
    public void setAnchorView(View anchor) {
        anchorView = anchor;
    }

    /**
     * Control whether this popup should force the display of icons.
     */
    public void setForceShowIcon(boolean forceShow) {
        // Stored for popups created later. An existing popup is also handed the new value right
        // away.
        forceShowIcon = forceShow;
        if (popup != null) {
            popup.a(forceShow);
        }
    }

    /**
     * Set the gravity used to align the popup window to its anchor view.
     * <p>
     * If the popup is showing, calling this method will take effect only
     * the next time the popup is shown.
     *
     * @param gravity the gravity used to align the popup window
     * @see #getGravity()
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Returns the gravity used to align the popup window to its anchor view.
     *
     * @return the gravity used to align the popup window
     * @see #setGravity(int)
     */
    public int getGravity() {
        return gravity;
    }

    // Shows the popup and fails when there is no anchor view
    public void checkAnchor() {
        if (!tryShow()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

    /**
     * Creates the popup on first use, so callers such as getListView get one even before it is
     * shown.
     */
    public MenuPopup getPopup() {
        if (popup == null) {
            popup = createPopup();
        }
        return popup;
    }

    /**
     * Show this popup if the anchor view is able to be used.
     *
     * @return true if the popup is now shown, false otherwise (such as the anchor view not
     * being valid)
     */
    public boolean tryShow() {
        // When already showing, returns true without reapplying offsets or settings.
        if (isShowing()) {
            return true;
        }

        if (anchorView == null) {
            return false;
        }

        // Zero offsets with useOffsets false, so the popup positions itself against the anchor.
        showPopup(0, 0, false, false);
        return true;
    }

    /**
     * Show this popup if the anchor view is able to be used.
     *
     * @return true if the popup is now shown, false otherwise (such as the anchor view not
     * being valid)
     */
    public boolean tryShowAt(int popupX, int popupY) {
        if (isShowing()) {
            return true;
        }

        if (anchorView == null) {
            return false;
        }

        // Offsets are applied, and ignoreAnchor is passed as true.
        showPopup(popupX, popupY, true, true);
        return true;
    }

    @SuppressWarnings("deprecation")
    private MenuPopup createPopup() {
        final WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();

        final Point displaySize = new Point();
        // getRealSize exists from API 17 and includes system decoration areas. Older releases fall
        // back to getSize, which excludes them, so the measured size can be smaller there.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(displaySize);
        } else {
            display.getSize(displaySize);
        }

        final MenuPopup popup;
        // Cascading menus are used only when the smaller display side reaches the minimum width.
        // For example, a 1080x1920 display compares 1080 px against that dimension in pixels.
        if (Math.min(displaySize.x, displaySize.y)
                >= context.getResources().getDimensionPixelSize(
                R.dimen.abc_cascading_menus_min_smallest_width)) {
            popup = new CascadingMenuPopup(context, anchorView, popupStyleAttr, popupStyleRes,
                    overflowOnly);
        } else {
            popup = new StandardMenuPopup(context, menu, anchorView,
                    popupStyleAttr, popupStyleRes, overflowOnly);
        }

        // Pass the menu to the popup
        popup.addMenu(menu);

        // Set the dismiss listener for updating our state
        popup.setOnDismissListener(internalDismissListener);

        // Assign anchor view and callback info
        popup.setAnchorView(anchorView);
        popup.setCallback(callback);

        // Finally configure the settings we've been assigned
        popup.a(forceShowIcon);
        // Gravity is applied only here, so calling setGravity while the popup is showing takes
        // effect only on the next creation.
        popup.a(gravity);

        return popup;
    }

    private void showPopup(int popupX, int popupY, boolean useOffsets, boolean ignoreAnchor) {
        final MenuPopup popup = getPopup();
        popup.b(ignoreAnchor);

        if (useOffsets) {
            // Resolves START/END to LEFT/RIGHT for the anchor's layout direction before testing
            // for RIGHT.
            final int hgrav = GravityCompat.getAbsoluteGravity(gravity,
                    ViewCompat.getLayoutDirection(anchorView)) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (hgrav == Gravity.RIGHT)  {
                // With right gravity the x offset is counted from the anchor's right edge. For
                // example, width 200 and popupX 10 give 210.
                popupX += anchorView.getWidth();
            }

            popup.b(popupX);
            popup.c(popupY);

            // A 48dp square centered on the offset point. At density 2.0, halfSize is 48 px and
            // the bounds span 96 px each way.
            final int halfSize = (int) (48 /* dps */
                    * context.getResources().getDisplayMetrics().density / 2);
            popup.setEpicenterBounds(
                    new Rect(popupX - halfSize, popupY - halfSize,
                            popupX + halfSize, popupY + halfSize));
        }

        popup.show();
    }

    /**
     * Dismiss the popup window.
     */
    public void dismiss() {
        // Does nothing when no popup is showing.
        if (isShowing()) {
            popup.dismiss();
        }
    }

    protected void onInternalDismiss() {
        // The popup is dropped first so that isShowing is false and the next show creates a new
        // one, even if the outer listener calls back in.
        popup = null;

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Check if this popup is showing.
     *
     * @return true if the popup is currently showing, false otherwise
     */
    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void setCallback(MenuPresenter.Callback cb) {
        // Also forwarded to a live popup so the change applies without recreating it.
        callback = cb;
        if (popup != null) {
            popup.setCallback(cb);
        }
    }

    public ListView getListView() {
        return getPopup().getListView();
    }
}
