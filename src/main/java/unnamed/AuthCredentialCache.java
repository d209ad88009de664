package unnamed;

import com.lordarix.mmdata.base.BaseCache;

/**
 * Three String slots with neutral names: the refresh token, the access token and the client
 * version that they were issued for.
 */
public interface AuthCredentialCache extends BaseCache {

    String getFirst();

    void setFirst(String refreshToken);

    String getSecond();

    void setSecond(String accessToken);

    String getThird();

    void setThird(String versionName);
}
