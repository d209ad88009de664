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

        /**
         * Opens the product list page from the given activity, forwarding data unchanged.
         */
        public final void launch(Activity activity, Pair<String, Long> data) {
            Navigator.openPcpPage$default(new ProductListWireframe(), activity, data, 0L, 4, null);
        }
    }

    public final static Companion companion = new Companion(null);
}
