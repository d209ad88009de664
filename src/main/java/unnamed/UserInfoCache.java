/*
 * Source of the stored user info, returned as a single string.
 */
package unnamed;

public interface UserInfoCache {
    String getUserInfo();
}
