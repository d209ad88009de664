/*
 * Maps one facet filter between the MMFacetEntity model and a Realm row. The row holds an id, a
 * title, a list of FacetDataRealm values and optional RangeRealm and SelectedRangeRealm links. Its
 * primary key typeId joins the filter type and the facet id. The conversion constructor builds the
 * whole object tree from an entity, and createFacetEntity walks it back into a new MMFacetEntity.
 * The typed getters and setters route every read and write through the realmGet$/realmSet$
 * accessors at the end of the class.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmdata.model.MMFacetEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FacetRealmInterface;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Filter Table Structure Model for Store Data in Realm Database
 * Support [FilterCache]
 * Implement [FacetRealmInterface]
 */
public class FilterRealm extends RealmObject implements FacetRealmInterface {

    /**
     * Type ID for model [FilterRealm]
     */
    @PrimaryKey
    private String typeId;
    /**
     * Type for model [FilterRealm]
     */
    private String type;
    /**
     * ID for model [FilterRealm]
     */
    private String id;
    /**
     * Title for model [FilterRealm]
     */
    private String title;
    /**
     * Data But Store in [FacetDataRealm]
     */
    private RealmList<FacetDataRealm> data;
    /**
     * Range Data But Store in [RangeRealm]
     */
    private RangeRealm range;
    /**
     * Selected Range Data But Store in [SelectedRangeRealm]
     */
    private SelectedRangeRealm selectedRange;

    /**
     * Getter Setter for [FilterRealm.typeId]
     */
    public final String getTypeId() {
        return realmGet$typeId();
    }

    /**
     * Passing null throws before the accessor is reached. The same check guards the other String
     * and list setters, while range and selectedRange accept null.
     */
    public final void setTypeId(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$typeId(value);
    }

    /**
     * Getter Setter for [FilterRealm.type]
     */
    public final String getType() {
        return realmGet$type();
    }

    public final void setType(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$type(value);
    }

    /**
     * Getter Setter for [FilterRealm.id]
     */
    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$id(value);
    }

    /**
     * Getter Setter for [FilterRealm.title]
     */
    public final String getTitle() {
        return realmGet$title();
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$title(value);
    }

    /**
     * Fills defaults from a bit mask, where each set bit replaces the matching argument. Bits 1,
     * 2, 4 and 8 give empty strings for typeId, type, id and title, bit 16 gives a new empty
     * RealmList, and bits 32 and 64 give null range and selectedRange. For example, mask 5 blanks
     * typeId and id and keeps the other passed values, while mask 127 sets every bit and ignores
     * every argument.
     */
    public FilterRealm(String typeId, String type, String id, String title, RealmList<FacetDataRealm> data,
            RangeRealm range, SelectedRangeRealm selectedRange, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : typeId, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : id,
                (mask & 8) != 0 ? "" : title, (mask & 16) != 0 ? new RealmList() : data, (mask & 32) != 0 ? null : range,
                (mask & 64) != 0 ? null : selectedRange);
        // Only a Realm proxy subclass takes this branch, which sets up the proxy's object context;
        // each constructor repeats the check.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getter Setter for [FilterRealm.data]
     */
    public final RealmList<FacetDataRealm> getData() {
        return realmGet$data();
    }

    public final void setData(RealmList<FacetDataRealm> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        realmSet$data(value);
    }

    /**
     * Getter Setter for [FilterRealm.range]
     */
    public final RangeRealm getRange() {
        return realmGet$range();
    }

    /**
     * Null is allowed here, and createFacetEntity then yields a null range.
     */
    public final void setRange(RangeRealm value) {
        realmSet$range(value);
    }

    /**
     * Getter Setter for [FilterRealm.selectedRange]
     */
    public final SelectedRangeRealm getSelectedRange() {
        return realmGet$selectedRange();
    }

    public final void setSelectedRange(SelectedRangeRealm value) {
        realmSet$selectedRange(value);
    }

    /**
     * typeId, type, id, title and data must be non-null, while range and selectedRange may be
     * null.
     */
    public FilterRealm(String typeId, String type, String id, String title, RealmList<FacetDataRealm> data, RangeRealm range, SelectedRangeRealm selectedRange) {
        super();
        Intrinsics.checkNotNullParameter(typeId, "typeId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(data, "data");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$typeId(typeId);
        realmSet$type(type);
        realmSet$id(id);
        realmSet$title(title);
        realmSet$data(data);
        realmSet$range(range);
        realmSet$selectedRange(selectedRange);
    }

    /**
     * Parse entity type to realm type with additional variable needed
     * @param facetEntity [MMFacetEntity] as entity
     * @param filterType [String] as type [FilterRealm.type]
     */
    public FilterRealm(MMFacetEntity facetEntity, String filterType) {
        // Starts from all defaults (mask 127) and then overwrites every field below.
        this(null, null, null, null, null, null, null, 127, null);
        Intrinsics.checkNotNullParameter(facetEntity, "facetEntity");
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The primary key is the filter type followed by the facet id, so type brand and id 12
        // give brand12. FilterRealmHelper.getFilter looks rows up with the same join.
        this.realmSet$typeId(filterType + facetEntity.getId());
        this.realmSet$type(filterType);

        String id = facetEntity.getId();
        if (id == null) {
            id = "";
        }

        this.realmSet$id(id);
        String title = facetEntity.getTitle();
        if (title == null) {
            title = "";
        }

        this.realmSet$title(title);
        this.realmSet$data(new RealmList());
        Iterable<MMFacetEntity.MMFacetDataEntity> dataList = facetEntity.getData();
        // A null data list leaves data empty. Otherwise each entry with a null or empty facet
        // range is skipped, so three entries with ranges a, empty and null store one
        // FacetDataRealm.
        if (dataList != null) {
            Iterator<MMFacetEntity.MMFacetDataEntity> iterator = dataList.iterator();

            while(iterator.hasNext()) {
                MMFacetEntity.MMFacetDataEntity dataEntity = iterator.next();
                CharSequence facetRange = dataEntity.getFacetRange();
                boolean isEmpty = facetRange == null || facetRange.length() == 0;
                if (!isEmpty) {
                    String facetRangeValue = dataEntity.getFacetRange();
                    if (facetRangeValue == null) {
                        facetRangeValue = "";
                    }

                    // The filter type is handed to each child; FilterRealmHelper deletes
                    // FacetDataRealm, RangeRealm and SelectedRangeRealm rows by their type field.
                    FacetDataRealm facetDataRealm = new FacetDataRealm(dataEntity, filterType, facetRangeValue);
                    this.realmGet$data().add(facetDataRealm);
                }
            }
        }

        // Both links are always created here, even when the entity's range or selected range is
        // null, so a converted row never has null links. What each holds for a null input is up to
        // RangeRealm and SelectedRangeRealm.
        this.realmSet$range(new RangeRealm(facetEntity.getRange(), facetEntity.getId(), filterType));
        this.realmSet$selectedRange(new SelectedRangeRealm(facetEntity.getSelectedRange(), facetEntity.getId(), filterType));
    }

    /**
     * Parse realm type to entity type
     */
    public final MMFacetEntity createFacetEntity() {
        // Each FacetDataRealm becomes a data entity in list order. The new list is pre-sized to
        // the size of data, since collectionSizeOrDefault falls back to 10 only for
        // non-collections.
        String id = realmGet$id();
        String title = realmGet$title();
        Iterable data = realmGet$data();
        List newData = (new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10)));
        for (Object item : data) {
            FacetDataRealm facet = (FacetDataRealm) item;
            newData.add(facet.createFacetDataEntity());
        }
        // Both links convert through createRangeEntity, so the selected range comes back as an
        // MMRangeEntity too; a null link gives null.
        MMFacetEntity.MMRangeEntity range = realmGet$range() != null ? realmGet$range().createRangeEntity() : null;
        MMFacetEntity.MMRangeEntity selectedRange = realmGet$selectedRange() != null ? realmGet$selectedRange().createRangeEntity() : null;

        return new MMFacetEntity(id, title, newData, range, selectedRange);
    }

    /**
     * Realm needs this no-argument constructor; every field takes the mask-127 defaults.
     */
    public FilterRealm() {
        this(null, null, null, null, null, null, null, 127, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public getters and setters call these plain accessors instead of the fields, so a Realm
     * proxy subclass can override them and reach the database for a managed object.
     */
    @Override
    public RealmList realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public RangeRealm realmGet$range() {
        return range;
    }

    @Override
    public SelectedRangeRealm realmGet$selectedRange() {
        return selectedRange;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$typeId() {
        return typeId;
    }

    public void realmSet$data(RealmList realmList) {
        data = (RealmList<FacetDataRealm>) realmList;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public void realmSet$range(RangeRealm rangeRealm) {
        range = rangeRealm;
    }

    @Override
    public void realmSet$selectedRange(SelectedRangeRealm selectedRangeRealm) {
        selectedRange = selectedRangeRealm;
    }

    @Override
    public void realmSet$title(String value) {
        title = value;
    }

    @Override
    public void realmSet$type(String value) {
        type = value;
    }

    public void realmSet$typeId(String value) {
        typeId = value;
    }
}
