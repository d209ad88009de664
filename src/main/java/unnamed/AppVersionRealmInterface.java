/*
 * Declares getter and setter pairs for the four fields of an app-version record: two strings and
 * two nullable Boolean flags.
 */
package unnamed;

public interface AppVersionRealmInterface
{
    String realmGet$platform();
    void realmSet$platform(final String value);
    String realmGet$version();
    void realmSet$version(final String value);
    Boolean realmGet$forceUpdate();
    void realmSet$forceUpdate(final Boolean value);
    Boolean realmGet$needUpdate();
    void realmSet$needUpdate(final Boolean value);
}
