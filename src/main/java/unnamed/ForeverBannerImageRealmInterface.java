/*
 * Reads and writes a banner's image URL and its background image URL.
 */
package unnamed;

public interface ForeverBannerImageRealmInterface {
    void realmSet$backgroundUrl(String str);
    void realmSet$url(String str);
    String realmGet$backgroundUrl();
    String realmGet$url();
}
