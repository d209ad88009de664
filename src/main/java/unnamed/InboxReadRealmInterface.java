/*
 * Accessors for an inbox entry's id as a long.
 */
package unnamed;

public interface InboxReadRealmInterface {
    long realmGet$id();
    void realmSet$id(long value);
}
