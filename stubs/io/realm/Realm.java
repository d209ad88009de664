/*
 * Stand-in for Realm Java's io.realm.Realm (Realm's native database needs Android's native
 * libraries and no served version of it runs on the JVM). An in-memory Realm: each configuration
 * path (the app's files folder and the Realm's name) holds one store of tables, one per model
 * class, in which copyToRealm/insertOrUpdate keep copies of the given objects (nested models and
 * RealmLists go to their own tables, a @PrimaryKey field picks the object that an update
 * replaces). Queries, deletes and write transactions work on that store; nothing is written to
 * disk.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    final Store store;
    private boolean closed;
    private boolean inTransaction;
    private Map<Class<?>, List<Object>> snapshot;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        filesDir = context.getFilesDir();
    }

    static synchronized File getFilesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call gives a new instance over the shared store, unlike Realm, which hands out one
        // reference-counted instance per thread that stays open until every getDefaultInstance
        // call is matched by close().
        return new Realm(Store.of(configuration.getPath()));
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        synchronized (store) {
            // Only which rows each table holds is saved, so a cancel puts removed or added rows
            // back but keeps field values written to existing rows. Realm's cancel also undoes
            // those values.
            snapshot = store.copyTables();
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfInTransaction();
        inTransaction = false;
        snapshot = null;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkIfInTransaction();
        synchronized (store) {
            store.restore(snapshot);
        }
        inTransaction = false;
        snapshot = null;
        store.writeLock.unlock();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        synchronized (store) {
            for (Object row : new ArrayList<>(store.table(clazz))) {
                store.remove(row);
            }
        }
    }

    /**
     * The stored object itself is returned, not a managed proxy as in Realm. Its fields can be
     * changed outside a transaction without an exception, and such a change alters the stored row
     * at once.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkHasPrimaryKey(object);
        return copy(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealmOrUpdate(object));
        }
        return copies;
    }

    public void insertOrUpdate(RealmModel object) {
        copy(object, true);
    }

    @Override
    public void close() {
        closed = true;
    }

    /**
     * Only the closed flag is checked. Realm also throws when an instance is used on a thread
     * other than the one that opened it, which this stub never does.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void checkHasPrimaryKey(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (Store.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    private <E extends RealmModel> E copy(E object, boolean update) {
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        synchronized (store) {
            return store.copy(object, update, new IdentityHashMap<>());
        }
    }

    static final class Store {
        private static final Map<String, Store> STORES = new HashMap<>();

        final ReentrantLock writeLock = new ReentrantLock();
        private final Map<Class<?>, List<Object>> tables = new HashMap<>();

        static synchronized Store of(String name) {
            Store store = STORES.get(name);
            if (store == null) {
                store = new Store();
                STORES.put(name, store);
            }
            return store;
        }

        List<Object> table(Class<?> clazz) {
            List<Object> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            return table;
        }

        Map<Class<?>, List<Object>> copyTables() {
            Map<Class<?>, List<Object>> copy = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
                copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            return copy;
        }

        void restore(Map<Class<?>, List<Object>> saved) {
            tables.clear();
            tables.putAll(saved);
        }

        private int indexOf(List<Object> table, Object row) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == row) {
                    return i;
                }
            }
            return -1;
        }

        void remove(Object row) {
            List<Object> table = table(row.getClass());
            int index = indexOf(table, row);
            if (index >= 0) {
                table.remove(index);
            }
        }

        @SuppressWarnings("unchecked")
        <E> E copy(E object, boolean update, Map<Object, Object> done) {
            Class<?> clazz = object.getClass();
            List<Object> table = table(clazz);
            if (indexOf(table, object) >= 0) {
                return object;
            }
            Object copied = done.get(object);
            if (copied != null) {
                return (E) copied;
            }
            Field key = primaryKey(clazz);
            Object target = null;
            if (key != null) {
                Object value = read(key, object);
                for (Object row : table) {
                    if (Objects.equals(read(key, row), value)) {
                        target = row;
                        break;
                    }
                }
                if (target != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + value);
                }
            }
            if (target == null) {
                target = newInstance(clazz);
                table.add(target);
            }
            done.put(object, target);
            for (Field field : fields(clazz)) {
                Object value = read(field, object);
                if (value instanceof RealmModel) {
                    value = copy(value, update, done);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(element instanceof RealmModel ? copy(element, update, done) : element);
                    }
                    value = list;
                }
                write(field, target, value);
            }
            return (E) target;
        }

        static List<Field> fields(Class<?> clazz) {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // A field marked @Ignore is still stored here, while Realm leaves such fields
                    // out as it does static and transient ones.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        }

        static Field field(Class<?> clazz, String name) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
        }

        static Field primaryKey(Class<?> clazz) {
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            return null;
        }

        static Object read(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void write(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Object newInstance(Class<?> clazz) {
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
            }
        }
    }
}
