/*
 * Backs the single imageUrl string of SplashPromoRealm with one string column in a Realm table.
 * SplashPromoRealmColumnInfo finds that column's index in the schema, c() binds an instance to its
 * row, and the accessor pair reads and writes the column through proxyState. The static methods
 * build the one-field schema, copy unmanaged objects into managed proxies, and bulk-insert rows
 * through native Table calls, using caller-supplied maps to record what each source object became.
 * Two proxies are equal when they point at the same realm, table and row.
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
import com.lordarix.mmcache.realm.SplashPromoRealm;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class SplashPromoRealmProxy extends SplashPromoRealm
        implements RealmObjectProxy, SplashPromoRealmInterface {

    /**
     * Holds the index of the only column. super(1) matches that single lookup, and a new field
     * would need an index here, a lookup in the constructor and a line in the copy method.
     */
    public static final class SplashPromoRealmColumnInfo extends ColumnInfo {
        long imageUrlIndex;

        SplashPromoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            // The table and field names must stay in step with those given to the builder in
            // buildSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SplashPromoRealm");
            this.imageUrlIndex = this.a("imageUrl", "imageUrl", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final SplashPromoRealmColumnInfo src1 = (SplashPromoRealmColumnInfo) src;
            final SplashPromoRealmColumnInfo dst1 = (SplashPromoRealmColumnInfo) dst;
            dst1.imageUrlIndex = src1.imageUrlIndex;
        }
    }

    /**
     * Null until c() assigns it. Both accessors read imageUrlIndex from it.
     */
    private SplashPromoRealmColumnInfo columnInfo;
    /**
     * The realm and row behind this object. The accessors, equals and hashCode all dereference it.
     */
    private ProxyState<SplashPromoRealm> proxyState;

    public SplashPromoRealmProxy() {
        proxyState.g();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void c() {
        // Once proxyState is set the instance counts as bound, and later calls change nothing.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // Throws ClassCastException if the context's column info belongs to another model class.
        this.columnInfo = (SplashPromoRealmColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String realmGet$imageUrl() {
        // Reads the bound row afresh on every call, after e() on the proxy's realm, and holds no
        // copy in the proxy.
        proxyState.a().e();
        return proxyState.b().l(columnInfo.imageUrlIndex);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        // When proxyState.f() is true, the write goes through the row's table with a trailing true
        // argument, or is skipped entirely when c() returns false. Otherwise e() is called on the
        // realm first and the row is written directly.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // Null takes the table overload without a value argument.
            if (value == null) {
                row.b().a(columnInfo.imageUrlIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.imageUrlIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                // Clearing through the row's c() and returning early leaves the final string write
                // for non-null values only.
                proxyState.b().c(columnInfo.imageUrlIndex);
                return;
            }
            proxyState.b().a(columnInfo.imageUrlIndex, value);
        }
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The 1 is the number of fields added below and agrees with super(1) in the column info.
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("SplashPromoRealm", 1, 0);
        builder.a("imageUrl", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Created once at class initialisation and returned as-is by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Each call builds a new column-info object whose index is resolved from the given
     * OsSchemaInfo.
     */
    public static SplashPromoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SplashPromoRealmColumnInfo(schemaInfo);
    }

    /**
     * An object already bound to a realm with the same g() string comes back as-is. One bound to a
     * realm on another thread throws IllegalArgumentException, and that check runs before the name
     * comparison. Everything else goes through the cache, then copy.
     */
    public static com.lordarix.mmcache.realm.SplashPromoRealm copyOrUpdate(Realm realm,
            com.lordarix.mmcache.realm.SplashPromoRealm object, boolean update,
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
        // A hit means this source was already copied during the same operation, and the earlier
        // copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lordarix.mmcache.realm.SplashPromoRealm) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static com.lordarix.mmcache.realm.SplashPromoRealm copy(Realm realm,
            com.lordarix.mmcache.realm.SplashPromoRealm newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.lordarix.mmcache.realm.SplashPromoRealm) realmObject;
        } else {
            // The new managed object is placed in the cache before imageUrl is copied, so the same
            // source met again in this operation maps to it.
            com.lordarix.mmcache.realm.SplashPromoRealm realmObject2 = realm.a(com.lordarix.mmcache.realm.SplashPromoRealm.class, false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject2);
            SplashPromoRealmInterface realmObjectSource = (SplashPromoRealmInterface) newObject;
            SplashPromoRealmInterface realmObjectCopy = (SplashPromoRealmInterface) realmObject2;
            // The copy goes through the new proxy's setter and so follows its proxyState write
            // path. A null imageUrl is copied as null.
            realmObjectCopy.realmSet$imageUrl(realmObjectSource.realmGet$imageUrl());
            return realmObject2;
        }
    }

    /**
     * Returns the existing row index for an object already in this realm. Otherwise it adds one
     * row, records it in cache and returns its index, creating no proxy.
     */
    public static long insert(Realm realm, com.lordarix.mmcache.realm.SplashPromoRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).d().a() != null
                && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(com.lordarix.mmcache.realm.SplashPromoRealm.class);
        long tableNativePtr = table.getNativePtr();
        SplashPromoRealmColumnInfo columnInfo = (SplashPromoRealmColumnInfo) realm.j().c(com.lordarix.mmcache.realm.SplashPromoRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$imageUrl = ((SplashPromoRealmInterface) object).realmGet$imageUrl();
        // A null imageUrl is not written, so the column keeps whatever the new row started with.
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        }
        return rowIndex;
    }

    /**
     * Same as insert except that a null imageUrl is written explicitly. The cache is only written,
     * never checked, so each call with an outside object adds a row.
     */
    public static long insertOrUpdate(Realm realm, com.lordarix.mmcache.realm.SplashPromoRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).d().a() != null
                && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(com.lordarix.mmcache.realm.SplashPromoRealm.class);
        long tableNativePtr = table.getNativePtr();
        SplashPromoRealmColumnInfo columnInfo = (SplashPromoRealmColumnInfo) realm.j().c(com.lordarix.mmcache.realm.SplashPromoRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$imageUrl = ((SplashPromoRealmInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            // The explicit null write guarantees the column is set on the new row whatever the
            // source holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Walks objects once, fetching the table, pointer and column info before the loop. Each
     * element is cast to SplashPromoRealm, so a different model type throws ClassCastException.
     * Row indices are left in cache rather than returned.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.c(com.lordarix.mmcache.realm.SplashPromoRealm.class);
        long tableNativePtr = table.getNativePtr();
        SplashPromoRealmColumnInfo columnInfo = (SplashPromoRealmColumnInfo) realm.j().c(com.lordarix.mmcache.realm.SplashPromoRealm.class);
        com.lordarix.mmcache.realm.SplashPromoRealm object = null;
        while (objects.hasNext()) {
            object = (com.lordarix.mmcache.realm.SplashPromoRealm) objects.next();
            // Skipping cached objects gives each distinct element one row. For elements x, x, y,
            // two rows are created.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).d().a() != null
                        && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
                    // An element already in this realm keeps its row. Only its index is recorded.
                    cache.put(object, ((RealmObjectProxy)object).d().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$imageUrl = ((SplashPromoRealmInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public String toString() {
        // Invalid objects print a fixed marker without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // An imageUrl of "p.png" yields SplashPromoRealm = proxy[{imageUrl:p.png}], and a null one
        // yields {imageUrl:null}.
        StringBuilder stringBuilder = new StringBuilder("SplashPromoRealm = proxy[");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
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
        // Consistent with equals: it uses the realm string, table name and row index, never
        // imageUrl.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().g();
        long rowIndex = proxyState.b().c();

        // Each term is added after multiplying by 31, starting from 17, with null strings counted
        // as 0. The row index xor its upper 32 bits is cast to int, so index 7 contributes 7.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another SplashPromoRealmProxy of exactly this class can compare equal.
        if (o == null || getClass() != o.getClass()) return false;
        final SplashPromoRealmProxy aSplashPromoRealm = (SplashPromoRealmProxy) o;
        String path = proxyState.a().g();
        String otherPath = aSplashPromoRealm.proxyState.a().g();
        // Nulls on both sides match; a null on one side only fails the comparison.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.b().b().g();
        String otherTableName = aSplashPromoRealm.proxyState.b().b().g();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        // Proxies on the same realm, table and row are equal whatever imageUrl holds.
        if (proxyState.b().c() != aSplashPromoRealm.proxyState.b().c()) return false;
        return true;
    }

}
