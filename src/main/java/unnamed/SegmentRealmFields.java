/*
 * Declares Realm-style getter and setter pairs for a segment's id, key and title.
 */
package unnamed;

public interface SegmentRealmFields {
    Long realmGet$id();
    String realmGet$key();
    String realmGet$title();
    void realmSet$id(Long id);
    void realmSet$key(String key);
    void realmSet$title(String title);
}
