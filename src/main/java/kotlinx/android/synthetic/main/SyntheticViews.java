package kotlinx.android.synthetic.main;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Looks up a view of a fragment's layout for the layout accessors in this package; null while the
 * fragment has no view.
 */
public final class SyntheticViews {
    private SyntheticViews() {}

    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        return view == null ? null : view.<T>findViewById(id);
    }
}
