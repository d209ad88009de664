package com.lordarix.mmcache.realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Realm runs this when the stored schema version is lower than the configured one.
 */
public final class RealmMigrations implements RealmMigration {
	@Override public void migrate(DynamicRealm realm, long oldVersion, final long newVersion) {
		realm.getSchema();

		// No schema changes are needed for these versions yet
		if (oldVersion < 1L) {

		}

		if (oldVersion == 1L) {

		}
	}
}
