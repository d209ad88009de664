/*
 * Applies the same mapping as AuthVendorNameLookup through its own static Companion: FACEBOOK
 * gives "facebook", GOOGLE gives "google", and anything else gives "normal".
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class AuthVendorNames {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String toVendorName(TrackingConstants.TrackingSource authVendorType) {
            String vendorName;
            // Rejects null before the switch, which would otherwise dereference the enum.
            Intrinsics.checkParameterIsNotNull(authVendorType, "authVendorType");
            switch (authVendorType) {
                case FACEBOOK:
                    vendorName = "facebook";
                    break;
                case GOOGLE:
                    vendorName = "google";
                    break;
                // Any source added to the enum later also lands here as "normal".
                default:
                    vendorName = "normal";
                    break;
            }
            return vendorName;
        }
    }
}
