/*
 * Maps the url and host string fields of ServiceUrlHostRealm onto two string columns of a Realm
 * table. The nested column-info class resolves each field's column index from the schema. Once c()
 * has bound an instance, its getters and setters read and write those columns through the row held
 * in proxyState. Static methods build the schema, copy unmanaged objects into a realm as new
 * managed proxies through an identity cache, and insert rows straight through native Table calls,
 * recording each source object's row index in a cache map. Equality and hashing rest on realm,
 * table and row position rather than on field values.
 */
package unnamed;


import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import com.lordarix.mmcache.realm.ServiceUrlHostRealm;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class ServiceUrlHostRealmProxy extends ServiceUrlHostRealm
        implements RealmObjectProxy, ServiceUrlHostRealmInterface {

    /**
     * Holds one column index per field. super(2) must match the number of indices resolved in the
     * constructor, and every field added to the schema needs a field here, a lookup in the
     * constructor and a line in the copy method below.
     */
    public static final class ServiceUrlHostRealmColumnInfo extends ColumnInfo {
        long urlIndex;
        long hostIndex;

        ServiceUrlHostRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // Uses the same table and field names that buildSchemaInfo registers, so a rename has
            // to be made in both places.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ServiceUrlHostRealm");
            this.urlIndex = this.a("url", "url", objectSchemaInfo);
            this.hostIndex = this.a("host", "host", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ServiceUrlHostRealmColumnInfo src1 = (ServiceUrlHostRealmColumnInfo) src;
            final ServiceUrlHostRealmColumnInfo dst1 = (ServiceUrlHostRealmColumnInfo) dst;
            dst1.urlIndex = src1.urlIndex;
            dst1.hostIndex = src1.hostIndex;
        }
    }

    /**
     * Column indices used by every getter and setter. Null until c() assigns it from the object
     * context.
     */
    private ServiceUrlHostRealmColumnInfo columnInfo;
    /**
     * Carries the realm and row that this object reads and writes through. The getters, setters,
     * equals and hashCode all dereference it.
     */
    private ProxyState<ServiceUrlHostRealm> proxyState;

    public ServiceUrlHostRealmProxy() {
        proxyState.g();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void c() {
        // A non-null proxyState means the binding is already done, so repeat calls keep the first
        // binding.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // The cast throws ClassCastException if the context holds column info for a different
        // model class.
        this.columnInfo = (ServiceUrlHostRealmColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String realmGet$url() {
        // Nothing is cached in the proxy. Each call goes back to the row held by proxyState, after
        // calling e() on its realm.
        proxyState.a().e();
        return proxyState.b().l(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // There are two write paths. When proxyState.f() is true, the value goes through the row's
        // table with a trailing true argument, and if c() is also false the value is dropped with
        // no write at all. Otherwise e() is called on the realm and the row itself is written.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // Null goes to the table overload that takes no value instead of being passed as a
            // string.
            if (value == null) {
                row.b().a(columnInfo.urlIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.urlIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            // A null url clears the column through the row's c() and returns, so the string write
            // below only receives a non-null value.
            if (value == null) {
                proxyState.b().c(columnInfo.urlIndex);
                return;
            }
            proxyState.b().a(columnInfo.urlIndex, value);
        }
    }

    @Override
    public String realmGet$host() {
        // Same read path as realmGet$url, against hostIndex.
        proxyState.a().e();
        return proxyState.b().l(columnInfo.hostIndex);
    }

    @Override
    public void realmSet$host(String value) {
        // Same branch structure as realmSet$url, writing hostIndex instead of urlIndex.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.hostIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.hostIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.hostIndex);
                return;
            }
            proxyState.b().a(columnInfo.hostIndex, value);
        }
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The 2 counts the fields added below and matches super(2) in the column info. Both string
        // columns get the same three false flags.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("ServiceUrlHostRealm", 2, 0);
        builder.a("url", RealmFieldType.STRING, false, false, false);
        builder.a("host", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Built once when the class initialises and shared by every caller of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Returns a new column-info object on each call, with indices resolved from the OsSchemaInfo
     * passed in.
     */
    public static ServiceUrlHostRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceUrlHostRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns object unchanged when it is already a proxy bound to a realm whose g() string equals
     * the target realm's. The threadId check runs first, so an object from a realm on another
     * thread throws IllegalArgumentException even if the names match. Any other object is resolved
     * through the cache or copied.
     */
    public static com.lordarix.mmcache.realm.ServiceUrlHostRealm copyOrUpdate(Realm realm,
            com.lordarix.mmcache.realm.ServiceUrlHostRealm object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy oldProxy = (RealmObjectProxy) object;
            if (oldProxy.d().a() != null) {
                final BaseRealm realm1 = oldProxy.d().a();
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (realm1.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // A source already copied during this operation maps to its earlier copy, so one instance
        // reached twice yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lordarix.mmcache.realm.ServiceUrlHostRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static com.lordarix.mmcache.realm.ServiceUrlHostRealm copy(Realm realm,
            com.lordarix.mmcache.realm.ServiceUrlHostRealm newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.lordarix.mmcache.realm.ServiceUrlHostRealm) realmObject;
        } else {
            // The managed object is created and registered in the cache before any field is
            // copied, so a later lookup of newObject within the same operation returns this copy.
            com.lordarix.mmcache.realm.ServiceUrlHostRealm realmObject2 = realm.a(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class, false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject2);
            ServiceUrlHostRealmInterface realmObjectSource = (ServiceUrlHostRealmInterface) newObject;
            ServiceUrlHostRealmInterface realmObjectCopy = (ServiceUrlHostRealmInterface) realmObject2;
            // Fields are copied through the interface setters of the new proxy, so they take the
            // write path its proxyState selects. Null source fields are copied as null.
            realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
            realmObjectCopy.realmSet$host(realmObjectSource.realmGet$host());
            return realmObject2;
        }
    }

    /**
     * Writes object into a new row through native Table calls and returns that row's index. An
     * object already bound to a realm with the same g() string gets back its existing row index,
     * and no row is added. Unlike copy, no managed proxy is created and the cache stores row
     * indices.
     */
    public static long insert(Realm realm, com.lordarix.mmcache.realm.ServiceUrlHostRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).d().a() != null
                && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class);
        long tableNativePtr = table.getNativePtr();
        ServiceUrlHostRealmColumnInfo columnInfo = (ServiceUrlHostRealmColumnInfo) realm.j().c(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is recorded before either field is written.
        cache.put(object, rowIndex);
        String realmGet$url = ((ServiceUrlHostRealmInterface) object).realmGet$url();
        // Null fields are skipped, leaving the column as the new row was created. insertOrUpdate
        // writes an explicit null instead.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$host = ((ServiceUrlHostRealmInterface) object).realmGet$host();
        if (realmGet$host != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostIndex, rowIndex, realmGet$host, false);
        }
        return rowIndex;
    }

    /**
     * Differs from insert only in writing explicit nulls. Nothing here searches for an existing
     * row or checks the cache, so each call with an object from outside this realm adds a row.
     */
    public static long insertOrUpdate(Realm realm, com.lordarix.mmcache.realm.ServiceUrlHostRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).d().a() != null
                && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class);
        long tableNativePtr = table.getNativePtr();
        ServiceUrlHostRealmColumnInfo columnInfo = (ServiceUrlHostRealmColumnInfo) realm.j().c(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$url = ((ServiceUrlHostRealmInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            // Writing null explicitly means both columns are set on the new row whatever the
            // source holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$host = ((ServiceUrlHostRealmInterface) object).realmGet$host();
        if (realmGet$host != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostIndex, rowIndex, realmGet$host, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hostIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every element of objects with the same null handling as insertOrUpdate, fetching the
     * table, native pointer and column info once for the whole loop. Each element is cast to
     * ServiceUrlHostRealm, so an element of another model type throws ClassCastException. Nothing
     * is returned; callers read row indices from cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.c(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class);
        long tableNativePtr = table.getNativePtr();
        ServiceUrlHostRealmColumnInfo columnInfo = (ServiceUrlHostRealmColumnInfo) realm.j().c(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class);
        com.lordarix.mmcache.realm.ServiceUrlHostRealm object = null;
        while (objects.hasNext()) {
            object = (com.lordarix.mmcache.realm.ServiceUrlHostRealm) objects.next();
            // Objects already in the cache are skipped, so an element repeated in the iterator, or
            // inserted earlier with the same map, gets one row. Example: iterating a, b, a creates
            // two rows and leaves a mapped to its first.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).d().a() != null
                        && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
                    // Elements already in this realm add no row. Their existing index goes into
                    // the cache and the loop moves on.
                    cache.put(object, ((RealmObjectProxy)object).d().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$url = ((ServiceUrlHostRealmInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                String realmGet$host = ((ServiceUrlHostRealmInterface) object).realmGet$host();
                if (realmGet$host != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hostIndex, rowIndex, realmGet$host, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hostIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With url "a" and host null, the result is ServiceUrlHostRealm =
        // proxy[{url:a},{host:null}]. A stored null and the string "null" print alike.
        StringBuilder stringBuilder = new StringBuilder("ServiceUrlHostRealm = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{host:");
        stringBuilder.append(realmGet$host() != null ? realmGet$host() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies share a hash, and
        // field contents play no part.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().g();
        long rowIndex = proxyState.b().c();

        // Starts from 17 and multiplies by 31 before each term, with a null string contributing 0.
        // The long row index is folded by xor-ing its high and low 32 bits: 5 gives 5, while
        // 4294967301 (2^32 + 5) gives 5 ^ 1 = 4.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass() rather than instanceof, so only two ServiceUrlHostRealmProxy
        // instances can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        final ServiceUrlHostRealmProxy aServiceUrlHostRealm = (ServiceUrlHostRealmProxy) o;
        String path = proxyState.a().g();
        String otherPath = aServiceUrlHostRealm.proxyState.a().g();
        // Two null paths count as equal; a null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.b().b().g();
        String otherTableName = aServiceUrlHostRealm.proxyState.b().b().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        // The same realm string, table name and row index make two proxies equal, whatever their
        // url and host values.
        if (proxyState.b().c() != aServiceUrlHostRealm.proxyState.b().c()) return false;
        return true;
    }

}
