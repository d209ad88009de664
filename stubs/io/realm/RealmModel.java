/*
 * Stand-in for Realm Java's io.realm.RealmModel (Realm's native database does not run on the JVM):
 * the marker of classes that the in-memory Realm stand-in stores.
 */
package io.realm;

public interface RealmModel {
}
