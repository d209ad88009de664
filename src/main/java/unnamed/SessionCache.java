/*
 * Keeps the user's session profile as independent string slots plus a logged-in flag. Each setter
 * writes one slot, and no method declared here updates several at once.
 */
package unnamed;

import com.lordarix.mmdata.base.BaseCache;

/**
 * The slots are not symmetric: ExpiredTime, UserPoint, OvoId and OvoVerified have only setters.
 */
public interface SessionCache extends BaseCache {

    String getUserId();

    void setUserId(String userId);

    void setLoggedIn(boolean flag);

    String getEmail();

    void setEmail(String email);

    void setOvoVerified(boolean flag);

    String getHp();

    void setHp(String hp);

    String getName();

    void setName(String name);

    void setExpiredTime(String expiredTime);

    boolean isLoggedIn();

    String getAvatar();

    void setAvatar(String url);

    String getGender();

    void setGender(String gender);

    String getBirthday();

    void setBirthday(String birthday);

    void setUserPoint(String userPoint);

    void setOvoId(String ovoId);
}
