/*
 * Stores an app-version record of four nullable fields, two strings and two Boolean flags, in a
 * Realm table row. createSchemaInfo declares the columns, and AppVersionRealmColumnInfo resolves
 * each column's index by the same names. The instance accessors then read and write the row held
 * by proxyState at those indexes. c() must run before any accessor, because every getter and
 * setter dereferences proxyState and columnInfo. The static copy, insert and list methods move
 * other objects into a Realm and record each source object they write in a cache map; copy,
 * copyOrUpdate and insertList consult that map first, so a source already seen is not written
 * again.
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
import com.lordarix.mmcache.realm.AppVersionRealm;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class AppVersionRealmProxy extends AppVersionRealm
        implements AppVersionRealmInterface, RealmObjectProxy {

    /**
     * Holds the column index of each of the four fields within the "AppVersionRealm" table, so
     * accessors pass a stored index to the row instead of looking the column up by name on every
     * call.
     */
    public static final class AppVersionRealmColumnInfo extends ColumnInfo {
        long platformIndex;
        long versionIndex;
        long forceUpdateIndex;
        long needUpdateIndex;

        /**
         * The 4 passed to super matches the four indexes resolved below; each index is looked up
         * by field name in the "AppVersionRealm" object schema, so these strings must match the
         * names declared in createSchemaInfo exactly.
         */
        AppVersionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AppVersionRealm");
            this.platformIndex = this.a("platform", "platform", objectSchemaInfo);
            this.versionIndex = this.a("version", "version", objectSchemaInfo);
            this.forceUpdateIndex = this.a("forceUpdate", "forceUpdate", objectSchemaInfo);
            this.needUpdateIndex = this.a("needUpdate", "needUpdate", objectSchemaInfo);
        }

        /**
         * Copies all four indexes from src into dst; both arguments are cast, so passing any other
         * ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final AppVersionRealmColumnInfo srcInfo = (AppVersionRealmColumnInfo) src;
            final AppVersionRealmColumnInfo dstInfo = (AppVersionRealmColumnInfo) dst;
            dstInfo.platformIndex = srcInfo.platformIndex;
            dstInfo.versionIndex = srcInfo.versionIndex;
            dstInfo.forceUpdateIndex = srcInfo.forceUpdateIndex;
            dstInfo.needUpdateIndex = srcInfo.needUpdateIndex;
        }
    }

    /**
     * Built once when the class loads, so getSchemaInfo hands every caller the same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Both fields stay null until c() fills them, and columnInfo is taken from the context rather
     * than built per object.
     */
    private AppVersionRealmColumnInfo columnInfo;
    private ProxyState<AppVersionRealm> proxyState;

    public AppVersionRealmProxy()
    {
        this.proxyState.g();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first state.
     * Otherwise it reads the BaseRealm.a context from BaseRealm.f and casts the context's c() to
     * this class's column info, so the context must carry an AppVersionRealmColumnInfo. It then
     * passes the context's a(), b(), d() and e() values, in that order, into a new ProxyState.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.a realmObjectContext = (BaseRealm.a) BaseRealm.f.get();
        this.columnInfo = (AppVersionRealmColumnInfo) realmObjectContext.c();
        (this.proxyState = new ProxyState<AppVersionRealm>(this)).a(realmObjectContext.a());
        this.proxyState.a(realmObjectContext.b());
        this.proxyState.a(realmObjectContext.d());
        this.proxyState.a(realmObjectContext.e());
    }

    /**
     * Calls proxyState.a().e() before reading, as every getter and the else branch of every setter
     * do, then reads the string at platformIndex from the row returned by proxyState.b().
     */
    @Override
    public String realmGet$platform() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.platformIndex);
    }

    /**
     * Two paths are chosen by proxyState.f(). When f() is true, a false c() drops the value with
     * no write and no error; otherwise the write goes through the row's b() object with the row's
     * c() as the second argument and a trailing true, and null takes the overload without a value.
     * When f() is false, a().e() runs first, then null goes to the row's c(index) and any other
     * value to a(index, value).
     */
    @Override
    public void realmSet$platform(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.b();
            if (value == null) {
                row.b().a(this.columnInfo.platformIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.platformIndex, row.c(), value, true);
        }
        else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.platformIndex);
                return;
            }
            this.proxyState.b().a(this.columnInfo.platformIndex, value);
        }
    }

    /**
     * Same read path as realmGet$platform, at versionIndex.
     */
    @Override
    public String realmGet$version() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.versionIndex);
    }

    /**
     * Mirrors realmSet$platform, including silently ignoring the value when proxyState.c() is
     * false on the f() path.
     */
    @Override
    public void realmSet$version(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.b();
            if (value == null) {
                row.b().a(this.columnInfo.versionIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.versionIndex, row.c(), value, true);
        }
        else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.versionIndex);
                return;
            }
            this.proxyState.b().a(this.columnInfo.versionIndex, value);
        }
    }

    /**
     * After the same a().e() call, returns null when the row's b(index) is true and otherwise
     * returns h(index), so a null result is possible and unboxing it straight into a boolean would
     * throw NullPointerException.
     */
    @Override
    public Boolean realmGet$forceUpdate() {
        this.proxyState.a().e();
        if (this.proxyState.b().b(this.columnInfo.forceUpdateIndex)) {
            return null;
        }
        return this.proxyState.b().h(this.columnInfo.forceUpdateIndex);
    }

    /**
     * Follows the string setters' two paths, but a non-null value is cast to boolean before
     * writing; the null check always comes first, so the unboxing cast never meets null.
     */
    @Override
    public void realmSet$forceUpdate(Boolean value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.b();
            if (value == null) {
                row.b().a(this.columnInfo.forceUpdateIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.forceUpdateIndex, row.c(), (boolean)value, true);
        }
        else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.forceUpdateIndex);
                return;
            }
            this.proxyState.b().a(this.columnInfo.forceUpdateIndex, (boolean)value);
        }
    }

    /**
     * Same null-aware read as realmGet$forceUpdate, at needUpdateIndex.
     */
    @Override
    public Boolean realmGet$needUpdate() {
        this.proxyState.a().e();
        if (this.proxyState.b().b(this.columnInfo.needUpdateIndex)) {
            return null;
        }
        return this.proxyState.b().h(this.columnInfo.needUpdateIndex);
    }

    /**
     * Mirrors realmSet$forceUpdate for needUpdateIndex, with the same null-first order before
     * unboxing.
     */
    @Override
    public void realmSet$needUpdate(Boolean value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.b();
            if (value == null) {
                row.b().a(this.columnInfo.needUpdateIndex, row.c(), true);
                return;
            }
            row.b().a(this.columnInfo.needUpdateIndex, row.c(), (boolean)value, true);
        }
        else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.needUpdateIndex);
                return;
            }
            this.proxyState.b().a(this.columnInfo.needUpdateIndex, (boolean)value);
        }
    }

    /**
     * Declares the "AppVersionRealm" object schema; the 4 given to the builder equals the number
     * of builder.a calls below, and each column name must match the string
     * AppVersionRealmColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("AppVersionRealm", 4, 0);
        // Columns are declared in the same order as the index fields: platform and version as
        // STRING, then forceUpdate and needUpdate as BOOLEAN.
        builder.a("platform", RealmFieldType.STRING, false, false, false);
        builder.a("version", RealmFieldType.STRING, false, false, false);
        builder.a("forceUpdate", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("needUpdate", RealmFieldType.BOOLEAN, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return AppVersionRealmProxy.schemaInfo;
    }

    /**
     * Builds a fresh column info on every call, resolving all four indexes against the given
     * schema.
     */
    public static AppVersionRealmColumnInfo createColumnInfo(final OsSchemaInfo osSchemaInfo) {
        return new AppVersionRealmColumnInfo(osSchemaInfo);
    }

    /**
     * Falls through to the cache and then to copy whenever object is not a proxy, its d().a() is
     * null, or its g() differs from realm.g(); the update flag is only passed on to copy.
     */
    public static AppVersionRealm copyOrUpdate(Realm realm, AppVersionRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects already managed by this Realm are returned unchanged
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.d().a() != null) {
                final BaseRealm proxyRealm = proxy.d().a();
                // A different c value throws before the g() comparison, so such an object never
                // reaches the cache or copy.
                if (proxyRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // With equal c but a different g(), the object is copied like any other source.
                if (proxyRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.a objectContext = (BaseRealm.a) BaseRealm.f.get();
        // A source already in the cache map returns the copy recorded there, so one source shared
        // by several references yields a single copy.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppVersionRealm) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Checks the cache again so direct callers also reuse earlier copies, then creates the target
     * through realm.a with AppVersionRealm.class, false and an empty list.
     */
    public static AppVersionRealm copy(final Realm realm, final AppVersionRealm object, final boolean update,
                                       final Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppVersionRealm) cachedRealmObject;
        }
        final Realm realm2 = realm;
        final Class<AppVersionRealm> value = AppVersionRealm.class;
        final AppVersionRealm newRealmObject = realm2.a(value, false, Collections.emptyList());
        // The new object is registered in the cache before any field is copied; the cast requires
        // realm.a to return a RealmObjectProxy.
        cache.put(object, (RealmObjectProxy) newRealmObject);
        final AppVersionRealm appVersionRealmObject = object;
        final AppVersionRealm newAppVersionRealmObject = newRealmObject;
        // Both casts require the source and the new object to implement AppVersionRealmInterface,
        // and fields are copied through getters, so a proxy source is read through its own
        // proxyState.
        final AppVersionRealmInterface source = (AppVersionRealmInterface) appVersionRealmObject;
        final AppVersionRealmInterface target = (AppVersionRealmInterface) newAppVersionRealmObject;
        target.realmSet$platform(source.realmGet$platform());
        target.realmSet$version(source.realmGet$version());
        target.realmSet$forceUpdate(source.realmGet$forceUpdate());
        target.realmSet$needUpdate(source.realmGet$needUpdate());
        return newRealmObject;
    }

    /**
     * Returns the existing row's c() without touching the cache when object belongs to a Realm
     * whose g() equals realm.g(). Otherwise it creates one row, maps object to its index in the
     * cache and writes the fields; the cache is never read here, so each call on an object outside
     * realm adds a row.
     */
    public static long insert(final Realm realm, final AppVersionRealm object, final Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        final Table table = realm.c(AppVersionRealm.class);
        final long tableNativePtr = table.getNativePtr();
        final AppVersionRealmColumnInfo columnInfo = (AppVersionRealmColumnInfo) realm.j().c(AppVersionRealm.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final String platform = ((AppVersionRealmInterface)object).realmGet$platform();
        // Null values are skipped rather than written, leaving that column of the new row as
        // createRow left it; this is where insert differs from insertOrUnique.
        if (platform != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platformIndex, rowIndex, platform, false);
        }
        final String version = ((AppVersionRealmInterface)object).realmGet$version();
        if (version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, version, false);
        }
        final Boolean forceUpdate = ((AppVersionRealmInterface)object).realmGet$forceUpdate();
        if (forceUpdate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.forceUpdateIndex, rowIndex, forceUpdate, false);
        }
        final Boolean needUpdate = ((AppVersionRealmInterface)object).realmGet$needUpdate();
        if (needUpdate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.needUpdateIndex, rowIndex, needUpdate, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, except that every column is written: null fields go through
     * Table.nativeSetNull. It creates a new row for each object outside realm, and no existing row
     * is looked up.
     */
    public static long insertOrUnique(final Realm realm, final AppVersionRealm object, final Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        final Table table = realm.c(AppVersionRealm.class);
        final long tableNativePtr = table.getNativePtr();
        final AppVersionRealmColumnInfo columnInfo = (AppVersionRealmColumnInfo) realm.j().c(AppVersionRealm.class);
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final String platform = ((AppVersionRealmInterface)object).realmGet$platform();
        if (platform != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platformIndex, rowIndex, platform, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.platformIndex, rowIndex, false);
        }
        final String version = ((AppVersionRealmInterface)object).realmGet$version();
        if (version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, version, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
        }
        final Boolean forceUpdate = ((AppVersionRealmInterface)object).realmGet$forceUpdate();
        if (forceUpdate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.forceUpdateIndex, rowIndex, forceUpdate, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forceUpdateIndex, rowIndex, false);
        }
        final Boolean needUpdate = ((AppVersionRealmInterface)object).realmGet$needUpdate();
        if (needUpdate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.needUpdateIndex, rowIndex, needUpdate, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.needUpdateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, its native pointer and the column info once, then walks the iterator.
     * Each element is cast to AppVersionRealm, so any other RealmModel in it throws
     * ClassCastException. An empty iterator writes nothing.
     */
    public static void insertList(final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel, Long> cache) {
        final Table table = realm.c(AppVersionRealm.class);
        final long tableNativePtr = table.getNativePtr();
        final AppVersionRealmColumnInfo columnInfo = (AppVersionRealmColumnInfo) realm.j().c(AppVersionRealm.class);
        while (objects.hasNext()) {
            final AppVersionRealm object = (AppVersionRealm) objects.next();
            // Objects already in the cache, including duplicates earlier in the same iterator, are
            // skipped, so each source gets at most one row per cache.
            if (cache.containsKey(object)) {
                continue;
            }
            // Rows already in this Realm are reused instead of being copied
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
                cache.put(object, ((RealmObjectProxy) object).d().b().c());
            }
            else {
                // New rows are filled as in insertOrUnique, with null fields written as null
                // explicitly.
                final long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                final String platform = ((AppVersionRealmInterface)object).realmGet$platform();
                if (platform != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.platformIndex, rowIndex, platform, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.platformIndex, rowIndex, false);
                }
                final String version = ((AppVersionRealmInterface)object).realmGet$version();
                if (version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, version, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
                }
                final Boolean forceUpdate = ((AppVersionRealmInterface)object).realmGet$forceUpdate();
                if (forceUpdate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.forceUpdateIndex, rowIndex, forceUpdate, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.forceUpdateIndex, rowIndex, false);
                }
                final Boolean needUpdate = ((AppVersionRealmInterface)object).realmGet$needUpdate();
                if (needUpdate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.needUpdateIndex, rowIndex, needUpdate, false);
                }
                else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.needUpdateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, before any getter runs.
     * Otherwise each getter is called twice, once for the null test and once for the value, and
     * null prints as "null"; for example, platform "p", version "2.0", forceUpdate true and
     * needUpdate null give AppVersionRealm =
     * proxy[{platform:p},{version:2.0},{forceUpdate:true},{needUpdate:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("AppVersionRealm = proxy[");
        stringBuilder.append("{platform:");
        stringBuilder.append((this.realmGet$platform() != null) ? this.realmGet$platform() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append((this.realmGet$version() != null) ? this.realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forceUpdate:");
        stringBuilder.append((this.realmGet$forceUpdate() != null) ? this.realmGet$forceUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{needUpdate:");
        stringBuilder.append(this.realmGet$needUpdate() != null ? this.realmGet$needUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until c() has run.
     */
    @Override
    public ProxyState<?> d() {
        return this.proxyState;
    }

    /**
     * Combines the g() of proxyState.a(), the g() of the row's table b() and the row's c(), using
     * seed 17 and multiplier 31; a null string counts as 0. These are the same three values equals
     * compares, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        final String realmName = this.proxyState.a().g();
        final String tableName = this.proxyState.b().b().g();
        final long rowIndex = this.proxyState.b().c();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by XOR of its high and low halves: 0x100000002 gives 1
        // ^ 2 = 3, while an index below 2^32 keeps its low 32 bits.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals this one. It then
     * compares the realm strings and the table strings, where two nulls count as equal, and
     * finally the row c() values. Two proxies on different rows are unequal even when all four
     * field values match.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final AppVersionRealmProxy aAppVersionRealm = (AppVersionRealmProxy)o;
        final String myPath = this.proxyState.a().g();
        final String otherPath = aAppVersionRealm.proxyState.a().g();
        if (myPath != null) {
            if (!myPath.equals(otherPath)) {
                return false;
            }
        }
        else if (otherPath != null) {
            return false;
        }
        final String myTable = this.proxyState.b().b().g();
        final String otherTable = aAppVersionRealm.proxyState.b().b().g();
        if (myTable != null) {
            if (!myTable.equals(otherTable)) {
                return false;
            }
        }
        else if (otherTable != null) {
            return false;
        }
        return this.proxyState.b().c() == aAppVersionRealm.proxyState.b().c();
    }
}
