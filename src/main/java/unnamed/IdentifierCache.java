/*
 * Cache exposing one read-only identifier string, with no setter declared.
 */
package unnamed;

import com.lordarix.mmdata.base.BaseCache;

public interface IdentifierCache extends BaseCache {

    String getIdentifier();

}
