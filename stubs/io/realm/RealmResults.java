/*
 * Stand-in for Realm Java's io.realm.RealmResults: the result of an in-memory Realm query.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    /**
     * A fixed list in this stub, unlike Realm's live results, which follow later writes.
     */
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        boolean deleted = !rows.isEmpty();
        synchronized (realm.store) {
            for (E row : rows) {
                realm.store.remove(row);
            }
        }
        rows.clear();
        return deleted;
    }
}
