/*
 * Gives a static entry point that opens the PCP page from an activity: Companion.launch forwards
 * the caller's string/long pair to a new ProductListWireframe with -1 as the last argument.
 */
package unnamed;


import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;

public final class InboxLauncher {

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Activity activity, Pair<String, Long> data) {
            new ProductListWireframe().openPcpPage(activity, data, -1L);
        }
    }

    public final static Companion Companion = new Companion(null);
}
