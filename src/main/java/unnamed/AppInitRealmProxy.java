/*
 * Maps the persisted AppInitRealm model onto a row of a Realm table. The row holds five
 * single-object links and one list of SegmentRealm rows, each reached through a column index held
 * in AppInitRealmColumnInfo. Every accessor goes through the shared ProxyState, which
 * realm$injectObjectContext fills from the current thread's object context before any accessor can
 * run. Setters take one of two paths: while the object is under construction they honour the
 * default-value flag and excluded fields and copy unmanaged values in first, and afterwards they
 * write links directly. The static copy, copyOrUpdate, insert and insertOrUpdate methods move
 * unmanaged object graphs into a realm, recursing into the linked types' proxies and sharing one
 * caller-supplied cache so that each source object maps to one row.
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
import com.lordarix.mmcache.realm.AppInitRealm;
import com.lordarix.mmcache.realm.AppVersionRealm;
import com.lordarix.mmcache.realm.ForeverBannerRealm;
import com.lordarix.mmcache.realm.SegmentRealm;
import com.lordarix.mmcache.realm.ServiceUrlRealm;
import com.lordarix.mmcache.realm.SplashPromoRealm;
import com.lordarix.mmcache.realm.WebviewUrlRealm;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Subclass of AppInitRealm whose getters and setters read and write the row referenced by
 * proxyState instead of Java fields. It implements RealmObjectProxy so that other proxies and the
 * static copy paths can reach this object's realm and row index.
 */
public class AppInitRealmProxy extends AppInitRealm
    implements
        AppInitRealmProxyInterface,
        RealmObjectProxy {

    /**
     * Holds the column index of each of the six persisted properties, looked up by name in the
     * AppInitRealm object schema. Every accessor reads one of these indexes, so they must match
     * the table layout of the realm the object belongs to.
     */
    public static final class AppInitRealmColumnInfo extends ColumnInfo {
        long appVersionIndex;
        long foreverBannerIndex;
        long splashPromoIndex;
        long webviewUrlIndex;
        long serviceUrlIndex;
        long segmentsIndex;

        /**
         * super(6) sizes the column details for exactly the six addColumnDetails calls below.
         * Adding a property therefore needs both a new call here and a larger count.
         */
        AppInitRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("AppInitRealm");
            this.appVersionIndex = this.addColumnDetails("appVersion", "appVersion", objectSchemaInfo);
            this.foreverBannerIndex = this.addColumnDetails("foreverBanner", "foreverBanner", objectSchemaInfo);
            this.splashPromoIndex = this.addColumnDetails("splashPromo", "splashPromo", objectSchemaInfo);
            this.webviewUrlIndex = this.addColumnDetails("webviewUrl", "webviewUrl", objectSchemaInfo);
            this.serviceUrlIndex = this.addColumnDetails("serviceUrl", "serviceUrl", objectSchemaInfo);
            this.segmentsIndex = this.addColumnDetails("segments", "segments", objectSchemaInfo);
        }

        /**
         * Copies all six indexes from one info object into another. Both arguments are cast to
         * AppInitRealmColumnInfo, so passing any other ColumnInfo subclass throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppInitRealmColumnInfo src = (AppInitRealmColumnInfo) rawSrc;
            final AppInitRealmColumnInfo dst = (AppInitRealmColumnInfo) rawDst;
            dst.appVersionIndex = src.appVersionIndex;
            dst.foreverBannerIndex = src.foreverBannerIndex;
            dst.splashPromoIndex = src.splashPromoIndex;
            dst.webviewUrlIndex = src.webviewUrlIndex;
            dst.serviceUrlIndex = src.serviceUrlIndex;
            dst.segmentsIndex = src.segmentsIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every instance. getExpectedObjectSchemaInfo
     * hands out this same object on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext, and each getter and setter indexes the row
     * through it, so it must be set before any accessor runs.
     */
    private AppInitRealmColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the excluded field names and the default-value flag. Every
     * accessor, equals and hashCode read it, and other proxies reach it through
     * realmGet$proxyState.
     */
    private ProxyState<AppInitRealm> proxyState;
    /**
     * Created on the first realmGet$segments call and reused afterwards, so repeated calls on one
     * proxy return the same RealmList instance.
     */
    private RealmList<SegmentRealm> segments;


    /**
     * Marks construction finished, which moves every setter from the default-value branch to the
     * direct-write branch. This line dereferences proxyState, so realm$injectObjectContext must
     * already have run by the time the body executes.
     */
    public AppInitRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy once to the realm, row and column info in BaseRealm.objectContext. The
     * early return turns later calls into no-ops, so an injected proxy is never rebound to another
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Takes realm, row and column info from the current thread's object context
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be an AppInitRealmColumnInfo, otherwise this cast throws.
        this.columnInfo = (AppInitRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppInitRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The excluded fields and the default-value flag are consulted only while
        // isUnderConstruction is true. They decide whether a setter writes at all.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    }

    /**
     * checkIfValid runs first, so a closed realm or a wrong-thread call fails before the row is
     * touched. An empty link yields null. Otherwise the realm builds a managed AppVersionRealm for
     * the linked row index, with no excluded fields.
     */
    @SuppressWarnings("cast")
    @Override
    public AppVersionRealm realmGet$appVersion() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.appVersionIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AppVersionRealm.class, proxyState.getRow$realm().getLink(columnInfo.appVersionIndex), false, Collections.<String>emptyList());
    }

    /**
     * While under construction, a false default-value flag or an excluded appVersion field drops
     * the assignment. An unmanaged value is copied into the realm so that there is a row index to
     * link to. After construction nothing is copied, and checkValidObject must accept the value
     * before its row index is linked. In both branches a null value clears the link.
     */
    @Override
    public void realmSet$appVersion(AppVersionRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("appVersion")) {
                return;
            }
            // The cast to Realm is needed because copyToRealm is called on Realm, while the
            // proxy's realm is typed as BaseRealm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.appVersionIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.appVersionIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.appVersionIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.appVersionIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lookup as realmGet$appVersion, applied to the foreverBanner column: null for an empty
     * link, otherwise a managed ForeverBannerRealm for the linked row.
     */
    @SuppressWarnings("cast")
    @Override
    public ForeverBannerRealm realmGet$foreverBanner() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.foreverBannerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ForeverBannerRealm.class, proxyState.getRow$realm().getLink(columnInfo.foreverBannerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch rule as realmSet$appVersion. Under construction the excluded-field check
     * uses the name foreverBanner, and unmanaged values are copied in. Afterwards the value must
     * be null or a valid managed object.
     */
    @Override
    public void realmSet$foreverBanner(ForeverBannerRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("foreverBanner")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.foreverBannerIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.foreverBannerIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.foreverBannerIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.foreverBannerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null when the splashPromo link is empty, otherwise a managed SplashPromoRealm built
     * for the linked row index.
     */
    @SuppressWarnings("cast")
    @Override
    public SplashPromoRealm realmGet$splashPromo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.splashPromoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SplashPromoRealm.class, proxyState.getRow$realm().getLink(columnInfo.splashPromoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the realmSet$appVersion pattern for splashPromo. Construction-time writes can be
     * skipped or preceded by copyToRealm, and later writes only validate and link, or nullify on
     * null.
     */
    @Override
    public void realmSet$splashPromo(SplashPromoRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("splashPromo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.splashPromoIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.splashPromoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.splashPromoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.splashPromoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null when the webviewUrl link is empty, otherwise a managed WebviewUrlRealm for the
     * linked row index.
     */
    @SuppressWarnings("cast")
    @Override
    public WebviewUrlRealm realmGet$webviewUrl() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.webviewUrlIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WebviewUrlRealm.class, proxyState.getRow$realm().getLink(columnInfo.webviewUrlIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the realmSet$appVersion pattern for webviewUrl. An excluded webviewUrl field or a
     * false default-value flag skips the write during construction.
     */
    @Override
    public void realmSet$webviewUrl(WebviewUrlRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("webviewUrl")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.webviewUrlIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.webviewUrlIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.webviewUrlIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.webviewUrlIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null when the serviceUrl link is empty, otherwise a managed ServiceUrlRealm for the
     * linked row index.
     */
    @SuppressWarnings("cast")
    @Override
    public ServiceUrlRealm realmGet$serviceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.serviceUrlIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ServiceUrlRealm.class, proxyState.getRow$realm().getLink(columnInfo.serviceUrlIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the realmSet$appVersion pattern for serviceUrl. An unmanaged value is copied in only
     * during construction, and afterwards it must already be a valid managed object.
     */
    @Override
    public void realmSet$serviceUrl(ServiceUrlRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("serviceUrl")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.serviceUrlIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.serviceUrlIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.serviceUrlIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.serviceUrlIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Validates the realm on every call, even when the cached list is returned. On a first call it
     * wraps the row's list column in a RealmList bound to SegmentRealm and this realm.
     */
    @Override
    public RealmList<SegmentRealm> realmGet$segments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (segments != null) {
            return segments;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.segmentsIndex);
            segments = new RealmList<SegmentRealm>(SegmentRealm.class, osList, proxyState.getRealm$realm());
            return segments;
        }
    }

    /**
     * Unlike the link setters, the construction branch only prepares the value and then falls
     * through to the shared write below. An unmanaged list is rebuilt as a new list in which
     * unmanaged, non-null items are replaced by copies in the realm. Managed items and null
     * entries are kept in their positions.
     */
    @Override
    public void realmSet$segments(RealmList<SegmentRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("segments")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<SegmentRealm> original = value;
                value = new RealmList<SegmentRealm>();
                for (SegmentRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Takes one of two write paths. When the sizes match, each position is overwritten in
        // place. Otherwise the column is cleared and refilled in order. Example: a stored list of
        // 3 and a new list of 3 gives three setRow calls. A new list of 2 gives removeAll and two
        // addRow calls. A null value clears the column and returns.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.segmentsIndex);
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each row in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SegmentRealm linkedObject = value.get(i);
                // Each element is checked before its row index is read, so by this point the list
                // must hold valid managed objects of this realm.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SegmentRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this proxy expects: five OBJECT links and one LIST link, each naming its
     * target class. The counts given to the builder must agree with the properties added below.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AppInitRealm", 6, 0);
        builder.addPersistedLinkProperty("appVersion", RealmFieldType.OBJECT, "AppVersionRealm");
        builder.addPersistedLinkProperty("foreverBanner", RealmFieldType.OBJECT, "ForeverBannerRealm");
        builder.addPersistedLinkProperty("splashPromo", RealmFieldType.OBJECT, "SplashPromoRealm");
        builder.addPersistedLinkProperty("webviewUrl", RealmFieldType.OBJECT, "WebviewUrlRealm");
        builder.addPersistedLinkProperty("serviceUrl", RealmFieldType.OBJECT, "ServiceUrlRealm");
        builder.addPersistedLinkProperty("segments", RealmFieldType.LIST, "SegmentRealm");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, not a fresh copy per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against the given schema. The result is what
     * realm$injectObjectContext later casts back to AppInitRealmColumnInfo.
     */
    public static AppInitRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppInitRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the input unchanged when it is a proxy attached to a realm at the same path. It
     * throws for a proxy whose realm belongs to another thread. Otherwise it returns the cached
     * copy or delegates to copy. Example: an object read from the same file on this thread comes
     * back as is, while an unmanaged object not yet in the cache gets a new row.
     */
    public static AppInitRealm copyOrUpdate(Realm realm, AppInitRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) newObject;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so a proxy from another
                // thread throws even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppInitRealm) cachedRealmObject;
        } else {
            return copy(realm, newObject, update, cache);
        }
    }

    /**
     * Creates a new row and registers it in the cache under the source object before any field is
     * copied. A graph that refers back to this object then resolves to the new row instead of
     * recursing forever. Each link reuses a cached managed copy or recurses into the linked type's
     * copyOrUpdate. The update flag is only forwarded to those calls.
     */
    public static AppInitRealm copy(Realm realm, AppInitRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppInitRealm) cachedRealmObject;
        }

        // createObjectInternal returns a managed proxy, which is what allows the casts to
        // RealmObjectProxy and AppInitRealmProxyInterface below.
        AppInitRealm realmObject = realm.createObjectInternal(AppInitRealm.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        AppInitRealmProxyInterface realmObjectSource = (AppInitRealmProxyInterface) newObject;
        AppInitRealmProxyInterface realmObjectCopy = (AppInitRealmProxyInterface) realmObject;

        AppVersionRealm appVersionObj = realmObjectSource.realmGet$appVersion();
        if (appVersionObj == null) {
            // A null source link is written as null, clearing the link on the new row rather than
            // leaving it unset.
            realmObjectCopy.realmSet$appVersion(null);
        } else {
            AppVersionRealm cachedappVersion = (AppVersionRealm) cache.get(appVersionObj);
            if (cachedappVersion != null) {
                realmObjectCopy.realmSet$appVersion(cachedappVersion);
            } else {
                realmObjectCopy.realmSet$appVersion(AppVersionRealmProxy.copyOrUpdate(realm, appVersionObj, update, cache));
            }
        }

        ForeverBannerRealm foreverBannerObj = realmObjectSource.realmGet$foreverBanner();
        if (foreverBannerObj == null) {
            realmObjectCopy.realmSet$foreverBanner(null);
        } else {
            ForeverBannerRealm cachedforeverBanner = (ForeverBannerRealm) cache.get(foreverBannerObj);
            if (cachedforeverBanner != null) {
                realmObjectCopy.realmSet$foreverBanner(cachedforeverBanner);
            } else {
                realmObjectCopy.realmSet$foreverBanner(ForeverBannerRealmProxy.copyOrUpdate(realm, foreverBannerObj, update, cache));
            }
        }

        SplashPromoRealm splashPromoObj = realmObjectSource.realmGet$splashPromo();
        if (splashPromoObj == null) {
            realmObjectCopy.realmSet$splashPromo(null);
        } else {
            SplashPromoRealm cachedsplashPromo = (SplashPromoRealm) cache.get(splashPromoObj);
            if (cachedsplashPromo != null) {
                realmObjectCopy.realmSet$splashPromo(cachedsplashPromo);
            } else {
                realmObjectCopy.realmSet$splashPromo(SplashPromoRealmProxy.copyOrUpdate(realm, splashPromoObj, update, cache));
            }
        }

        WebviewUrlRealm webviewUrlObj = realmObjectSource.realmGet$webviewUrl();
        if (webviewUrlObj == null) {
            realmObjectCopy.realmSet$webviewUrl(null);
        } else {
            WebviewUrlRealm cachedwebviewUrl = (WebviewUrlRealm) cache.get(webviewUrlObj);
            if (cachedwebviewUrl != null) {
                realmObjectCopy.realmSet$webviewUrl(cachedwebviewUrl);
            } else {
                realmObjectCopy.realmSet$webviewUrl(WebviewUrlRealmProxy.copyOrUpdate(realm, webviewUrlObj, update, cache));
            }
        }

        ServiceUrlRealm serviceUrlObj = realmObjectSource.realmGet$serviceUrl();
        if (serviceUrlObj == null) {
            realmObjectCopy.realmSet$serviceUrl(null);
        } else {
            ServiceUrlRealm cachedserviceUrl = (ServiceUrlRealm) cache.get(serviceUrlObj);
            if (cachedserviceUrl != null) {
                realmObjectCopy.realmSet$serviceUrl(cachedserviceUrl);
            } else {
                realmObjectCopy.realmSet$serviceUrl(ServiceUrlRealmProxy.copyOrUpdate(realm, serviceUrlObj, update, cache));
            }
        }

        // The target list is cleared, then filled in source order. Each element is looked up in
        // the cache first, so a SegmentRealm that appears twice, or is shared with another copied
        // object, maps to the same managed row every time. A null source list leaves the target
        // list untouched.
        RealmList<SegmentRealm> segmentsList = realmObjectSource.realmGet$segments();
        if (segmentsList != null) {
            RealmList<SegmentRealm> segmentsRealmList = realmObjectCopy.realmGet$segments();
            segmentsRealmList.clear();
            for (int i = 0; i < segmentsList.size(); i++) {
                SegmentRealm segmentsItem = segmentsList.get(i);
                SegmentRealm cachesegments = (SegmentRealm) cache.get(segmentsItem);
                if (cachesegments != null) {
                    segmentsRealmList.add(cachesegments);
                } else {
                    segmentsRealmList.add(SegmentRealmProxy.copyOrUpdate(realm, segmentsItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes raw links through the table's native pointer without building proxies, and returns
     * the new row index. An object already managed in a realm at the same path returns its
     * existing index and writes nothing. Linked objects are resolved through the cache or the
     * linked type's insert. Null links are not written.
     */
    public static long insert(Realm realm, AppInitRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AppInitRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppInitRealmColumnInfo columnInfo = (AppInitRealmColumnInfo) realm.getSchema().getColumnInfo(AppInitRealm.class);
        // The row is created and cached before its links are written, so that a linked object
        // pointing back to this one finds its index in the cache instead of inserting it again.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        AppVersionRealm appVersionObj = ((AppInitRealmProxyInterface) object).realmGet$appVersion();
        if (appVersionObj != null) {
            Long cacheappVersion = cache.get(appVersionObj);
            if (cacheappVersion == null) {
                cacheappVersion = AppVersionRealmProxy.insert(realm, appVersionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appVersionIndex, key, cacheappVersion, false);
        }
        ForeverBannerRealm foreverBannerObj = ((AppInitRealmProxyInterface) object).realmGet$foreverBanner();
        if (foreverBannerObj != null) {
            Long cacheforeverBanner = cache.get(foreverBannerObj);
            if (cacheforeverBanner == null) {
                cacheforeverBanner = ForeverBannerRealmProxy.insert(realm, foreverBannerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerIndex, key, cacheforeverBanner, false);
        }
        SplashPromoRealm splashPromoObj = ((AppInitRealmProxyInterface) object).realmGet$splashPromo();
        if (splashPromoObj != null) {
            Long cachesplashPromo = cache.get(splashPromoObj);
            if (cachesplashPromo == null) {
                cachesplashPromo = SplashPromoRealmProxy.insert(realm, splashPromoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.splashPromoIndex, key, cachesplashPromo, false);
        }
        WebviewUrlRealm webviewUrlObj = ((AppInitRealmProxyInterface) object).realmGet$webviewUrl();
        if (webviewUrlObj != null) {
            Long cachewebviewUrl = cache.get(webviewUrlObj);
            if (cachewebviewUrl == null) {
                cachewebviewUrl = WebviewUrlRealmProxy.insert(realm, webviewUrlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.webviewUrlIndex, key, cachewebviewUrl, false);
        }
        ServiceUrlRealm serviceUrlObj = ((AppInitRealmProxyInterface) object).realmGet$serviceUrl();
        if (serviceUrlObj != null) {
            Long cacheserviceUrl = cache.get(serviceUrlObj);
            if (cacheserviceUrl == null) {
                cacheserviceUrl = ServiceUrlRealmProxy.insert(realm, serviceUrlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.serviceUrlIndex, key, cacheserviceUrl, false);
        }

        RealmList<SegmentRealm> segmentsList = ((AppInitRealmProxyInterface) object).realmGet$segments();
        if (segmentsList != null) {
            // The list is opened on the freshly created row, and elements are appended in
            // iteration order without clearing first. A null segments list adds nothing.
            OsList segmentsOsList = new OsList(table.getUncheckedRow(key), columnInfo.segmentsIndex);
            for (SegmentRealm segmentsItem : segmentsList) {
                Long cacheItemIndexsegments = cache.get(segmentsItem);
                if (cacheItemIndexsegments == null) {
                    cacheItemIndexsegments = SegmentRealmProxy.insert(realm, segmentsItem, cache);
                }
                segmentsOsList.addRow(cacheItemIndexsegments);
            }
        }

        return key;
    }

    /**
     * Follows insert, but recurses with insertOrUpdate into linked objects and explicitly
     * nullifies each link whose value is null. It also reconciles the segments column by size
     * instead of only appending. The same-path shortcut and the early cache registration work as
     * in insert.
     */
    public static long insertOrUpdate(Realm realm, AppInitRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AppInitRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppInitRealmColumnInfo columnInfo = (AppInitRealmColumnInfo) realm.getSchema().getColumnInfo(AppInitRealm.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        AppVersionRealm appVersionObj = ((AppInitRealmProxyInterface) object).realmGet$appVersion();
        if (appVersionObj != null) {
            Long cacheappVersion = cache.get(appVersionObj);
            if (cacheappVersion == null) {
                cacheappVersion = AppVersionRealmProxy.insertOrUpdate(realm, appVersionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appVersionIndex, key, cacheappVersion, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appVersionIndex, key);
        }
        ForeverBannerRealm foreverBannerObj = ((AppInitRealmProxyInterface) object).realmGet$foreverBanner();
        if (foreverBannerObj != null) {
            Long cacheforeverBanner = cache.get(foreverBannerObj);
            if (cacheforeverBanner == null) {
                cacheforeverBanner = ForeverBannerRealmProxy.insertOrUpdate(realm, foreverBannerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerIndex, key, cacheforeverBanner, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.foreverBannerIndex, key);
        }
        SplashPromoRealm splashPromoObj = ((AppInitRealmProxyInterface) object).realmGet$splashPromo();
        if (splashPromoObj != null) {
            Long cachesplashPromo = cache.get(splashPromoObj);
            if (cachesplashPromo == null) {
                cachesplashPromo = SplashPromoRealmProxy.insertOrUpdate(realm, splashPromoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.splashPromoIndex, key, cachesplashPromo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.splashPromoIndex, key);
        }
        WebviewUrlRealm webviewUrlObj = ((AppInitRealmProxyInterface) object).realmGet$webviewUrl();
        if (webviewUrlObj != null) {
            Long cachewebviewUrl = cache.get(webviewUrlObj);
            if (cachewebviewUrl == null) {
                cachewebviewUrl = WebviewUrlRealmProxy.insertOrUpdate(realm, webviewUrlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.webviewUrlIndex, key, cachewebviewUrl, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.webviewUrlIndex, key);
        }
        ServiceUrlRealm serviceUrlObj = ((AppInitRealmProxyInterface) object).realmGet$serviceUrl();
        if (serviceUrlObj != null) {
            Long cacheserviceUrl = cache.get(serviceUrlObj);
            if (cacheserviceUrl == null) {
                cacheserviceUrl = ServiceUrlRealmProxy.insertOrUpdate(realm, serviceUrlObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.serviceUrlIndex, key, cacheserviceUrl, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.serviceUrlIndex, key);
        }

        // Same size rule as realmSet$segments: equal sizes overwrite by position, and any other
        // size clears the column and appends. A null source list only clears. Example: sizes 2 and
        // 2 give two setRow calls, while sizes 3 and 0 give removeAll and three addRow calls.
        OsList segmentsOsList = new OsList(table.getUncheckedRow(key), columnInfo.segmentsIndex);
        RealmList<SegmentRealm> segmentsList = ((AppInitRealmProxyInterface) object).realmGet$segments();
        if (segmentsList != null && segmentsList.size() == segmentsOsList.size()) {
            // Same length: overwrite each row in place
            int objectCount = segmentsList.size();
            for (int i = 0; i < objectCount; i++) {
                SegmentRealm segmentsItem = segmentsList.get(i);
                Long cacheItemIndexsegments = cache.get(segmentsItem);
                if (cacheItemIndexsegments == null) {
                    cacheItemIndexsegments = SegmentRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                }
                segmentsOsList.setRow(i, cacheItemIndexsegments);
            }
        } else {
            segmentsOsList.removeAll();
            if (segmentsList != null) {
                for (SegmentRealm segmentsItem : segmentsList) {
                    Long cacheItemIndexsegments = cache.get(segmentsItem);
                    if (cacheItemIndexsegments == null) {
                        cacheItemIndexsegments = SegmentRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                    }
                    segmentsOsList.addRow(cacheItemIndexsegments);
                }
            }
        }

        return key;
    }

    /**
     * Writes a batch of objects, fetching the table, native pointer and column info once for the
     * whole loop. Every element is cast to AppInitRealm, so any other model type in the iterator
     * throws ClassCastException. Linked objects go through the linked types' insertOrUpdate, null
     * links are nullified, and segments follow the size rule used by insertOrUpdate.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppInitRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppInitRealmColumnInfo columnInfo = (AppInitRealmColumnInfo) realm.getSchema().getColumnInfo(AppInitRealm.class);
        AppInitRealm object = null;
        while (objects.hasNext()) {
            object = (AppInitRealm) objects.next();
            // Objects already in the cache, whether from earlier in this batch or from a recursive
            // call, are skipped. Repeats in the iterator therefore produce one row.
            if(!cache.containsKey(object)) {
                // An object already managed in a realm at the same path is only recorded with its
                // existing index, so later links to it within the batch reuse that row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                AppVersionRealm appVersionObj = ((AppInitRealmProxyInterface) object).realmGet$appVersion();
                if (appVersionObj != null) {
                    Long cacheappVersion = cache.get(appVersionObj);
                    if (cacheappVersion == null) {
                        cacheappVersion = AppVersionRealmProxy.insertOrUpdate(realm, appVersionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.appVersionIndex, key, cacheappVersion, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.appVersionIndex, key);
                }
                ForeverBannerRealm foreverBannerObj = ((AppInitRealmProxyInterface) object).realmGet$foreverBanner();
                if (foreverBannerObj != null) {
                    Long cacheforeverBanner = cache.get(foreverBannerObj);
                    if (cacheforeverBanner == null) {
                        cacheforeverBanner = ForeverBannerRealmProxy.insertOrUpdate(realm, foreverBannerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.foreverBannerIndex, key, cacheforeverBanner, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.foreverBannerIndex, key);
                }
                SplashPromoRealm splashPromoObj = ((AppInitRealmProxyInterface) object).realmGet$splashPromo();
                if (splashPromoObj != null) {
                    Long cachesplashPromo = cache.get(splashPromoObj);
                    if (cachesplashPromo == null) {
                        cachesplashPromo = SplashPromoRealmProxy.insertOrUpdate(realm, splashPromoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.splashPromoIndex, key, cachesplashPromo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.splashPromoIndex, key);
                }
                WebviewUrlRealm webviewUrlObj = ((AppInitRealmProxyInterface) object).realmGet$webviewUrl();
                if (webviewUrlObj != null) {
                    Long cachewebviewUrl = cache.get(webviewUrlObj);
                    if (cachewebviewUrl == null) {
                        cachewebviewUrl = WebviewUrlRealmProxy.insertOrUpdate(realm, webviewUrlObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.webviewUrlIndex, key, cachewebviewUrl, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.webviewUrlIndex, key);
                }
                ServiceUrlRealm serviceUrlObj = ((AppInitRealmProxyInterface) object).realmGet$serviceUrl();
                if (serviceUrlObj != null) {
                    Long cacheserviceUrl = cache.get(serviceUrlObj);
                    if (cacheserviceUrl == null) {
                        cacheserviceUrl = ServiceUrlRealmProxy.insertOrUpdate(realm, serviceUrlObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.serviceUrlIndex, key, cacheserviceUrl, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.serviceUrlIndex, key);
                }

                OsList segmentsOsList = new OsList(table.getUncheckedRow(key), columnInfo.segmentsIndex);
                RealmList<SegmentRealm> segmentsList = ((AppInitRealmProxyInterface) object).realmGet$segments();
                if (segmentsList != null && segmentsList.size() == segmentsOsList.size()) {
                    int objectCount = segmentsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SegmentRealm segmentsItem = segmentsList.get(i);
                        Long cacheItemIndexsegments = cache.get(segmentsItem);
                        if (cacheItemIndexsegments == null) {
                            cacheItemIndexsegments = SegmentRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                        }
                        segmentsOsList.setRow(i, cacheItemIndexsegments);
                    }
                } else {
                    segmentsOsList.removeAll();
                    if (segmentsList != null) {
                        for (SegmentRealm segmentsItem : segmentsList) {
                            Long cacheItemIndexsegments = cache.get(segmentsItem);
                            if (cacheItemIndexsegments == null) {
                                cacheItemIndexsegments = SegmentRealmProxy.insertOrUpdate(realm, segmentsItem, cache);
                            }
                            segmentsOsList.addRow(cacheItemIndexsegments);
                        }
                    }
                }

            }
        }
    }

    /**
     * An invalid object prints as the fixed text Invalid object. Otherwise each link appears only
     * as its type name or null, never with its contents, and segments appear by size. Example: a
     * list of 3 prints RealmList<SegmentRealm>[3].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppInitRealm = proxy[");
        stringBuilder.append("{appVersion:");
        stringBuilder.append(realmGet$appVersion() != null ? "AppVersionRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foreverBanner:");
        stringBuilder.append(realmGet$foreverBanner() != null ? "ForeverBannerRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{splashPromo:");
        stringBuilder.append(realmGet$splashPromo() != null ? "SplashPromoRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webviewUrl:");
        stringBuilder.append(realmGet$webviewUrl() != null ? "WebviewUrlRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceUrl:");
        stringBuilder.append(realmGet$serviceUrl() != null ? "ServiceUrlRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{segments:");
        stringBuilder.append("RealmList<SegmentRealm>[").append(realmGet$segments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and the static copy paths access to this object's realm and row. The
     * setters here use it to read the row index of a linked value.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. The XOR with the shifted value folds the 64-bit index into an int.
     * Example: for row index 5 the high half is 0 and the step adds 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share a class and point at the same row index of the
     * same table, in a realm at the same path. Field values are never compared, so two distinct
     * rows with identical links are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged AppInitRealm never equals a proxy, whatever
        // its contents.
        if (o == null || getClass() != o.getClass()) return false;
        AppInitRealmProxy aAppInitRealm = (AppInitRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAppInitRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppInitRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aAppInitRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
