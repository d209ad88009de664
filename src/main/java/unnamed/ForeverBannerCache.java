/*
 * Cache contract with a getter and a setter for one ForeverBanner.
 */
package unnamed;

import com.lordarix.mmkit.model.ForeverBanner;

public interface ForeverBannerCache {
    ForeverBanner getForeverBannerCache();

    void setForeverBannerCache(ForeverBanner foreverBanner);
}
