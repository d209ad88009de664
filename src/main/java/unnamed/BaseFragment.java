/*
 * An abstract support-library Fragment that adds no members of its own.
 */
package unnamed;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
