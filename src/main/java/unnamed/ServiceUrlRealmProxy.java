/*
 * Maps a stored model with nine optional single-object links, each pointing to a
 * ServiceUrlHostRealm, onto the columns of one Realm table row. injectRealmContext must run on a
 * managed instance before anything else, because every getter, setter, hashCode and equals reads
 * proxyState and columnInfo, which it sets. The static copy, copyOrUpdate, insert and
 * insertOrUpdate methods turn unmanaged object graphs into rows. They pass one identity cache map
 * through recursive calls into ServiceUrlHostRealmProxy, so an object reached twice yields a
 * single row and a cycle ends. ServiceUrlRealmColumnInfo resolves each field name to a column
 * index, using the schema that createExpectedObjectSchemaInfo describes.
 */
package unnamed;


import com.github.jasminb.jsonapi.Links;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import com.lordarix.mmcache.realm.ServiceUrlRealm;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class ServiceUrlRealmProxy extends ServiceUrlRealm
    implements ServiceUrlGroupRealmInterface, RealmObjectProxy {

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo; it
   * lists exactly the nine link properties, in the same order as the column-info constructor.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column indexes for this object's table, taken from the thread's realm context in
   * injectRealmContext rather than built per proxy; every accessor indexes the row with one of its
   * fields.
   */
  private ServiceUrlRealmProxy.ServiceUrlRealmColumnInfo columnInfo;
  /**
   * Null until injectRealmContext runs; afterwards holds the owning realm, the row, the
   * construction flag, the default-value flag and the excluded field names used by the setters.
   */
  private ProxyState<ServiceUrlRealm> proxyState;

  /**
   * proxyState must already be non-null when this body runs, which requires injectRealmContext to
   * have been called first. Marking construction finished makes every later setter call skip the
   * under-construction branch and take the managed branch.
   */
  public ServiceUrlRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Reads the per-thread BaseRealm context and copies its column info, realm, row, default-value
   * flag and excluded-field list into this proxy. The early return on a non-null proxyState makes
   * repeated calls harmless, so the state is filled at most once per instance.
   */
  @Override
  public void injectRealmContext() {
    if (proxyState != null) {
      return;
    }
    // The context is thread-local, so injection only sees the realm and row set on the calling
    // thread.
    final BaseRealm.BaseRealmContext realmContext = BaseRealm.localRealmContext.get();
    this.columnInfo = (ServiceUrlRealmColumnInfo) realmContext.getColumnInfo();
    this.proxyState = new ProxyState<ServiceUrlRealm>(this);
    proxyState.setRealm(realmContext.getRealm());
    proxyState.setRow(realmContext.getRow());
    proxyState.setAcceptDefaultValue(realmContext.getAcceptDefaultValue());
    proxyState.setExcludeFields(realmContext.getExcludeFields());
  }

  /**
   * checkIfValid runs first so a read from a closed realm or from the wrong thread fails before
   * the row is touched. A null link column yields null; otherwise realm.get wraps the linked row
   * index as a ServiceUrlHostRealm, with default values off and no excluded fields.
   */
  @SuppressWarnings("cast")
  public com.lordarix.mmcache.realm.ServiceUrlHostRealm realmGet$product() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.productColumnIndex)) {
      return null;
    }
    return proxyState.getRealm().get(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class, proxyState.getRow().getLink(columnInfo.productColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Writes the product link. The branch taken depends on whether the proxy is still under
   * construction.
   */
  public void realmSet$product(com.lordarix.mmcache.realm.ServiceUrlHostRealm value) {
    // Under-construction branch. It writes nothing when proxyState reports the row as not loaded,
    // or when "product" is in the excluded-field list, so an excluded field keeps whatever the row
    // already holds.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isLoaded()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("product")) {
        return;
      }
      // An unmanaged value is first copied into this realm with copyToRealm, which needs the realm
      // to be a Realm and not some other BaseRealm. A value that is already managed is linked as
      // it is, without copying.
      if (value != null) {
        final boolean isManaged = RealmObject.isManaged(value);
        com.lordarix.mmcache.realm.ServiceUrlHostRealm proxyObject = value;
        if (!isManaged) {
          proxyObject = ((Realm) proxyState.getRealm()).copyToRealm(value);
        }
        final Row row = proxyState.getRow();
        // Guards against the copy producing null, in which case the column is cleared instead of
        // linked.
        if (proxyObject == null) {
          row.setNull(columnInfo.productColumnIndex);
          return;
        }
        // The linked row index comes from the managed copy's own proxy state. setLink is called on
        // the table with this row's index and a final true argument, unlike the row-level setLink
        // in the managed branch below.
        proxyState.setRelatedObject(proxyObject);
        row.getTable()
            .setLink(columnInfo.productColumnIndex, row.getIndex(), ((RealmObjectProxy) proxyObject).realmGet$proxyState().getRow().getIndex(), true);
        return;
      }

      // A null value during construction clears the link column.
      final Row row = proxyState.getRow();
      row.setNull(columnInfo.productColumnIndex);
      return;
    }

    // Managed branch. The validity check runs before any write. A non-null value must already be a
    // managed proxy, because it is cast to RealmObjectProxy without copying; a plain unmanaged
    // model object throws ClassCastException here.
    proxyState.getRealm().checkIfValid();

    if (value == null) {
      proxyState.getRow().setNull(columnInfo.productColumnIndex);
    } else {
      proxyState.setRelatedObject(value);
      proxyState.getRow().setLink(columnInfo.productColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex());
    }
  }

  /**
   * Same read as realmGet$product, against the order column.
   */
  @SuppressWarnings("cast")
  public com.lordarix.mmcache.realm.ServiceUrlHostRealm realmGet$order() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.orderColumnIndex)) {
      return null;
    }
    return proxyState.getRealm().get(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class, proxyState.getRow().getLink(columnInfo.orderColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same construction and managed branches as realmSet$product; "order" is the excluded-field key
   * checked here.
   */
  public void realmSet$order(com.lordarix.mmcache.realm.ServiceUrlHostRealm value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isLoaded()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("order")) {
        return;
      }
      // Unmanaged values are copied into the realm before linking, exactly as for product.
      if (value != null) {
        final boolean isManaged = RealmObject.isManaged(value);
        com.lordarix.mmcache.realm.ServiceUrlHostRealm proxyObject = value;
        if (!isManaged) {
          proxyObject = ((Realm) proxyState.getRealm()).copyToRealm(value);
        }
        final Row row = proxyState.getRow();
        if (proxyObject == null) {
          row.setNull(columnInfo.orderColumnIndex);
          return;
        }
        proxyState.setRelatedObject(proxyObject);
        row.getTable()
            .setLink(columnInfo.orderColumnIndex, row.getIndex(), ((RealmObjectProxy) proxyObject).realmGet$proxyState().getRow().getIndex(), true);
        return;
      }

      final Row row = proxyState.getRow();
      row.setNull(columnInfo.orderColumnIndex);
      return;
    }

    // Managed write: null clears the order column, any other value must already be a managed
    // proxy.
    proxyState.getRealm().checkIfValid();

    if (value == null) {
      proxyState.getRow().setNull(columnInfo.orderColumnIndex);
    } else {
      proxyState.setRelatedObject(value);
      proxyState.getRow().setLink(columnInfo.orderColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex());
    }
  }

  /**
   * Same read as realmGet$product, against the account column.
   */
  @SuppressWarnings("cast")
  public com.lordarix.mmcache.realm.ServiceUrlHostRealm realmGet$account() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.accountColumnIndex)) {
      return null;
    }
    return proxyState.getRealm().get(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class, proxyState.getRow().getLink(columnInfo.accountColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same branches as realmSet$product; the excluded-field key is "account".
   */
  public void realmSet$account(com.lordarix.mmcache.realm.ServiceUrlHostRealm value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isLoaded()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("account")) {
        return;
      }
      // Copies an unmanaged account target into the realm before linking it.
      if (value != null) {
        final boolean isManaged = RealmObject.isManaged(value);
        com.lordarix.mmcache.realm.ServiceUrlHostRealm proxyObject = value;
        if (!isManaged) {
          proxyObject = ((Realm) proxyState.getRealm()).copyToRealm(value);
        }
        final Row row = proxyState.getRow();
        if (proxyObject == null) {
          row.setNull(columnInfo.accountColumnIndex);
          return;
        }
        proxyState.setRelatedObject(proxyObject);
        row.getTable()
            .setLink(columnInfo.accountColumnIndex, row.getIndex(), ((RealmObjectProxy) proxyObject).realmGet$proxyState().getRow().getIndex(), true);
        return;
      }

      final Row row = proxyState.getRow();
      row.setNull(columnInfo.accountColumnIndex);
      return;
    }

    // Managed write: null clears the account column, any other value is linked by its row index.
    proxyState.getRealm().checkIfValid();

    if (value == null) {
      proxyState.getRow().setNull(columnInfo.accountColumnIndex);
    } else {
      proxyState.setRelatedObject(value);
      proxyState.getRow().setLink(columnInfo.accountColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex());
    }
  }

  /**
   * Same read as realmGet$product, against the promo column.
   */
  @SuppressWarnings("cast")
  public com.lordarix.mmcache.realm.ServiceUrlHostRealm realmGet$promo() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.promoColumnIndex)) {
      return null;
    }
    return proxyState.getRealm().get(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class, proxyState.getRow().getLink(columnInfo.promoColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same branches as realmSet$product; the excluded-field key is "promo".
   */
  public void realmSet$promo(com.lordarix.mmcache.realm.ServiceUrlHostRealm value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isLoaded()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("promo")) {
        return;
      }
      // Copies an unmanaged promo target into the realm before linking it.
      if (value != null) {
        final boolean isManaged = RealmObject.isManaged(value);
        com.lordarix.mmcache.realm.ServiceUrlHostRealm proxyObject = value;
        if (!isManaged) {
          proxyObject = ((Realm) proxyState.getRealm()).copyToRealm(value);
        }
        final Row row = proxyState.getRow();
        if (proxyObject == null) {
          row.setNull(columnInfo.promoColumnIndex);
          return;
        }
        proxyState.setRelatedObject(proxyObject);
        row.getTable()
            .setLink(columnInfo.promoColumnIndex, row.getIndex(), ((RealmObjectProxy) proxyObject).realmGet$proxyState().getRow().getIndex(), true);
        return;
      }

      final Row row = proxyState.getRow();
      row.setNull(columnInfo.promoColumnIndex);
      return;
    }

    // Managed write: null clears the promo column, any other value is linked by its row index.
    proxyState.getRealm().checkIfValid();

    if (value == null) {
      proxyState.getRow().setNull(columnInfo.promoColumnIndex);
    } else {
      proxyState.setRelatedObject(value);
      proxyState.getRow().setLink(columnInfo.promoColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex());
    }
  }

  /**
   * Same read as realmGet$product, against the payment column.
   */
  @SuppressWarnings("cast")
  public com.lordarix.mmcache.realm.ServiceUrlHostRealm realmGet$payment() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.paymentColumnIndex)) {
      return null;
    }
    return proxyState.getRealm().get(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class, proxyState.getRow().getLink(columnInfo.paymentColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same branches as realmSet$product; the excluded-field key is "payment".
   */
  public void realmSet$payment(com.lordarix.mmcache.realm.ServiceUrlHostRealm value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isLoaded()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("payment")) {
        return;
      }
      // Copies an unmanaged payment target into the realm before linking it.
      if (value != null) {
        final boolean isManaged = RealmObject.isManaged(value);
        com.lordarix.mmcache.realm.ServiceUrlHostRealm proxyObject = value;
        if (!isManaged) {
          proxyObject = ((Realm) proxyState.getRealm()).copyToRealm(value);
        }
        final Row row = proxyState.getRow();
        if (proxyObject == null) {
          row.setNull(columnInfo.paymentColumnIndex);
          return;
        }
        proxyState.setRelatedObject(proxyObject);
        row.getTable()
            .setLink(columnInfo.paymentColumnIndex, row.getIndex(), ((RealmObjectProxy) proxyObject).realmGet$proxyState().getRow().getIndex(), true);
        return;
      }

      final Row row = proxyState.getRow();
      row.setNull(columnInfo.paymentColumnIndex);
      return;
    }

    // Managed write: null clears the payment column, any other value is linked by its row index.
    proxyState.getRealm().checkIfValid();

    if (value == null) {
      proxyState.getRow().setNull(columnInfo.paymentColumnIndex);
    } else {
      proxyState.setRelatedObject(value);
      proxyState.getRow().setLink(columnInfo.paymentColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex());
    }
  }

  /**
   * Same read as realmGet$product, against the suggestion column.
   */
  @SuppressWarnings("cast")
  public com.lordarix.mmcache.realm.ServiceUrlHostRealm realmGet$suggestion() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.suggestionColumnIndex)) {
      return null;
    }
    return proxyState.getRealm().get(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class, proxyState.getRow().getLink(columnInfo.suggestionColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same branches as realmSet$product; the excluded-field key is "suggestion".
   */
  public void realmSet$suggestion(com.lordarix.mmcache.realm.ServiceUrlHostRealm value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isLoaded()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("suggestion")) {
        return;
      }
      // Copies an unmanaged suggestion target into the realm before linking it.
      if (value != null) {
        final boolean isManaged = RealmObject.isManaged(value);
        com.lordarix.mmcache.realm.ServiceUrlHostRealm proxyObject = value;
        if (!isManaged) {
          proxyObject = ((Realm) proxyState.getRealm()).copyToRealm(value);
        }
        final Row row = proxyState.getRow();
        if (proxyObject == null) {
          row.setNull(columnInfo.suggestionColumnIndex);
          return;
        }
        proxyState.setRelatedObject(proxyObject);
        row.getTable()
            .setLink(columnInfo.suggestionColumnIndex, row.getIndex(), ((RealmObjectProxy) proxyObject).realmGet$proxyState().getRow().getIndex(), true);
        return;
      }

      final Row row = proxyState.getRow();
      row.setNull(columnInfo.suggestionColumnIndex);
      return;
    }

    // Managed write: null clears the suggestion column, any other value is linked by its row
    // index.
    proxyState.getRealm().checkIfValid();

    if (value == null) {
      proxyState.getRow().setNull(columnInfo.suggestionColumnIndex);
    } else {
      proxyState.setRelatedObject(value);
      proxyState.getRow().setLink(columnInfo.suggestionColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex());
    }
  }

  /**
   * Same read as realmGet$product, against the productSocial column.
   */
  @SuppressWarnings("cast")
  public com.lordarix.mmcache.realm.ServiceUrlHostRealm realmGet$productSocial() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.productSocialColumnIndex)) {
      return null;
    }
    return proxyState.getRealm().get(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class, proxyState.getRow().getLink(columnInfo.productSocialColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same branches as realmSet$product; the excluded-field key is "productSocial" and must match
   * the schema property name exactly.
   */
  public void realmSet$productSocial(com.lordarix.mmcache.realm.ServiceUrlHostRealm value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isLoaded()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("productSocial")) {
        return;
      }
      // Copies an unmanaged productSocial target into the realm before linking it.
      if (value != null) {
        final boolean isManaged = RealmObject.isManaged(value);
        com.lordarix.mmcache.realm.ServiceUrlHostRealm proxyObject = value;
        if (!isManaged) {
          proxyObject = ((Realm) proxyState.getRealm()).copyToRealm(value);
        }
        final Row row = proxyState.getRow();
        if (proxyObject == null) {
          row.setNull(columnInfo.productSocialColumnIndex);
          return;
        }
        proxyState.setRelatedObject(proxyObject);
        row.getTable()
            .setLink(columnInfo.productSocialColumnIndex, row.getIndex(), ((RealmObjectProxy) proxyObject).realmGet$proxyState().getRow().getIndex(), true);
        return;
      }

      final Row row = proxyState.getRow();
      row.setNull(columnInfo.productSocialColumnIndex);
      return;
    }

    // Managed write: null clears the productSocial column, any other value is linked by its row
    // index.
    proxyState.getRealm().checkIfValid();

    if (value == null) {
      proxyState.getRow().setNull(columnInfo.productSocialColumnIndex);
    } else {
      proxyState.setRelatedObject(value);
      proxyState.getRow().setLink(columnInfo.productSocialColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex());
    }
  }

  /**
   * Same read as realmGet$product, against the digital column.
   */
  @SuppressWarnings("cast")
  public com.lordarix.mmcache.realm.ServiceUrlHostRealm realmGet$digital() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.digitalColumnIndex)) {
      return null;
    }
    return proxyState.getRealm().get(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class, proxyState.getRow().getLink(columnInfo.digitalColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same branches as realmSet$product; the excluded-field key is "digital".
   */
  public void realmSet$digital(com.lordarix.mmcache.realm.ServiceUrlHostRealm value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isLoaded()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("digital")) {
        return;
      }
      // Copies an unmanaged digital target into the realm before linking it.
      if (value != null) {
        final boolean isManaged = RealmObject.isManaged(value);
        com.lordarix.mmcache.realm.ServiceUrlHostRealm proxyObject = value;
        if (!isManaged) {
          proxyObject = ((Realm) proxyState.getRealm()).copyToRealm(value);
        }
        final Row row = proxyState.getRow();
        if (proxyObject == null) {
          row.setNull(columnInfo.digitalColumnIndex);
          return;
        }
        proxyState.setRelatedObject(proxyObject);
        row.getTable()
            .setLink(columnInfo.digitalColumnIndex, row.getIndex(), ((RealmObjectProxy) proxyObject).realmGet$proxyState().getRow().getIndex(), true);
        return;
      }

      final Row row = proxyState.getRow();
      row.setNull(columnInfo.digitalColumnIndex);
      return;
    }

    // Managed write: null clears the digital column, any other value is linked by its row index.
    proxyState.getRealm().checkIfValid();

    if (value == null) {
      proxyState.getRow().setNull(columnInfo.digitalColumnIndex);
    } else {
      proxyState.setRelatedObject(value);
      proxyState.getRow().setLink(columnInfo.digitalColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex());
    }
  }

  /**
   * Same read as realmGet$product, against the shipping column.
   */
  @SuppressWarnings("cast")
  public com.lordarix.mmcache.realm.ServiceUrlHostRealm realmGet$shipping() {
    proxyState.getRealm().checkIfValid();
    if (proxyState.getRow().isNull(columnInfo.shippingColumnIndex)) {
      return null;
    }
    return proxyState.getRealm().get(com.lordarix.mmcache.realm.ServiceUrlHostRealm.class, proxyState.getRow().getLink(columnInfo.shippingColumnIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same branches as realmSet$product; the excluded-field key is "shipping".
   */
  public void realmSet$shipping(com.lordarix.mmcache.realm.ServiceUrlHostRealm value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.isLoaded()) {
        return;
      }
      if (proxyState.getExcludeFields().contains("shipping")) {
        return;
      }
      // Copies an unmanaged shipping target into the realm before linking it.
      if (value != null) {
        final boolean isManaged = RealmObject.isManaged(value);
        com.lordarix.mmcache.realm.ServiceUrlHostRealm proxyObject = value;
        if (!isManaged) {
          proxyObject = ((Realm) proxyState.getRealm()).copyToRealm(value);
        }
        final Row row = proxyState.getRow();
        if (proxyObject == null) {
          row.setNull(columnInfo.shippingColumnIndex);
          return;
        }
        proxyState.setRelatedObject(proxyObject);
        row.getTable()
            .setLink(columnInfo.shippingColumnIndex, row.getIndex(), ((RealmObjectProxy) proxyObject).realmGet$proxyState().getRow().getIndex(), true);
        return;
      }

      final Row row = proxyState.getRow();
      row.setNull(columnInfo.shippingColumnIndex);
      return;
    }

    // Managed write: null clears the shipping column, any other value is linked by its row index.
    proxyState.getRealm().checkIfValid();

    if (value == null) {
      proxyState.getRow().setNull(columnInfo.shippingColumnIndex);
    } else {
      proxyState.setRelatedObject(value);
      proxyState.getRow().setLink(columnInfo.shippingColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex());
    }
  }

  /**
   * Declares the table "ServiceUrlRealm" with 9 persisted and 0 computed properties, each an
   * OBJECT link to ServiceUrlHostRealm. Adding or removing a field means changing the count 9
   * here, the addPersistedLinkProperty calls, and the matching column-info entry.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 9 must equal the number of addPersistedLinkProperty calls that follow.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ServiceUrlRealm", 9, 0);
    builder.addPersistedLinkProperty("product", RealmFieldType.OBJECT, "ServiceUrlHostRealm");
    builder.addPersistedLinkProperty("order", RealmFieldType.OBJECT, "ServiceUrlHostRealm");
    builder.addPersistedLinkProperty("account", RealmFieldType.OBJECT, "ServiceUrlHostRealm");
    builder.addPersistedLinkProperty("promo", RealmFieldType.OBJECT, "ServiceUrlHostRealm");
    builder.addPersistedLinkProperty("payment", RealmFieldType.OBJECT, "ServiceUrlHostRealm");
    builder.addPersistedLinkProperty("suggestion", RealmFieldType.OBJECT, "ServiceUrlHostRealm");
    builder.addPersistedLinkProperty("productSocial", RealmFieldType.OBJECT, "ServiceUrlHostRealm");
    builder.addPersistedLinkProperty("digital", RealmFieldType.OBJECT, "ServiceUrlHostRealm");
    builder.addPersistedLinkProperty("shipping", RealmFieldType.OBJECT, "ServiceUrlHostRealm");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new column-info object on each call, resolving indexes against the given schema.
   */
  public static ServiceUrlRealmProxy.ServiceUrlRealmColumnInfo createColumnInfo(
      OsSchemaInfo osSchemaInfo) {
    return new ServiceUrlRealmProxy.ServiceUrlRealmColumnInfo(osSchemaInfo);
  }

  /**
   * Returns the object unchanged when it is already managed by a realm on this thread with the
   * same path. It throws when that realm belongs to another thread. Otherwise it answers from the
   * cache or falls through to copy. For example, a proxy from a second realm file on the same
   * thread has a different path, so it is copied rather than returned. The update flag has no
   * effect on this class's own row; it is only forwarded to linked objects.
   */
  public static ServiceUrlRealm copyOrUpdate(Realm realm, ServiceUrlRealm object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm() != null) {
        BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm();
        // Thread ids are compared before paths, so an object from another thread is rejected even
        // if it lives in the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.BaseRealmContext realmContext = BaseRealm.localRealmContext.get();
    // The cache is keyed by source object; a hit means this graph walk already produced a copy,
    // which is reused.
    Object cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ServiceUrlRealm) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  /**
   * Creates one new row for newObject and fills its nine links, recursing into
   * ServiceUrlHostRealmProxy.copyOrUpdate for targets not yet in the cache. The cache is checked
   * on entry as well, so calling copy directly on an object already copied returns the earlier
   * copy.
   */
  public static ServiceUrlRealm copy(Realm realm, ServiceUrlRealm newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    Object realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (ServiceUrlRealm) realmObject;
    }

    // The row is created with default values off and no excluded fields.
    ServiceUrlRealm realmObjectCopy = realm.create(ServiceUrlRealm.class, false, Collections.<String>emptyList());
    // Registering the copy before the links are walked lets a link graph that leads back to
    // newObject reuse this copy instead of recursing without end.
    cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

    // Both objects are read and written through ServiceUrlGroupRealmInterface, so a source of
    // another type fails with ClassCastException here. Writes to the copy go through its proxy
    // setters.
    ServiceUrlGroupRealmInterface realmObjectSource = (ServiceUrlGroupRealmInterface) newObject;
    ServiceUrlGroupRealmInterface realmObjectCopySource = (ServiceUrlGroupRealmInterface) realmObjectCopy;

    // Each link follows the same three cases: null clears the column; a cached target reuses its
    // copy; otherwise the target is copied recursively with the same cache. For example, if
    // product and order both point to one host object H, the product step copies H and caches it,
    // and the order step finds H in the cache, so both columns link to one row.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm productObj = realmObjectSource.realmGet$product();
    if (productObj == null) {
      realmObjectCopySource.realmSet$product(null);
    } else {
      com.lordarix.mmcache.realm.ServiceUrlHostRealm cacheproduct = (com.lordarix.mmcache.realm.ServiceUrlHostRealm) cache.get(productObj);
      if (cacheproduct != null) {
        realmObjectCopySource.realmSet$product(cacheproduct);
      } else {
        realmObjectCopySource.realmSet$product(ServiceUrlHostRealmProxy.copyOrUpdate(realm, productObj, update, cache));
      }
    }

    // Order link, handled like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm orderObj = realmObjectSource.realmGet$order();
    if (orderObj == null) {
      realmObjectCopySource.realmSet$order(null);
    } else {
      com.lordarix.mmcache.realm.ServiceUrlHostRealm cacheorder = (com.lordarix.mmcache.realm.ServiceUrlHostRealm) cache.get(orderObj);
      if (cacheorder != null) {
        realmObjectCopySource.realmSet$order(cacheorder);
      } else {
        realmObjectCopySource.realmSet$order(ServiceUrlHostRealmProxy.copyOrUpdate(realm, orderObj, update, cache));
      }
    }

    // Account link, handled like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm accountObj = realmObjectSource.realmGet$account();
    if (accountObj == null) {
      realmObjectCopySource.realmSet$account(null);
    } else {
      com.lordarix.mmcache.realm.ServiceUrlHostRealm cacheaccount = (com.lordarix.mmcache.realm.ServiceUrlHostRealm) cache.get(accountObj);
      if (cacheaccount != null) {
        realmObjectCopySource.realmSet$account(cacheaccount);
      } else {
        realmObjectCopySource.realmSet$account(ServiceUrlHostRealmProxy.copyOrUpdate(realm, accountObj, update, cache));
      }
    }

    // Promo link, handled like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm promoObj = realmObjectSource.realmGet$promo();
    if (promoObj == null) {
      realmObjectCopySource.realmSet$promo(null);
    } else {
      com.lordarix.mmcache.realm.ServiceUrlHostRealm cachepromo = (com.lordarix.mmcache.realm.ServiceUrlHostRealm) cache.get(promoObj);
      if (cachepromo != null) {
        realmObjectCopySource.realmSet$promo(cachepromo);
      } else {
        realmObjectCopySource.realmSet$promo(ServiceUrlHostRealmProxy.copyOrUpdate(realm, promoObj, update, cache));
      }
    }

    // Payment link, handled like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm paymentObj = realmObjectSource.realmGet$payment();
    if (paymentObj == null) {
      realmObjectCopySource.realmSet$payment(null);
    } else {
      com.lordarix.mmcache.realm.ServiceUrlHostRealm cachepayment = (com.lordarix.mmcache.realm.ServiceUrlHostRealm) cache.get(paymentObj);
      if (cachepayment != null) {
        realmObjectCopySource.realmSet$payment(cachepayment);
      } else {
        realmObjectCopySource.realmSet$payment(ServiceUrlHostRealmProxy.copyOrUpdate(realm, paymentObj, update, cache));
      }
    }

    // Suggestion link, handled like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm suggestionObj = realmObjectSource.realmGet$suggestion();
    if (suggestionObj == null) {
      realmObjectCopySource.realmSet$suggestion(null);
    } else {
      com.lordarix.mmcache.realm.ServiceUrlHostRealm cachesuggestion = (com.lordarix.mmcache.realm.ServiceUrlHostRealm) cache.get(suggestionObj);
      if (cachesuggestion != null) {
        realmObjectCopySource.realmSet$suggestion(cachesuggestion);
      } else {
        realmObjectCopySource.realmSet$suggestion(ServiceUrlHostRealmProxy.copyOrUpdate(realm, suggestionObj, update, cache));
      }
    }

    // ProductSocial link, handled like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm productSocialObj = realmObjectSource.realmGet$productSocial();
    if (productSocialObj == null) {
      realmObjectCopySource.realmSet$productSocial(null);
    } else {
      com.lordarix.mmcache.realm.ServiceUrlHostRealm cacheproductSocial = (com.lordarix.mmcache.realm.ServiceUrlHostRealm) cache.get(productSocialObj);
      if (cacheproductSocial != null) {
        realmObjectCopySource.realmSet$productSocial(cacheproductSocial);
      } else {
        realmObjectCopySource.realmSet$productSocial(ServiceUrlHostRealmProxy.copyOrUpdate(realm, productSocialObj, update, cache));
      }
    }

    // Digital link, handled like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm digitalObj = realmObjectSource.realmGet$digital();
    if (digitalObj == null) {
      realmObjectCopySource.realmSet$digital(null);
    } else {
      com.lordarix.mmcache.realm.ServiceUrlHostRealm cachedigital = (com.lordarix.mmcache.realm.ServiceUrlHostRealm) cache.get(digitalObj);
      if (cachedigital != null) {
        realmObjectCopySource.realmSet$digital(cachedigital);
      } else {
        realmObjectCopySource.realmSet$digital(ServiceUrlHostRealmProxy.copyOrUpdate(realm, digitalObj, update, cache));
      }
    }

    // Shipping link, handled like product; after this step all nine columns of the copy are set.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm shippingObj = realmObjectSource.realmGet$shipping();
    if (shippingObj == null) {
      realmObjectCopySource.realmSet$shipping(null);
    } else {
      com.lordarix.mmcache.realm.ServiceUrlHostRealm cacheshipping = (com.lordarix.mmcache.realm.ServiceUrlHostRealm) cache.get(shippingObj);
      if (cacheshipping != null) {
        realmObjectCopySource.realmSet$shipping(cacheshipping);
      } else {
        realmObjectCopySource.realmSet$shipping(ServiceUrlHostRealmProxy.copyOrUpdate(realm, shippingObj, update, cache));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes the object as a new row through native table calls, without building proxies, and
   * returns its row index. An object already managed by a realm with the same path is not written
   * again: its existing row index is returned instead.
   */
  public static long insert(Realm realm, ServiceUrlRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
    }
    // Table pointer and column info are looked up once and reused for all nine link writes below.
    Table table = realm.getTable(ServiceUrlRealm.class);
    long tableNativePtr = table.getNativePtr();
    ServiceUrlRealmColumnInfo columnInfo = (ServiceUrlRealmColumnInfo) realm.getSchema().getColumnInfo(ServiceUrlRealm.class);
    // The row index is cached before links are written, so a linked host object whose own links
    // lead back here finds this row instead of inserting it again.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    ServiceUrlGroupRealmInterface source = (ServiceUrlGroupRealmInterface) object;

    // Only non-null links are written; a null link leaves the new row's column at its initial
    // state. A host object not yet cached is inserted through ServiceUrlHostRealmProxy.insert. For
    // example, if it returns row 4 for the product target and the payment link points at the same
    // object, the payment step finds 4 in the cache and both columns link to row 4.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm productObj = source.realmGet$product();
    if (productObj != null) {
      Long cacheproduct = cache.get(productObj);
      if (cacheproduct == null) {
        cacheproduct = ServiceUrlHostRealmProxy.insert(realm, productObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.productColumnIndex, rowIndex, cacheproduct, false);
    }

    // Order link, written like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm orderObj = source.realmGet$order();
    if (orderObj != null) {
      Long cacheorder = cache.get(orderObj);
      if (cacheorder == null) {
        cacheorder = ServiceUrlHostRealmProxy.insert(realm, orderObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.orderColumnIndex, rowIndex, cacheorder, false);
    }

    // Account link, written like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm accountObj = source.realmGet$account();
    if (accountObj != null) {
      Long cacheaccount = cache.get(accountObj);
      if (cacheaccount == null) {
        cacheaccount = ServiceUrlHostRealmProxy.insert(realm, accountObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.accountColumnIndex, rowIndex, cacheaccount, false);
    }

    // Promo link, written like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm promoObj = source.realmGet$promo();
    if (promoObj != null) {
      Long cachepromo = cache.get(promoObj);
      if (cachepromo == null) {
        cachepromo = ServiceUrlHostRealmProxy.insert(realm, promoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.promoColumnIndex, rowIndex, cachepromo, false);
    }

    // Payment link, written like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm paymentObj = source.realmGet$payment();
    if (paymentObj != null) {
      Long cachepayment = cache.get(paymentObj);
      if (cachepayment == null) {
        cachepayment = ServiceUrlHostRealmProxy.insert(realm, paymentObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.paymentColumnIndex, rowIndex, cachepayment, false);
    }

    // Suggestion link, written like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm suggestionObj = source.realmGet$suggestion();
    if (suggestionObj != null) {
      Long cachesuggestion = cache.get(suggestionObj);
      if (cachesuggestion == null) {
        cachesuggestion = ServiceUrlHostRealmProxy.insert(realm, suggestionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.suggestionColumnIndex, rowIndex, cachesuggestion, false);
    }

    // ProductSocial link, written like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm productSocialObj = source.realmGet$productSocial();
    if (productSocialObj != null) {
      Long cacheproductSocial = cache.get(productSocialObj);
      if (cacheproductSocial == null) {
        cacheproductSocial = ServiceUrlHostRealmProxy.insert(realm, productSocialObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.productSocialColumnIndex, rowIndex, cacheproductSocial, false);
    }

    // Digital link, written like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm digitalObj = source.realmGet$digital();
    if (digitalObj != null) {
      Long cachedigital = cache.get(digitalObj);
      if (cachedigital == null) {
        cachedigital = ServiceUrlHostRealmProxy.insert(realm, digitalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.digitalColumnIndex, rowIndex, cachedigital, false);
    }

    // Shipping link, written like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm shippingObj = source.realmGet$shipping();
    if (shippingObj != null) {
      Long cacheshipping = cache.get(shippingObj);
      if (cacheshipping == null) {
        cacheshipping = ServiceUrlHostRealmProxy.insert(realm, shippingObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.shippingColumnIndex, rowIndex, cacheshipping, false);
    }
    return rowIndex;
  }

  /**
   * Follows the same steps as insert, with two differences: linked objects go through
   * ServiceUrlHostRealmProxy.insertOrUpdate, and each null link is nullified explicitly. The
   * schema declares no primary key, so any object not already managed in this realm gets a new row
   * rather than an update to an existing one.
   */
  public static long insertOrUpdate(Realm realm, ServiceUrlRealm object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
    }
    Table table = realm.getTable(ServiceUrlRealm.class);
    long tableNativePtr = table.getNativePtr();
    ServiceUrlRealmColumnInfo columnInfo = (ServiceUrlRealmColumnInfo) realm.getSchema().getColumnInfo(ServiceUrlRealm.class);
    // The row index is cached before links are written, so link cycles resolve to this row.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    ServiceUrlGroupRealmInterface source = (ServiceUrlGroupRealmInterface) object;

    // A non-null target is linked by its cached or freshly written row index. A null target
    // nullifies the column, so the row's stored link always matches the source's null.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm productObj = source.realmGet$product();
    if (productObj != null) {
      Long cacheproduct = cache.get(productObj);
      if (cacheproduct == null) {
        cacheproduct = ServiceUrlHostRealmProxy.insertOrUpdate(realm, productObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.productColumnIndex, rowIndex, cacheproduct, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.productColumnIndex, rowIndex);
    }

    // Order link, written or nullified like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm orderObj = source.realmGet$order();
    if (orderObj != null) {
      Long cacheorder = cache.get(orderObj);
      if (cacheorder == null) {
        cacheorder = ServiceUrlHostRealmProxy.insertOrUpdate(realm, orderObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.orderColumnIndex, rowIndex, cacheorder, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.orderColumnIndex, rowIndex);
    }

    // Account link, written or nullified like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm accountObj = source.realmGet$account();
    if (accountObj != null) {
      Long cacheaccount = cache.get(accountObj);
      if (cacheaccount == null) {
        cacheaccount = ServiceUrlHostRealmProxy.insertOrUpdate(realm, accountObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.accountColumnIndex, rowIndex, cacheaccount, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.accountColumnIndex, rowIndex);
    }

    // Promo link, written or nullified like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm promoObj = source.realmGet$promo();
    if (promoObj != null) {
      Long cachepromo = cache.get(promoObj);
      if (cachepromo == null) {
        cachepromo = ServiceUrlHostRealmProxy.insertOrUpdate(realm, promoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.promoColumnIndex, rowIndex, cachepromo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.promoColumnIndex, rowIndex);
    }

    // Payment link, written or nullified like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm paymentObj = source.realmGet$payment();
    if (paymentObj != null) {
      Long cachepayment = cache.get(paymentObj);
      if (cachepayment == null) {
        cachepayment = ServiceUrlHostRealmProxy.insertOrUpdate(realm, paymentObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.paymentColumnIndex, rowIndex, cachepayment, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentColumnIndex, rowIndex);
    }

    // Suggestion link, written or nullified like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm suggestionObj = source.realmGet$suggestion();
    if (suggestionObj != null) {
      Long cachesuggestion = cache.get(suggestionObj);
      if (cachesuggestion == null) {
        cachesuggestion = ServiceUrlHostRealmProxy.insertOrUpdate(realm, suggestionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.suggestionColumnIndex, rowIndex, cachesuggestion, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.suggestionColumnIndex, rowIndex);
    }

    // ProductSocial link, written or nullified like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm productSocialObj = source.realmGet$productSocial();
    if (productSocialObj != null) {
      Long cacheproductSocial = cache.get(productSocialObj);
      if (cacheproductSocial == null) {
        cacheproductSocial = ServiceUrlHostRealmProxy.insertOrUpdate(realm, productSocialObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.productSocialColumnIndex, rowIndex, cacheproductSocial, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.productSocialColumnIndex, rowIndex);
    }

    // Digital link, written or nullified like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm digitalObj = source.realmGet$digital();
    if (digitalObj != null) {
      Long cachedigital = cache.get(digitalObj);
      if (cachedigital == null) {
        cachedigital = ServiceUrlHostRealmProxy.insertOrUpdate(realm, digitalObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.digitalColumnIndex, rowIndex, cachedigital, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.digitalColumnIndex, rowIndex);
    }

    // Shipping link, written or nullified like product.
    com.lordarix.mmcache.realm.ServiceUrlHostRealm shippingObj = source.realmGet$shipping();
    if (shippingObj != null) {
      Long cacheshipping = cache.get(shippingObj);
      if (cacheshipping == null) {
        cacheshipping = ServiceUrlHostRealmProxy.insertOrUpdate(realm, shippingObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.shippingColumnIndex, rowIndex, cacheshipping, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.shippingColumnIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. The table pointer and column info are fetched once for the whole
   * iterator, and the shared cache spans all objects. Every element must be a ServiceUrlRealm or
   * the cast throws. An empty iterator writes nothing.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ServiceUrlRealm.class);
    long tableNativePtr = table.getNativePtr();
    ServiceUrlRealmColumnInfo columnInfo = (ServiceUrlRealmColumnInfo) realm.getSchema().getColumnInfo(ServiceUrlRealm.class);
    ServiceUrlRealm object = null;
    while (objects.hasNext()) {
      object = (ServiceUrlRealm) objects.next();
      // Objects already in the cache are skipped. For example, the sequence a, b, a writes rows
      // for a and b once each, and the second a does nothing. Objects reached earlier as link
      // targets are skipped the same way.
      if(!cache.containsKey(object)) {
        // An object already managed by a realm with the same path gets its existing row index
        // cached and is not written again.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex());
          continue;
        }
        // Each remaining object gets a new row, cached before its links so cycles back to it reuse
        // this index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        ServiceUrlGroupRealmInterface source = (ServiceUrlGroupRealmInterface) object;

        // Product link: cached or recursively written target linked, otherwise nullified, as in
        // the single-object insertOrUpdate.
        com.lordarix.mmcache.realm.ServiceUrlHostRealm productObj = source.realmGet$product();
        if (productObj != null) {
          Long cacheproduct = cache.get(productObj);
          if (cacheproduct == null) {
            cacheproduct = ServiceUrlHostRealmProxy.insertOrUpdate(realm, productObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.productColumnIndex, rowIndex, cacheproduct, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.productColumnIndex, rowIndex);
        }

        // Order link, same handling as product.
        com.lordarix.mmcache.realm.ServiceUrlHostRealm orderObj = source.realmGet$order();
        if (orderObj != null) {
          Long cacheorder = cache.get(orderObj);
          if (cacheorder == null) {
            cacheorder = ServiceUrlHostRealmProxy.insertOrUpdate(realm, orderObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.orderColumnIndex, rowIndex, cacheorder, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.orderColumnIndex, rowIndex);
        }

        // Account link, same handling as product.
        com.lordarix.mmcache.realm.ServiceUrlHostRealm accountObj = source.realmGet$account();
        if (accountObj != null) {
          Long cacheaccount = cache.get(accountObj);
          if (cacheaccount == null) {
            cacheaccount = ServiceUrlHostRealmProxy.insertOrUpdate(realm, accountObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.accountColumnIndex, rowIndex, cacheaccount, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.accountColumnIndex, rowIndex);
        }

        // Promo link, same handling as product.
        com.lordarix.mmcache.realm.ServiceUrlHostRealm promoObj = source.realmGet$promo();
        if (promoObj != null) {
          Long cachepromo = cache.get(promoObj);
          if (cachepromo == null) {
            cachepromo = ServiceUrlHostRealmProxy.insertOrUpdate(realm, promoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.promoColumnIndex, rowIndex, cachepromo, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.promoColumnIndex, rowIndex);
        }

        // Payment link, same handling as product.
        com.lordarix.mmcache.realm.ServiceUrlHostRealm paymentObj = source.realmGet$payment();
        if (paymentObj != null) {
          Long cachepayment = cache.get(paymentObj);
          if (cachepayment == null) {
            cachepayment = ServiceUrlHostRealmProxy.insertOrUpdate(realm, paymentObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.paymentColumnIndex, rowIndex, cachepayment, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentColumnIndex, rowIndex);
        }

        // Suggestion link, same handling as product.
        com.lordarix.mmcache.realm.ServiceUrlHostRealm suggestionObj = source.realmGet$suggestion();
        if (suggestionObj != null) {
          Long cachesuggestion = cache.get(suggestionObj);
          if (cachesuggestion == null) {
            cachesuggestion = ServiceUrlHostRealmProxy.insertOrUpdate(realm, suggestionObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.suggestionColumnIndex, rowIndex, cachesuggestion, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.suggestionColumnIndex, rowIndex);
        }

        // ProductSocial link, same handling as product.
        com.lordarix.mmcache.realm.ServiceUrlHostRealm productSocialObj = source.realmGet$productSocial();
        if (productSocialObj != null) {
          Long cacheproductSocial = cache.get(productSocialObj);
          if (cacheproductSocial == null) {
            cacheproductSocial = ServiceUrlHostRealmProxy.insertOrUpdate(realm, productSocialObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.productSocialColumnIndex, rowIndex, cacheproductSocial, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.productSocialColumnIndex, rowIndex);
        }

        // Digital link, same handling as product.
        com.lordarix.mmcache.realm.ServiceUrlHostRealm digitalObj = source.realmGet$digital();
        if (digitalObj != null) {
          Long cachedigital = cache.get(digitalObj);
          if (cachedigital == null) {
            cachedigital = ServiceUrlHostRealmProxy.insertOrUpdate(realm, digitalObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.digitalColumnIndex, rowIndex, cachedigital, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.digitalColumnIndex, rowIndex);
        }

        // Shipping link, same handling as product.
        com.lordarix.mmcache.realm.ServiceUrlHostRealm shippingObj = source.realmGet$shipping();
        if (shippingObj != null) {
          Long cacheshipping = cache.get(shippingObj);
          if (cacheshipping == null) {
            cacheshipping = ServiceUrlHostRealmProxy.insertOrUpdate(realm, shippingObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.shippingColumnIndex, rowIndex, cacheshipping, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.shippingColumnIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Returns null until injectRealmContext has run. The setters and the copy and insert paths call
   * this on other proxies to find their realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * An invalid object, for example one whose realm is closed, prints a fixed text without touching
   * the row. Otherwise each link shows only the target type name or null, so printing never walks
   * into linked objects and cannot loop on a cycle.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ServiceUrlRealm = proxy[");
    stringBuilder.append("{product:");
    stringBuilder.append(realmGet$product() != null ? "ServiceUrlHostRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{order:");
    stringBuilder.append(realmGet$order() != null ? "ServiceUrlHostRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{account:");
    stringBuilder.append(realmGet$account() != null ? "ServiceUrlHostRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{promo:");
    stringBuilder.append(realmGet$promo() != null ? "ServiceUrlHostRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{payment:");
    stringBuilder.append(realmGet$payment() != null ? "ServiceUrlHostRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{suggestion:");
    stringBuilder.append(realmGet$suggestion() != null ? "ServiceUrlHostRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productSocial:");
    stringBuilder.append(realmGet$productSocial() != null ? "ServiceUrlHostRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{digital:");
    stringBuilder.append(realmGet$digital() != null ? "ServiceUrlHostRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shipping:");
    stringBuilder.append(realmGet$shipping() != null ? "ServiceUrlHostRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * The hash is derived from row identity, namely realm path, table name and row index, not from
   * field values. Two proxies for the same row therefore hash alike, matching equals.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().getName();
    long rowIndex = proxyState.getRow().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int. For example, row index 5 gives (int)(5 ^ 0) = 5, so
    // the result is 31 times the running value plus 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they have exactly the same class, the same realm path, the same
   * table name and the same row index. Link contents are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared instead of instanceof, so an unmanaged ServiceUrlRealm never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;

    ServiceUrlRealmProxy aServiceUrlRealm = (ServiceUrlRealmProxy)o;

    String path = proxyState.getRealm().getPath();
    String otherPath = aServiceUrlRealm.proxyState.getRealm().getPath();
    // Each null-safe comparison treats two null names as equal and a null against a non-null as
    // unequal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow().getTable().getName();
    String otherTableName = aServiceUrlRealm.proxyState.getRow().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow().getIndex() != aServiceUrlRealm.proxyState.getRow().getIndex()) return false;

    return true;
  }

  /**
   * Holds one column index per link field. The accessors and the static insert paths read them to
   * address the right column; they are package-private so those code paths can read them directly.
   */
  public static final class ServiceUrlRealmColumnInfo extends ColumnInfo {
    long productColumnIndex;
    long orderColumnIndex;
    long accountColumnIndex;
    long promoColumnIndex;
    long paymentColumnIndex;
    long suggestionColumnIndex;
    long productSocialColumnIndex;
    long digitalColumnIndex;
    long shippingColumnIndex;

    /**
     * super(9) sizes the base class for the nine columns registered below. The schema is looked up
     * by the table name "ServiceUrlRealm". addColumnDetails takes the Java field name and the
     * stored column name, which are identical here, and returns that column's index.
     */
    ServiceUrlRealmColumnInfo(OsSchemaInfo schemaInfo) {
      super(9);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceUrlRealm");
      this.productColumnIndex = addColumnDetails("product", "product", objectSchemaInfo);
      this.orderColumnIndex = addColumnDetails("order", "order", objectSchemaInfo);
      this.accountColumnIndex = addColumnDetails("account", "account", objectSchemaInfo);
      this.promoColumnIndex = addColumnDetails("promo", "promo", objectSchemaInfo);
      this.paymentColumnIndex = addColumnDetails("payment", "payment", objectSchemaInfo);
      this.suggestionColumnIndex = addColumnDetails("suggestion", "suggestion", objectSchemaInfo);
      this.productSocialColumnIndex = addColumnDetails("productSocial", "productSocial", objectSchemaInfo);
      this.digitalColumnIndex = addColumnDetails("digital", "digital", objectSchemaInfo);
      this.shippingColumnIndex = addColumnDetails("shipping", "shipping", objectSchemaInfo);
    }

    /**
     * Overwrites every index in dst with the one in src, field by field. Both arguments must be
     * ServiceUrlRealmColumnInfo instances or the casts throw ClassCastException. A field added to
     * the class must also be added here, or dst keeps a stale index.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ServiceUrlRealmColumnInfo src = (ServiceUrlRealmColumnInfo) rawSrc;
      final ServiceUrlRealmColumnInfo dst = (ServiceUrlRealmColumnInfo) rawDst;
      dst.productColumnIndex = src.productColumnIndex;
      dst.orderColumnIndex = src.orderColumnIndex;
      dst.accountColumnIndex = src.accountColumnIndex;
      dst.promoColumnIndex = src.promoColumnIndex;
      dst.paymentColumnIndex = src.paymentColumnIndex;
      dst.suggestionColumnIndex = src.suggestionColumnIndex;
      dst.productSocialColumnIndex = src.productSocialColumnIndex;
      dst.digitalColumnIndex = src.digitalColumnIndex;
      dst.shippingColumnIndex = src.shippingColumnIndex;
    }
  }
}
