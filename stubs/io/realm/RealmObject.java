/*
 * Stand-in for Realm Java's io.realm.RealmObject: base class of the models that the in-memory
 * Realm stand-in stores.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
