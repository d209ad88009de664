/*
 * Declares Realm-style accessors for a range's min and max bounds, plus its type and type id.
 */
package unnamed;

public interface SelectedRangeRealmFields {
    long realmGet$max();
    long realmGet$min();
    String realmGet$type();
    String realmGet$typeId();
    void realmSet$max(long max);
    void realmSet$min(long min);
    void realmSet$type(String type);
    void realmSet$typeId(String typeId);
}
