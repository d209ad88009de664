/*
 * Subclass of FacetDataRealm that maps each field to a column of the FacetDataRealm table and
 * supplies static routines to copy, update and bulk-insert such objects into a Realm. The nested
 * column info resolves the index of each of the eight fields, and every getter and setter reaches
 * the row through proxyState using those indexes. Accessors dereference proxyState and columnInfo,
 * which only c() assigns from the thread's BaseRealm.f context. copyOrUpdate chooses update when a
 * row with the same typeId exists and copy otherwise, and both recurse into childs. insert,
 * insertOrUpdate and insertList write straight to the native table by row index, and every routine
 * threads an identity cache so a child reached twice maps to one row or proxy.
 */
package unnamed;


import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import com.lordarix.mmcache.realm.FacetDataRealm;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class FacetDataRealmProxy extends FacetDataRealm
    implements RealmObjectProxy, FacetDataRealmProxyInterface {

  /**
   * Holds the column index of each of the eight fields, looked up by name in the FacetDataRealm
   * object schema. The 8 passed to super matches the eight addColumnDetails calls, so adding a
   * field means changing both.
   */
  public static final class FacetDataRealmColumnInfo extends ColumnInfo {
    long typeIdIndex;
    long typeIndex;
    long facetRangeIndex;
    long facetDisplayIndex;
    long isSelectedIndex;
    long colorCodeIndex;
    long countIndex;
    long childsIndex;

    FacetDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FacetDataRealm");
      this.typeIdIndex = addColumnDetails("typeId", "typeId", objectSchemaInfo);
      this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
      this.facetRangeIndex = addColumnDetails("facetRange", "facetRange", objectSchemaInfo);
      this.facetDisplayIndex = addColumnDetails("facetDisplay", "facetDisplay", objectSchemaInfo);
      this.isSelectedIndex = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
      this.colorCodeIndex = addColumnDetails("colorCode", "colorCode", objectSchemaInfo);
      this.countIndex = addColumnDetails("count", "count", objectSchemaInfo);
      this.childsIndex = addColumnDetails("childs", "childs", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst. Both arguments must be FacetDataRealmColumnInfo or the
     * casts throw ClassCastException, and a new field needs its own line here or dst keeps its old
     * index.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final FacetDataRealmColumnInfo srcInfo = (FacetDataRealmColumnInfo) src;
      final FacetDataRealmColumnInfo dstInfo = (FacetDataRealmColumnInfo) dst;
      dstInfo.typeIdIndex = srcInfo.typeIdIndex;
      dstInfo.typeIndex = srcInfo.typeIndex;
      dstInfo.facetRangeIndex = srcInfo.facetRangeIndex;
      dstInfo.facetDisplayIndex = srcInfo.facetDisplayIndex;
      dstInfo.isSelectedIndex = srcInfo.isSelectedIndex;
      dstInfo.colorCodeIndex = srcInfo.colorCodeIndex;
      dstInfo.countIndex = srcInfo.countIndex;
      dstInfo.childsIndex = srcInfo.childsIndex;
    }
  }

  /**
   * Built once when the class loads and shared by all callers through getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

  /**
   * Column indexes used by every accessor; assigned only in c().
   */
  private FacetDataRealmColumnInfo columnInfo;
  /**
   * Link from this object to its realm and row. It is null until c() runs, so an accessor called
   * before then throws NullPointerException.
   */
  private ProxyState<FacetDataRealm> proxyState;
  /**
   * Wrapper around the stored childs list, created on the first realmGet$childs call and reused
   * after that.
   */
  private RealmList<FacetDataRealm> childsRealmList;

  public FacetDataRealmProxy() {
    proxyState.g();
  }

  @Override
  public void c() {
    if (this.proxyState != null) {
      return;
    }
    // Column info and the four proxyState values all come from this one per-thread context, so it
    // has to be filled for this realm and row before c() runs.
    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    this.columnInfo = (FacetDataRealmColumnInfo) context.c();
    this.proxyState = new ProxyState<FacetDataRealm>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$typeId() {
    proxyState.a().e();
    // Reads the string stored at typeIdIndex in this object's row.
    return (java.lang.String) proxyState.b().l(columnInfo.typeIdIndex);
  }

  @Override
  public void realmSet$typeId(String value) {
    // Outside the f() case, any attempt to change typeId throws, and the message names it as the
    // primary key. When f() holds, the call does nothing.
    if (!proxyState.f()) {
      proxyState.a().e();
      throw new RealmException("Primary key field 'typeId' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$type() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.typeIndex);
  }

  @Override
  public void realmSet$type(String value) {
    // Setters share one shape. When proxyState.f() holds, the write is skipped unless c() is also
    // true, and it goes through row.b() with the column index and row.c(); otherwise the value
    // goes straight to the row.
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      // Both branches reject null because the field is non-nullable, so null never reaches the
      // row.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      row.b().a(columnInfo.typeIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      proxyState.b().a(columnInfo.typeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$facetRange() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.facetRangeIndex);
  }

  @Override
  public void realmSet$facetRange(String value) {
    if (proxyState.f()) {
      // The null check comes after this early return, so a null passed while c() is false is
      // dropped silently instead of throwing.
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'facetRange' to null.");
      }
      row.b().a(columnInfo.facetRangeIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'facetRange' to null.");
      }
      proxyState.b().a(columnInfo.facetRangeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$facetDisplay() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.facetDisplayIndex);
  }

  @Override
  public void realmSet$facetDisplay(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'facetDisplay' to null.");
      }
      row.b().a(columnInfo.facetDisplayIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'facetDisplay' to null.");
      }
      proxyState.b().a(columnInfo.facetDisplayIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isSelected() {
    proxyState.a().e();
    // Read from a boolean column. The matching setter has no null check because a primitive cannot
    // be null.
    return (boolean) proxyState.b().h(columnInfo.isSelectedIndex);
  }

  @Override
  public void realmSet$isSelected(boolean value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      row.b().a(columnInfo.isSelectedIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.isSelectedIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$colorCode() {
    proxyState.a().e();
    return (java.lang.String) proxyState.b().l(columnInfo.colorCodeIndex);
  }

  @Override
  public void realmSet$colorCode(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'colorCode' to null.");
      }
      row.b().a(columnInfo.colorCodeIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'colorCode' to null.");
      }
      proxyState.b().a(columnInfo.colorCodeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$count() {
    proxyState.a().e();
    return (int) proxyState.b().g(columnInfo.countIndex);
  }

  /**
   * count is written like isSelected, with no null path because int is primitive.
   */
  @Override
  public void realmSet$count(int value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      row.b().a(columnInfo.countIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.countIndex, value);
    }
  }

  @Override
  public RealmList<FacetDataRealm> realmGet$childs() {
    proxyState.a().e();
    if (childsRealmList != null) {
      return childsRealmList;
    } else {
      OsList osList = proxyState.b().d(columnInfo.childsIndex);
      childsRealmList = new RealmList<FacetDataRealm>(FacetDataRealm.class, osList, proxyState.a());
      return childsRealmList;
    }
  }

  @Override
  public void realmSet$childs(RealmList<FacetDataRealm> value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      // Returns without writing when proxyState.d() contains "childs", which leaves the stored
      // links unchanged.
      if (proxyState.d().contains("childs")) {
        return;
      }
      // Unmanaged items are copied into the Realm before they are linked.
      if (value != null && !value.a()) {
        final Realm realm = (Realm) proxyState.a();
        RealmList<FacetDataRealm> original = value;
        value = new RealmList<FacetDataRealm>();
        for (FacetDataRealm item : original) {
          // Null entries and managed objects are kept as they are, and only unmanaged ones are
          // passed to realm.a. The rebuilt list replaces value, so the caller's list itself is not
          // modified.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item));
          }
        }
      }
    }

    proxyState.a().e();
    OsList osList = proxyState.b().d(columnInfo.childsIndex);
    // If the new list has the same length as the stored one, links are replaced position by
    // position; otherwise osList.b() is called and the items are appended. For example, 3 items
    // over a 3-entry list take three positional writes, while 2 items over 3 entries take the
    // other branch and append 2.
    if (value != null && value.size() == osList.c()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FacetDataRealm linkedObject = value.get(i);
        proxyState.a(linkedObject);
        // Each element is cast to RealmObjectProxy to get its row index, so an element that is not
        // a proxy throws ClassCastException.
        osList.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
      }
    } else {
      osList.b();
      // A null value returns here, after osList.b() has run but before anything is appended.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FacetDataRealm linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.b(((RealmObjectProxy) linkedObject).d().b().c());
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    // Declares the eight fields in the same order as the column info. typeId is the field the rest
    // of the class uses as primary key, and childs is a list linking back to FacetDataRealm
    // itself, so objects can nest to any depth.
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("FacetDataRealm", 8, 0);
    builder.a("typeId", RealmFieldType.STRING, true, true, true);
    builder.a("type", RealmFieldType.STRING, false, false, true);
    builder.a("facetRange", RealmFieldType.STRING, false, false, true);
    builder.a("facetDisplay", RealmFieldType.STRING, false, false, true);
    builder.a("isSelected", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("colorCode", RealmFieldType.STRING, false, false, true);
    builder.a("count", RealmFieldType.INTEGER, false, false, true);
    builder.a("childs", RealmFieldType.LIST, "FacetDataRealm");
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds new column info against the given schema on every call; nothing is cached here.
   */
  public static FacetDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new FacetDataRealmColumnInfo(schemaInfo);
  }

  public static FacetDataRealm copyOrUpdate(Realm realm, FacetDataRealm object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // Objects already bound to a realm are checked first. One whose realm has a different c field
    // throws, and one whose realm has the same g() value as the target is returned unchanged
    // without copying.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.d().a() != null) {
        BaseRealm realm$realm = cachedRealmObject.d().a();
        if (realm$realm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
            + " threads cannot be copied into this Realm instance.");
        }
        if (realm$realm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
    // The cache maps source objects to proxies already made in this pass, so an object reached
    // twice, for example through two parents' childs lists, yields the same proxy.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (FacetDataRealm) cachedProxy;
    }

    FacetDataRealm realmObject = null;
    boolean canUpdate = update;
    // With update requested, the row holding the same typeId is looked up. A result of -1 means no
    // such row, so canUpdate is cleared and the call falls back to copy.
    if (canUpdate) {
      Table table = realm.c(FacetDataRealm.class);
      long pkColumnIndex = ((FacetDataRealmColumnInfo) realm.j().c(FacetDataRealm.class)).typeIdIndex;
      String value = ((FacetDataRealmProxyInterface) object).realmGet$typeId();
      long rowIndex = table.a(pkColumnIndex, value);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // objectContext.a is called right before the proxy is constructed, and objectContext.f()
          // sits in finally so it runs even if construction throws.
          objectContext.a(realm, table.e(rowIndex), realm.j().c(FacetDataRealm.class), false, Collections.<String> emptyList());
          realmObject = new FacetDataRealmProxy();
          // Caching before update runs means a childs list that loops back to this object resolves
          // to this proxy instead of recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.f();
        }
      }
    }

    return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  public static FacetDataRealm copy(Realm realm, FacetDataRealm newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedProxy = cache.get(newObject);
    if (cachedProxy != null) {
      return (FacetDataRealm) cachedProxy;
    }

    // Creates the managed object with the source's typeId and caches it before children are
    // copied, so a cycle back to newObject stops at this entry.
    FacetDataRealm realmObject = realm.a(FacetDataRealm.class, ((FacetDataRealmProxyInterface) newObject).realmGet$typeId(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);

    FacetDataRealmProxyInterface realmObjectSource = (FacetDataRealmProxyInterface) newObject;
    FacetDataRealmProxyInterface realmObjectCopy = (FacetDataRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
    realmObjectCopy.realmSet$facetRange(realmObjectSource.realmGet$facetRange());
    realmObjectCopy.realmSet$facetDisplay(realmObjectSource.realmGet$facetDisplay());
    realmObjectCopy.realmSet$isSelected(realmObjectSource.realmGet$isSelected());
    realmObjectCopy.realmSet$colorCode(realmObjectSource.realmGet$colorCode());
    realmObjectCopy.realmSet$count(realmObjectSource.realmGet$count());

    RealmList<FacetDataRealm> realmList = realmObjectSource.realmGet$childs();
    // A null source list leaves the new object's childs untouched. Otherwise the target list is
    // cleared and refilled in source order, each child taken from the cache or copied recursively
    // with the same update flag.
    if (realmList != null) {
      RealmList<FacetDataRealm> childsRealmList = realmObjectCopy.realmGet$childs();
      childsRealmList.clear();
      for (int i = 0; i < realmList.size(); i++) {
        FacetDataRealm item = realmList.get(i);
        FacetDataRealm cacheitem = (FacetDataRealm) cache.get(item);
        if (cacheitem != null) {
          childsRealmList.add(cacheitem);
        } else {
          childsRealmList.add(FacetDataRealmProxy.copyOrUpdate(realm, item, update, cache));
        }
      }
    }
    return realmObject;
  }

  public static long insert(Realm realm, FacetDataRealm object, Map<RealmModel, Long> cache) {
    // A source already managed by a realm with the same g() value is not written again; its
    // existing row index is returned.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.d().a() != null && cachedRealmObject.d().a().g().equals(realm.g())) {
        return cachedRealmObject.d().b().c();
      }
    }
    Table table = realm.c(FacetDataRealm.class);
    long tableNativePtr = table.getNativePtr();
    FacetDataRealmColumnInfo columnInfo = (FacetDataRealmColumnInfo) realm.j().c(FacetDataRealm.class);
    long pkColumnIndex = columnInfo.typeIdIndex;
    FacetDataRealmProxyInterface object_source = (FacetDataRealmProxyInterface)object;
    String primaryKeyValue = object_source.realmGet$typeId();
    // The lookup by typeId runs only for a non-null key; a null key goes straight to
    // createRowWithPrimaryKey.
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A missing row is created. When a row with this key already exists, the code calls Table.a
    // with the key.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.a(primaryKeyValue);
    }
    // Recording the row before the children loop lets a child list that points back to this object
    // reuse rowIndex instead of inserting the object again.
    cache.put(object, rowIndex);
    String realmGet$type = ((FacetDataRealmProxyInterface)object).realmGet$type();
    // insert skips null strings and leaves the column as it was created, whereas insertOrUpdate
    // and insertList write an explicit null.
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    }
    String realmGet$facetRange = ((FacetDataRealmProxyInterface)object).realmGet$facetRange();
    if (realmGet$facetRange != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.facetRangeIndex, rowIndex, realmGet$facetRange, false);
    }
    String realmGet$facetDisplay = ((FacetDataRealmProxyInterface)object).realmGet$facetDisplay();
    if (realmGet$facetDisplay != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.facetDisplayIndex, rowIndex, realmGet$facetDisplay, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((FacetDataRealmProxyInterface)object).realmGet$isSelected(), false);
    String realmGet$colorCode = ((FacetDataRealmProxyInterface)object).realmGet$colorCode();
    if (realmGet$colorCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.colorCodeIndex, rowIndex, realmGet$colorCode, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((FacetDataRealmProxyInterface)object).realmGet$count(), false);

    RealmList<FacetDataRealm> childsList = ((FacetDataRealmProxyInterface) object).realmGet$childs();
    // Children are appended in source order. Each child is inserted recursively through insert
    // unless the cache already holds its row index.
    if (childsList != null) {
      OsList childsOsList = new OsList(table.e(rowIndex), columnInfo.childsIndex);
      for (FacetDataRealm childsItem : childsList) {
        Long cacheItemIndexchilds = cache.get(childsItem);
        if (cacheItemIndexchilds == null) {
          cacheItemIndexchilds = FacetDataRealmProxy.insert(realm, childsItem, cache);
        }
        childsOsList.b(cacheItemIndexchilds);
      }
    }

    return rowIndex;
  }

  public static long insertOrUpdate(Realm realm, FacetDataRealm object, Map<RealmModel, Long> cache) {
    // Same flow as insert, except that an existing row is reused without the Table.a call and null
    // strings are written as null.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.d().a() != null && cachedRealmObject.d().a().g().equals(realm.g())) {
        return cachedRealmObject.d().b().c();
      }
    }
    Table table = realm.c(FacetDataRealm.class);
    long tableNativePtr = table.getNativePtr();
    FacetDataRealmColumnInfo columnInfo = (FacetDataRealmColumnInfo) realm.j().c(FacetDataRealm.class);
    long pkColumnIndex = columnInfo.typeIdIndex;
    FacetDataRealmProxyInterface object_source = (FacetDataRealmProxyInterface)object;
    String primaryKeyValue = object_source.realmGet$typeId();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$type = ((FacetDataRealmProxyInterface)object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
    }
    String realmGet$facetRange = ((FacetDataRealmProxyInterface)object).realmGet$facetRange();
    if (realmGet$facetRange != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.facetRangeIndex, rowIndex, realmGet$facetRange, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.facetRangeIndex, rowIndex, false);
    }
    String realmGet$facetDisplay = ((FacetDataRealmProxyInterface)object).realmGet$facetDisplay();
    if (realmGet$facetDisplay != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.facetDisplayIndex, rowIndex, realmGet$facetDisplay, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.facetDisplayIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((FacetDataRealmProxyInterface)object).realmGet$isSelected(), false);
    String realmGet$colorCode = ((FacetDataRealmProxyInterface)object).realmGet$colorCode();
    if (realmGet$colorCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.colorCodeIndex, rowIndex, realmGet$colorCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.colorCodeIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((FacetDataRealmProxyInterface)object).realmGet$count(), false);

    // When the source list has as many entries as the stored list, existing links are overwritten
    // in place; otherwise childsOsList.b() runs and the list is refilled. Uncached children
    // recurse through insertOrUpdate.
    OsList childsOsList = new OsList(table.e(rowIndex), columnInfo.childsIndex);
    RealmList<FacetDataRealm> childsList = ((FacetDataRealmProxyInterface) object).realmGet$childs();
    if (childsList != null && childsList.size() == childsOsList.c()) {
      int objectsCount = childsList.size();
      for (int i = 0; i < objectsCount; i++) {
        FacetDataRealm childsItem = childsList.get(i);
        Long cacheItemIndexchilds = cache.get(childsItem);
        if (cacheItemIndexchilds == null) {
          cacheItemIndexchilds = FacetDataRealmProxy.insertOrUpdate(realm, childsItem, cache);
        }
        childsOsList.b(i, cacheItemIndexchilds);
      }
    } else {
      childsOsList.b();
      if (childsList != null) {
        for (FacetDataRealm childsItem : childsList) {
          Long cacheItemIndexchilds = cache.get(childsItem);
          if (cacheItemIndexchilds == null) {
            cacheItemIndexchilds = FacetDataRealmProxy.insertOrUpdate(realm, childsItem, cache);
          }
          childsOsList.b(cacheItemIndexchilds);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate. The table, its native pointer and the column info are fetched
   * once for the whole iterator, and each item is cast to FacetDataRealm, so another model type in
   * the iterator throws ClassCastException.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.c(FacetDataRealm.class);
    long tableNativePtr = table.getNativePtr();
    FacetDataRealmColumnInfo columnInfo = (FacetDataRealmColumnInfo) realm.j().c(FacetDataRealm.class);
    long pkColumnIndex = columnInfo.typeIdIndex;
    FacetDataRealm object = null;
    while (objects.hasNext()) {
      object = (FacetDataRealm) objects.next();
      // Objects already in the cache, including ones written as children of earlier items, are
      // skipped, so each source object is written at most once per cache.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
        if (cachedRealmObject.d().a() != null && cachedRealmObject.d().a().g().equals(realm.g())) {
          // A managed object of the same realm is recorded with its existing row index instead of
          // being rewritten.
          cache.put(object, cachedRealmObject.d().b().c());
          continue;
        }
      }
      FacetDataRealmProxyInterface object_source = (FacetDataRealmProxyInterface)object;
      String primaryKeyValue = object_source.realmGet$typeId();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$type = ((FacetDataRealmProxyInterface)object).realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
      }
      String realmGet$facetRange = ((FacetDataRealmProxyInterface)object).realmGet$facetRange();
      if (realmGet$facetRange != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.facetRangeIndex, rowIndex, realmGet$facetRange, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.facetRangeIndex, rowIndex, false);
      }
      String realmGet$facetDisplay = ((FacetDataRealmProxyInterface)object).realmGet$facetDisplay();
      if (realmGet$facetDisplay != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.facetDisplayIndex, rowIndex, realmGet$facetDisplay, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.facetDisplayIndex, rowIndex, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((FacetDataRealmProxyInterface)object).realmGet$isSelected(), false);
      String realmGet$colorCode = ((FacetDataRealmProxyInterface)object).realmGet$colorCode();
      if (realmGet$colorCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.colorCodeIndex, rowIndex, realmGet$colorCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.colorCodeIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((FacetDataRealmProxyInterface)object).realmGet$count(), false);

      OsList childsOsList = new OsList(table.e(rowIndex), columnInfo.childsIndex);
      RealmList<FacetDataRealm> childsList = ((FacetDataRealmProxyInterface) object).realmGet$childs();
      // Child handling matches insertOrUpdate, and uncached children are written by
      // insertOrUpdate, not by this loop.
      if (childsList != null && childsList.size() == childsOsList.c()) {
        int objectsCount = childsList.size();
        for (int i = 0; i < objectsCount; i++) {
          FacetDataRealm childsItem = childsList.get(i);
          Long cacheItemIndexchilds = cache.get(childsItem);
          if (cacheItemIndexchilds == null) {
            cacheItemIndexchilds = FacetDataRealmProxy.insertOrUpdate(realm, childsItem, cache);
          }
          childsOsList.b(i, cacheItemIndexchilds);
        }
      } else {
        childsOsList.b();
        if (childsList != null) {
          for (FacetDataRealm childsItem : childsList) {
            Long cacheItemIndexchilds = cache.get(childsItem);
            if (cacheItemIndexchilds == null) {
              cacheItemIndexchilds = FacetDataRealmProxy.insertOrUpdate(realm, childsItem, cache);
            }
            childsOsList.b(cacheItemIndexchilds);
          }
        }
      }

    }
  }

  /**
   * Writes every field except typeId onto the managed target found by copyOrUpdate; the key is
   * left as it is because the lookup matched on it.
   */
  static FacetDataRealm update(Realm realm, FacetDataRealm realmObject, FacetDataRealm newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    FacetDataRealmProxyInterface realmObjectTarget = (FacetDataRealmProxyInterface) realmObject;
    FacetDataRealmProxyInterface realmObjectSource = (FacetDataRealmProxyInterface) newObject;

    realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
    realmObjectTarget.realmSet$facetRange(realmObjectSource.realmGet$facetRange());
    realmObjectTarget.realmSet$facetDisplay(realmObjectSource.realmGet$facetDisplay());
    realmObjectTarget.realmSet$isSelected(realmObjectSource.realmGet$isSelected());
    realmObjectTarget.realmSet$colorCode(realmObjectSource.realmGet$colorCode());
    realmObjectTarget.realmSet$count(realmObjectSource.realmGet$count());

    RealmList<FacetDataRealm> realmList = realmObjectSource.realmGet$childs();
    RealmList<FacetDataRealm> childsRealmList = realmObjectTarget.realmGet$childs();

    // Equal lengths keep the target list and set each position. A null source or a change in
    // length clears the target and appends, so a null source leaves childs empty. Children go
    // through copyOrUpdate with update fixed to true.
    if (realmList != null && realmList.size() == childsRealmList.size()) {
      int objectsCount = realmList.size();
      for (int i = 0; i < objectsCount; i++) {
        FacetDataRealm item = realmList.get(i);
        FacetDataRealm cacheitem = (FacetDataRealm) cache.get(item);
        if (cacheitem != null) {
          childsRealmList.set(i, cacheitem);
        } else {
          childsRealmList.set(i, FacetDataRealmProxy.copyOrUpdate(realm, item, true, cache));
        }
      }
    } else {
      childsRealmList.clear();
      if (realmList != null) {
        for (int i = 0; i < realmList.size(); i++) {
          FacetDataRealm item = realmList.get(i);
          FacetDataRealm cacheitem = (FacetDataRealm) cache.get(item);
          if (cacheitem != null) {
            childsRealmList.add(cacheitem);
          } else {
            childsRealmList.add(FacetDataRealmProxy.copyOrUpdate(realm, item, true, cache));
          }
        }
      }
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object prints a fixed marker and never touches its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces output such as FacetDataRealm =
    // proxy[{typeId:a},{type:b},...,{count:3},{childs:RealmList<FacetDataRealm>[2]}], where childs
    // shows only its size.
    StringBuilder stringBuilder = new StringBuilder("FacetDataRealm = proxy[");
    stringBuilder.append("{typeId:");
    stringBuilder.append(realmGet$typeId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{facetRange:");
    stringBuilder.append(realmGet$facetRange());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{facetDisplay:");
    stringBuilder.append(realmGet$facetDisplay());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isSelected:");
    stringBuilder.append(realmGet$isSelected());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{colorCode:");
    stringBuilder.append(realmGet$colorCode());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{count:");
    stringBuilder.append(realmGet$count());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{childs:");
    stringBuilder.append("RealmList<FacetDataRealm>[").append(realmGet$childs().size()).append("]");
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
    // Mixes realmName, tableName and rowIndex with the 17/31 scheme. The row index is folded by
    // XOR of its high and low 32 bits, so row 5 contributes 5 and row 2^32 contributes 1.
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().b().g();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only an object of exactly this class can be equal. It must match on the realm path, table
    // name and row index, the same three values hashCode mixes, so equal objects get equal hashes.
    if (o == null || getClass() != o.getClass()) return false;

    FacetDataRealmProxy aFacetDataRealm = (FacetDataRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aFacetDataRealm.proxyState.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().g();
    String otherTableName = aFacetDataRealm.proxyState.b().b().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aFacetDataRealm.proxyState.b().c()) return false;

    return true;
  }

}
