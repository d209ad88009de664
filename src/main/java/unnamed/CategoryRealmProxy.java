/*
 * Backs the CategoryRealm model with one row of a Realm table: each realmGet$ and realmSet$ pair
 * reads or writes one of ten columns through the shared proxyState and the column indices held in
 * CategoryRealmColumnInfo. Every accessor uses proxyState and columnInfo, and only c() assigns
 * them, so c() must run before any accessor; it reads them from the thread-local BaseRealm.f
 * context. copyOrUpdate fills that context around constructing a proxy, then hands over to update
 * or copy. insert, insertOrUpdate and insertOrUpdateList write column values straight through
 * native Table calls instead of proxies. subCategories lists CategoryRealm itself, so every write
 * path recurses into its items and shares one cache map keyed by source object, so each object is
 * written once and cyclic references end.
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
import com.lordarix.mmcache.realm.CategoryRealm;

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

/**
 * Both interfaces matter: the static helpers cast every source object to CategoryRealmInterface to
 * read its fields, and reach another proxy's state by casting to RealmObjectProxy and calling d().
 */
public class CategoryRealmProxy extends CategoryRealm
    implements RealmObjectProxy, CategoryRealmInterface {

  /**
   * Runs at most once per instance: after proxyState is set, later calls return at once and keep
   * the existing state. It must run before construction finishes, because the constructor and
   * every accessor dereference proxyState.
   */
  @Override
  public void c() {

    if (proxyState != null) {
      return;
    }
    // The context is thread-local, so it must have been filled on this thread for this class
    // before the proxy is built; copyOrUpdate does this with context.a(...) just before new
    // CategoryRealmProxy().
    final BaseRealm.a context = BaseRealm.f.get();
    columnInfo = (CategoryRealmColumnInfo) context.c();
    // The four values from the context go to proxyState in this fixed order, each through an
    // overload of proxyState.a.
    proxyState = new ProxyState<CategoryRealm>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  /**
   * Maps each model field to a column index looked up once from the schema. The constructor, the
   * copy method below and createExpectedObjectSchemaInfo each name the same ten fields and must be
   * kept in step when a field is added or renamed.
   */
  public static final class CategoryRealmColumnInfo extends ColumnInfo {

    /**
     * Each index is filled by the constructor or by the copy method and is used as the column
     * argument of every read and write on this table.
     */
    long typeIndex;
    long titleIndex;
    long idIndex;
    long imageUrlIndex;
    long linkIndex;
    long subCategoriesIndex;
    long parentIdIndex;
    long keyIndex;
    long linkTypeIndex;
    long linkTargetIndex;

    /**
     * Resolves every column by name against the "CategoryRealm" object schema; the same string is
     * passed twice to a, and the long it returns is stored as that field's index.
     */
    CategoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CategoryRealm");
      this.typeIndex = a("type", "type", objectSchemaInfo);
      this.titleIndex = a("title", "title", objectSchemaInfo);
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.imageUrlIndex = a("imageUrl", "imageUrl", objectSchemaInfo);
      this.linkIndex = a("link", "link", objectSchemaInfo);
      this.subCategoriesIndex = a("subCategories", "subCategories", objectSchemaInfo);
      this.parentIdIndex = a("parentId", "parentId", objectSchemaInfo);
      this.keyIndex = a("key", "key", objectSchemaInfo);
      this.linkTypeIndex = a("linkType", "linkType", objectSchemaInfo);
      this.linkTargetIndex = a("linkTarget", "linkTarget", objectSchemaInfo);
    }

    /**
     * Copies all ten indices field by field. Both arguments are cast without a check, so each must
     * be a CategoryRealmColumnInfo or a ClassCastException follows.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final CategoryRealmColumnInfo src1 = (CategoryRealmColumnInfo) src;
      final CategoryRealmColumnInfo dst1 = (CategoryRealmColumnInfo) dst;
      dst1.typeIndex = src1.typeIndex;
      dst1.titleIndex = src1.titleIndex;
      dst1.idIndex = src1.idIndex;
      dst1.imageUrlIndex = src1.imageUrlIndex;
      dst1.linkIndex = src1.linkIndex;
      dst1.subCategoriesIndex = src1.subCategoriesIndex;
      dst1.parentIdIndex = src1.parentIdIndex;
      dst1.keyIndex = src1.keyIndex;
      dst1.linkTypeIndex = src1.linkTypeIndex;
      dst1.linkTargetIndex = src1.linkTargetIndex;
    }
  }

  /**
   * Taken from the thread-local context in c(); shared by every accessor for column lookups.
   */
  private CategoryRealmColumnInfo columnInfo;
  /**
   * Holds this object's realm and row: the code types proxyState.a() as a BaseRealm and
   * proxyState.b() as a Row. Created in c() and returned by d().
   */
  private ProxyState<CategoryRealm> proxyState;
  /**
   * Cache for realmGet$subCategories, built on first call and reused afterwards, so repeated calls
   * return the same RealmList instance.
   */
  private RealmList<CategoryRealm> subCategoriesList;

  public CategoryRealmProxy() {
    proxyState.g();
  }

  /**
   * Every getter follows this pattern: call e() on the BaseRealm from proxyState.a(), then read
   * the field's column from the row with l.
   */
  @Override
  public String realmGet$type() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.typeIndex);
  }

  /**
   * Every nullable string setter has two paths, chosen by proxyState.f(). The first writes through
   * the row's table, passing the row's c() value and a trailing true; the second calls e() on the
   * BaseRealm and then writes directly on the row.
   */
  @Override
  public void realmSet$type(String value) {
    if (proxyState.f()) {
      // On the first path nothing is written unless proxyState.c() is true; the setter returns
      // silently instead.
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      // Null takes its own overload on both paths: a() without a value on the table path, c(index)
      // on the row path.
      if (value == null) {
        row.b().a(columnInfo.typeIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.typeIndex, row.c(), value, true);
    } else {
      // e() on the BaseRealm runs before the row is touched, the same step every getter takes.
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.typeIndex);
        return;
      }
      proxyState.b().a(columnInfo.typeIndex, value);
    }
  }

  /**
   * Same read pattern as realmGet$type, on the title column.
   */
  @Override
  public String realmGet$title() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.titleIndex);
  }

  /**
   * Same two-path write as realmSet$type, on the title column.
   */
  @Override
  public void realmSet$title(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.titleIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.titleIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.titleIndex);
        return;
      }
      proxyState.b().a(columnInfo.titleIndex, value);
    }
  }

  /**
   * Reads the id column, a separate column from the key column that serves as primary key.
   */
  @Override
  public String realmGet$id() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.idIndex);
  }

  /**
   * Same two-path write as realmSet$type, on the id column; unlike key, id may be changed freely.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.idIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.idIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.idIndex);
        return;
      }
      proxyState.b().a(columnInfo.idIndex, value);
    }
  }

  /**
   * Same read pattern as realmGet$type, on the imageUrl column.
   */
  @Override
  public String realmGet$imageUrl() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.imageUrlIndex);
  }

  /**
   * Same two-path write as realmSet$type, on the imageUrl column.
   */
  @Override
  public void realmSet$imageUrl(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.imageUrlIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.imageUrlIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.imageUrlIndex);
        return;
      }
      proxyState.b().a(columnInfo.imageUrlIndex, value);
    }
  }

  /**
   * Same read pattern as realmGet$type, on the link column; despite its name this is a plain
   * string column, not an object link.
   */
  @Override
  public String realmGet$link() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.linkIndex);
  }

  /**
   * Same two-path write as realmSet$type, on the link column.
   */
  @Override
  public void realmSet$link(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.linkIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.linkIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.linkIndex);
        return;
      }
      proxyState.b().a(columnInfo.linkIndex, value);
    }
  }

  /**
   * Builds the RealmList once from the row's list column d(subCategoriesIndex) and the BaseRealm,
   * then keeps returning that instance.
   */
  @Override
  public RealmList<CategoryRealm> realmGet$subCategories() {
    proxyState.a().e();
    // use the cached value if available
    if (subCategoriesList != null) {
      return subCategoriesList;
    } else {
      OsList osList = proxyState.b().d(columnInfo.subCategoriesIndex);
      subCategoriesList = new RealmList<CategoryRealm>(CategoryRealm.class, osList, proxyState.a());
      return subCategoriesList;
    }
  }

  /**
   * Replaces the contents of the subCategories list column with the given list. On the first
   * proxyState path it can skip the write entirely or first convert the items; both paths then
   * share the write below.
   */
  @Override
  public void realmSet$subCategories(RealmList<CategoryRealm> value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }

      // If proxyState.d() contains the field name "subCategories", the write is skipped on this
      // path.
      if (proxyState.d().contains("subCategories")) {
        return;
      }

      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.a()) {
        Realm realm = (Realm) proxyState.a();
        RealmList<CategoryRealm> managedList = new RealmList<CategoryRealm>();
        Iterator<CategoryRealm> unmanagedObject = value.iterator();
        while (unmanagedObject.hasNext()) {
          CategoryRealm linkedObject = unmanagedObject.next();
          if (linkedObject == null || RealmObject.isManaged(linkedObject)) {
            managedList.add(linkedObject);
          } else {
            managedList.add((CategoryRealm) realm.a(linkedObject));
          }
        }
        value = managedList;
      }
    }

    // Shared by both paths; reached on the first path only after the early returns above are
    // passed.
    proxyState.a().e();
    OsList links = proxyState.b().d(columnInfo.subCategoriesIndex);
    // same size: overwrite in place, otherwise clear and append
    if (value != null && value.size() == links.c()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        CategoryRealm linkedObject = value.get(i);
        proxyState.a(linkedObject);
        // Each item's position is filled with the c() value of that item's own Row, read through
        // its ProxyState; proxyState.a(item) is called on the item first.
        links.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
      }
    } else {
      // links.b() runs before the null check, so a null value still reaches it and then returns
      // with nothing appended.
      links.b();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        CategoryRealm linkedObject = value.get(i);
        proxyState.a(linkedObject);
        // Items are appended in list order with the same per-item row value as the indexed branch.
        links.b(((RealmObjectProxy) linkedObject).d().b().c());
      }
    }
  }

  /**
   * Same read pattern as realmGet$type, on the parentId column; it is stored as a string and is
   * separate from the subCategories list.
   */
  @Override
  public String realmGet$parentId() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.parentIdIndex);
  }

  /**
   * Same two-path write as realmSet$type, on the parentId column.
   */
  @Override
  public void realmSet$parentId(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.parentIdIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.parentIdIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.parentIdIndex);
        return;
      }
      proxyState.b().a(columnInfo.parentIdIndex, value);
    }
  }

  /**
   * Reads the key column, the table's primary key used by every lookup in copyOrUpdate and the
   * insert methods.
   */
  @Override
  public String realmGet$key() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.keyIndex);
  }

  /**
   * The key can never be written through this setter: the first path returns silently and the
   * second always throws, so a row's key is fixed from creation on.
   */
  @Override
  public void realmSet$key(String value) {
    if (proxyState.f()) {
      // Primary Key
      return;
    } else {
      proxyState.a().e();
      throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
    }
  }

  /**
   * Same read pattern as realmGet$type, on the linkType column.
   */
  @Override
  public String realmGet$linkType() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.linkTypeIndex);
  }

  /**
   * Same two-path write as realmSet$type, on the linkType column.
   */
  @Override
  public void realmSet$linkType(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.linkTypeIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.linkTypeIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.linkTypeIndex);
        return;
      }
      proxyState.b().a(columnInfo.linkTypeIndex, value);
    }
  }

  /**
   * Same read pattern as realmGet$type, on the linkTarget column.
   */
  @Override
  public String realmGet$linkTarget() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.linkTargetIndex);
  }

  /**
   * Same two-path write as realmSet$type, on the linkTarget column.
   */
  @Override
  public void realmSet$linkTarget(String value) {
    if (proxyState.f()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.linkTargetIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.linkTargetIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.linkTargetIndex);
        return;
      }
      proxyState.b().a(columnInfo.linkTargetIndex, value);
    }
  }

  /**
   * Built once when the class is initialised and shared by every call to
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Lists the ten properties in the same order as the column index fields. Nine are plain strings
   * with all three flags false; key alone passes true, true, false, matching its role as primary
   * key. subCategories is a LIST whose element class is "CategoryRealm" itself, so categories can
   * nest.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("CategoryRealm", 10, 0);
    builder.a("type", RealmFieldType.STRING, false, false, false);
    builder.a("title", RealmFieldType.STRING, false, false, false);
    builder.a("id", RealmFieldType.STRING, false, false, false);
    builder.a("imageUrl", RealmFieldType.STRING, false, false, false);
    builder.a("link", RealmFieldType.STRING, false, false, false);
    builder.a("subCategories", RealmFieldType.LIST, "CategoryRealm");
    builder.a("parentId", RealmFieldType.STRING, false, false, false);
    builder.a("key", RealmFieldType.STRING, true, true, false);
    builder.a("linkType", RealmFieldType.STRING, false, false, false);
    builder.a("linkTarget", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  /**
   * Returns the shared instance built at class initialisation, not a fresh copy.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new CategoryRealmColumnInfo on each call, resolving all ten columns against the given
   * schema.
   */
  public static CategoryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CategoryRealmColumnInfo(schemaInfo);
  }

  /**
   * Returns a managed CategoryRealm for the given object. An object already managed by the same
   * realm comes back unchanged; an object managed by a realm whose c field differs throws
   * IllegalArgumentException. Otherwise the cache is checked; with update true, a row whose key
   * matches is wrapped in a new proxy and overwritten by update, and if no row matches, or update
   * is false, copy creates one.
   */
  public static CategoryRealm copyOrUpdate(Realm realm, CategoryRealm object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
      if (otherRealm != null) {
        // The c field check runs before the g() comparison, so a proxy whose BaseRealm has a
        // different c throws even if its g() string matches.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    BaseRealm.a context = BaseRealm.f.get();
    // The cache short-circuits objects already handled in this call tree, including ones reached
    // again through subCategories.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CategoryRealm) cachedRealmObject;
    } else {
      CategoryRealm realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.c(CategoryRealm.class);
        CategoryRealmColumnInfo columnInfo = (CategoryRealmColumnInfo) realm.j().c(CategoryRealm.class);
        long pkColumnIndex = columnInfo.keyIndex;
        String value = ((CategoryRealmInterface) object).realmGet$key();
        // A null key is looked up with table.h and a non-null one with table.a; both results are
        // compared against -1 just below.
        long rowIndex = value == null ? table.h(pkColumnIndex) : table.a(pkColumnIndex, value);
        // No matching row: canUpdate is cleared, so the method falls through to copy even though
        // update was requested.
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          try {
            // The context is filled right before the constructor runs, so c() picks up this realm,
            // the found row and this class's column info.
            context.a(realm, table.e(rowIndex), realm.j().c(CategoryRealm.class), false, Collections.<String> emptyList());
            realmObject = new CategoryRealmProxy();
            // The new proxy is cached before update walks subCategories, so a child list that
            // points back to this object gets the cached proxy instead of recursing without end.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            // context.f() runs in finally, whether or not building the proxy throws.
            context.f();
          }
        }
      }
      // update and copy receive the same cache; copy also gets the original update flag to pass on
      // to nested items.
      return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }
  }

  /**
   * Creates a new row keyed by newObject's key and copies every other field into it through the
   * proxy setters. key is not set here, because it is given when the row is created.
   */
  public static CategoryRealm copy(Realm realm, CategoryRealm newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CategoryRealm) cachedRealmObject;
    } else {
      // realm.a receives the class, the source key, false and an empty list; the result is cast to
      // RealmObjectProxy for the cache, so it must be a proxy.
      CategoryRealm realmObject = realm.a(CategoryRealm.class, ((CategoryRealmInterface) newObject).realmGet$key(), false, Collections.<String> emptyList());
      // Cached before the fields are copied so that a subCategories cycle back to newObject
      // resolves to this new object.
      cache.put(newObject, (RealmObjectProxy) realmObject);
      CategoryRealmInterface realmObjectSource = (CategoryRealmInterface) newObject;
      CategoryRealmInterface realmObjectCopy = (CategoryRealmInterface) realmObject;

      realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
      realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
      realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
      realmObjectCopy.realmSet$imageUrl(realmObjectSource.realmGet$imageUrl());
      realmObjectCopy.realmSet$link(realmObjectSource.realmGet$link());

      // A null source list leaves the new row's list as it is; a non-null one is cleared and then
      // filled in order.
      RealmList<CategoryRealm> subCategoriesList = realmObjectSource.realmGet$subCategories();
      if (subCategoriesList != null) {
        RealmList<CategoryRealm> subCategoriesRealmList = realmObjectCopy.realmGet$subCategories();
        subCategoriesRealmList.clear();
        for (int i = 0; i < subCategoriesList.size(); i++) {
          CategoryRealm item = subCategoriesList.get(i);
          // Items already handled come from the cache; the rest go through copyOrUpdate with the
          // caller's update flag, so nested categories follow the same rules as the top-level one.
          CategoryRealm cacheitem = (CategoryRealm) cache.get(item);
          if (cacheitem != null) {
            subCategoriesRealmList.add(cacheitem);
          } else {
            subCategoriesRealmList.add(CategoryRealmProxy.copyOrUpdate(realm, item, update, cache));
          }
        }
      }

      // The remaining string fields are copied after the list, in schema order.
      realmObjectCopy.realmSet$parentId(realmObjectSource.realmGet$parentId());
      realmObjectCopy.realmSet$linkType(realmObjectSource.realmGet$linkType());
      realmObjectCopy.realmSet$linkTarget(realmObjectSource.realmGet$linkTarget());
      return realmObject;
    }
  }

  /**
   * Writes the object into the table with raw native calls and returns its row value. Null fields
   * are skipped, leaving whatever the row already holds, and nested items also go through insert,
   * not insertOrUpdate.
   */
  public static long insert(Realm realm, CategoryRealm object, Map<RealmModel, Long> cache) {
    // An object already managed by this realm (same g() string) is not written; its existing row's
    // c() value is returned.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).d().a() != null
        && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.c(CategoryRealm.class);
    long tableNativePtr = table.getNativePtr();
    CategoryRealmColumnInfo columnInfo = (CategoryRealmColumnInfo) realm.j().c(CategoryRealm.class);
    long pkColumnIndex = columnInfo.keyIndex;
    String primaryKeyValue = ((CategoryRealmInterface) object).realmGet$key();
    long rowIndex;
    // Lookup by key: a null key uses nativeFindFirstNull, any other nativeFindFirstString; -1
    // means no match.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row. Unlike insertOrUpdate, finding a row sends the key to
    // Table.a.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.a((Object) primaryKeyValue);
    }
    // Recorded before the list is walked, so a child that refers back to this object reuses this
    // row value instead of inserting again.
    cache.put(object, rowIndex);
    // Each string field is written only when non-null, so a null source value never overwrites a
    // stored value.
    String realmGet$type = ((CategoryRealmInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    }
    String realmGet$title = ((CategoryRealmInterface) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    }
    String realmGet$id = ((CategoryRealmInterface) object).realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    }
    String realmGet$imageUrl = ((CategoryRealmInterface) object).realmGet$imageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
    }
    String realmGet$link = ((CategoryRealmInterface) object).realmGet$link();
    if (realmGet$link != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
    }
    // A null list is skipped; otherwise each item's row value, from the cache or from a recursive
    // insert, is passed to the list's b() in order.
    RealmList<CategoryRealm> subCategoriesList = ((CategoryRealmInterface) object).realmGet$subCategories();
    if (subCategoriesList != null) {
      // The OsList is built on the row just found or created and the subCategories column.
      OsList subCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.subCategoriesIndex);
      for (CategoryRealm subCategoriesItem : subCategoriesList) {
        Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
        if (cacheItemIndexsubCategories == null) {
          cacheItemIndexsubCategories = CategoryRealmProxy.insert(realm, subCategoriesItem, cache);
        }
        subCategoriesOsList.b(cacheItemIndexsubCategories);
      }
    }
    String realmGet$parentId = ((CategoryRealmInterface) object).realmGet$parentId();
    if (realmGet$parentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
    }
    String realmGet$linkType = ((CategoryRealmInterface) object).realmGet$linkType();
    if (realmGet$linkType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkTypeIndex, rowIndex, realmGet$linkType, false);
    }
    String realmGet$linkTarget = ((CategoryRealmInterface) object).realmGet$linkTarget();
    if (realmGet$linkTarget != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkTargetIndex, rowIndex, realmGet$linkTarget, false);
    }
    return rowIndex;
  }

  /**
   * Same lookup and recursion as insert, but a found row is reused, and every field is written: a
   * null source value is stored as null with nativeSetNull, so stale values are cleared.
   */
  public static long insertOrUpdate(Realm realm, CategoryRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).d().a() != null
        && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.c(CategoryRealm.class);
    long tableNativePtr = table.getNativePtr();
    CategoryRealmColumnInfo columnInfo = (CategoryRealmColumnInfo) realm.j().c(CategoryRealm.class);
    long pkColumnIndex = columnInfo.keyIndex;
    String primaryKeyValue = ((CategoryRealmInterface) object).realmGet$key();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row; a matching row is overwritten in place.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Recorded before the list is walked, as in insert, so cycles end.
    cache.put(object, rowIndex);
    String realmGet$type = ((CategoryRealmInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex,false);
    }
    String realmGet$title = ((CategoryRealmInterface) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex,false);
    }
    String realmGet$id = ((CategoryRealmInterface) object).realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex,false);
    }
    String realmGet$imageUrl = ((CategoryRealmInterface) object).realmGet$imageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex,false);
    }
    String realmGet$link = ((CategoryRealmInterface) object).realmGet$link();
    if (realmGet$link != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex,false);
    }
    // List handling mirrors realmSet$subCategories: equal sizes write by position with b(i, row);
    // otherwise b() is called and then the items are appended. Example: a source list of 2 over a
    // stored list of 2 writes positions 0 and 1; 2 over 5 takes the second branch. A null source
    // list still reaches b() and appends nothing.
    OsList subCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.subCategoriesIndex);
    RealmList<CategoryRealm> subCategoriesList = ((CategoryRealmInterface) object).realmGet$subCategories();
    if (subCategoriesList != null && subCategoriesList.size() == subCategoriesOsList.c()) {
      int objectCount = subCategoriesList.size();
      for (int i = 0; i < objectCount; i++) {
        CategoryRealm subCategoriesItem = subCategoriesList.get(i);
        Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
        if (cacheItemIndexsubCategories == null) {
          // Nested items use insertOrUpdate as well, so a child with an existing key is
          // overwritten too.
          cacheItemIndexsubCategories = CategoryRealmProxy.insertOrUpdate(realm, subCategoriesItem, cache);
        }
        subCategoriesOsList.b(i, cacheItemIndexsubCategories);
      }
    } else {
      subCategoriesOsList.b();
      if (subCategoriesList != null) {
        for (CategoryRealm subCategoriesItem : subCategoriesList) {
          Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
          if (cacheItemIndexsubCategories == null) {
            cacheItemIndexsubCategories = CategoryRealmProxy.insertOrUpdate(realm, subCategoriesItem, cache);
          }
          subCategoriesOsList.b(cacheItemIndexsubCategories);
        }
      }
    }
    String realmGet$parentId = ((CategoryRealmInterface) object).realmGet$parentId();
    if (realmGet$parentId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex,false);
    }
    String realmGet$linkType = ((CategoryRealmInterface) object).realmGet$linkType();
    if (realmGet$linkType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkTypeIndex, rowIndex, realmGet$linkType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.linkTypeIndex, rowIndex,false);
    }
    String realmGet$linkTarget = ((CategoryRealmInterface) object).realmGet$linkTarget();
    if (realmGet$linkTarget != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkTargetIndex, rowIndex, realmGet$linkTarget, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.linkTargetIndex, rowIndex,false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: the table, its native pointer and the column info are fetched
   * once for all objects, then each object gets the same per-row writes. Nested items are passed
   * to the single-object insertOrUpdate, which shares the same cache.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.c(CategoryRealm.class);
    long tableNativePtr = table.getNativePtr();
    CategoryRealmColumnInfo columnInfo = (CategoryRealmColumnInfo) realm.j().c(CategoryRealm.class);
    long pkColumnIndex = columnInfo.keyIndex;
    CategoryRealm object = null;
    while (objects.hasNext()) {
      object = (CategoryRealm) objects.next();
      // An object already in the cache, either from earlier in this iterator or reached through
      // another object's list, is skipped, so duplicates are written once.
      if (cache.containsKey(object)) {
        continue;
      }
      // An object already managed by this realm is only recorded with its existing row value; none
      // of its fields are written.
      if (object instanceof RealmObjectProxy
          && ((RealmObjectProxy) object).d().a() != null
          && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
        cache.put(object, ((RealmObjectProxy) object).d().b().c());
        continue;
      }
      // From here the steps match insertOrUpdate: find or create the row by key, record it, then
      // write every field with explicit nulls.
      String primaryKeyValue = ((CategoryRealmInterface) object).realmGet$key();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$type = ((CategoryRealmInterface) object).realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex,false);
      }
      String realmGet$title = ((CategoryRealmInterface) object).realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex,false);
      }
      String realmGet$id = ((CategoryRealmInterface) object).realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex,false);
      }
      String realmGet$imageUrl = ((CategoryRealmInterface) object).realmGet$imageUrl();
      if (realmGet$imageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex,false);
      }
      String realmGet$link = ((CategoryRealmInterface) object).realmGet$link();
      if (realmGet$link != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex,false);
      }
      // Same equal-size or reset-and-append list handling as insertOrUpdate.
      OsList subCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.subCategoriesIndex);
      RealmList<CategoryRealm> subCategoriesList = ((CategoryRealmInterface) object).realmGet$subCategories();
      if (subCategoriesList != null && subCategoriesList.size() == subCategoriesOsList.c()) {
        int objectCount = subCategoriesList.size();
        for (int i = 0; i < objectCount; i++) {
          CategoryRealm subCategoriesItem = subCategoriesList.get(i);
          Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
          if (cacheItemIndexsubCategories == null) {
            cacheItemIndexsubCategories = CategoryRealmProxy.insertOrUpdate(realm, subCategoriesItem, cache);
          }
          subCategoriesOsList.b(i, cacheItemIndexsubCategories
          );
        }
      } else {
        subCategoriesOsList.b();
        if (subCategoriesList != null) {
          for (CategoryRealm subCategoriesItem : subCategoriesList) {
            Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
            if (cacheItemIndexsubCategories == null) {
              cacheItemIndexsubCategories = CategoryRealmProxy.insertOrUpdate(realm, subCategoriesItem, cache);
            }
            subCategoriesOsList.b(cacheItemIndexsubCategories);
          }
        }
      }
      String realmGet$parentId = ((CategoryRealmInterface) object).realmGet$parentId();
      if (realmGet$parentId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.parentIdIndex, rowIndex, realmGet$parentId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.parentIdIndex, rowIndex,false);
      }
      String realmGet$linkType = ((CategoryRealmInterface) object).realmGet$linkType();
      if (realmGet$linkType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.linkTypeIndex, rowIndex, realmGet$linkType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.linkTypeIndex, rowIndex,false);
      }
      String realmGet$linkTarget = ((CategoryRealmInterface) object).realmGet$linkTarget();
      if (realmGet$linkTarget != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.linkTargetIndex, rowIndex, realmGet$linkTarget, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.linkTargetIndex, rowIndex,false);
      }
    }
  }

  /**
   * Overwrites every field of the managed realmObject from newObject except key; the row was found
   * by that key, and realmSet$key would either do nothing or throw. Returns realmObject itself.
   */
  static CategoryRealm update(Realm realm, CategoryRealm realmObject, CategoryRealm newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    CategoryRealmInterface realmObjectTarget = (CategoryRealmInterface) realmObject;
    CategoryRealmInterface realmObjectSource = (CategoryRealmInterface) newObject;
    // Each write goes through the proxy setters, so the two-path logic in those setters applies
    // here.
    realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
    realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
    realmObjectTarget.realmSet$id(realmObjectSource.realmGet$id());
    realmObjectTarget.realmSet$imageUrl(realmObjectSource.realmGet$imageUrl());
    realmObjectTarget.realmSet$link(realmObjectSource.realmGet$link());
    // The target list comes from realmGet$subCategories and so is never null; the source list may
    // be.
    RealmList<CategoryRealm> subCategoriesList = realmObjectSource.realmGet$subCategories();
    RealmList<CategoryRealm> subCategoriesRealmList = realmObjectTarget.realmGet$subCategories();
    // Equal sizes: each position is replaced with set(i, ...). Otherwise the target is cleared and
    // refilled, which also empties it when the source list is null.
    if (subCategoriesList != null && subCategoriesList.size() == subCategoriesRealmList.size()) {
      int objectCount = subCategoriesList.size();
      for (int i = 0; i < objectCount; i++) {
        CategoryRealm subCategoriesItem = subCategoriesList.get(i);
        CategoryRealm cacheItemsubCategories = (CategoryRealm) cache.get(subCategoriesItem);
        if (cacheItemsubCategories != null) {
          subCategoriesRealmList.set(i, cacheItemsubCategories);
        } else {
          // Nested categories always go through copyOrUpdate with update true, whatever flag the
          // top-level call used.
          subCategoriesRealmList.set(i, CategoryRealmProxy.copyOrUpdate(realm, subCategoriesItem, true, cache
          ));
        }
      }
    } else {
      subCategoriesRealmList.clear();
      if (subCategoriesList != null) {
        for (int i = 0; i < subCategoriesList.size(); i++) {
          com.lordarix.mmcache.realm.CategoryRealm subCategoriesItem = subCategoriesList.get(i);
          CategoryRealm cacheItemsubCategories = (CategoryRealm) cache.get(subCategoriesItem);
          if (cacheItemsubCategories != null) {
            subCategoriesRealmList.add(cacheItemsubCategories);
          } else {
            subCategoriesRealmList.add(CategoryRealmProxy.copyOrUpdate(realm, subCategoriesItem, true, cache));
          }
        }
      }
    }
    // The remaining strings are written after the list, in schema order.
    realmObjectTarget.realmSet$parentId(realmObjectSource.realmGet$parentId());
    realmObjectTarget.realmSet$linkType(realmObjectSource.realmGet$linkType());
    realmObjectTarget.realmSet$linkTarget(realmObjectSource.realmGet$linkTarget());
    return realmObject;
  }

  /**
   * Builds a one-line dump such as "CategoryRealm =
   * proxy[{type:a},{title:null},...,{subCategories:RealmList<CategoryRealm>[2]},...]", showing
   * only the list's size, not its items.
   */
  @Override
  public String toString() {
    // Checked first so that a deleted or detached object yields "Invalid object" without any
    // getter being called.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CategoryRealm = proxy[");
    stringBuilder.append("{type:");
    // Each nullable field is read twice, once for the null test and once for the value, with the
    // text "null" printed in place of a null.
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageUrl:");
    stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{link:");
    stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subCategories:");
    stringBuilder.append("RealmList<CategoryRealm>[").append(realmGet$subCategories().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentId:");
    stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{key:");
    stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{linkType:");
    stringBuilder.append(realmGet$linkType() != null ? realmGet$linkType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{linkTarget:");
    stringBuilder.append(realmGet$linkTarget() != null ? realmGet$linkTarget() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes proxyState; the static helpers use it on other proxies to reach their BaseRealm with
   * d().a() and their Row with d().b().
   */
  @Override
  public ProxyState<?> d() {
    return proxyState;
  }

  /**
   * Hashes the same three parts that equals compares: the g() string of the BaseRealm, the g()
   * string of the row's b() table, and the row's c() value, so equal proxies always hash alike.
   */
  @Override
  public int hashCode() {
    final String realmName = proxyState.a().g();
    final String tableName = proxyState.b().b().g();
    final long rowIndex = proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row value into an int by XOR of its high and low halves; for row 5 the high
    // half is 0, so it adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they are of exactly the same class and share the BaseRealm g()
   * string, the table g() string and the row value; field contents are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() is compared rather than instanceof, so a plain CategoryRealm or any other
    // subclass is never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    CategoryRealmProxy aCategoryRealm = (CategoryRealmProxy)o;

    final String path = proxyState.a().g();
    final String otherPath = aCategoryRealm.proxyState.a().g();
    // Null-safe: two null strings count as equal, and null against non-null does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    final String tableName = proxyState.b().b().g();
    final String otherTableName = aCategoryRealm.proxyState.b().b().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Last check: the same realm and table but a different row value means a different object.
    if (proxyState.b().c() != aCategoryRealm.proxyState.b().c()) return false;

    return true;
  }
}
