/*
 * Maps FilterRealm objects onto rows of a Realm table: one string primary key (typeId), three
 * required strings, a list of FacetDataRealm links and two single links to RangeRealm and
 * SelectedRangeRealm. Instance getters and setters read and write the proxy's Row at column
 * indices held in FilterRealmColumnInfo, reached through the lazily built proxyState. The static
 * methods copyOrUpdate, copy and update write unmanaged objects into a Realm as managed proxies.
 * The static methods insert, insertOrUpdate and insertList write table rows directly. All of them
 * pass an identity cache to the related proxies, so each source object is written once and linked
 * graphs with cycles terminate.
 */
package unnamed;


import com.github.jasminb.jsonapi.Links;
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
import com.lordarix.mmcache.realm.FilterRealm;
import com.lordarix.mmcache.realm.RangeRealm;
import com.lordarix.mmcache.realm.SelectedRangeRealm;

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

public class FilterRealmProxy extends FilterRealm
    implements FilterRealmProxyInterface, RealmObjectProxy {

  /**
   * Holds one column index per field of the "FilterRealm" schema, each filled from a call given
   * the field name and that object schema. Every getter, setter and static write path uses these
   * values as column keys, so a field added to the model needs an index here.
   */
  public static final class FilterRealmColumnInfo extends ColumnInfo {
    long typeIdIndex;
    long typeIndex;
    long idIndex;
    long titleIndex;
    long dataIndex;
    long rangeIndex;
    long selectedRangeIndex;

    FilterRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed here equals the seven index fields assigned below, and buildSchemaInfo
      // also declares seven properties; keep all three in step when a field is added.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FilterRealm");
      this.typeIdIndex = a("typeId", "typeId", objectSchemaInfo);
      this.typeIndex = a("type", "type", objectSchemaInfo);
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.titleIndex = a("title", "title", objectSchemaInfo);
      this.dataIndex = a("data", "data", objectSchemaInfo);
      this.rangeIndex = a("range", "range", objectSchemaInfo);
      this.selectedRangeIndex = a("selectedRange", "selectedRange", objectSchemaInfo);
    }

    /**
     * Copies all seven indices field by field between two column infos. Both arguments are cast to
     * FilterRealmColumnInfo, so any other ColumnInfo subclass throws ClassCastException. A newly
     * added index field must be copied here as well, or dst keeps its old value.
     */
    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final FilterRealmColumnInfo src = (FilterRealmColumnInfo) rawSrc;
      final FilterRealmColumnInfo dst = (FilterRealmColumnInfo) rawDst;
      dst.typeIdIndex = src.typeIdIndex;
      dst.typeIndex = src.typeIndex;
      dst.idIndex = src.idIndex;
      dst.titleIndex = src.titleIndex;
      dst.dataIndex = src.dataIndex;
      dst.rangeIndex = src.rangeIndex;
      dst.selectedRangeIndex = src.selectedRangeIndex;
    }
  }

  /**
   * Built once when the class loads; getSchemaInfo returns this same instance on every call.
   */
  private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

  /**
   * Null until c() runs; c() sets this field from the shared context together with proxyState.
   */
  private FilterRealmColumnInfo columnInfo;
  /**
   * Stays null until c() runs, and c() uses that null as its "not yet set up" test.
   */
  private ProxyState<FilterRealm> proxyState;
  /**
   * Caches the RealmList wrapper built on the first realmGet$data call; the data setter doesn't
   * touch it.
   */
  private RealmList<FacetDataRealm> dataList;

  public FilterRealmProxy() {
    proxyState.g();
  }

  /**
   * Runs its setup at most once, because a non-null proxyState makes later calls return at once.
   * The column info and the four values copied into the new ProxyState all come from the context
   * object held in BaseRealm.f. copyOrUpdate fills that same object with objectContext.a(...)
   * before constructing a proxy.
   */
  @Override
  public void c() {
    if (this.proxyState != null) {
      return;
    }
    // The cast on the next line requires that the context's column info is a
    // FilterRealmColumnInfo.
    final BaseRealm.a context = BaseRealm.f.get();
    this.columnInfo = (FilterRealmColumnInfo) context.c();
    this.proxyState = new ProxyState<FilterRealm>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  /**
   * Each getter calls e() on proxyState.a() before touching the row, the same call that every
   * setter's non-f() branch makes before writing, and then reads the string at that field's column
   * index.
   */
  @Override
  public String realmGet$typeId() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.typeIdIndex);
  }

  /**
   * typeId is the column used as pkColumnIndex by every static write path, and it is fixed when
   * the row is created: copy passes it to realm.a(...), and the insert paths pass it to
   * createRowWithPrimaryKey. When f() is false, any call, even one that passes the current value,
   * ends in the RealmException below.
   */
  @Override
  public void realmSet$typeId(String value) {
    if (proxyState.f()) {
      // Primary Key
      return;
    }

    proxyState.a().e();
    throw new RealmException("Primary key field 'typeId' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$type() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.typeIndex);
  }

  /**
   * Two write paths. When f() is true, nothing is written unless c() is true; the write then goes
   * through the row's b() with the row's c() value and a trailing true. Otherwise e() runs and the
   * row is written directly. Both paths throw IllegalArgumentException on null before writing, so
   * copy and update fail on a source object whose type is null.
   */
  @Override
  public void realmSet$type(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      }
      row.b().a(columnInfo.typeIndex, row.c(), value, true);
      return;
    }

    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
    }
    proxyState.b().a(columnInfo.typeIndex, value);
  }

  @Override
  public String realmGet$id() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.idIndex);
  }

  /**
   * Follows the same two-path pattern and null rule as realmSet$type, using idIndex.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      }
      row.b().a(columnInfo.idIndex, row.c(), value, true);
      return;
    }

    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
    }
    proxyState.b().a(columnInfo.idIndex, value);
  }

  @Override
  public String realmGet$title() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.titleIndex);
  }

  /**
   * Follows the same two-path pattern and null rule as realmSet$type, using titleIndex.
   */
  @Override
  public void realmSet$title(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
      }
      row.b().a(columnInfo.titleIndex, row.c(), value, true);
      return;
    }

    proxyState.a().e();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }
    proxyState.b().a(columnInfo.titleIndex, value);
  }

  /**
   * The first call wraps the row's list at dataIndex in a RealmList tied to proxyState.a(); later
   * calls return that same RealmList object instead of building another.
   */
  @Override
  public RealmList<FacetDataRealm> realmGet$data() {
    proxyState.a().e();
    // use the cached value if available
    if (dataList != null) {
      return dataList;
    } else {
      OsList osList = proxyState.b().d(columnInfo.dataIndex);
      dataList = new RealmList<FacetDataRealm>(FacetDataRealm.class, osList, proxyState.a());
      return dataList;
    }
  }

  /**
   * In the f() branch, this returns without writing when c() is false or when d() contains "data".
   * After that, the link list at dataIndex is rewritten from value. Example: with 3 stored links
   * and a 3-item value, the in-place branch makes calls for i = 0, 1, 2. A 2-item value takes the
   * other branch, which starts over and appends two entries. A null value takes the same branch
   * and returns before appending.
   */
  @Override
  public void realmSet$data(RealmList<FacetDataRealm> value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (proxyState.d().contains("data")) {
        return;
      }
      // The replacement list keeps null and managed items as they are and passes each other item
      // through realm.a(item). The caller's original list isn't modified, only the local variable
      // is rebound.
      if (value != null && !value.a()) {
        Realm realm = (Realm) proxyState.a();
        RealmList<FacetDataRealm> original = value;
        value = new RealmList<FacetDataRealm>();
        for (FacetDataRealm item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item));
          }
        }
      }
    }
    // Both paths meet here. By this point, the f() path has replaced any unmanaged items, because
    // each item is cast to RealmObjectProxy below to read its row value.
    proxyState.a().e();
    OsList links = proxyState.b().d(columnInfo.dataIndex);
    // The in-place branch depends on links.c() matching value.size(). proxyState.a(linkedObject)
    // runs for each item before its row value is taken, in both branches.
    if (value != null && value.size() == links.c()) {
      // same size: replace each link in place
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        FacetDataRealm linkedObject = value.get(i);
        proxyState.a(linkedObject);
        links.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
      }
    } else {
      // otherwise clear the links and add them again
      links.b();
      if (value == null) {
        return;
      }
      for (int i = 0, size = value.size(); i < size; i++) {
        FacetDataRealm linkedObject = value.get(i);
        proxyState.a(linkedObject);
        links.b((((RealmObjectProxy) linkedObject).d().b().c()));
      }
    }
  }

  /**
   * Returns null when the row's a(rangeIndex) test is true. Otherwise it builds a RangeRealm from
   * the row's n(rangeIndex) value through proxyState.a(). The result isn't stored in a field, so
   * each call goes back to the row.
   */
  @Override
  public RangeRealm realmGet$range() {
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.rangeIndex)) {
      return null;
    }
    return proxyState.a().a(RangeRealm.class, proxyState.b().n(columnInfo.rangeIndex), false, Collections.<String>emptyList());
  }

  /**
   * Mirrors realmSet$data for a single link. In the f() branch, it returns early when c() is false
   * or d() contains "range", replaces an unmanaged value with realm.a(value), and writes with
   * row.c() and a trailing true. The other branch calls e() first. On every path, a null value
   * goes to o(rangeIndex) instead of a link write.
   */
  @Override
  public void realmSet$range(RangeRealm value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      // if the object contains an unmanaged RealmObject, convert it to managed.
      if (proxyState.d().contains("range")) {
        return;
      }
      // A value that is already managed is linked as it is; only an unmanaged one is passed
      // through realm.a.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.a();
        value = realm.a(value);
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.rangeIndex);
      } else {
        proxyState.a(value);
        row.b().b(columnInfo.rangeIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
      return;
    }

    // proxyState.a(value) runs before the value's row value is read, the same order used for each
    // list item in realmSet$data.
    proxyState.a().e();
    if (value == null) {
      proxyState.b().o(columnInfo.rangeIndex);
      return;
    }
    proxyState.a(value);
    proxyState.b().b(columnInfo.rangeIndex, ((RealmObjectProxy) value).d().b().c());
  }

  /**
   * Same null test and lookup as realmGet$range, using selectedRangeIndex and SelectedRangeRealm.
   */
  @Override
  public SelectedRangeRealm realmGet$selectedRange() {
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.selectedRangeIndex)) {
      return null;
    }
    return proxyState.a().a(SelectedRangeRealm.class, proxyState.b().n(columnInfo.selectedRangeIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same paths as realmSet$range, using the "selectedRange" name, selectedRangeIndex and
   * SelectedRangeRealm.
   */
  @Override
  public void realmSet$selectedRange(SelectedRangeRealm value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      // if the object contains an unmanaged RealmObject, convert it to managed.
      if (proxyState.d().contains("selectedRange")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.a();
        value = realm.a(value);
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.selectedRangeIndex);
      } else {
        proxyState.a(value);
        row.b().b(columnInfo.selectedRangeIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().o(columnInfo.selectedRangeIndex);
      return;
    }
    proxyState.a(value);
    proxyState.b().b(columnInfo.selectedRangeIndex, ((RealmObjectProxy) value).d().b().c());
  }

  /**
   * Declares the seven properties in the same order as the column info fields. The class names
   * given for data, range and selectedRange must match the schema names of the linked types.
   */
  private static OsObjectSchemaInfo buildSchemaInfo() {
    final OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("FilterRealm", 7, 0);
    // typeId is the only property declared with its first two booleans set to true; every static
    // write path uses its column as the key to find or create rows.
    builder.a("typeId", RealmFieldType.STRING, true, true, true);
    builder.a("type", RealmFieldType.STRING, false, false, true);
    builder.a("id", RealmFieldType.STRING, false, false, true);
    builder.a("title", RealmFieldType.STRING, false, false, true);
    builder.a("data", RealmFieldType.LIST, "FacetDataRealm");
    builder.a("range", RealmFieldType.OBJECT, "RangeRealm");
    builder.a("selectedRange", RealmFieldType.OBJECT, "SelectedRangeRealm");
    return builder.a();
  }

  /**
   * Returns a {@link io.realm.internal.OsObjectSchemaInfo} which describes the fields and links in this object.
   *
   * @return The native schema information for this object.
   */
  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Each call returns a new column info read from the given schema; nothing is cached here.
   */
  public static FilterRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new FilterRealmColumnInfo(schemaInfo);
  }

  /**
   * Resolution order: a proxy whose realm c differs from this realm's throws
   * IllegalArgumentException; a proxy whose realm g() equals this realm's is returned as it is; a
   * cached source returns its cached proxy. Example: with update true and a typeId "a1" that has
   * no row, table.a(...) yields -1, canUpdate turns false and copy creates a new row. With update
   * false, no lookup happens and copy runs at once.
   */
  public static FilterRealm copyOrUpdate(Realm realm, FilterRealm object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = proxy.d().a();
      if (otherRealm != null && otherRealm.c != realm.c) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
      }
    }
    // This check comes after the c comparison, so a proxy from a realm that differs in c throws
    // even when its g() matches.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = proxy.d().a();
      if (otherRealm != null && otherRealm.g().equals(realm.g())) {
        return object;
      }
    }
    final BaseRealm.a objectContext = BaseRealm.f.get();
    // The cache is keyed by the source object. A source already seen earlier in this copy,
    // including one reached again through a cycle of links, returns the proxy made for it.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (FilterRealm) cachedRealmObject;
    }

    FilterRealm realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.c(FilterRealm.class);
      long pkColumnIndex = ((FilterRealmColumnInfo) realm.j().c(FilterRealm.class)).typeIdIndex;
      long rowIndex = table.a(pkColumnIndex, ((FilterRealmProxyInterface) object).realmGet$typeId());
      // -1 is what this code treats as "no row holds this typeId", which sends the object to copy
      // instead of update.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally block makes objectContext.f() run whether or not building the proxy throws,
        // after the context was filled with objectContext.a(...) for this row.
        try {
          objectContext.a(realm, table.e(rowIndex), realm.j().c(FilterRealm.class), false, Collections.<String> emptyList());
          realmObject = new FilterRealmProxy();
          // The proxy is cached before update recurses into the linked objects, so a child that
          // links back to this source finds the proxy instead of starting another copy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.f();
        }
      }
    }

    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates the row with the source's typeId first, then copies the other fields through the
   * setters, so a null type, id or title in the source throws IllegalArgumentException. The target
   * list is cleared and then filled, with each item taken from the cache or from
   * FacetDataRealmProxy.copyOrUpdate using the same update flag. range and selectedRange are
   * copied the same way, and a null source link sets the target link to null.
   */
  public static FilterRealm copy(Realm realm, FilterRealm newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FilterRealm) cachedRealmObject;
    }

    FilterRealm realmObject = realm.a(FilterRealm.class, ((FilterRealmProxyInterface) newObject).realmGet$typeId(), false, Collections.<String>emptyList());
    // Caching before the fields are copied lets a linked object that refers back to newObject
    // resolve to this new proxy instead of recursing without end.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    FilterRealmProxyInterface realmObjectSource = (FilterRealmProxyInterface) newObject;
    FilterRealmProxyInterface realmObjectCopy = (FilterRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
    realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
    realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());

    // dataList.size() is evaluated on each loop pass below, so the loop bound follows the source
    // list's current length.
    RealmList<FacetDataRealm> dataList = realmObjectSource.realmGet$data();
    if (dataList != null) {
      RealmList<FacetDataRealm> dataRealmList = realmObjectCopy.realmGet$data();
      dataRealmList.clear();
      for (int i = 0; i < dataList.size(); i++) {
        FacetDataRealm item = dataList.get(i);
        FacetDataRealm cacheitem = (FacetDataRealm) cache.get(item);
        if (cacheitem != null) {
          dataRealmList.add(cacheitem);
        } else {
          dataRealmList.add(FacetDataRealmProxy.copyOrUpdate(realm, item, update, cache));
        }
      }
    }

    RangeRealm rangeObj = realmObjectSource.realmGet$range();
    if (rangeObj == null) {
      realmObjectCopy.realmSet$range(null);
    } else {
      RangeRealm cacherangeObj = (RangeRealm) cache.get(rangeObj);
      if (cacherangeObj != null) {
        realmObjectCopy.realmSet$range(cacherangeObj);
      } else {
        realmObjectCopy.realmSet$range(RangeRealmProxy.copyOrUpdate(realm, rangeObj, update, cache));
      }
    }

    SelectedRangeRealm selectedRangeObj = realmObjectSource.realmGet$selectedRange();
    if (selectedRangeObj == null) {
      realmObjectCopy.realmSet$selectedRange(null);
    } else {
      SelectedRangeRealm cacheselectedRangeObj = (SelectedRangeRealm) cache.get(selectedRangeObj);
      if (cacheselectedRangeObj != null) {
        realmObjectCopy.realmSet$selectedRange(cacheselectedRangeObj);
      } else {
        realmObjectCopy.realmSet$selectedRange(SelectedRangeRealmProxy.copyOrUpdate(realm, selectedRangeObj, update, cache));
      }
    }
    return realmObject;
  }

  /**
   * Writes the object and its links straight into the tables and returns its row value. A proxy of
   * this realm (same g()) only returns its existing row. typeId is looked up only when non-null; a
   * null key or a miss goes to createRowWithPrimaryKey. A null type, id or title, or a null link,
   * leaves that column untouched rather than writing null. Every data item is appended to the
   * row's list without clearing it first.
   */
  public static long insert(Realm realm, FilterRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).d().a() != null
        && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.c(FilterRealm.class);
    long tableNativePtr = table.getNativePtr();
    FilterRealmColumnInfo columnInfo = (FilterRealmColumnInfo) realm.j().c(FilterRealm.class);
    long pkColumnIndex = columnInfo.typeIdIndex;
    FilterRealmProxyInterface filterRealmProxyInterface = (FilterRealmProxyInterface) object;
    String primaryKeyValue = filterRealmProxyInterface.realmGet$typeId();
    long rowIndex = -1;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.a((Object) primaryKeyValue);
    }
    // The row is cached before the linked objects are inserted, so a cycle that reaches this
    // object again reuses rowIndex.
    cache.put(object, rowIndex);
    String realmGet$type = filterRealmProxyInterface.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    }
    String realmGet$id = filterRealmProxyInterface.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    }
    String realmGet$title = filterRealmProxyInterface.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    }

    // A FacetDataRealm item already in the cache is linked by its stored row; otherwise
    // FacetDataRealmProxy.insert writes it and returns its row.
    RealmList<FacetDataRealm> dataList = filterRealmProxyInterface.realmGet$data();
    if (dataList != null) {
      OsList dataOsList = new OsList(table.e(rowIndex), columnInfo.dataIndex);
      for (FacetDataRealm dataItem : dataList) {
        Long cacheItemIndexdata = cache.get(dataItem);
        if (cacheItemIndexdata == null) {
          cacheItemIndexdata = FacetDataRealmProxy.insert(realm, dataItem, cache);
        }
        dataOsList.b(cacheItemIndexdata);
      }
    }

    // Related objects are written with insert here, whereas insertOrUpdate and insertList use
    // insertOrUpdate for them.
    RangeRealm rangeObj = filterRealmProxyInterface.realmGet$range();
    if (rangeObj != null) {
      Long cacheItemIndexrange = cache.get(rangeObj);
      if (cacheItemIndexrange == null) {
        cacheItemIndexrange = RangeRealmProxy.insert(realm, rangeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.rangeIndex, rowIndex, cacheItemIndexrange, false);
    }

    SelectedRangeRealm selectedRangeObj = filterRealmProxyInterface.realmGet$selectedRange();
    if (selectedRangeObj != null) {
      Long cacheItemIndexselectedRange = cache.get(selectedRangeObj);
      if (cacheItemIndexselectedRange == null) {
        cacheItemIndexselectedRange = SelectedRangeRealmProxy.insert(realm, selectedRangeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.selectedRangeIndex, rowIndex, cacheItemIndexselectedRange, false);
    }
    return rowIndex;
  }

  /**
   * Like insert, but it overwrites an existing row for the same typeId. A null string becomes
   * nativeSetNull and a null link becomes nativeNullifyLink, so the row ends up matching the
   * source. The data list is reconciled. Example: with 2 stored links and a 2-item source, both
   * positions are set in place. An empty or null source takes the other branch, which calls b()
   * and appends nothing.
   */
  public static long insertOrUpdate(Realm realm, FilterRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).d().a() != null
        && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.c(FilterRealm.class);
    long tableNativePtr = table.getNativePtr();
    FilterRealmColumnInfo columnInfo = (FilterRealmColumnInfo) realm.j().c(FilterRealm.class);
    long pkColumnIndex = columnInfo.typeIdIndex;
    FilterRealmProxyInterface filterRealmProxyInterface = (FilterRealmProxyInterface) object;
    String primaryKeyValue = filterRealmProxyInterface.realmGet$typeId();
    long rowIndex = -1;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$type = filterRealmProxyInterface.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
    }
    String realmGet$id = filterRealmProxyInterface.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
    }
    String realmGet$title = filterRealmProxyInterface.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
    }

    // The OsList is opened before the source list is read, because the branch below compares its
    // c() with the source size.
    OsList dataOsList = new OsList(table.e(rowIndex), columnInfo.dataIndex);
    RealmList<FacetDataRealm> dataList = filterRealmProxyInterface.realmGet$data();
    if (dataList != null && dataList.size() == dataOsList.c()) {
      // same length: overwrite each link in place
      int objectCount = dataList.size();
      for (int i = 0; i < objectCount; i++) {
        FacetDataRealm dataItem = dataList.get(i);
        Long cacheItemIndexdata = cache.get(dataItem);
        if (cacheItemIndexdata == null) {
          cacheItemIndexdata = FacetDataRealmProxy.insertOrUpdate(realm, dataItem, cache);
        }
        dataOsList.b(i, cacheItemIndexdata);
      }
    } else {
      // otherwise clear the list and add every link again
      dataOsList.b();
      if (dataList != null) {
        for (FacetDataRealm dataItem : dataList) {
          Long cacheItemIndexdata = cache.get(dataItem);
          if (cacheItemIndexdata == null) {
            cacheItemIndexdata = FacetDataRealmProxy.insertOrUpdate(realm, dataItem, cache);
          }
          dataOsList.b(cacheItemIndexdata);
        }
      }
    }


    // Unlike insert, a null range unlinks the stored value, so an update can remove a link.
    RangeRealm rangeObj = filterRealmProxyInterface.realmGet$range();
    if (rangeObj != null) {
      Long cacheItemIndexrange = cache.get(rangeObj);
      if (cacheItemIndexrange == null) {
        cacheItemIndexrange = RangeRealmProxy.insertOrUpdate(realm, rangeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.rangeIndex, rowIndex, cacheItemIndexrange, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.rangeIndex, rowIndex);
    }

    SelectedRangeRealm selectedRangeObj = filterRealmProxyInterface.realmGet$selectedRange();
    if (selectedRangeObj != null) {
      Long cacheItemIndexselectedRange = cache.get(selectedRangeObj);
      if (cacheItemIndexselectedRange == null) {
        cacheItemIndexselectedRange = SelectedRangeRealmProxy.insertOrUpdate(realm, selectedRangeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.selectedRangeIndex, rowIndex, cacheItemIndexselectedRange, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.selectedRangeIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Applies the insertOrUpdate logic to each FilterRealm from the iterator, with the table,
   * pointer and column info resolved once before the loop. Every element is cast to FilterRealm,
   * so any other model type throws ClassCastException. Nothing is returned; the row of each object
   * is left in cache for the caller.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.c(FilterRealm.class);
    long tableNativePtr = table.getNativePtr();
    FilterRealmColumnInfo columnInfo = (FilterRealmColumnInfo) realm.j().c(FilterRealm.class);
    long pkColumnIndex = columnInfo.typeIdIndex;
    FilterRealm object = null;
    while (objects.hasNext()) {
      object = (FilterRealm) objects.next();
      // Unlike insertOrUpdate, the object itself is checked against the cache here. An object
      // repeated in the iterator, or already written through another object's links, is skipped.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).d().a() != null
            && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
          cache.put(object, ((RealmObjectProxy) object).d().b().c());
          continue;
        }
        FilterRealmProxyInterface filterRealmProxyInterface = (FilterRealmProxyInterface) object;
        String primaryKeyValue = filterRealmProxyInterface.realmGet$typeId();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row is cached before linked objects are written, for the same cycle reason as in
        // insert.
        cache.put(object, rowIndex);
        String realmGet$type = filterRealmProxyInterface.realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$id = filterRealmProxyInterface.realmGet$id();
        if (realmGet$id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$title = filterRealmProxyInterface.realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        OsList dataOsList = new OsList(table.e(rowIndex), columnInfo.dataIndex);
        RealmList<FacetDataRealm> dataList = filterRealmProxyInterface.realmGet$data();
        if (dataList != null && dataList.size() == dataOsList.c()) {
          // same length: overwrite each link in place
          int objectCount = dataList.size();
          for (int i = 0; i < objectCount; i++) {
            FacetDataRealm dataItem = dataList.get(i);
            Long cacheItemIndexdata = cache.get(dataItem);
            if (cacheItemIndexdata == null) {
              cacheItemIndexdata = FacetDataRealmProxy.insertOrUpdate(realm, dataItem, cache);
            }
            dataOsList.b(i, cacheItemIndexdata);
          }
        } else {
          // otherwise clear the list and add every link again
          dataOsList.b();
          if (dataList != null) {
            for (FacetDataRealm dataItem : dataList) {
              Long cacheItemIndexdata = cache.get(dataItem);
              if (cacheItemIndexdata == null) {
                cacheItemIndexdata = FacetDataRealmProxy.insertOrUpdate(realm, dataItem, cache);
              }
              dataOsList.b(cacheItemIndexdata);
            }
          }
        }


        RangeRealm rangeObj = filterRealmProxyInterface.realmGet$range();
        if (rangeObj != null) {
          Long cacheItemIndexrange = cache.get(rangeObj);
          if (cacheItemIndexrange == null) {
            cacheItemIndexrange = RangeRealmProxy.insertOrUpdate(realm, rangeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.rangeIndex, rowIndex, cacheItemIndexrange, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.rangeIndex, rowIndex);
        }

        SelectedRangeRealm selectedRangeObj = filterRealmProxyInterface.realmGet$selectedRange();
        if (selectedRangeObj != null) {
          Long cacheItemIndexselectedRange = cache.get(selectedRangeObj);
          if (cacheItemIndexselectedRange == null) {
            cacheItemIndexselectedRange = SelectedRangeRealmProxy.insertOrUpdate(realm, selectedRangeObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.selectedRangeIndex, rowIndex, cacheItemIndexselectedRange, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.selectedRangeIndex, rowIndex);
        }
      }
    }
  }

  /**
   * realmObject must already be a managed FilterRealm for newObject's typeId, as copyOrUpdate
   * arranges. typeId is never set here, and type, id and title go through setters that throw on
   * null. Linked objects are passed with update forced to true, whatever flag the caller of
   * copyOrUpdate used.
   */
  static FilterRealm update(Realm realm, FilterRealm realmObject, FilterRealm newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    FilterRealmProxyInterface realmObjectTarget = (FilterRealmProxyInterface) realmObject;
    FilterRealmProxyInterface realmObjectSource = (FilterRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
    realmObjectTarget.realmSet$id(realmObjectSource.realmGet$id());
    realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
    RealmList<FacetDataRealm> dataList = realmObjectSource.realmGet$data();
    RealmList<FacetDataRealm> dataRealmList = realmObjectTarget.realmGet$data();
    // Compares against the target's current list size. Example: target size 3 and source size 3
    // means three set calls; source size 1 means clear and then one add; a null source clears and
    // leaves the list empty.
    if (dataList != null && dataList.size() == dataRealmList.size()) {
      // same length: overwrite each element in place
      int objectCount = dataList.size();
      for (int i = 0; i < objectCount; i++) {
        FacetDataRealm dataItem = dataList.get(i);
        FacetDataRealm cacheItemdata = (FacetDataRealm) cache.get(dataItem);
        if (cacheItemdata != null) {
          dataRealmList.set(i, cacheItemdata);
        } else {
          dataRealmList.set(i, FacetDataRealmProxy.copyOrUpdate(realm, dataItem, true, cache));
        }
      }
    } else {
      // otherwise clear the list and add every element again
      dataRealmList.clear();
      if (dataList != null) {
        for (int i = 0; i < dataList.size(); i++) {
          FacetDataRealm dataItem = dataList.get(i);
          FacetDataRealm cacheItemdata = (FacetDataRealm) cache.get(dataItem);
          if (cacheItemdata != null) {
            dataRealmList.add(cacheItemdata);
          } else {
            dataRealmList.add(FacetDataRealmProxy.copyOrUpdate(realm, dataItem, true, cache));
          }
        }
      }
    }

    // A null source link sets the target link to null, so update removes links that the source
    // lacks.
    RangeRealm rangeObj = realmObjectSource.realmGet$range();
    if (rangeObj == null) {
      realmObjectTarget.realmSet$range(null);
    } else {
      RangeRealm cacherangeObj = (RangeRealm) cache.get(rangeObj);
      if (cacherangeObj != null) {
        realmObjectTarget.realmSet$range(cacherangeObj);
      } else {
        realmObjectTarget.realmSet$range(RangeRealmProxy.copyOrUpdate(realm, rangeObj, true, cache));
      }
    }

    SelectedRangeRealm selectedRangeObj = realmObjectSource.realmGet$selectedRange();
    if (selectedRangeObj == null) {
      realmObjectTarget.realmSet$selectedRange(null);
    } else {
      SelectedRangeRealm cacheselectedRangeObj = (SelectedRangeRealm) cache.get(selectedRangeObj);
      if (cacheselectedRangeObj != null) {
        realmObjectTarget.realmSet$selectedRange(cacheselectedRangeObj);
      } else {
        realmObjectTarget.realmSet$selectedRange(SelectedRangeRealmProxy.copyOrUpdate(realm, selectedRangeObj, true, cache));
      }
    }
    return realmObject;
  }

  /**
   * Reads each field through its getter, so the output shows the stored values. Linked objects
   * appear only as their type name or "null", and data only as its size, e.g.
   * "{data:RealmList<FacetDataRealm>[2]}". An invalid object returns the fixed text without
   * touching the row.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FilterRealm = proxy[");
    stringBuilder.append("{typeId:");
    stringBuilder.append(realmGet$typeId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{data:");
    stringBuilder.append("RealmList<FacetDataRealm>[").append(realmGet$data().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{range:");
    stringBuilder.append(realmGet$range() != null ? "RangeRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{selectedRange:");
    stringBuilder.append(realmGet$selectedRange() != null ? "SelectedRangeRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Static methods and other proxies reach this object's realm and row through this accessor, as
   * in ((RealmObjectProxy) object).d().
   */
  @Override
  public ProxyState<?> d() {
    return proxyState;
  }

  /**
   * Combines the realm's g() string, the table's g() string and the row value, the same three
   * values equals compares, so equal proxies hash alike. The long is folded to an int, e.g. row 5
   * gives (int)(5 ^ 0) = 5 before mixing.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().b().g();
    long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two distinct proxy objects are equal when they point at the same row of the same table in a
   * realm with the same g() string. Field contents are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass instead of instanceof, so an unmanaged FilterRealm or any subclass never
    // equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    FilterRealmProxy aFilterRealm = (FilterRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aFilterRealm.proxyState.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().g();
    String otherTableName = aFilterRealm.proxyState.b().b().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)  return false;

    if (proxyState.b().c() != aFilterRealm.proxyState.b().c()) return false;

    return true;
  }
}
