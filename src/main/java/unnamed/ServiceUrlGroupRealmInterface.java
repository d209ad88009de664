/*
 * Declares a realmGet$ and realmSet$ pair for each of nine ServiceUrlHostRealm references, one per
 * area such as account, order, payment, shipping or suggestion. Any implementer must supply all
 * eighteen methods, so adding a reference here means adding its getter and setter to every
 * implementing class.
 */
package unnamed;

import com.lordarix.mmcache.realm.ServiceUrlHostRealm;

public interface ServiceUrlGroupRealmInterface {

    public ServiceUrlHostRealm realmGet$account();
    public void realmSet$account(ServiceUrlHostRealm value);
    public ServiceUrlHostRealm realmGet$digital();
    public void realmSet$digital(ServiceUrlHostRealm value);
    public ServiceUrlHostRealm realmGet$order();
    public void realmSet$order(ServiceUrlHostRealm value);
    public ServiceUrlHostRealm realmGet$payment();
    public void realmSet$payment(ServiceUrlHostRealm value);
    public ServiceUrlHostRealm realmGet$product();
    public void realmSet$product(ServiceUrlHostRealm value);
    public ServiceUrlHostRealm realmGet$productSocial();
    public void realmSet$productSocial(ServiceUrlHostRealm value);
    public ServiceUrlHostRealm realmGet$promo();
    public void realmSet$promo(ServiceUrlHostRealm value);
    public ServiceUrlHostRealm realmGet$shipping();
    public void realmSet$shipping(ServiceUrlHostRealm value);
    public ServiceUrlHostRealm realmGet$suggestion();
    public void realmSet$suggestion(ServiceUrlHostRealm value);
}
