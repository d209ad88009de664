/*
 * Stand-in for Realm Java's io.realm.RealmQuery: filters and sorts the rows of one table of the
 * in-memory Realm stand-in by the models' field names.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, cell -> Objects.equals(cell, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, cell -> value == null ? cell == null : cell instanceof Number && ((Number) cell).longValue() == value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, cell -> Objects.equals(cell, value));
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return where(fieldName, cell -> cell instanceof Number && ((Number) cell).longValue() < value);
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> comparator = null;
        for (int i = 0; i < fieldNames.length; i++) {
            Field field = Realm.Store.field(clazz, fieldNames[i]);
            Comparator<Object> next = (a, b) -> compare(Realm.Store.read(field, a), Realm.Store.read(field, b));
            if (sortOrders[i] == Sort.DESCENDING) {
                next = next.reversed();
            }
            comparator = comparator == null ? next : comparator.thenComparing(next);
        }
        order = comparator;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        // The rows are gathered once, when findAll is called. Unlike Realm's live RealmResults,
        // this list does not follow later writes, so a row added or deleted afterwards stays
        // invisible or listed until the query is run again.
        List<Object> rows = new ArrayList<>();
        synchronized (realm.store) {
            for (Object row : realm.store.table(clazz)) {
                if (matches(row)) {
                    rows.add(row);
                }
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return new RealmResults<>(realm, (List<E>) (List<?>) rows);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        Field field = Realm.Store.field(clazz, fieldName);
        conditions.add(row -> test.test(Realm.Store.read(field, row)));
        return this;
    }

    private boolean matches(Object row) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(row)) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
