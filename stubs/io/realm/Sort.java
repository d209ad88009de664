/*
 * Stand-in for Realm Java's io.realm.Sort: the sort order of an in-memory Realm query.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
