/*
 * Holds one non-null Fragment, fixed at construction. A null argument fails the check before the
 * field is set.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.support.v4.app.Fragment;

/**
 * Holds the primary fragment.
 */
public final class PrimaryFragmentHolder {
    private final Fragment fragment;

    public final Fragment getFragment() {
        return fragment;
    }

    public PrimaryFragmentHolder(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.fragment = fragment;
    }
}
