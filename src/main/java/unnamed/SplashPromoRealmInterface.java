/*
 * Declares the realmGet$ and realmSet$ pair for a single imageUrl string.
 */
package unnamed;

public interface SplashPromoRealmInterface {

    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
}
