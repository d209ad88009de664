package unnamed;

import com.lordarix.mmdata.base.BaseCache;

/**
 * Cache contract exposing the stored user email, id, phone, token and login time.
 */
public interface UserCache extends BaseCache {
    String getUserEmail();

    String getUserId();

    String getUserPhone();

    String getUserToken();

    long getLoginTime();
}
