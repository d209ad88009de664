/*
 * Cache contract that saves an affiliate string and times, and returns them as one
 * AffiliateTracking.
 */
package unnamed;

import com.lordarix.mmdata.base.BaseCache;

public interface AffiliateCache extends BaseCache {
    AffiliateTracking getAffiliateTracking();

    void removeAffiliateTime(long time);

    void saveAffiliate(String affiliate);

    void saveAffiliateTime(long time);
}
