/*
 * Maps a tracking source to a display label through the single shared INSTANCE: FACEBOOK and
 * GOOGLE get their own names, and every other source falls back to "Direct".
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class AuthVendorLabel {
    public static final AuthVendorLabel INSTANCE = new AuthVendorLabel();

    private AuthVendorLabel() {
    }

    public final String labelFor(TrackingConstants.TrackingSource authVendorType) {
        Intrinsics.checkParameterIsNotNull(authVendorType, "authVendorType");
        switch (authVendorType) {
            case FACEBOOK:
                return "Facebook";
            case GOOGLE:
                return "Google";

            default:
                return "Direct";
        }
    }
}
