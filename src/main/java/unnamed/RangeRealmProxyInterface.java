/*
 * Accessors for RangeRealm columns, used by the proxy and its copy code; typeId has no setter.
 */
package unnamed;

public interface RangeRealmProxyInterface {
    public String realmGet$typeId();
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$min();
    public void realmSet$min(long value);
    public long realmGet$max();
    public void realmSet$max(long value);
}
