/*
 * Immutable holder for three affiliate tracking strings. Each is rejected at construction if null
 * and exposed through its own getter.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class AffiliateTracking {
    private final String affTrackId;
    private final String affTrxClick;
    private final String affTrxId;

    /**
     * The parameter order is trxID, trackID, trxClick, which differs from the field declaration
     * order, so swapping the first two strings still compiles.
     */
    public AffiliateTracking(String affTrxID, String affTrackID, String affTrxClick) {
        Intrinsics.checkParameterIsNotNull(affTrxID, "affTrxID");
        Intrinsics.checkParameterIsNotNull(affTrackID, "affTrackID");
        Intrinsics.checkParameterIsNotNull(affTrxClick, "affTrxClick");
        this.affTrxId = affTrxID;
        this.affTrackId = affTrackID;
        this.affTrxClick = affTrxClick;
    }

    public final String getAffTrxId() {
        return this.affTrxId;
    }

    public final String getAffTrackId() {
        return this.affTrackId;
    }

    public final String getAffTrxClick() {
        return this.affTrxClick;
    }
}
