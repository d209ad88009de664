/*
 * Gets and sets a single cached AppInit value.
 */
package unnamed;

import com.lordarix.mmauth.model.AppInit;

public interface AppInitCache {

    AppInit getAppInitCache();

    void setAppInitCache(AppInit appInit);
}
