/*
 * Stores one facet filter option in Realm, mirroring MMFacetEntity.MMFacetDataEntity, together
 * with a nested list of child options. The entity constructor replaces null strings with "", a
 * null flag with false and a null count with 0. It builds a primary key from the filter type,
 * range, display and parent range, and converts only the children that have a non-empty range,
 * recursively. createFacetDataEntity walks the stored tree back into entities. The filter type and
 * key are not carried back into the entity.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmdata.model.MMFacetEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.EntityExtensionsKt;
import unnamed.FacetDataRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FacetDataRealm extends RealmObject implements FacetDataRealmProxyInterface {

    public final String getTypeId() {
        return realmGet$typeId();
    }

    public final void setTypeId(String value) {
        realmSet$typeId(value);
    }

    public final String getType() {
        return realmGet$type();
    }

    public final void setType(String value) {
        realmSet$type(value);
    }

    public final String getFacetRange() {
        return realmGet$facetRange();
    }

    public final void setFacetRange(String value) {
        realmSet$facetRange(value);
    }

    public final String getFacetDisplay() {
        return realmGet$facetDisplay();
    }

    public final void setFacetDisplay(String value) {
        realmSet$facetDisplay(value);
    }

    public final boolean isSelected() {
        return realmGet$isSelected();
    }

    public final void setSelected(boolean value) {
        realmSet$isSelected(value);
    }

    public final String getColorCode() {
        return realmGet$colorCode();
    }

    public final void setColorCode(String value) {
        realmSet$colorCode(value);
    }

    public final int getCount() {
        return realmGet$count();
    }

    public final void setCount(int value) {
        realmSet$count(value);
    }

    public final RealmList<FacetDataRealm> getChilds() {
        return realmGet$childs();
    }

    public final void setChilds(RealmList<FacetDataRealm> value) {
        realmSet$childs(value);
    }

    /**
     * Primary key, made by joining filterType, range, display and parentFacetRange. For example,
     * "brand", "12", "Nike" and "" give "brand12Nike".
     */
    @PrimaryKey
    private String typeId;

    private String type;

    private String facetRange;

    private String facetDisplay;

    private boolean isSelected;

    private String colorCode;

    private int count;

    /**
     * Child options, built recursively and saved as linked Realm objects together with their
     * parent.
     */
    private RealmList<FacetDataRealm> childs;

    public FacetDataRealm(String typeId, String type, String facetRange, String facetDisplay,
                          boolean isSelected, String colorCode, int count,
                          RealmList<FacetDataRealm> childs) {
        super();
        realmSet$typeId(typeId);
        realmSet$type(type);
        realmSet$facetRange(facetRange);
        realmSet$facetDisplay(facetDisplay);
        realmSet$isSelected(isSelected);
        realmSet$colorCode(colorCode);
        realmSet$count(count);
        realmSet$childs(childs);
    }

    public FacetDataRealm(MMFacetEntity.MMFacetDataEntity facetDataEntity, String filterType,
                          String parentFacetRange) {
        // Starts from empty defaults so that no field is left null, then overwrites them from the
        // entity.
        this("", "", "", "", false, "", 0,
                new RealmList<FacetDataRealm>());
        // The key is built from the raw entity values, before nulls are replaced. A null range
        // therefore shows up as the text "null", for example "brandnullNike".
        String typeId = filterType
                + facetDataEntity.getFacetRange()
                + facetDataEntity.getFacetDisplay()
                + parentFacetRange;

        realmSet$typeId(typeId);
        realmSet$type(filterType);
        String facetRange = facetDataEntity.getFacetRange();
        if (facetRange == null) facetRange = "";
        realmSet$facetRange(facetRange);

        String facetDisplay = facetDataEntity.getFacetDisplay();
        if (facetDisplay == null) facetDisplay = "";
        realmSet$facetDisplay(facetDisplay);

        Integer selected = facetDataEntity.isSelected();
        // A null selected value is stored as false. Any other value is converted with
        // EntityExtensionsKt.toBoolean.
        realmSet$isSelected(selected != null ? EntityExtensionsKt.toBoolean(selected) : false);

        String colorCode = facetDataEntity.getColorCode();
        if (colorCode == null) colorCode = "";
        realmSet$colorCode(colorCode);

        Integer countInt = facetDataEntity.getCount();
        // A null count is stored as 0, so a missing count and a zero count cannot be told apart
        // after saving.
        int count = countInt != null ? countInt : 0;
        realmSet$count(count);

        // Replaces the list set by the delegated constructor with a fresh one for this node's
        // children.
        realmSet$childs(new RealmList<FacetDataRealm>());

        List<MMFacetEntity.MMFacetDataEntity> childs = facetDataEntity.getChilds();
        if (childs != null) {
            for (MMFacetEntity.MMFacetDataEntity child : childs) {
                String childRange = child.getFacetRange();
                // Children whose range is null or empty are dropped, together with their whole
                // subtrees.
                if (childRange != null && !childRange.isEmpty()) {
                    // Each kept child gets the same filterType and parentFacetRange passed to this
                    // node. Its key therefore differs from its siblings' keys only through its own
                    // range and display.
                    FacetDataRealm facetDataRealm = new FacetDataRealm(child, filterType, parentFacetRange);
                    realmGet$childs().add(facetDataRealm);
                }
            }
        }
    }

    /**
     * Rebuilds the entity from the stored fields and recursively from the children. The type and
     * typeId are not included.
     */
    public final MMFacetEntity.MMFacetDataEntity createFacetDataEntity() {
        String facetRange = realmGet$facetRange();
        String facetDisplay = realmGet$facetDisplay();
        // The stored flag is turned back into an Integer with EntityExtensionsKt.toInteger.
        Integer isSelected = EntityExtensionsKt.toInteger(Boolean.valueOf(realmGet$isSelected()));
        String colorCode = realmGet$colorCode();
        Integer count = realmGet$count();

        List<MMFacetEntity.MMFacetDataEntity> childs = new ArrayList<>();
        // Depends on childs being non-null. Every constructor sets it, but setChilds(null) would
        // make this loop throw a NullPointerException.
        for (FacetDataRealm realmChild : realmGet$childs()) {
            childs.add(realmChild.createFacetDataEntity());
        }

        return new MMFacetEntity.MMFacetDataEntity(
                facetRange,
                facetDisplay,
                isSelected,
                colorCode,
                count,
                childs
        );
    }

    /**
     * Realm needs a public no-argument constructor. This one fills every field with the same empty
     * defaults as the entity constructor.
     */
    public FacetDataRealm() {
        this("", "", "", "", false, "", 0, new RealmList<FacetDataRealm>());
    }

    @Override
    public String realmGet$typeId() {
        return this.typeId;
    }

    public void realmSet$typeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$facetRange() {
        return this.facetRange;
    }

    @Override
    public void realmSet$facetRange(String facetRange) {
        this.facetRange = facetRange;
    }

    @Override
    public String realmGet$facetDisplay() {
        return this.facetDisplay;
    }

    @Override
    public void realmSet$facetDisplay(String facetDisplay) {
        this.facetDisplay = facetDisplay;
    }

    @Override
    public boolean realmGet$isSelected() {
        return this.isSelected;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String realmGet$colorCode() {
        return this.colorCode;
    }

    @Override
    public void realmSet$colorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    @Override
    public int realmGet$count() {
        return this.count;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public RealmList<FacetDataRealm> realmGet$childs() {
        return this.childs;
    }

    public void realmSet$childs(RealmList childs) {
        this.childs = childs;
    }
}
