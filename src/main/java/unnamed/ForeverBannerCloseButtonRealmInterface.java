/*
 * Getter and setter pairs for a close button's color string and its nullable show flag.
 */
package unnamed;

public interface ForeverBannerCloseButtonRealmInterface {
    String realmGet$color();
    Boolean realmGet$isShow();
    void realmSet$color(String str);
    void realmSet$isShow(Boolean bool);
}
