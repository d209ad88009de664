/*
 * Accessors for SearchHistoryRealm columns; keyword, the primary key, has no setter.
 */
package unnamed;

public interface SearchHistoryRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$keyword();
}
