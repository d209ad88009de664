/*
 * Declares the get and set accessors for the type and target string fields.
 */
package unnamed;

public interface ForeverBannerLinkRealmProxyInterface {
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$target();
    void realmSet$target(String value);
}
