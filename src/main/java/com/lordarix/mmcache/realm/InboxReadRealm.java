/*
 * Stores one long id per Realm row. The id is the primary key, so Realm keeps at most one row for
 * each id value, and a null id passed to the Long constructor is stored as 0.
 */
package com.lordarix.mmcache.realm;

import unnamed.InboxReadRealmInterface;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

public class InboxReadRealm implements RealmModel, InboxReadRealmInterface {

	public final long getId() {
		return this.realmGet$id();
	}

	public final void setId(long value) {
		this.realmSet$id(value);
	}

	public InboxReadRealm(Long id) {
		this();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}

		// A null id becomes 0, so new InboxReadRealm(null) and new InboxReadRealm(0L) produce the
		// same key.
		realmSet$id(id != null ? id.longValue() : 0L);
	}

	public InboxReadRealm() {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy)this).realm$injectObjectContext();
		}

	}

	@PrimaryKey
	private long id;

	@Override
	public long realmGet$id() {
		return this.id;
	}

	public void realmSet$id(long value) {
		this.id = value;
	}
}
