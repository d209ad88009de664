/*
 * Backs ForeverBannerRealm with a proxy whose four link fields (text, close button, link and
 * image) are read from and written to a database row through a ProxyState and the column indices
 * kept in ForeverBannerRealmColumnInfo. Both of those fields are assigned in c(), so c() has to
 * run before any accessor, toString, hashCode or equals touches them. The static side builds the
 * expected schema of four OBJECT columns and creates the column info from a schema. It moves
 * object graphs into a Realm either by copy, which fills a new object through its setters, or by
 * insert and insertOrUpdate, which write rows directly with Table native calls. These all share a
 * caller-supplied map from source object to its copy or row index, so a linked object already in
 * the map is reused rather than processed again. Equality and hashing rest on the realm name,
 * table name and row index rather than on field values.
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
import com.lordarix.mmcache.realm.ForeverBannerCloseButtonRealm;
import com.lordarix.mmcache.realm.ForeverBannerImageRealm;
import com.lordarix.mmcache.realm.ForeverBannerLinkRealm;
import com.lordarix.mmcache.realm.ForeverBannerRealm;
import com.lordarix.mmcache.realm.ForeverBannerTextRealm;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Every ForeverBannerRealm passed to copy, insert or insertOrUpdate is cast to
 * ForeverBannerRealmProxyInterface to read its links. Both the model objects handed in and this
 * proxy must therefore implement that interface, or those casts throw ClassCastException.
 */
@SuppressWarnings("all")
public class ForeverBannerRealmProxy extends ForeverBannerRealm
    implements RealmObjectProxy, ForeverBannerRealmProxyInterface {

  /**
   * Holds the column index of each of the four link fields for the "ForeverBannerRealm" class. The
   * accessors read these indices on every call, and the insert methods pass them to
   * Table.nativeSetLink and Table.nativeNullifyLink.
   */
  public static final class ForeverBannerRealmColumnInfo extends ColumnInfo {
    long foreverBannerTextIndex;
    long foreverBannerCloseButtonRealmIndex;
    long foreverBannerLinkIndex;
    long foreverBannerImageRealmIndex;

    ForeverBannerRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 matches the four addColumnDetails calls below and the field count given to the
      // schema builder in createExpectedObjectSchemaInfo, so adding a link field means raising all
      // of them together.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ForeverBannerRealm");
      // Each field is registered with the same string for both names. The same strings appear in
      // createExpectedObjectSchemaInfo and in the setters' skip checks, so renaming a field means
      // changing every copy of its string.
      this.foreverBannerTextIndex = addColumnDetails("foreverBannerText", "foreverBannerText", objectSchemaInfo);
      this.foreverBannerCloseButtonRealmIndex = addColumnDetails("foreverBannerCloseButtonRealm", "foreverBannerCloseButtonRealm", objectSchemaInfo);
      this.foreverBannerLinkIndex = addColumnDetails("foreverBannerLink", "foreverBannerLink", objectSchemaInfo);
      this.foreverBannerImageRealmIndex = addColumnDetails("foreverBannerImageRealm", "foreverBannerImageRealm", objectSchemaInfo);
    }

    // Copies the column indices from one column info to another.
    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw ClassCastException if either argument is a different ColumnInfo subclass,
      // so this only pairs two column infos of this class.
      final ForeverBannerRealmColumnInfo src = (ForeverBannerRealmColumnInfo) rawSrc;
      final ForeverBannerRealmColumnInfo dst = (ForeverBannerRealmColumnInfo) rawDst;
      dst.foreverBannerTextIndex = src.foreverBannerTextIndex;
      dst.foreverBannerCloseButtonRealmIndex = src.foreverBannerCloseButtonRealmIndex;
      dst.foreverBannerLinkIndex = src.foreverBannerLinkIndex;
      dst.foreverBannerImageRealmIndex = src.foreverBannerImageRealmIndex;
    }
  }

  /**
   * Built once when the class is initialized and shared by every caller of
   * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per lookup.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * This field and proxyState stay null until c() assigns them. Every accessor, and equals,
   * hashCode and toString, dereferences them without a null check.
   */
  private ForeverBannerRealmColumnInfo columnInfo;
  private ProxyState<ForeverBannerRealm> proxyState;

  public ForeverBannerRealmProxy() {
    proxyState.g();
  }

  // Injects the realm, row and column info of the current object context.
  @Override
  @SuppressWarnings("cast")
  public void c() {
    // The null check makes setup happen only on the first call; later calls leave the existing
    // ProxyState and column info in place.
    if (proxyState != null)
      return;
    final BaseRealm.a context = BaseRealm.f.get();
    // The cast requires the context to carry a ForeverBannerRealmColumnInfo; any other ColumnInfo
    // type throws ClassCastException here.
    this.columnInfo = (ForeverBannerRealmColumnInfo) context.c();
    // The ProxyState is created first because the four a(...) calls below store the context values
    // into it.
    this.proxyState = new ProxyState<>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public ForeverBannerTextRealm realmGet$foreverBannerText() {
    // Each read starts with proxyState.a().e() before the row is touched. It returns null when the
    // row's a(...) reports true for the column. Otherwise it hands the row's n(...) value for that
    // column to proxyState.a().a, together with the target class, false and an empty string list,
    // and returns what that call builds.
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.foreverBannerTextIndex)) {
      return null;
    }
    return proxyState.a().a(ForeverBannerTextRealm.class, proxyState.b().n(columnInfo.foreverBannerTextIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$foreverBannerText(ForeverBannerTextRealm value) {
    // The setter takes one of two paths depending on proxyState.f(). Each path clears the column
    // for a null value and otherwise links the column to the row of the given object.
    if (proxyState.f()) {
      // In this path the write is dropped without error when proxyState.c() is false or when the
      // field name is listed in proxyState.d(), so the name string here must match the field name
      // exactly.
      if (!proxyState.c() || proxyState.d().contains("foreverBannerText")) {
        return;
      }
      // Only this path accepts an unmanaged value, which is replaced by the result of
      // realm.a(value) so the later cast to RealmObjectProxy works on that returned object.
      // proxyState.a() must be a Realm for the cast to succeed.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.a();
        value = realm.a(value);
      }

      final Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.foreverBannerTextIndex);
      } else {
        proxyState.a(value);
        // The linked object's row index comes from its own proxy state as d().b().c(). It is
        // written into this row's column through the table from row.b(), together with this row's
        // c() and true.
        row.b().b(columnInfo.foreverBannerTextIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
    } else {
      // This path has no conversion step, so a non-null value must already implement
      // RealmObjectProxy or the cast below throws ClassCastException.
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.foreverBannerTextIndex);
        return;
      }
      proxyState.a(value);
      proxyState.b().b(columnInfo.foreverBannerTextIndex, ((RealmObjectProxy) value).d().b().c());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public ForeverBannerCloseButtonRealm realmGet$foreverBannerCloseButtonRealm() {
    proxyState.a().e();
    // Same steps as realmGet$foreverBannerText, reading the close button column instead.
    if (proxyState.b().a(columnInfo.foreverBannerCloseButtonRealmIndex)) {
      return null;
    }
    return proxyState.a().a(ForeverBannerCloseButtonRealm.class, proxyState.b().n(columnInfo.foreverBannerCloseButtonRealmIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$foreverBannerCloseButtonRealm(ForeverBannerCloseButtonRealm value) {
    // Same two paths as realmSet$foreverBannerText, with "foreverBannerCloseButtonRealm" as the
    // name checked against proxyState.d().
    if (proxyState.f()) {
      if (!proxyState.c() || proxyState.d().contains("foreverBannerCloseButtonRealm")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.a();
        value = realm.a(value);
      }

      final Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.foreverBannerCloseButtonRealmIndex);
      } else {
        proxyState.a(value);
        row.b().b(columnInfo.foreverBannerCloseButtonRealmIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.foreverBannerCloseButtonRealmIndex);
        return;
      }
      proxyState.a(value);
      proxyState.b().b(columnInfo.foreverBannerCloseButtonRealmIndex, ((RealmObjectProxy) value).d().b().c());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public ForeverBannerLinkRealm realmGet$foreverBannerLink() {
    proxyState.a().e();
    // Same steps as realmGet$foreverBannerText, reading the link column instead.
    if (proxyState.b().a(columnInfo.foreverBannerLinkIndex)) {
      return null;
    }
    return proxyState.a().a(ForeverBannerLinkRealm.class, proxyState.b().n(columnInfo.foreverBannerLinkIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$foreverBannerLink(ForeverBannerLinkRealm value) {
    // Same two paths as realmSet$foreverBannerText, with "foreverBannerLink" as the name checked
    // against proxyState.d().
    if (proxyState.f()) {
      if (!proxyState.c() || proxyState.d().contains("foreverBannerLink")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.a();
        value = realm.a(value);
      }

      final Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.foreverBannerLinkIndex);
      } else {
        proxyState.a(value);
        row.b().b(columnInfo.foreverBannerLinkIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.foreverBannerLinkIndex);
        return;
      }
      proxyState.a(value);
      proxyState.b().b(columnInfo.foreverBannerLinkIndex, ((RealmObjectProxy) value).d().b().c());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public ForeverBannerImageRealm realmGet$foreverBannerImageRealm() {
    proxyState.a().e();
    // Same steps as realmGet$foreverBannerText, reading the image column instead.
    if (proxyState.b().a(columnInfo.foreverBannerImageRealmIndex)) {
      return null;
    }
    return proxyState.a().a(ForeverBannerImageRealm.class, proxyState.b().n(columnInfo.foreverBannerImageRealmIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$foreverBannerImageRealm(ForeverBannerImageRealm value) {
    // Same two paths as realmSet$foreverBannerText, with "foreverBannerImageRealm" as the name
    // checked against proxyState.d().
    if (proxyState.f()) {
      if (!proxyState.c() || proxyState.d().contains("foreverBannerImageRealm")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.a();
        value = realm.a(value);
      }

      final Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.foreverBannerImageRealmIndex);
      } else {
        proxyState.a(value);
        row.b().b(columnInfo.foreverBannerImageRealmIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.foreverBannerImageRealmIndex);
        return;
      }
      proxyState.a(value);
      proxyState.b().b(columnInfo.foreverBannerImageRealmIndex, ((RealmObjectProxy) value).d().b().c());
    }
  }

  /**
   * Describes the class "ForeverBannerRealm" with four link properties, each of
   * RealmFieldType.OBJECT and naming the class it points to. The 4 passed to the builder matches
   * the four builder.a calls, and the property names must match those used by
   * ForeverBannerRealmColumnInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("ForeverBannerRealm", 4, 0);
    builder.a("foreverBannerText", RealmFieldType.OBJECT, "ForeverBannerTextRealm");
    builder.a("foreverBannerCloseButtonRealm", RealmFieldType.OBJECT, "ForeverBannerCloseButtonRealm");
    builder.a("foreverBannerLink", RealmFieldType.OBJECT, "ForeverBannerLinkRealm");
    builder.a("foreverBannerImageRealm", RealmFieldType.OBJECT, "ForeverBannerImageRealm");
    return builder.a();
  }

  /**
   * Returns the single instance built during class initialization, so every caller shares the same
   * object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates a fresh column info on each call, resolving the four column indices from the given
   * schema.
   */
  public static ForeverBannerRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ForeverBannerRealmColumnInfo(schemaInfo);
  }

  /**
   * Returns the object itself when it already belongs to a Realm with the same g() value, and
   * returns an earlier copy when the cache has one. Otherwise it delegates to copy; the update
   * flag is only passed along.
   */
  @SuppressWarnings("cast")
  public static ForeverBannerRealm copyOrUpdate(Realm realm, ForeverBannerRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.d().a() != null) {
        BaseRealm otherRealm = proxy.d().a();
        // An object tied to a Realm whose c field differs from the target's is rejected with
        // IllegalArgumentException before anything is copied.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // When both Realms also report equal g() values, no copy is made and the caller gets the
        // same instance back.
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    final BaseRealm.a context = BaseRealm.f.get();
    // A cache hit returns the copy made earlier with the same map, so an object reached several
    // times through one map is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ForeverBannerRealm) cachedRealmObject;
    }

    return copy(realm, object, update, cache);
  }

  public static ForeverBannerRealm copy(Realm realm, ForeverBannerRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // The cache is checked again here because copy is public and can be reached without going
    // through copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ForeverBannerRealm) cachedRealmObject;
    }

    // A new object of this class is created through realm.a with false and an empty string list.
    // It is then cast to RealmObjectProxy for the cache, so realm.a must return a proxy.
    ForeverBannerRealm realmObject = realm.a(ForeverBannerRealm.class, false, Collections.<String>emptyList());
    // The copy is put in the cache before any link is copied. Any lookup of newObject in the same
    // map while the links below are copied therefore returns this copy instead of starting another
    // one.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    ForeverBannerRealmProxyInterface realmObjectSource = (ForeverBannerRealmProxyInterface) newObject;
    ForeverBannerRealmProxyInterface realmObjectCopy = (ForeverBannerRealmProxyInterface) realmObject;

    // Each of the four links follows the same rule: a null source link is written as null, and a
    // linked object already in the cache is reused. Anything else is passed to the copyOrUpdate of
    // its own proxy class with the same realm, update flag and cache. All writes go through the
    // copy's setters, so they pass the same path checks as any other set.
    ForeverBannerTextRealm foreverBannerTextObj = realmObjectSource.realmGet$foreverBannerText();
    if (foreverBannerTextObj == null) {
      realmObjectCopy.realmSet$foreverBannerText(null);
    } else {
      ForeverBannerTextRealm cachedforeverBannerText = (ForeverBannerTextRealm) cache.get(foreverBannerTextObj);
      if (cachedforeverBannerText != null) {
        realmObjectCopy.realmSet$foreverBannerText(cachedforeverBannerText);
      } else {
        realmObjectCopy.realmSet$foreverBannerText(ForeverBannerTextRealmProxy.copyOrUpdate(realm, foreverBannerTextObj, update, cache));
      }
    }

    ForeverBannerCloseButtonRealm foreverBannerCloseButtonRealmObj = realmObjectSource.realmGet$foreverBannerCloseButtonRealm();
    if (foreverBannerCloseButtonRealmObj == null) {
      realmObjectCopy.realmSet$foreverBannerCloseButtonRealm(null);
    } else {
      ForeverBannerCloseButtonRealm cachedforeverBannerCloseButtonRealm = (ForeverBannerCloseButtonRealm) cache.get(foreverBannerCloseButtonRealmObj);
      if (cachedforeverBannerCloseButtonRealm != null) {
        realmObjectCopy.realmSet$foreverBannerCloseButtonRealm(cachedforeverBannerCloseButtonRealm);
      } else {
        realmObjectCopy.realmSet$foreverBannerCloseButtonRealm(ForeverBannerCloseButtonRealmProxy.copyOrUpdate(realm, foreverBannerCloseButtonRealmObj, update, cache));
      }
    }

    ForeverBannerLinkRealm foreverBannerLinkObj = realmObjectSource.realmGet$foreverBannerLink();
    if (foreverBannerLinkObj == null) {
      realmObjectCopy.realmSet$foreverBannerLink(null);
    } else {
      ForeverBannerLinkRealm cachedforeverBannerLink = (ForeverBannerLinkRealm) cache.get(foreverBannerLinkObj);
      if (cachedforeverBannerLink != null) {
        realmObjectCopy.realmSet$foreverBannerLink(cachedforeverBannerLink);
      } else {
        realmObjectCopy.realmSet$foreverBannerLink(ForeverBannerLinkRealmProxy.copyOrUpdate(realm, foreverBannerLinkObj, update, cache));
      }
    }

    ForeverBannerImageRealm foreverBannerImageRealmObj = realmObjectSource.realmGet$foreverBannerImageRealm();
    if (foreverBannerImageRealmObj == null) {
      realmObjectCopy.realmSet$foreverBannerImageRealm(null);
    } else {
      ForeverBannerImageRealm cachedforeverBannerImageRealm = (ForeverBannerImageRealm) cache.get(foreverBannerImageRealmObj);
      if (cachedforeverBannerImageRealm != null) {
        realmObjectCopy.realmSet$foreverBannerImageRealm(cachedforeverBannerImageRealm);
      } else {
        realmObjectCopy.realmSet$foreverBannerImageRealm(ForeverBannerImageRealmProxy.copyOrUpdate(realm, foreverBannerImageRealmObj, update, cache));
      }
    }
    // The result is the object created above with all four links set, not newObject.
    return realmObject;
  }

  /**
   * Writes the object as a new row without building a proxy and returns its row index. An object
   * whose proxy Realm has the same g() as the target is not written again; its existing row index
   * from d().b().c() is returned instead.
   */
  public static long insert(Realm realm, ForeverBannerRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).d().a() != null
        && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.c(ForeverBannerRealm.class);
    long tableNativePtr = table.getNativePtr();
    ForeverBannerRealmColumnInfo columnInfo = (ForeverBannerRealmColumnInfo) realm.j().c(ForeverBannerRealm.class);
    long rowIndex = OsObject.createRow(table);
    // The row is cached before its links are followed, so a lookup of this object in the same map
    // during link insertion returns this row instead of creating a second one.
    cache.put(object, rowIndex);

    ForeverBannerRealmProxyInterface foreverBannerRealmObjectProxyInterface = (ForeverBannerRealmProxyInterface) object;

    // A null link is skipped, leaving the new row's column as created. A non-null link uses the
    // cached row index of the linked object, or inserts that object through its own proxy's
    // insert, and then joins the two rows with Table.nativeSetLink.
    ForeverBannerTextRealm foreverBannerTextObj = foreverBannerRealmObjectProxyInterface.realmGet$foreverBannerText();
    if (foreverBannerTextObj != null) {
      Long cacheforeverBannerText = cache.get(foreverBannerTextObj);
      if (cacheforeverBannerText == null) {
        cacheforeverBannerText = ForeverBannerTextRealmProxy.insert(realm, foreverBannerTextObj, cache);
      }
      // For example, if the map already holds 7 for the text object, no new text row is made and
      // this row's text column is set to row 7.
      Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerTextIndex, rowIndex, cacheforeverBannerText, false);
    }

    ForeverBannerCloseButtonRealm foreverBannerCloseButtonRealmObj = foreverBannerRealmObjectProxyInterface.realmGet$foreverBannerCloseButtonRealm();
    if (foreverBannerCloseButtonRealmObj != null) {
      Long cacheforeverBannerCloseButtonRealm = cache.get(foreverBannerCloseButtonRealmObj);
      if (cacheforeverBannerCloseButtonRealm == null) {
        cacheforeverBannerCloseButtonRealm = ForeverBannerCloseButtonRealmProxy.insert(realm, foreverBannerCloseButtonRealmObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerCloseButtonRealmIndex, rowIndex, cacheforeverBannerCloseButtonRealm, false);
    }

    ForeverBannerLinkRealm foreverBannerLinkObj = foreverBannerRealmObjectProxyInterface.realmGet$foreverBannerLink();
    if (foreverBannerLinkObj != null) {
      Long cacheforeverBannerLink = cache.get(foreverBannerLinkObj);
      if (cacheforeverBannerLink == null) {
        cacheforeverBannerLink = ForeverBannerLinkRealmProxy.insert(realm, foreverBannerLinkObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerLinkIndex, rowIndex, cacheforeverBannerLink, false);
    }

    ForeverBannerImageRealm foreverBannerImageRealmObj = foreverBannerRealmObjectProxyInterface.realmGet$foreverBannerImageRealm();
    if (foreverBannerImageRealmObj != null) {
      Long cacheforeverBannerImageRealm = cache.get(foreverBannerImageRealmObj);
      if (cacheforeverBannerImageRealm == null) {
        cacheforeverBannerImageRealm = ForeverBannerImageRealmProxy.insert(realm, foreverBannerImageRealmObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerImageRealmIndex, rowIndex, cacheforeverBannerImageRealm, false);
    }
    return rowIndex;
  }

  /**
   * Same steps as insert, but linked objects go through insertOrUpdate and a null link is written
   * with Table.nativeNullifyLink instead of being skipped. A new row is still created for every
   * object not already in the target Realm, since there is no lookup of an existing row.
   */
  public static long insertOrUpdate(Realm realm, ForeverBannerRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).d().a() != null
        && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy) object).d().b().c();
    }
    Table table = realm.c(ForeverBannerRealm.class);
    long tableNativePtr = table.getNativePtr();
    ForeverBannerRealmColumnInfo columnInfo = (ForeverBannerRealmColumnInfo) realm.j().c(ForeverBannerRealm.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);

    ForeverBannerRealmProxyInterface foreverBannerRealmObjectProxyInterface = (ForeverBannerRealmProxyInterface) object;

    ForeverBannerTextRealm foreverBannerTextObj = foreverBannerRealmObjectProxyInterface.realmGet$foreverBannerText();
    if (foreverBannerTextObj != null) {
      Long cacheforeverBannerText = cache.get(foreverBannerTextObj);
      if (cacheforeverBannerText == null) {
        cacheforeverBannerText = ForeverBannerTextRealmProxy.insertOrUpdate(realm, foreverBannerTextObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerTextIndex, rowIndex, cacheforeverBannerText, false);
    } else {
      // Clearing the column explicitly is what separates this from insert's handling of a null
      // link.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.foreverBannerTextIndex, rowIndex);
    }

    ForeverBannerCloseButtonRealm foreverBannerCloseButtonRealmObj = foreverBannerRealmObjectProxyInterface.realmGet$foreverBannerCloseButtonRealm();
    if (foreverBannerCloseButtonRealmObj != null) {
      Long cacheforeverBannerCloseButtonRealm = cache.get(foreverBannerCloseButtonRealmObj);
      if (cacheforeverBannerCloseButtonRealm == null) {
        cacheforeverBannerCloseButtonRealm = ForeverBannerCloseButtonRealmProxy.insertOrUpdate(realm, foreverBannerCloseButtonRealmObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerCloseButtonRealmIndex, rowIndex, cacheforeverBannerCloseButtonRealm, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.foreverBannerCloseButtonRealmIndex, rowIndex);
    }

    ForeverBannerLinkRealm foreverBannerLinkObj = foreverBannerRealmObjectProxyInterface.realmGet$foreverBannerLink();
    if (foreverBannerLinkObj != null) {
      Long cacheforeverBannerLink = cache.get(foreverBannerLinkObj);
      if (cacheforeverBannerLink == null) {
        cacheforeverBannerLink = ForeverBannerLinkRealmProxy.insertOrUpdate(realm, foreverBannerLinkObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerLinkIndex, rowIndex, cacheforeverBannerLink, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.foreverBannerLinkIndex, rowIndex);
    }

    ForeverBannerImageRealm foreverBannerImageRealmObj = foreverBannerRealmObjectProxyInterface.realmGet$foreverBannerImageRealm();
    if (foreverBannerImageRealmObj != null) {
      Long cacheforeverBannerImageRealm = cache.get(foreverBannerImageRealmObj);
      if (cacheforeverBannerImageRealm == null) {
        cacheforeverBannerImageRealm = ForeverBannerImageRealmProxy.insertOrUpdate(realm, foreverBannerImageRealmObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerImageRealmIndex, rowIndex, cacheforeverBannerImageRealm, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.foreverBannerImageRealmIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate: the table, its native pointer and the column info are looked up
   * once before the loop and reused for each element. Nothing is returned; each processed object's
   * row index ends up in the cache.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.c(ForeverBannerRealm.class);
    long tableNativePtr = table.getNativePtr();
    ForeverBannerRealmColumnInfo columnInfo = (ForeverBannerRealmColumnInfo) realm.j().c(ForeverBannerRealm.class);
    ForeverBannerRealm object = null;
    while (objects.hasNext()) {
      // Each element is cast to ForeverBannerRealm, so an iterator carrying another model type
      // throws ClassCastException at that element.
      object = (ForeverBannerRealm) objects.next();
      // An object already in the map, for instance one that appears twice in the iterator, is
      // skipped entirely, so it is written once per map.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).d().a() != null
            && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
          // An object already in the target Realm adds its existing row index to the map and gets
          // no new row.
          cache.put(object, ((RealmObjectProxy) object).d().b().c());
          continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        ForeverBannerRealmProxyInterface foreverBannerRealmObjectProxyInterface = (ForeverBannerRealmProxyInterface) object;

        // The four links are handled exactly as in the single-object insertOrUpdate, using the
        // table pointer and column info fetched before the loop.
        ForeverBannerTextRealm foreverBannerTextObj = foreverBannerRealmObjectProxyInterface.realmGet$foreverBannerText();
        if (foreverBannerTextObj != null) {
          Long cacheforeverBannerText = cache.get(foreverBannerTextObj);
          if (cacheforeverBannerText == null) {
            cacheforeverBannerText = ForeverBannerTextRealmProxy.insertOrUpdate(realm, foreverBannerTextObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerTextIndex, rowIndex, cacheforeverBannerText, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.foreverBannerTextIndex, rowIndex);
        }

        ForeverBannerCloseButtonRealm foreverBannerCloseButtonRealmObj = foreverBannerRealmObjectProxyInterface.realmGet$foreverBannerCloseButtonRealm();
        if (foreverBannerCloseButtonRealmObj != null) {
          Long cacheforeverBannerCloseButtonRealm = cache.get(foreverBannerCloseButtonRealmObj);
          if (cacheforeverBannerCloseButtonRealm == null) {
            cacheforeverBannerCloseButtonRealm = ForeverBannerCloseButtonRealmProxy.insertOrUpdate(realm, foreverBannerCloseButtonRealmObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerCloseButtonRealmIndex, rowIndex, cacheforeverBannerCloseButtonRealm, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.foreverBannerCloseButtonRealmIndex, rowIndex);
        }

        ForeverBannerLinkRealm foreverBannerLinkObj = foreverBannerRealmObjectProxyInterface.realmGet$foreverBannerLink();
        if (foreverBannerLinkObj != null) {
          Long cacheforeverBannerLink = cache.get(foreverBannerLinkObj);
          if (cacheforeverBannerLink == null) {
            cacheforeverBannerLink = ForeverBannerLinkRealmProxy.insertOrUpdate(realm, foreverBannerLinkObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerLinkIndex, rowIndex, cacheforeverBannerLink, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.foreverBannerLinkIndex, rowIndex);
        }

        ForeverBannerImageRealm foreverBannerImageRealmObj = foreverBannerRealmObjectProxyInterface.realmGet$foreverBannerImageRealm();
        if (foreverBannerImageRealmObj != null) {
          Long cacheforeverBannerImageRealm = cache.get(foreverBannerImageRealmObj);
          if (cacheforeverBannerImageRealm == null) {
            cacheforeverBannerImageRealm = ForeverBannerImageRealmProxy.insertOrUpdate(realm, foreverBannerImageRealmObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerImageRealmIndex, rowIndex, cacheforeverBannerImageRealm, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.foreverBannerImageRealmIndex, rowIndex);
        }
      }
    }
  }

  @Override
  public String toString() {
    // An invalid object yields the fixed text "Invalid object" without reading any column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Links are shown only as their class name or null, never their contents. A banner with only
    // text and image set prints ForeverBannerRealm =
    // proxy[{foreverBannerText:ForeverBannerTextRealm},{foreverBannerCloseButtonRealm:null},{foreverBannerLink:null},{foreverBannerImageRealm:ForeverBannerImageRealm}].
    StringBuilder stringBuilder = new StringBuilder("ForeverBannerRealm = proxy[");
    stringBuilder.append("{foreverBannerText:");
    stringBuilder.append(realmGet$foreverBannerText() != null ? "ForeverBannerTextRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{foreverBannerCloseButtonRealm:");
    stringBuilder.append(realmGet$foreverBannerCloseButtonRealm() != null ? "ForeverBannerCloseButtonRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{foreverBannerLink:");
    stringBuilder.append(realmGet$foreverBannerLink() != null ? "ForeverBannerLinkRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{foreverBannerImageRealm:");
    stringBuilder.append(realmGet$foreverBannerImageRealm() != null ? "ForeverBannerImageRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  // Returns the proxy state of this managed object.
  @Override
  public ProxyState<?> d() {
    // Null until c() has run.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash combines the same three values that equals compares (the realm's g() name, the
    // table's g() name and the row index c()), so equal proxies hash alike.
    String realmName = proxyState.a().g();
    String tableName = proxyState.b().b().g();
    long rowIndex = proxyState.b().c();

    // Starting at 17 and multiplying by 31 before each term makes the order of terms matter. With
    // both names null and row 5: 31*17 = 527, 31*527 = 16337, 31*16337 + 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The row index is folded to an int by XOR of its high and low halves. Row 5 adds 5, while row
    // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only an object of exactly this class can be equal, so a subclass or a plain
    // ForeverBannerRealm never is.
    if (o == null || getClass() != o.getClass()) return false;

    ForeverBannerRealmProxy aForeverBannerRealm = (ForeverBannerRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aForeverBannerRealm.proxyState.a().g();
    // The two-sided null checks treat two null names as equal and one null name as different, here
    // and for the table name.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().g();
    String otherTableName = aForeverBannerRealm.proxyState.b().b().g();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // With Realm and table names equal, the row index decides, so two separate proxy instances for
    // the same row are equal.
    if (proxyState.b().c() != aForeverBannerRealm.proxyState.b().c()) return false;

    return true;
  }

}
