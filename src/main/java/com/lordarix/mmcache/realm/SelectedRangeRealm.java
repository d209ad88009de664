/*
 * Persists a range filter with the same fields, defaults and conversions as RangeRealm, but as its
 * own Realm class, so its rows stay apart from RangeRealm's even for an equal typeId. All access
 * goes through the realmGet$/realmSet$ accessors. The constructors (explicit values, mask
 * defaults, or a range entity plus prefix and filter type) all funnel into the four-argument one.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmdata.model.MMFacetEntity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SelectedRangeRealmFields;

public class SelectedRangeRealm extends RealmObject implements SelectedRangeRealmFields {

    /**
     * Primary key, built by the entity constructor as filterType followed by prefix. A second
     * object with the same pair refers to the same key.
     */
    @PrimaryKey
    private String typeId;

    public final String getTypeId() {
        return realmGet$typeId();
    }

    public final void setTypeId(String typeId) {
        // A null argument throws before the field changes, keeping typeId non-null after
        // construction.
        Intrinsics.checkNotNullParameter(typeId, "<set-?>");
        this.realmSet$typeId(typeId);
    }

    private String type;

    public final String getType() {
        return realmGet$type();
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.realmSet$type(type);
    }

    private long min;

    public final long getMin() {
        return realmGet$min();
    }

    public final void setMin(long min) {
        this.realmSet$min(min);
    }

    private long max;

    public final long getMax() {
        return realmGet$max();
    }

    public final void setMax(long max) {
        this.realmSet$max(max);
    }

    /**
     * Only typeId and type are null-checked. The bounds are stored as passed, with no ordering
     * check.
     */
    public SelectedRangeRealm(String typeId,
                              String type,
                              long min,
                              long max) {
        Intrinsics.checkNotNullParameter(typeId, "typeId");
        Intrinsics.checkNotNullParameter(type, "type");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$typeId(typeId);
        this.realmSet$type(type);
        this.realmSet$min(min);
        this.realmSet$max(max);
    }

    // default-arguments constructor: each set bit of mask picks the default for that argument
    public SelectedRangeRealm(String typeId, String type, long min, long max, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : typeId,
                (mask & 2) != 0 ? "" : type,
                (mask & 4) != 0 ? 0L : min,
                (mask & 8) != 0 ? 0L : max);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public SelectedRangeRealm(MMFacetEntity.MMRangeEntity rangeEntity,
                              String prefix,
                              String filterType) {
        // Mask 15 selects every default ("", "", 0, 0) as a placeholder. Each value is replaced
        // just below once filterType passes its null check.
        this(null, null, 0L, 0L, 15, null);
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // For example, filterType "year" with prefix "_sel" yields typeId "year_sel" and type
        // "year".
        this.realmSet$typeId(filterType + prefix);
        this.realmSet$type(filterType);
        // A primitive long cannot hold null, so an absent entity or bound is stored as -1.
        this.realmSet$min(rangeEntity != null && rangeEntity.getMin() != null ? rangeEntity.getMin() : -1L);
        this.realmSet$max(rangeEntity != null && rangeEntity.getMax() != null ? rangeEntity.getMax() : -1L);
    }

    /**
     * The bounds are boxed back into Long, so a -1 that stood for a missing value returns as -1L
     * rather than null.
     */
    public final MMFacetEntity.MMRangeEntity createRangeEntity() {
        return new MMFacetEntity.MMRangeEntity(Long.valueOf(realmGet$min()), Long.valueOf(realmGet$max()));
    }

    public SelectedRangeRealm() {
        // Every default bit is set, so an object made this way starts with empty strings and zero
        // bounds.
        this(null, null, 0L, 0L, 15, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long realmGet$max() {
        return this.max;
    }

    public long realmGet$min() {
        return this.min;
    }

    public String realmGet$type() {
        return this.type;
    }

    public String realmGet$typeId() {
        return this.typeId;
    }

    public void realmSet$max(long max) {
        this.max = max;
    }

    public void realmSet$min(long min) {
        this.min = min;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public void realmSet$typeId(String typeId) {
        this.typeId = typeId;
    }
}
