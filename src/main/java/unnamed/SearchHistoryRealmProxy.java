/*
 * Binds a SearchHistoryRealm to one table row and moves SearchHistoryRealm data into that table,
 * with keyword as the primary key and type as the only other column. injectObjectContext fills
 * proxyState and columnInfo from BaseRealm.localContext, which copyOrUpdate sets just around the
 * constructor call; accessors then read and write by column index. Both columns accept null:
 * setters store null, and every primary-key lookup sends a null keyword down its own branch.
 * copyOrUpdate, copy and updateUnmanaged yield managed objects, while insert, insertOrUpdate and
 * insertList write through native table calls and record row indices in a cache.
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
import com.lordarix.mmcache.realm.SearchHistoryRealm;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class SearchHistoryRealmProxy extends SearchHistoryRealm
    implements RealmObjectProxy, SearchHistoryRealmProxyInterface {

    /**
     * Column indices for type and keyword, fetched once from the schema; super(2) matches the two
     * columns registered below.
     */
    public static final class SearchHistoryRealmColumnInfo extends ColumnInfo {
        long typeIndex;
        long keywordIndex;

        SearchHistoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SearchHistoryRealm");
            this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.keywordIndex = this.addColumnDetails("keyword", "keyword", objectSchemaInfo);
        }

        /**
         * Both arguments must be SearchHistoryRealmColumnInfo or the casts throw; every index
         * field has to be copied for dst to be complete.
         */
        @Override
        protected final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            SearchHistoryRealmColumnInfo srcInfo = (SearchHistoryRealmColumnInfo)src;
            SearchHistoryRealmColumnInfo dstInfo = (SearchHistoryRealmColumnInfo)dst;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.keywordIndex = srcInfo.keywordIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();
    /**
     * No initializers, so values set by injectObjectContext during superclass construction survive
     * into the constructor body.
     */
    private SearchHistoryRealmColumnInfo columnInfo;
    private ProxyState<SearchHistoryRealm> proxyState;

    /**
     * Requires injectObjectContext to have run first, since proxyState is dereferenced. From here
     * on realmSet$keyword throws instead of returning.
     */
    public SearchHistoryRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * A proxy keeps the first context it received. The cast assumes localContext currently holds
     * SearchHistoryRealm column info.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.BaseRealmContext context = (BaseRealm.BaseRealmContext)BaseRealm.localContext.get();
        this.columnInfo = (SearchHistoryRealmColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm(context.getRealm());
        this.proxyState.setRow(context.getRow());
        this.proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public String realmGet$type() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.typeIndex);
    }

    /**
     * Null is accepted on every path. During construction with acceptDefaultValue set, the value
     * or null is stored through the table at the row index; after construction it is stored
     * through the row, using setNull for null. During construction without acceptDefaultValue the
     * call changes nothing.
     */
    @Override
    public void realmSet$type(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.typeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.typeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow().setNull(this.columnInfo.typeIndex);
            } else {
                this.proxyState.getRow().setString(this.columnInfo.typeIndex, value);
            }
        }
    }

    /**
     * May return null, since keyword is a nullable primary key.
     */
    @Override
    public String realmGet$keyword() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.keywordIndex);
    }

    /**
     * Ignored during construction because the key is set when the row is created. Afterwards, once
     * checkIfValid passes, it throws RealmException even if the value is unchanged.
     */
    @Override
    public void realmSet$keyword(String value) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        } else {
            this.proxyState.getRealm().checkIfValid();
            throw new RealmException("Primary key field \'keyword\' cannot be changed after object was created.");
        }
    }

    /**
     * Sized for 2 persisted and 0 computed properties. The flags are primary key, indexed and
     * required: keyword is the indexed primary key but not required, and type is neither indexed
     * nor required, which is why both may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SearchHistoryRealm", 2, 0);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("keyword", RealmFieldType.STRING, true, true, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SearchHistoryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchHistoryRealmColumnInfo(schemaInfo);
    }

    /**
     * Same-thread, same-path managed objects come back unchanged, and objects from another thread
     * throw. For the rest, a cache hit is returned. With update true, a row whose keyword matches
     * is reused via updateUnmanaged; otherwise copy creates a new row.
     */
    public static SearchHistoryRealm copyOrUpdate(Realm realm, SearchHistoryRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.getProxyState().getRealm() != null) {
                BaseRealm otherRealm = proxy.getProxyState().getRealm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.BaseRealmContext localContext = (BaseRealm.BaseRealmContext)BaseRealm.localContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null)
            return (SearchHistoryRealm)cachedRealmObject;
        SearchHistoryRealmProxy proxyObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SearchHistoryRealm.class);
            long pkColumnIndex = ((SearchHistoryRealmColumnInfo)realm.getSchema().getColumnInfo(SearchHistoryRealm.class)).keywordIndex;
            String value = ((SearchHistoryRealmProxyInterface)object).realmGet$keyword();
            long rowIndex;
            // A null keyword takes its own lookup branch. In both branches -1 means no matching
            // row, and the call then falls back to copy.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }

            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Set only for the constructor: the new proxy reads this row and column info
                    // in injectObjectContext, and acceptDefaultValue false keeps setter calls made
                    // during construction from touching the row. The finally block clears it even
                    // if construction throws.
                    localContext.set(realm, table.e(rowIndex), realm.getSchema().getColumnInfo(SearchHistoryRealm.class), false, Collections.emptyList());
                    proxyObject = new SearchHistoryRealmProxy();
                    cache.put(object, proxyObject);
                } finally {
                    localContext.clear();
                }
            }
        }

        return canUpdate ? updateUnmanaged(realm, proxyObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with the source keyword as its key, caches it before copying, then sets
     * type, storing null as null. A null keyword is passed to createObject as the key.
     */
    public static SearchHistoryRealm copy(Realm realm, SearchHistoryRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null)
            return (SearchHistoryRealm)realmObject;

        SearchHistoryRealm realmObject1 = (SearchHistoryRealm)realm.createObject(SearchHistoryRealm.class, ((SearchHistoryRealmProxyInterface)newObject).realmGet$keyword(), false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject1);
        SearchHistoryRealmProxyInterface realmObjectSource = (SearchHistoryRealmProxyInterface)newObject;
        SearchHistoryRealm realmObjectCopy = realmObject1;
        SearchHistoryRealmProxyInterface realmObjectTarget = (SearchHistoryRealmProxyInterface)realmObjectCopy;
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        return realmObject1;
    }

    /**
     * For an object already in a realm at this path, returns the existing row index without
     * writing. Otherwise it finds the row by keyword, using nativeFindFirstNull for a null
     * keyword, and creates one with that key if none exists. A null type is not written, so the
     * column keeps its current value.
     */
    public static long insert(Realm realm, SearchHistoryRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow().getIndex();
            }
        }

        Table table = realm.getTable(SearchHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        SearchHistoryRealmColumnInfo columnInfo = (SearchHistoryRealmColumnInfo)realm.getSchema().getColumnInfo(SearchHistoryRealm.class);
        long pkColumnIndex = columnInfo.keywordIndex;
        String primaryKeyValue = ((SearchHistoryRealmProxyInterface)object).realmGet$keyword();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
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
        realmGetterResult = ((SearchHistoryRealmProxyInterface)object).realmGet$type();
        if (realmGetterResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterResult, false);
        }

        return rowIndex;
    }

    /**
     * Differs from insert in two ways: a found row is reused and overwritten, and a null type
     * clears the column with nativeSetNull. For example, a stored row with keyword java and type
     * web, given an unmanaged source with keyword java and type null, ends with type null, and its
     * index is returned.
     */
    public static long insertOrUpdate(Realm realm, SearchHistoryRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow().getIndex();
            }
        }

        Table table = realm.getTable(SearchHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        SearchHistoryRealmColumnInfo columnInfo = (SearchHistoryRealmColumnInfo)realm.getSchema().getColumnInfo(SearchHistoryRealm.class);
        long pkColumnIndex = columnInfo.keywordIndex;
        String primaryKeyValue = ((SearchHistoryRealmProxyInterface)object).realmGet$keyword();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }

        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }

        cache.put(object, rowIndex);
        String realmGetterResult;
        realmGetterResult = ((SearchHistoryRealmProxyInterface)object).realmGet$type();
        if (realmGetterResult != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterResult, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps over an iterator, fetching the table pointer and column info
     * once. Sources already in cache are skipped, so each distinct source is written once, and
     * sources managed by a realm at this path just record their row index. Each element is cast to
     * SearchHistoryRealm, so another model type throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SearchHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        SearchHistoryRealmColumnInfo columnInfo = (SearchHistoryRealmColumnInfo)realm.getSchema().getColumnInfo(SearchHistoryRealm.class);
        long pkColumnIndex = columnInfo.keywordIndex;

        SearchHistoryRealm object;
        while(iterator.hasNext()) {
            object = (SearchHistoryRealm)iterator.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.getProxyState().getRow().getIndex());
                        continue;
                    }
                }

                String primaryKeyValue = ((SearchHistoryRealmProxyInterface)object).realmGet$keyword();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }

                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }

                cache.put(object, rowIndex);
                String realmGetterResult;
                realmGetterResult = ((SearchHistoryRealmProxyInterface)object).realmGet$type();
                if (realmGetterResult != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGetterResult, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
            }
        }

    }

    /**
     * Copies only type, since keyword is the key that matched the row. The setter runs on a
     * constructed proxy, so it checks validity and writes through the row. Returns the managed
     * realmObject.
     */
    static SearchHistoryRealm updateUnmanaged(Realm realm, SearchHistoryRealm realmObject, SearchHistoryRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        SearchHistoryRealm realmObjectSource = newObject;
        SearchHistoryRealm realmObjectCopy = realmObject;
        SearchHistoryRealmProxyInterface realmObjectTarget = (SearchHistoryRealmProxyInterface)realmObjectCopy;
        SearchHistoryRealmProxyInterface proxySource = (SearchHistoryRealmProxyInterface)realmObjectSource;
        realmObjectTarget.realmSet$type(proxySource.realmGet$type());
        return realmObject;
    }

    /**
     * Nulls are printed as the text null. With type web and keyword java the result is
     * SearchHistoryRealm = proxy[{type:web},{keyword:java}]. An invalid object gives "Invalid
     * object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("SearchHistoryRealm = proxy[");
            stringBuilder.append("{type:");
            stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{keyword:");
            stringBuilder.append(realmGet$keyword() != null ? realmGet$keyword() : "null");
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
     * Combines the realm path, the string g() returns for the row's table and the row index, using
     * multiplier 31 from seed 17, and matches what equals compares. With both strings null and row
     * index 0 the result is 17*31*31*31 = 506447.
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
     * Equal only for the same class with the same realm path, the same string from g() on the
     * row's table and the same row index; a null path or string matches only another null. Field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SearchHistoryRealmProxy aSearchHistoryRealm = (SearchHistoryRealmProxy)o;
            String path = this.proxyState.getRealm().getPath();
            String otherPath = aSearchHistoryRealm.proxyState.getRealm().getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.getRow().getTable().g();
            String otherTableName = aSearchHistoryRealm.proxyState.getRow().getTable().g();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            if (this.proxyState.getRow().getIndex() != aSearchHistoryRealm.proxyState.getRow().getIndex()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
