/*
 * Realm-style get and set accessors for four String fields, one pair per field.
 */
package unnamed;

public interface WebviewUrlRealmInterface {
    String realmGet$bantuan();
    String realmGet$hubungikami();
    String realmGet$promoTab();
    String realmGet$returnRefund();
    void realmSet$bantuan(String bantuan);
    void realmSet$hubungikami(String hubungikami);
    void realmSet$promoTab(String promoTab);
    void realmSet$returnRefund(String returnRefund);
}
