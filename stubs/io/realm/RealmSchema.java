/*
 * Stand-in for Realm Java's io.realm.RealmSchema: the schema of a Realm; the in-memory Realm
 * stand-in reads its models' fields directly.
 */
package io.realm;

public class RealmSchema {
}
