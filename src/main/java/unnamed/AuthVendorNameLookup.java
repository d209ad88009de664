/*
 * Turns a sign-in source into the vendor label used in tracking, through the static Companion.
 * FACEBOOK gives "facebook", GOOGLE gives "google", and every other source gives "normal".
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class AuthVendorNameLookup {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Exists so the outer class can build the single Companion held in its static field; the
         * marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String toVendorName(TrackingConstants.TrackingSource authVendorType) {
            String vendorName;
            // A null source throws here, before the switch reads its ordinal.
            Intrinsics.checkParameterIsNotNull(authVendorType, "authVendorType");
            switch (authVendorType) {
                case FACEBOOK:
                    vendorName = "facebook";
                    break;
                case GOOGLE:
                    vendorName = "google";
                    break;
                default:
                    vendorName = "normal";
                    break;
            }
            return vendorName;
        }
    }
}
