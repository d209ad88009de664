/*
 * Builds the same kind of ordinal-indexed table as AuthVendorOrdinalMap, one slot per
 * TrackingSource constant.
 */
package unnamed;

// Maps TrackingSource ordinals to switch case indices.
public final class AuthVendorOrdinalMapAlt {
    public static final int[] $SwitchMap$unnamed$TrackingConstants$TrackingSource = new int[TrackingConstants.TrackingSource.values().length];

    static {
        // Only two slots are set, to 1 and 2; all remaining entries stay 0.
        $SwitchMap$unnamed$TrackingConstants$TrackingSource[TrackingConstants.TrackingSource.FACEBOOK.ordinal()] = 1;
        $SwitchMap$unnamed$TrackingConstants$TrackingSource[TrackingConstants.TrackingSource.GOOGLE.ordinal()] = 2;
    }
}
