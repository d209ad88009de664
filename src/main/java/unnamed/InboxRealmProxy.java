/*
 * Maps the InboxRealm model onto one row of a Realm table: each realmGet$/realmSet$ accessor reads
 * or writes one column of the row held in proxyState, using column indexes looked up once in
 * InboxRealmColumnInfo. injectContext must fill proxyState and columnInfo from the thread-local
 * BaseRealm context before any accessor runs, because every accessor, hashCode and equals
 * dereferences them. The static methods move plain objects into a Realm. copyOrUpdate, copy and
 * updateFields go through the setters of a managed proxy. insert, insertOrUpdate and insertList
 * write columns directly through the table's native pointer. The primary key id is fixed when the
 * row is created, and strings marked required in the expected schema reject null.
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
import com.lordarix.mmcache.realm.InboxRealm;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class InboxRealmProxy extends InboxRealm implements RealmObjectProxy, InboxRealmInterface {

    /**
     * Holds the column index of each of the 17 persisted fields, resolved by name against the
     * InboxRealm object schema, so accessors and bulk writers address columns by index instead of
     * by name on every call.
     */
    public static final class InboxRealmColumnInfo extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long statusIndex;
        long descriptionIndex;
        long startTimeIndex;
        long endTimeIndex;
        long landingScreenIndex;
        long promoHtmlIndex;
        long urlIndex;
        long isOpenedIndex;
        long createdTimeIndex;
        long inboxTypeIndex;
        long typeIndex;
        long typeIdIndex;
        long startTimeTsIndex;
        long endTimeTsIndex;
        long expiredTsIndex;

        /**
         * Passes 17 to the base as the column count. Each addColumnDetails call maps the Java
         * field name to the schema column of the same name and returns that column's index. A
         * field added to the model therefore needs a new index field, a line here, a line in copy,
         * and the count raised to match.
         */
        InboxRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InboxRealm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.landingScreenIndex = addColumnDetails("landingScreen", "landingScreen", objectSchemaInfo);
            this.promoHtmlIndex = addColumnDetails("promoHtml", "promoHtml", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.isOpenedIndex = addColumnDetails("isOpened", "isOpened", objectSchemaInfo);
            this.createdTimeIndex = addColumnDetails("createdTime", "createdTime", objectSchemaInfo);
            this.inboxTypeIndex = addColumnDetails("inboxType", "inboxType", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.typeIdIndex = addColumnDetails("typeId", "typeId", objectSchemaInfo);
            this.startTimeTsIndex = addColumnDetails("startTimeTs", "startTimeTs", objectSchemaInfo);
            this.endTimeTsIndex = addColumnDetails("endTimeTs", "endTimeTs", objectSchemaInfo);
            this.expiredTsIndex = addColumnDetails("expiredTs", "expiredTs", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the matching index from src. Both arguments must
         * really be InboxRealmColumnInfo, otherwise the casts below throw ClassCastException
         * before anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            InboxRealmColumnInfo src = (InboxRealmColumnInfo) rawSrc;
            InboxRealmColumnInfo dst = (InboxRealmColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.statusIndex = src.statusIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.landingScreenIndex = src.landingScreenIndex;
            dst.promoHtmlIndex = src.promoHtmlIndex;
            dst.urlIndex = src.urlIndex;
            dst.isOpenedIndex = src.isOpenedIndex;
            dst.createdTimeIndex = src.createdTimeIndex;
            dst.inboxTypeIndex = src.inboxTypeIndex;
            dst.typeIndex = src.typeIndex;
            dst.typeIdIndex = src.typeIdIndex;
            dst.startTimeTsIndex = src.startTimeTsIndex;
            dst.endTimeTsIndex = src.endTimeTsIndex;
            dst.expiredTsIndex = src.expiredTsIndex;
        }
    }

    /**
     * Built once when the class loads and shared; it describes the table layout this model expects
     * and is what getExpectedObjectSchemaInfo hands out.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until injectContext runs. Any getter, setter, hashCode or equals
     * called before then fails on the null dereference.
     */
    private InboxRealmColumnInfo columnInfo;
    private ProxyState<InboxRealm> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState, so proxyState must already be non-null
     * when it runs. Until that call isUnderConstruction is true, and every setter takes its
     * construction branch, which writes only when default values are accepted.
     */
    public InboxRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info prepared in the thread's context.
    @Override
    public void injectContext() {
        // Returning early means a second call cannot rebind this proxy to a different row or
        // column info once it is attached.
        if (this.proxyState != null) {
            return;
        }
        // The thread's context must already hold the realm, row and column info of the target
        // object. The column info is cast, so it has to be InboxRealm's, or this line throws
        // ClassCastException.
        BaseRealm.BaseRealmContext context = BaseRealm.threadLocalContext.get();
        this.columnInfo = (InboxRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm(context.getRealm());
        this.proxyState.setRow(context.getRow());
        this.proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid before touching the row, so a realm that fails that check
     * throws there instead of reading the column.
     */
    @Override
    public long realmGet$id() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getLong(this.columnInfo.idIndex);
    }

    /**
     * id is the primary key. During construction the value is ignored, because the row was created
     * with its key already set. Afterwards the realm is checked and then RealmException is always
     * thrown, even when value equals the stored id.
     */
    @Override
    public void realmSet$id(long value) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * title is a required column. Its value is returned as the row stores it.
     */
    @Override
    public String realmGet$title() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.titleIndex);
    }

    /**
     * During construction a value is written only when the context accepts default values: null
     * throws, since title is required, and any other string goes through the table with the final
     * flag true. After construction the realm is checked first; then null throws
     * IllegalArgumentException and any other string overwrites the column.
     */
    @Override
    public void realmSet$title(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
                }
                row.getTable().setString(this.columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        if (value != null) {
            this.proxyState.getRow().setString(this.columnInfo.titleIndex, value);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }

    /**
     * status is a required boolean column, read directly from the bound row.
     */
    @Override
    public boolean realmGet$status() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getBoolean(this.columnInfo.statusIndex);
    }

    /**
     * Booleans have no null case. The construction branch writes through the table only when
     * default values are accepted, and otherwise drops the value; after construction the column is
     * overwritten unconditionally.
     */
    @Override
    public void realmSet$status(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                row.getTable().setBoolean(this.columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        this.proxyState.getRow().setBoolean(this.columnInfo.statusIndex, value);
    }

    @Override
    public String realmGet$description() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.descriptionIndex);
    }

    /**
     * description follows the same rules as title: it is required, so null throws in both the
     * construction branch and the normal branch.
     */
    @Override
    public void realmSet$description(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
                }
                row.getTable().setString(this.columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        if (value != null) {
            this.proxyState.getRow().setString(this.columnInfo.descriptionIndex, value);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
    }

    /**
     * startTime is nullable, so this can return null when the cell holds null.
     */
    @Override
    public String realmGet$startTime() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.startTimeIndex);
    }

    /**
     * startTime is nullable, so null clears the cell with setNull instead of throwing. The
     * construction branch makes the same null-or-string split through the table, but only when
     * default values are accepted; otherwise the value is discarded.
     */
    @Override
    public void realmSet$startTime(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.startTimeIndex, row.getIndex(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.startTimeIndex, row.getIndex(), value, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow().setNull(this.columnInfo.startTimeIndex);
        } else {
            this.proxyState.getRow().setString(this.columnInfo.startTimeIndex, value);
        }
    }

    @Override
    public String realmGet$endTime() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.endTimeIndex);
    }

    /**
     * Follows the startTime pattern: a null endTime is stored as a null cell rather than rejected.
     */
    @Override
    public void realmSet$endTime(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.endTimeIndex, row.getIndex(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.endTimeIndex, row.getIndex(), value, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow().setNull(this.columnInfo.endTimeIndex);
        } else {
            this.proxyState.getRow().setString(this.columnInfo.endTimeIndex, value);
        }
    }

    /**
     * landingScreen is a required boolean column.
     */
    @Override
    public boolean realmGet$landingScreen() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getBoolean(this.columnInfo.landingScreenIndex);
    }

    /**
     * Same rule as status: during construction the value reaches the table only when default
     * values are accepted.
     */
    @Override
    public void realmSet$landingScreen(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                row.getTable().setBoolean(this.columnInfo.landingScreenIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        this.proxyState.getRow().setBoolean(this.columnInfo.landingScreenIndex, value);
    }

    @Override
    public String realmGet$promoHtml() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.promoHtmlIndex);
    }

    /**
     * promoHtml is nullable: null becomes a null cell, and any string, including an empty one, is
     * stored as given.
     */
    @Override
    public void realmSet$promoHtml(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.promoHtmlIndex, row.getIndex(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.promoHtmlIndex, row.getIndex(), value, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow().setNull(this.columnInfo.promoHtmlIndex);
        } else {
            this.proxyState.getRow().setString(this.columnInfo.promoHtmlIndex, value);
        }
    }

    @Override
    public String realmGet$url() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.urlIndex);
    }

    /**
     * url is nullable and handled like startTime. During construction with default values refused,
     * the call has no effect.
     */
    @Override
    public void realmSet$url(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.urlIndex, row.getIndex(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.urlIndex, row.getIndex(), value, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow().setNull(this.columnInfo.urlIndex);
        } else {
            this.proxyState.getRow().setString(this.columnInfo.urlIndex, value);
        }
    }

    @Override
    public boolean realmGet$isOpened() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getBoolean(this.columnInfo.isOpenedIndex);
    }

    /**
     * isOpened has no null case. After construction every call overwrites the column.
     */
    @Override
    public void realmSet$isOpened(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                row.getTable().setBoolean(this.columnInfo.isOpenedIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        this.proxyState.getRow().setBoolean(this.columnInfo.isOpenedIndex, value);
    }

    /**
     * createdTime is a required integer column returned as a long.
     */
    @Override
    public long realmGet$createdTime() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getLong(this.columnInfo.createdTimeIndex);
    }

    /**
     * Longs have no null case. The construction branch writes only when default values are
     * accepted, and later calls always overwrite the column.
     */
    @Override
    public void realmSet$createdTime(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                row.getTable().setLong(this.columnInfo.createdTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        this.proxyState.getRow().setLong(this.columnInfo.createdTimeIndex, value);
    }

    @Override
    public String realmGet$inboxType() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.inboxTypeIndex);
    }

    /**
     * inboxType is nullable, so null clears the cell with setNull in the normal branch and through
     * the table in the construction branch.
     */
    @Override
    public void realmSet$inboxType(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.inboxTypeIndex, row.getIndex(), true);
                    return;
                } else {
                    row.getTable().setString(this.columnInfo.inboxTypeIndex, row.getIndex(), value, true);
                    return;
                }
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow().setNull(this.columnInfo.inboxTypeIndex);
        } else {
            this.proxyState.getRow().setString(this.columnInfo.inboxTypeIndex, value);
        }
    }

    @Override
    public String realmGet$type() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.typeIndex);
    }

    /**
     * type is required: null throws IllegalArgumentException whether or not the object is under
     * construction. During construction, though, it throws only when default values are accepted,
     * because otherwise the value is never inspected.
     */
    @Override
    public void realmSet$type(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
                row.getTable().setString(this.columnInfo.typeIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        if (value != null) {
            this.proxyState.getRow().setString(this.columnInfo.typeIndex, value);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
    }

    @Override
    public String realmGet$typeId() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getString(this.columnInfo.typeIdIndex);
    }

    /**
     * typeId is required and handled exactly like type, including the construction case where a
     * refused default skips the null check.
     */
    @Override
    public void realmSet$typeId(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeId' to null.");
                }
                row.getTable().setString(this.columnInfo.typeIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        if (value != null) {
            this.proxyState.getRow().setString(this.columnInfo.typeIdIndex, value);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'typeId' to null.");
    }

    /**
     * startTimeTs is a required integer column.
     */
    @Override
    public long realmGet$startTimeTs() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getLong(this.columnInfo.startTimeTsIndex);
    }

    /**
     * Same pattern as createdTime: no null case, and a construction-time write only when default
     * values are accepted.
     */
    @Override
    public void realmSet$startTimeTs(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                row.getTable().setLong(this.columnInfo.startTimeTsIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        this.proxyState.getRow().setLong(this.columnInfo.startTimeTsIndex, value);
    }

    @Override
    public long realmGet$endTimeTs() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getLong(this.columnInfo.endTimeTsIndex);
    }

    /**
     * Same pattern as startTimeTs.
     */
    @Override
    public void realmSet$endTimeTs(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                row.getTable().setLong(this.columnInfo.endTimeTsIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        this.proxyState.getRow().setLong(this.columnInfo.endTimeTsIndex, value);
    }

    @Override
    public long realmGet$expiredTs() {
        this.proxyState.getRealm().checkIfValid();
        return this.proxyState.getRow().getLong(this.columnInfo.expiredTsIndex);
    }

    /**
     * Same pattern as startTimeTs. This is the last of the 16 non-key columns the copy paths fill.
     */
    @Override
    public void realmSet$expiredTs(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue()) {
                Row row = this.proxyState.getRow();
                row.getTable().setLong(this.columnInfo.expiredTsIndex, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.getRealm().checkIfValid();
        this.proxyState.getRow().setLong(this.columnInfo.expiredTsIndex, value);
    }

    /**
     * The builder receives the class name, 17 persisted properties and 0 computed ones. Each
     * addPersistedProperty passes name, type, then the primary-key, indexed and required flags.
     * Only id is primary key and indexed. The required flag is false for exactly five strings,
     * startTime, endTime, promoHtml, url and inboxType, matching the setters that accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InboxRealm", 17, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("endTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("landingScreen", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("promoHtml", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isOpened", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("createdTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("inboxType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("typeId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("startTimeTs", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("endTimeTs", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("expiredTs", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the indexes against the given schema on every call. That schema must contain an
     * InboxRealm object schema with all 17 columns by name.
     */
    public static InboxRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InboxRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed InboxRealm holding object's values. A proxy bound to a realm on another
     * thread is rejected, and a proxy already in a realm with the same path is returned unchanged.
     * Otherwise, with update true, the row with the same id is looked up: if found, a proxy is
     * bound to it and updateFields overwrites its fields; if not, or when update is false, copy
     * creates a new row.
     */
    public static InboxRealm copyOrUpdate(Realm realm, InboxRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An unmanaged proxy has no realm and is treated like a plain object from here on.
            if (proxy.getProxyState().getRealm() != null) {
                BaseRealm otherRealm = proxy.getProxyState().getRealm();
                // Thread ids are compared before paths, so a cross-thread object is rejected even
                // when both realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored in this realm, so no copy is made.
                // A different path on the same thread falls through and gets copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.BaseRealmContext context = BaseRealm.threadLocalContext.get();
        // An object already copied earlier in the same operation maps to its managed copy, so one
        // source never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InboxRealm) cachedRealmObject;
        }
        InboxRealmProxy realmObject = null;
        boolean canUpdate;
        // For example, with update true and id 7 stored at row 3, findFirstLong returns 3 and
        // canUpdate becomes true. With id 7 absent it returns -1, canUpdate stays false and the
        // object is copied as a new row.
        if (update) {
            Table table = realm.getTable(InboxRealm.class);
            // The index comes from the realm's current schema rather than a cached field, because
            // this method is static.
            long pkColumnIndex = ((InboxRealmColumnInfo) realm.getSchema().getColumnInfo(InboxRealm.class)).idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((InboxRealmInterface) object).realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The new proxy picks up realm, row and column info from this thread-local
                    // context through injectContext. So set must come before the constructor, and
                    // clear in finally runs even if construction throws, leaving no stale row
                    // behind. The false is the acceptDefaultValue that injectContext reads, so
                    // construction-time setters write nothing.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(InboxRealm.class), false, Collections.emptyList());
                    realmObject = new InboxRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    context.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // realmObject is non-null only when canUpdate is true, which is the only path that passes
        // it on.
        return canUpdate ? updateFields(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's id and fills the other 16 fields through the managed
     * proxy's setters. Those setters run after construction and apply the normal null rules. A
     * null title, description, type or typeId therefore throws IllegalArgumentException partway
     * through, after the row has been created.
     */
    public static InboxRealm copy(Realm realm, InboxRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InboxRealm) cachedRealmObject;
        }
        InboxRealmInterface realmObjectSource = (InboxRealmInterface) newObject;
        // The id is boxed and given as the primary key, so the row holds its key before any setter
        // runs. That is also why realmSet$id is never called below.
        InboxRealm realmObject = (InboxRealm) realm.createObject(InboxRealm.class, (Object) Long.valueOf(realmObjectSource.realmGet$id()), false, Collections.emptyList());
        // Registered in cache before the fields are copied, so a repeat lookup of newObject within
        // the same operation returns this object instead of creating another row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        InboxRealmInterface realmObjectCopy = (InboxRealmInterface) realmObject;
        realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectCopy.realmSet$startTime(realmObjectSource.realmGet$startTime());
        realmObjectCopy.realmSet$endTime(realmObjectSource.realmGet$endTime());
        realmObjectCopy.realmSet$landingScreen(realmObjectSource.realmGet$landingScreen());
        realmObjectCopy.realmSet$promoHtml(realmObjectSource.realmGet$promoHtml());
        realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectCopy.realmSet$isOpened(realmObjectSource.realmGet$isOpened());
        realmObjectCopy.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectCopy.realmSet$inboxType(realmObjectSource.realmGet$inboxType());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$typeId(realmObjectSource.realmGet$typeId());
        realmObjectCopy.realmSet$startTimeTs(realmObjectSource.realmGet$startTimeTs());
        realmObjectCopy.realmSet$endTimeTs(realmObjectSource.realmGet$endTimeTs());
        realmObjectCopy.realmSet$expiredTs(realmObjectSource.realmGet$expiredTs());
        return realmObject;
    }

    /**
     * Writes object as a new row without building a proxy and returns its row index. A proxy
     * already managed by a realm at the same path is not written again; its existing index is
     * returned. If a row with the same id already exists, throwDuplicatePrimaryKeyException
     * throws, so this method never overwrites stored data.
     */
    public static long insert(Realm realm, InboxRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow().getIndex();
            }
        }
        // The table, native pointer and column info are fetched on each call. insertList fetches
        // them once for a whole batch instead.
        Table table = realm.getTable(InboxRealm.class);
        long tableNativePtr = table.getNativePtr();
        InboxRealmColumnInfo columnInfo = (InboxRealmColumnInfo) realm.getSchema().getColumnInfo(InboxRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        InboxRealmInterface inboxRealmInterface = (InboxRealmInterface) object;
        Long primaryKeyValue = inboxRealmInterface.realmGet$id();
        long rowIndex;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, inboxRealmInterface.realmGet$id());
        } else {
            rowIndex = -1L;
        }
        // With no row for this id, the row is created with its primary key already set, so the
        // column writes below can address it by index.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(inboxRealmInterface.realmGet$id()));
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps each source object to the row index it was written to, recorded before
        // its columns are filled.
        cache.put(object, rowIndex);
        // Null strings are skipped, so those columns keep whatever the freshly created row holds.
        // Booleans and longs are always written.
        String title = inboxRealmInterface.realmGet$title();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
        }
        // The final false on each native setter marks these as ordinary writes rather than
        // default-value writes.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, inboxRealmInterface.realmGet$status(), false);
        String description = inboxRealmInterface.realmGet$description();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, description, false);
        }
        String startTime = inboxRealmInterface.realmGet$startTime();
        if (startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, startTime, false);
        }
        String endTime = inboxRealmInterface.realmGet$endTime();
        if (endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, endTime, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.landingScreenIndex, rowIndex, inboxRealmInterface.realmGet$landingScreen(), false);
        String promoHtml = inboxRealmInterface.realmGet$promoHtml();
        if (promoHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoHtmlIndex, rowIndex, promoHtml, false);
        }
        String url = inboxRealmInterface.realmGet$url();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenedIndex, rowIndex, inboxRealmInterface.realmGet$isOpened(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, inboxRealmInterface.realmGet$createdTime(), false);
        String inboxType = inboxRealmInterface.realmGet$inboxType();
        if (inboxType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inboxTypeIndex, rowIndex, inboxType, false);
        }
        String type = inboxRealmInterface.realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
        }
        String typeId = inboxRealmInterface.realmGet$typeId();
        if (typeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIdIndex, rowIndex, typeId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeTsIndex, rowIndex, inboxRealmInterface.realmGet$startTimeTs(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeTsIndex, rowIndex, inboxRealmInterface.realmGet$endTimeTs(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expiredTsIndex, rowIndex, inboxRealmInterface.realmGet$expiredTs(), false);
        return rowIndex;
    }

    /**
     * Like insert, except that a row already holding this id is reused instead of raising a
     * duplicate-key error. Because the row may hold old values, every column is written: a null
     * string goes through nativeSetNull. For example, a stored url of "a" followed by a source url
     * of null leaves a null cell, not "a".
     */
    public static long insertOrUpdate(Realm realm, InboxRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.getProxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(InboxRealm.class);
        long tableNativePtr = table.getNativePtr();
        InboxRealmColumnInfo columnInfo = (InboxRealmColumnInfo) realm.getSchema().getColumnInfo(InboxRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        InboxRealmInterface inboxRealmInterface = (InboxRealmInterface) object;
        long rowIndex;
        if (Long.valueOf(inboxRealmInterface.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, inboxRealmInterface.realmGet$id());
        } else {
            rowIndex = -1L;
        }
        // Only a missing id creates a row; a found row index is kept and overwritten column by
        // column below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(inboxRealmInterface.realmGet$id()));
        }
        cache.put(object, rowIndex);
        String title = inboxRealmInterface.realmGet$title();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
        } else {
            // Clearing on null keeps a reused row from retaining the previous title.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, inboxRealmInterface.realmGet$status(), false);
        String description = inboxRealmInterface.realmGet$description();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String startTime = inboxRealmInterface.realmGet$startTime();
        if (startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        String endTime = inboxRealmInterface.realmGet$endTime();
        if (endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }
        // Primitive columns need no null branch and are simply overwritten.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.landingScreenIndex, rowIndex, inboxRealmInterface.realmGet$landingScreen(), false);
        String promoHtml = inboxRealmInterface.realmGet$promoHtml();
        if (promoHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promoHtmlIndex, rowIndex, promoHtml, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoHtmlIndex, rowIndex, false);
        }
        String url = inboxRealmInterface.realmGet$url();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenedIndex, rowIndex, inboxRealmInterface.realmGet$isOpened(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, inboxRealmInterface.realmGet$createdTime(), false);
        String inboxType = inboxRealmInterface.realmGet$inboxType();
        if (inboxType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inboxTypeIndex, rowIndex, inboxType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inboxTypeIndex, rowIndex, false);
        }
        String type = inboxRealmInterface.realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String typeId = inboxRealmInterface.realmGet$typeId();
        if (typeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIdIndex, rowIndex, typeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeTsIndex, rowIndex, inboxRealmInterface.realmGet$startTimeTs(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeTsIndex, rowIndex, inboxRealmInterface.realmGet$endTimeTs(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expiredTsIndex, rowIndex, inboxRealmInterface.realmGet$expiredTs(), false);
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate rules to every element of the iterator, resolving the table,
     * native pointer and column indexes once before the loop. Each element must be an InboxRealm
     * or the cast throws. Nothing is returned; the row index for each element ends up in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InboxRealm.class);
        long tableNativePtr = table.getNativePtr();
        InboxRealmColumnInfo columnInfo = (InboxRealmColumnInfo) realm.getSchema().getColumnInfo(InboxRealm.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (object.hasNext()) {
            InboxRealm next = (InboxRealm) object.next();
            // An element already in the cache, including a repeat of an earlier element in this
            // iterator, is skipped, so each source object is written at most once per cache.
            if (cache.containsKey(next)) {
                continue;
            }
            if (next instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) next;
                // A managed object from a realm at the same path is recorded with its current row
                // index and not rewritten.
                if (proxy.getProxyState().getRealm() != null && proxy.getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(next, proxy.getProxyState().getRow().getIndex());
                    continue;
                }
            }
            InboxRealmInterface inboxRealmInterface = (InboxRealmInterface) next;
            long rowIndex;
            if (Long.valueOf(inboxRealmInterface.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, inboxRealmInterface.realmGet$id());
            } else {
                rowIndex = -1L;
            }
            // A matching id reuses that row. Unlike insert, no duplicate-key exception is raised,
            // so a later element with the same id overwrites an earlier one.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Long.valueOf(inboxRealmInterface.realmGet$id()));
            }
            // Recorded before the columns are written, just as in insertOrUpdate.
            cache.put(next, rowIndex);
            String title = inboxRealmInterface.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, inboxRealmInterface.realmGet$status(), false);
            String description = inboxRealmInterface.realmGet$description();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String startTime = inboxRealmInterface.realmGet$startTime();
            if (startTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, startTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
            }
            String endTime = inboxRealmInterface.realmGet$endTime();
            if (endTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, endTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.landingScreenIndex, rowIndex, inboxRealmInterface.realmGet$landingScreen(), false);
            String promoHtml = inboxRealmInterface.realmGet$promoHtml();
            if (promoHtml != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.promoHtmlIndex, rowIndex, promoHtml, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.promoHtmlIndex, rowIndex, false);
            }
            String url = inboxRealmInterface.realmGet$url();
            if (url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenedIndex, rowIndex, inboxRealmInterface.realmGet$isOpened(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.createdTimeIndex, rowIndex, inboxRealmInterface.realmGet$createdTime(), false);
            String inboxType = inboxRealmInterface.realmGet$inboxType();
            if (inboxType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inboxTypeIndex, rowIndex, inboxType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inboxTypeIndex, rowIndex, false);
            }
            String type = inboxRealmInterface.realmGet$type();
            if (type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            String typeId = inboxRealmInterface.realmGet$typeId();
            if (typeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIdIndex, rowIndex, typeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIdIndex, rowIndex, false);
            }
            // The three timestamp longs are written last, the same order as in the other bulk
            // writers.
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeTsIndex, rowIndex, inboxRealmInterface.realmGet$startTimeTs(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeTsIndex, rowIndex, inboxRealmInterface.realmGet$endTimeTs(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expiredTsIndex, rowIndex, inboxRealmInterface.realmGet$expiredTs(), false);
        }
    }

    /**
     * Copies every field except id from newObject onto the managed realmObject through its
     * setters. id is left out because the target row was found by that same id and its setter
     * would throw after construction. The setters' null rules apply here too, so a null required
     * string throws after the earlier fields are already written.
     */
    static InboxRealm updateFields(Realm realm, InboxRealm realmObject, InboxRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        InboxRealmInterface realmObjectTarget = (InboxRealmInterface) realmObject;
        InboxRealmInterface realmObjectSource = (InboxRealmInterface) newObject;
        realmObjectTarget.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$startTime(realmObjectSource.realmGet$startTime());
        realmObjectTarget.realmSet$endTime(realmObjectSource.realmGet$endTime());
        realmObjectTarget.realmSet$landingScreen(realmObjectSource.realmGet$landingScreen());
        realmObjectTarget.realmSet$promoHtml(realmObjectSource.realmGet$promoHtml());
        realmObjectTarget.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectTarget.realmSet$isOpened(realmObjectSource.realmGet$isOpened());
        realmObjectTarget.realmSet$createdTime(realmObjectSource.realmGet$createdTime());
        realmObjectTarget.realmSet$inboxType(realmObjectSource.realmGet$inboxType());
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$typeId(realmObjectSource.realmGet$typeId());
        realmObjectTarget.realmSet$startTimeTs(realmObjectSource.realmGet$startTimeTs());
        realmObjectTarget.realmSet$endTimeTs(realmObjectSource.realmGet$endTimeTs());
        realmObjectTarget.realmSet$expiredTs(realmObjectSource.realmGet$expiredTs());
        return realmObject;
    }

    /**
     * An invalid object gives the fixed text below without touching its row. Otherwise each field
     * appears as {name:value}, separated by commas inside "InboxRealm = proxy[...]", for example
     * "InboxRealm = proxy[{id:7},{title:Hi},...]". The five nullable strings are checked and
     * printed as null; required strings and primitives are appended directly.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InboxRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        // The getter is called twice here, once for the null check and once for the value, each
        // time re-checking the realm.
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{landingScreen:");
        stringBuilder.append(realmGet$landingScreen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoHtml:");
        stringBuilder.append(realmGet$promoHtml() != null ? realmGet$promoHtml() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOpened:");
        stringBuilder.append(realmGet$isOpened());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdTime:");
        stringBuilder.append(realmGet$createdTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inboxType:");
        stringBuilder.append(realmGet$inboxType() != null ? realmGet$inboxType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeId:");
        stringBuilder.append(realmGet$typeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTimeTs:");
        stringBuilder.append(realmGet$startTimeTs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTimeTs:");
        stringBuilder.append(realmGet$endTimeTs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiredTs:");
        stringBuilder.append(realmGet$expiredTs());
        stringBuilder.append("}");
        // The closing bracket follows the last field directly, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until injectContext has run.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    /**
     * Combines realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. A null path or table name contributes 0. The long index is folded
     * to an int by XOR of its high and low halves: index 5 gives 5, while index 4294967297 gives
     * 4294967296, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm().getPath();
        String tableName = this.proxyState.getRow().getTable().getName();
        long rowIndex = this.proxyState.getRow().getIndex();
        return ((((17 * 31) + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a plain InboxRealm never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InboxRealmProxy that = (InboxRealmProxy) o;
        // Two null paths count as equal; a null path against a non-null one does not. Table names
        // below follow the same rule.
        String path = this.proxyState.getRealm().getPath();
        String otherPath = that.proxyState.getRealm().getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.getRow().getTable().getName();
        String otherTableName = that.proxyState.getRow().getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // With path and table matching, equality comes down to the row index alone; field values
        // are never compared.
        return this.proxyState.getRow().getIndex() == that.proxyState.getRow().getIndex();
    }
}
