package unnamed;

import com.lordarix.mmdata.base.BaseCache;

/**
 * Three String slots with neutral names; only the setter parameter names hint at what each one
 * holds.
 */
public interface AuthCredentialCache extends BaseCache {

    String getFirst();

    void setFirst(String accessToken);

    String getSecond();

    void setSecond(String onesignalId);

    String getThird();

    void setThird(String userToken);
}
