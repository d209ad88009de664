/*
 * Cache exposing one read-only string value, with no setter declared.
 */
package unnamed;

import com.lordarix.mmdata.base.BaseCache;

public interface ValueCache extends BaseCache {

    String getValue();
}
