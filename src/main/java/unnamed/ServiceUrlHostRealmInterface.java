/*
 * Declares realmGet$ and realmSet$ accessors for the url and host string fields.
 */
package unnamed;

public interface ServiceUrlHostRealmInterface {

    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$host();
    public void realmSet$host(String value);
}
