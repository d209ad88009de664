/*
 * Handles navigation into and out of the album selector screen. The static companion opens the
 * selector from a fragment, and an instance closes the selector with an OK result.
 */
package unnamed;


import android.app.Activity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.support.v4.app.Fragment;

import com.lordarix.mmandroid.album.selector.AlbumSelectorActivity;

public final class AlbumSelectorRouter {
    /**
     * Launching needs no router instance, so any fragment can open the selector through this
     * static entry point.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Fragment source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            // The fixed value 1138 is passed to the navigator with the target activity class, and
            // any code that matches on that value has to change along with it.
            ActivityNavigator.launch(source, AlbumSelectorActivity.class, Integer.valueOf(1138), null);
        }
    }

    /**
     * Reports success with RESULT_OK and no data intent, then closes the selector.
     */
    public final void finishWithResult(AlbumSelectorActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // It is set before finish so that the caller receives it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
