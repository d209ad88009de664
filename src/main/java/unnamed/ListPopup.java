/*
 * Minimal popup contract: show, dismiss, check whether it is showing, and reach its ListView.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {
    void dismiss();
    void show();
    boolean isShowing();

    ListView getListView();
}
