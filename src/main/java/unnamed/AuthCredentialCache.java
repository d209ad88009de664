package unnamed;

import com.lordarix.mmdata.base.BaseCache;

/**
 * The refresh token, the access token and the client version that they were issued for.
 */
public interface AuthCredentialCache extends BaseCache {

    String getRefreshToken();

    void setRefreshToken(String refreshToken);

    String getToken();

    void setToken(String accessToken);

    String getVersionName();

    void setVersionName(String versionName);
}
