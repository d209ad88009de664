/*
 * Binds a ForeverBannerLinkRealm object with two string fields, type and target, to a table row
 * through Realm's proxy classes. ForeverBannerLinkRealmColumnInfo finds each field's column index
 * in the schema. c() fills in columnInfo and proxyState from the context object returned by
 * BaseRealm.f.get(), and the realmGet$ and realmSet$ accessors then read and write the row through
 * proxyState. The static copy, copyOrUpdate and insert methods move objects into a Realm, using a
 * map passed in by the caller to track objects already handled. Equality and hashing depend on the
 * string from proxyState.a().g(), the table name and the row index, not on field values.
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
import com.lordarix.mmcache.realm.ForeverBannerLinkRealm;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class ForeverBannerLinkRealmProxy extends ForeverBannerLinkRealm
    implements RealmObjectProxy, ForeverBannerLinkRealmProxyInterface {

  /**
   * Holds each field's column index, looked up by name in the ForeverBannerLinkRealm object schema
   * when built from an OsSchemaInfo.
   */
  public static final class ForeverBannerLinkRealmColumnInfo extends ColumnInfo {
    long typeColumnIndex;
    long targetColumnIndex;

    ForeverBannerLinkRealmColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ForeverBannerLinkRealm");
      this.typeColumnIndex = a("type", "type", objectSchemaInfo);
      this.targetColumnIndex = a("target", "target", objectSchemaInfo);
    }

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final ForeverBannerLinkRealmColumnInfo src1 = (ForeverBannerLinkRealmColumnInfo) src;
      final ForeverBannerLinkRealmColumnInfo dst1 = (ForeverBannerLinkRealmColumnInfo) dst;
      dst1.typeColumnIndex = src1.typeColumnIndex;
      dst1.targetColumnIndex = src1.targetColumnIndex;
    }
  }

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private ForeverBannerLinkRealmColumnInfo columnInfo;
  private ProxyState<ForeverBannerLinkRealm> proxyState;

  public ForeverBannerLinkRealmProxy() {
    proxyState.g();
  }

  @Override
  public void c() {
    // Returns at once if proxyState is already set, so the setup runs only on the first call;
    // every accessor dereferences proxyState and columnInfo, so this must run before any of them.
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.a context = BaseRealm.f.get();
    // The cast assumes the context holds column info for this class.
    this.columnInfo = (ForeverBannerLinkRealmColumnInfo) context.c();
    this.proxyState = new ProxyState<>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @Override
  public String realmGet$type() {
    // Calls proxyState.a().e() before reading the row, as every getter and the direct-write path
    // of each setter do.
    this.proxyState.a().e();
    return this.proxyState.b().l(columnInfo.typeColumnIndex);
  }

  @Override
  public void realmSet$type(String value) {
    // When proxyState.f() is true the write takes a separate path: it is dropped without error
    // unless proxyState.c() is true, and otherwise goes through the row's b() object, keyed by the
    // index from row.c().
    if (this.proxyState.f()) {
      if (!this.proxyState.c()) {
        return;
      }
      final Row row = this.proxyState.b();
      // Null uses the overload that takes no value, so a null never reaches the string overload.
      if (value == null) {
        row.b().a(columnInfo.typeColumnIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.typeColumnIndex, row.c(), value, true);
      }
      return;
    }

    // Otherwise the write goes to the row itself, with null cleared through c() rather than passed
    // as a string.
    this.proxyState.a().e();
    if (value == null) {
      this.proxyState.b().c(columnInfo.typeColumnIndex);
      return;
    }
    this.proxyState.b().a(columnInfo.typeColumnIndex, value);
  }

  @Override
  public String realmGet$target() {
    this.proxyState.a().e();
    return this.proxyState.b().l(columnInfo.targetColumnIndex);
  }

  @Override
  public void realmSet$target(String value) {
    // Same two paths as realmSet$type, applied to the target column.
    if (this.proxyState.f()) {
      if (!this.proxyState.c()) {
        return;
      }
      final Row row = this.proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.targetColumnIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.targetColumnIndex, row.c(), value, true);
      }
      return;
    }

    this.proxyState.a().e();
    if (value == null) {
      this.proxyState.b().c(columnInfo.targetColumnIndex);
      return;
    }
    this.proxyState.b().a(columnInfo.targetColumnIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the ForeverBannerLinkRealm class with the type and target columns, both STRING, in
    // that order.
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("ForeverBannerLinkRealm", 2, 0);
    builder.a("type", RealmFieldType.STRING, false, false, false);
    builder.a("target", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static ForeverBannerLinkRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ForeverBannerLinkRealmColumnInfo(schemaInfo);
  }

  /**
   * Returns object itself when it is a proxy whose d().a() is non-null and has the same g() value
   * as realm; otherwise returns the cached copy for object or makes a new one through copy.
   */
  public static ForeverBannerLinkRealm copyOrUpdate(Realm realm, ForeverBannerLinkRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.d().a() != null) {
        BaseRealm otherRealm = proxy.d().a();
        // A proxy whose d().a() has a different c field than realm is rejected with
        // IllegalArgumentException before any copying.
        if (otherRealm.c != realm.c) {
          throw new java.lang.IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    final BaseRealm.a context = BaseRealm.f.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ForeverBannerLinkRealm) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates a new ForeverBannerLinkRealm through realm.a and copies type and target into it
   * through the accessor interface, so newObject must implement
   * ForeverBannerLinkRealmProxyInterface.
   */
  public static ForeverBannerLinkRealm copy(Realm realm, ForeverBannerLinkRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ForeverBannerLinkRealm) cachedRealmObject;
    } else {
      ForeverBannerLinkRealm realmObject = realm.a(ForeverBannerLinkRealm.class, false, Collections.<String>emptyList());
      // Registering the new object before copying fields means a later lookup of newObject in the
      // same cache returns it instead of creating another row.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      ForeverBannerLinkRealmProxyInterface realmObjectSource = (ForeverBannerLinkRealmProxyInterface) newObject;
      ForeverBannerLinkRealmProxyInterface realmObjectCopy = (ForeverBannerLinkRealmProxyInterface) realmObject;

      realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
      realmObjectCopy.realmSet$target(realmObjectSource.realmGet$target());
      return realmObject;
    }
  }

  /**
   * Writes object into a new row and returns the row index; a proxy already tied to something with
   * the same g() value as realm returns its existing index from d().b().c() and nothing is
   * written. Unlike insertList it does not check the cache first, so two calls for one object
   * create two rows.
   */
  public static long insert(Realm realm, ForeverBannerLinkRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).d().a() != null
            && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.c(ForeverBannerLinkRealm.class);
    long tableNativePtr = table.getNativePtr();
    ForeverBannerLinkRealmColumnInfo columnInfo = (ForeverBannerLinkRealmColumnInfo) realm.j().c(ForeverBannerLinkRealm.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);

    String realmGet$type = ((ForeverBannerLinkRealmProxyInterface)object).realmGet$type();
    // A null field is skipped, so that column keeps whatever OsObject.createRow left in it.
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
    }
    String realmGet$target = ((ForeverBannerLinkRealmProxyInterface)object).realmGet$target();
    if (realmGet$target != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.targetColumnIndex, rowIndex, realmGet$target, false);
    }
    return rowIndex;
  }

  /**
   * Same as insert except that null fields are written explicitly with nativeSetNull instead of
   * being skipped.
   */
  public static long insertNullable(Realm realm, ForeverBannerLinkRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).d().a() != null
            && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.c(ForeverBannerLinkRealm.class);
    long tableNativePtr = table.getNativePtr();
    ForeverBannerLinkRealmColumnInfo columnInfo = (ForeverBannerLinkRealmColumnInfo) realm.j().c(ForeverBannerLinkRealm.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);

    String realmGet$type = ((ForeverBannerLinkRealmProxyInterface)object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
    }
    String realmGet$target = ((ForeverBannerLinkRealmProxyInterface)object).realmGet$target();
    if (realmGet$target != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.targetColumnIndex, rowIndex, realmGet$target, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.targetColumnIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Inserts every object from the iterator, writing nulls explicitly like insertNullable; the
   * table, native pointer and column info are fetched once for the whole loop.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.c(ForeverBannerLinkRealm.class);
    long tableNativePtr = table.getNativePtr();
    ForeverBannerLinkRealmColumnInfo columnInfo = (ForeverBannerLinkRealmColumnInfo) realm.j().c(ForeverBannerLinkRealm.class);
    ForeverBannerLinkRealm object = null;
    while (objects.hasNext()) {
      object = (ForeverBannerLinkRealm) objects.next();
      // An object already in the cache is skipped, so a repeat in the iterator yields one row; for
      // example, the sequence A, B, A creates two rows.
      if(!cache.containsKey(object)) {
        // A proxy already tied to something with the same g() value as realm gets its existing row
        // index recorded instead of a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
          cache.put(object, ((RealmObjectProxy) object).d().b().c());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = ((ForeverBannerLinkRealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
        }
        String realmGet$target = ((ForeverBannerLinkRealmProxyInterface)object).realmGet$target();
        if (realmGet$target != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.targetColumnIndex, rowIndex, realmGet$target, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.targetColumnIndex, rowIndex, false);
        }
      }
    }
  }

  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first so an invalid object is never read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // With type "news" and target null the result is ForeverBannerLinkRealm =
    // proxy[{type:news},{target:null}], so a null and the string "null" print alike.
    StringBuilder stringBuilder = new StringBuilder("ForeverBannerLinkRealm = proxy[");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{target:");
    stringBuilder.append(realmGet$target() != null ? realmGet$target() : "null");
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
    // Combines the same three values that equals compares, so equal proxies hash alike.
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().b().g();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XORing its high and low halves; row index 5 gives 5,
    // while 2^32 + 1 gives 2^32, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison means only another ForeverBannerLinkRealmProxy can be equal, never a
    // plain ForeverBannerLinkRealm.
    if (o == null || getClass() != o.getClass()) return false;

    ForeverBannerLinkRealmProxy aForeverBannerLinkRealm = (ForeverBannerLinkRealmProxy) o;

    String path = proxyState.a().g();
    String otherPath = aForeverBannerLinkRealm.proxyState.a().g();
    // Two null strings count as equal; a null on one side only does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().g();
    String otherTableName = aForeverBannerLinkRealm.proxyState.b().b().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Field values are not compared, only the row index once both names match.
    return proxyState.b().c() == aForeverBannerLinkRealm.proxyState.b().c();
  }
}
