/*
 * Declares a getter and setter for each of the four linked banner parts: text, close button, link
 * and image. ForeverBannerRealmProxy implements these against its row, and its copy and insert
 * methods cast objects to this type to read a source object's links and set them on a copy.
 */
package unnamed;

import com.lordarix.mmcache.realm.ForeverBannerCloseButtonRealm;
import com.lordarix.mmcache.realm.ForeverBannerImageRealm;
import com.lordarix.mmcache.realm.ForeverBannerLinkRealm;
import com.lordarix.mmcache.realm.ForeverBannerTextRealm;

public interface ForeverBannerRealmProxyInterface {
  public ForeverBannerTextRealm realmGet$foreverBannerText();
  public void realmSet$foreverBannerText(ForeverBannerTextRealm value);
  public ForeverBannerCloseButtonRealm realmGet$foreverBannerCloseButtonRealm();
  public void realmSet$foreverBannerCloseButtonRealm(ForeverBannerCloseButtonRealm value);
  public ForeverBannerLinkRealm realmGet$foreverBannerLink();
  public void realmSet$foreverBannerLink(ForeverBannerLinkRealm value);
  public ForeverBannerImageRealm realmGet$foreverBannerImageRealm();
  public void realmSet$foreverBannerImageRealm(ForeverBannerImageRealm value);
}
