/*
 * Exposes a Fragment and an int position through getters. There is no constructor argument or
 * setter for them, so they start as null and 0.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import android.support.v4.app.Fragment;

/**
 * Holds a fragment and its position.
 */
public final class FragmentPosition {
    /**
     * Single companion instance, created when the class loads, with no state.
     */
    public static final Companion Companion = new Companion(null);

    private int position;
    private Fragment fragment;

    public final Fragment getFragment() {
        return fragment;
    }

    public final int getPosition() {
        return position;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
