/*
 * Cache contract that stores and reads one boolean flag for banner visibility.
 */
package unnamed;

import com.lordarix.mmdata.base.BaseCache;

public interface AutoSyncCache extends BaseCache {
    void setForeverBannerVisible(boolean enabled);

    boolean isForeverBannerVisible();
}
