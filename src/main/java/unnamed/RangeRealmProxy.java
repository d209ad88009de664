/*
 * Binds a RangeRealm to one row of a Realm table and moves RangeRealm data into that table, with
 * typeId as the primary key and type, min and max as the other columns. Accessors go through
 * proxyState and columnInfo, which injectObjectContext fills from BaseRealm.localContext, so that
 * context must be set before a proxy is constructed; copyOrUpdate sets it around its constructor
 * call. copyOrUpdate, copy and updateUnmanaged produce managed objects from unmanaged ones.
 * insert, insertOrUpdate and insertList write through native table calls and record row indices in
 * a cache.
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
import com.lordarix.mmcache.realm.RangeRealm;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class RangeRealmProxy extends RangeRealm
    implements RealmObjectProxy, RangeRealmProxyInterface {

    /**
     * Column indices of the four RangeRealm properties, looked up once from the schema so
     * accessors address columns by index rather than by name; super(4) matches the four columns
     * registered below.
     */
    public static final class RangeRealmColumnInfo extends ColumnInfo {
        long typeIdIndex;
        long typeIndex;
        long minIndex;
        long maxIndex;

        RangeRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RangeRealm");
            this.typeIdIndex = this.addColumnDetails("typeId", "typeId", objectSchemaInfo);
            this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.minIndex = this.addColumnDetails("min", "min", objectSchemaInfo);
            this.maxIndex = this.addColumnDetails("max", "max", objectSchemaInfo);
        }

        /**
         * Both arguments must be RangeRealmColumnInfo or the casts throw ClassCastException; an
         * index field added above must be copied here as well.
         */
        @Override
        protected final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            RangeRealmColumnInfo srcInfo = (RangeRealmColumnInfo)src;
            RangeRealmColumnInfo dstInfo = (RangeRealmColumnInfo)dst;
            dstInfo.typeIdIndex = srcInfo.typeIdIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.minIndex = srcInfo.minIndex;
            dstInfo.maxIndex = srcInfo.maxIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();
    /**
     * Neither field has an initializer, so values stored by injectObjectContext while a superclass
     * constructor runs are not reset before this class's constructor body.
     */
    private RangeRealmColumnInfo columnInfo;
    private ProxyState<RangeRealm> proxyState;

    /**
     * Dereferences proxyState, so injectObjectContext must already have run. Once construction is
     * marked finished, setters write through the row and realmSet$typeId throws.
     */
    public RangeRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns early once injected, so a proxy keeps its first row. Otherwise it copies the realm,
     * row, column info, acceptDefaultValue and excluded fields from BaseRealm.localContext; the
     * cast assumes the context was set up for RangeRealm.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.BaseRealmContext context = (BaseRealm.BaseRealmContext) BaseRealm.localContext.get();
        this.columnInfo = (RangeRealmColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm(context.getRealm());
        this.proxyState.setRow(context.getRow());
        this.proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first, so a read on a closed realm or from another thread fails before the
     * row is touched.
     */
    @Override
    public String realmGet$typeId() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.typeIdIndex);
    }

    /**
     * Ignored during construction because the key is written when the row is created, as
     * realm.createObject in copy does; afterwards every call throws RealmException, even one
     * passing the unchanged value.
     */
    @Override
    public void realmSet$typeId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        } else {
            this.proxyState.getRealm().checkIfValid();
            throw new RealmException("Primary key field \'typeId\' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$type() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.typeIndex);
    }

    /**
     * During construction the value is dropped unless acceptDefaultValue is set; in that case it
     * is written through the table at the row's index. After construction it is written through
     * the row once checkIfValid passes. Null throws IllegalArgumentException on both writing paths
     * because type is a required column.
     */
    @Override
    public void realmSet$type(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field \'type\' to null.");
                } else {
                    row.getTable().setString(this.columnInfo.typeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'type\' to null.");
            } else {
                this.proxyState.getRow().setString(this.columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    public long realmGet$min() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getLong(this.columnInfo.minIndex);
    }

    /**
     * Same three paths as realmSet$type; a primitive long has no null case.
     */
    @Override
    public void realmSet$min(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                row.getTable().setLong(this.columnInfo.minIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm().checkIfValid();
            this.proxyState.getRow().setLong(this.columnInfo.minIndex, value);
        }
    }

    @Override
    public long realmGet$max() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getLong(this.columnInfo.maxIndex);
    }

    /**
     * Mirrors realmSet$min for the max column; the two columns are written independently, with no
     * comparison between them.
     */
    @Override
    public void realmSet$max(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                row.getTable().setLong(this.columnInfo.maxIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm().checkIfValid();
            this.proxyState.getRow().setLong(this.columnInfo.maxIndex, value);
        }
    }

    /**
     * Sized for 4 persisted and 0 computed properties. The three flags are primary key, indexed
     * and required, so typeId is the indexed, required key and type, min and max are required
     * plain columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RangeRealm", 4, 0);
        builder.addPersistedProperty("typeId", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("min", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("max", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RangeRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RangeRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed RangeRealm for object. A managed object from another thread throws, and
     * one already in a realm at this path is returned unchanged. Otherwise a cached result is
     * reused. With update true, a row holding the same typeId is reused through updateUnmanaged;
     * in every other case copy creates a new row.
     */
    public static RangeRealm copyOrUpdate(Realm realm, RangeRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.getProxyState().getRealm() != null) {
                BaseRealm otherRealm = proxy.getProxyState().getRealm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A managed object from a realm at a different path falls through and is copied
                // like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.BaseRealmContext localContext = (BaseRealm.BaseRealmContext)BaseRealm.localContext.get();
        // The cache maps each source to the managed object already produced for it in this
        // operation, so a source reached twice yields one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null)
            return (RangeRealm)cachedRealmObject;
        RangeRealmProxy proxyObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RangeRealm.class);
            long pkColumnIndex = ((RangeRealmColumnInfo)realm.getSchema().getColumnInfo(RangeRealm.class)).typeIdIndex;
            String value = ((RangeRealmProxyInterface)object).realmGet$typeId();
            long rowIndex = table.a(pkColumnIndex, value);

            // -1 means no row holds this typeId, so the call turns into a plain copy.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // localContext is set only around the constructor, whose injectObjectContext
                    // reads the realm, row and column info from it. With acceptDefaultValue false,
                    // setter calls made during construction skip their writes, so the row keeps
                    // its values until updateUnmanaged copies new ones.
                    localContext.set(realm, table.e(rowIndex), realm.getSchema().getColumnInfo(RangeRealm.class), false, Collections.emptyList());
                    proxyObject = new RangeRealmProxy();
                    cache.put(object, proxyObject);
                } finally {
                    // Cleared in finally so a throwing constructor does not leave this row in the
                    // context for the next proxy built from it.
                    localContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row was found, which is also the
        // only case where proxyObject is non-null.
        return canUpdate ? updateUnmanaged(realm, proxyObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by the source's typeId, then copies type, min and max through the new
     * managed object's setters, which are past construction and write through the row. A source
     * already in the cache returns the earlier copy.
     */
    public static RangeRealm copy(Realm realm, RangeRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null)
            return (RangeRealm)realmObject;

        RangeRealm realmObject1 = (RangeRealm)realm.createObject(RangeRealm.class, ((RangeRealmProxyInterface)newObject).realmGet$typeId(), false, Collections.emptyList());
        // Registered before the field copies, so a repeat of this source within the operation is
        // served from the cache.
        cache.put(newObject, (RealmObjectProxy) realmObject1);
        RangeRealmProxyInterface realmObjectSource = (RangeRealmProxyInterface)newObject;
        RangeRealm realmObjectCopy = realmObject1;
        RangeRealmProxyInterface realmObjectTarget = (RangeRealmProxyInterface)realmObjectCopy;
        // A null source type throws here, after the row has already been created.
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$min(realmObjectSource.realmGet$min());
        realmObjectTarget.realmSet$max(realmObjectSource.realmGet$max());
        return realmObject1;
    }

    /**
     * Writes object's fields straight into the native table without creating a managed object, and
     * returns the row index. An object managed by a realm at this path only returns its current
     * index, with nothing written. A null typeId skips the lookup, so createRowWithPrimaryKey is
     * called for it.
     */
    public static long insert(Realm realm, RangeRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow().getIndex();
            }
        }

        Table table = realm.getTable(RangeRealm.class);
        long tableNativePtr = table.getNativePtr();
        RangeRealmColumnInfo columnInfo = (RangeRealmColumnInfo)realm.getSchema().getColumnInfo(RangeRealm.class);
        long pkColumnIndex = columnInfo.typeIdIndex;
        String primaryKeyValue = ((RangeRealmProxyInterface)object).realmGet$typeId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }

        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // a row with this primary key already exists
            Table.a((Object)primaryKeyValue);
        }

        cache.put(object, rowIndex);
        String realmGetterResult;
        realmGetterResult = ((RangeRealmProxyInterface) object).realmGet$type();
        // A null type is not written, leaving whatever the column already holds.
        if (realmGetterResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterResult, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, rowIndex, ((RangeRealmProxyInterface)object).realmGet$min(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, rowIndex, ((RangeRealmProxyInterface)object).realmGet$max(), false);
        return rowIndex;
    }

    /**
     * Like insert, except that a row found by typeId is reused and overwritten without the branch
     * insert takes for an existing key, and a null type is written as null rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, RangeRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow().getIndex();
            }
        }

        Table table = realm.getTable(RangeRealm.class);
        long tableNativePtr = table.getNativePtr();
        RangeRealmColumnInfo columnInfo = (RangeRealmColumnInfo)realm.getSchema().getColumnInfo(RangeRealm.class);
        long pkColumnIndex = columnInfo.typeIdIndex;
        String primaryKeyValue = ((RangeRealmProxyInterface)object).realmGet$typeId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }

        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }

        cache.put(object, rowIndex);
        String realmGetterResult;
        realmGetterResult = ((RangeRealmProxyInterface)object).realmGet$type();
        if (realmGetterResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, rowIndex, ((RangeRealmProxyInterface)object).realmGet$min(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, rowIndex, ((RangeRealmProxyInterface)object).realmGet$max(), false);
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each element, fetching the table pointer and column info
     * once. Elements already in cache are skipped, so a source repeated in the iterator is written
     * once; an element managed by a realm at this path only has its row index recorded. Each
     * element is cast to RangeRealm, so another model type throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RangeRealm.class);
        long tableNativePtr = table.getNativePtr();
        RangeRealmColumnInfo columnInfo = (RangeRealmColumnInfo)realm.getSchema().getColumnInfo(RangeRealm.class);
        long pkColumnIndex = columnInfo.typeIdIndex;

        RangeRealm object;
        while(iterator.hasNext()) {
            object = (RangeRealm)iterator.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.getProxyState().getRow().getIndex());
                        continue;
                    }
                }

                String primaryKeyValue = ((RangeRealmProxyInterface)object).realmGet$typeId();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }

                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }

                cache.put(object, rowIndex);
                String realmGetterResult;
                realmGetterResult = ((RangeRealmProxyInterface)object).realmGet$type();
                if (realmGetterResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, rowIndex, ((RangeRealmProxyInterface)object).realmGet$min(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, rowIndex, ((RangeRealmProxyInterface)object).realmGet$max(), false);
            }
        }

    }

    /**
     * Copies type, min and max from newObject onto the managed realmObject and returns
     * realmObject. typeId stays as it is, since it is the key copyOrUpdate matched. Each setter
     * runs after construction, so it calls checkIfValid, and a null type throws.
     */
    static RangeRealm updateUnmanaged(Realm realm, RangeRealm realmObject, RangeRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RangeRealm realmObjectSource = newObject;
        RangeRealm realmObjectCopy = realmObject;
        RangeRealmProxyInterface realmObjectTarget = (RangeRealmProxyInterface) realmObjectCopy;
        RangeRealmProxyInterface proxySource = (RangeRealmProxyInterface) realmObjectSource;
        realmObjectTarget.realmSet$type(proxySource.realmGet$type());
        realmObjectTarget.realmSet$min(proxySource.realmGet$min());
        realmObjectTarget.realmSet$max(proxySource.realmGet$max());
        return realmObject;
    }

    /**
     * An invalid object yields "Invalid object" without any getter touching the row. Otherwise,
     * for typeId a, type b, min 1 and max 9, the result is RangeRealm =
     * proxy[{typeId:a},{type:b},{min:1},{max:9}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("RangeRealm = proxy[");
            stringBuilder.append("{typeId:");
            stringBuilder.append(realmGet$typeId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{type:");
            stringBuilder.append(realmGet$type());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{min:");
            stringBuilder.append(realmGet$min());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{max:");
            stringBuilder.append(realmGet$max());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    /**
     * Hashes the realm path, the string g() returns for the row's table and the row index, which
     * are the values equals compares, so equal proxies hash alike. The index is folded as rowIndex
     * ^ (rowIndex >>> 32) so its high bits count. With both strings null and index 5, the result
     * is 17*31*31*31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm().getPath();
        String tableName = this.proxyState.getRow().getTable().g();
        long rowIndex = this.proxyState.getRow().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * True only for another RangeRealmProxy with the same realm path, the same string from g() on
     * its row's table and the same row index; a null string matches only another null. Field
     * values are never compared, and a plain RangeRealm is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RangeRealmProxy aRangeRealm = (RangeRealmProxy)o;
            String path = this.proxyState.getRealm().getPath();
            String otherPath = aRangeRealm.proxyState.getRealm().getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.getRow().getTable().g();
            String otherTableName = aRangeRealm.proxyState.getRow().getTable().g();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            if (this.proxyState.getRow().getIndex() != aRangeRealm.proxyState.getRow().getIndex()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
