/*
 * Stand-in for Realm Java's io.realm.DynamicRealm, the Realm handed to a RealmMigration. The
 * in-memory Realm stand-in keeps no schema versions, so no migration is run.
 */
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
