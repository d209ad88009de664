/*
 * Cache that stores keyed boolean flags and reports enabled, active and name values.
 */
package unnamed;

import com.lordarix.mmdata.base.BaseCache;

public interface FlagCache extends BaseCache {

    void putFlag(String key, boolean value);

    boolean isEnabled();

    String getName();

    boolean isActive();

}
