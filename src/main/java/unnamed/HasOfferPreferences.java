/*
 * Keeps affiliate tracking data in SharedPreferences: a click id and two millisecond times, each
 * saved by its own call. getAffiliateTracking combines them with the device id from the injected
 * ValueCache into an AffiliateTracking. It returns null until all three stored values are usable.
 * invalidate zeroes both times and empties the id, so tracking reads null again until they are
 * re-saved.
 */
package unnamed;


import kotlin.TuplesKt;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HasOfferPreferences implements AffiliateCache {

    public static final Companion Companion = new Companion();

    private static final String AFF_TRX_ID_EXPIRED = "HasOfferPreferences.AFF_TRX_ID_EXPIRED";
    private static final String AFF_TRX_ID = "HasOfferPreferences.AFF_TRX_ID";
    private static final String AFF_TRX_CLICK = "HasOfferPreferences.AFF_TRX_CLICK";

    private final SharedPreferences prefs;
    private final ValueCache deviceInfoCache;

    public HasOfferPreferences(SharedPreferences prefs, ValueCache deviceInfoCache) {
        super();
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        Intrinsics.checkParameterIsNotNull(deviceInfoCache, "deviceInfoCache");
        this.prefs = prefs;
        this.deviceInfoCache = deviceInfoCache;
    }

    @Override
    public void saveAffiliateTime(long time) {
        PrefsWriter.write(prefs, TuplesKt.to(time, AFF_TRX_ID_EXPIRED));
    }

    private long getAffTrxIdExpired() {
        return prefs.getLong(AFF_TRX_ID_EXPIRED, 0);
    }

    @Override
    public void saveAffiliate(String clickId) {
        Intrinsics.checkParameterIsNotNull(clickId, "clickId");
        PrefsWriter.write(prefs, TuplesKt.to(clickId, AFF_TRX_ID));
    }

    private String getAffTrxId() {
        String value = prefs.getString(AFF_TRX_ID, "");
        return value == null ? "" : value;
    }

    @Override
    public void removeAffiliateTime(long time) {
        // Stores the given time under AFF_TRX_CLICK, which is the click time that
        // getAffiliateTracking requires to be positive.
        PrefsWriter.write(prefs, TuplesKt.to(time, AFF_TRX_CLICK));
    }

    private long getAffTrxClick() {
        return prefs.getLong(AFF_TRX_CLICK, 0);
    }

    @Override
    public AffiliateTracking getAffiliateTracking() {
        AffiliateTracking affiliateTracking = null;
        String storedAffTrxId = getAffTrxId();
        // Returns null if the id is blank (empty or whitespace only), or if either stored time is
        // zero or negative.
        if (!(storedAffTrxId == null || StringsKt.isBlank(storedAffTrxId)) && getAffTrxClick() > 0 && getAffTrxIdExpired() > 0) {
            String affTrxId = getAffTrxId();
            if (affTrxId == null) {
                Intrinsics.throwNpe();
            }
            String affTrackId = deviceInfoCache.getValue();
            // Both stored times are in milliseconds; the sum is sent in seconds.
            String trackingTime = String.valueOf((getAffTrxClick() / 1000) + (getAffTrxIdExpired() / 1000));
            // Example: click time 5000 ms and expiry time 3000 ms give 5 + 3 = "8". Each time is
            // divided before adding, so 1999 and 1999 give 1 + 1 = "2", not 3.
            affiliateTracking = new AffiliateTracking(affTrxId, affTrackId, trackingTime);
        }
        return affiliateTracking;
    }

    @Override
    public void invalidate() {
        PrefsWriter.write(prefs, TuplesKt.to(0, AFF_TRX_ID_EXPIRED), TuplesKt.to(0, AFF_TRX_CLICK), TuplesKt.to("", AFF_TRX_ID));
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
