/*
 * Declares page-type and tracking-source enums plus an empty companion holder.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public final class TrackingConstants {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public enum PageType {
        HOME, SEARCH, CATEGORY
    }

    public enum TrackingSource {
        LORDARIX, FACEBOOK, GOOGLE
    }
}
