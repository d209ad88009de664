/*
 * Stores a numeric range filter (min and max as longs) for a filter type as a Realm object keyed
 * by typeId, and can turn it back into an MMFacetEntity.MMRangeEntity. Getters and setters go
 * through the realmGet$/realmSet$ accessors rather than the fields, so a RealmObjectProxy subclass
 * overriding those accessors handles every read and write. The mask constructor, the entity
 * constructor and the no-argument constructor all end in the four-argument one.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmdata.model.MMFacetEntity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RangeRealmProxyInterface;

public class RangeRealm extends RealmObject implements RangeRealmProxyInterface {

    /**
     * Primary key. The entity constructor builds it from filterType and prefix, so equal pairs map
     * to the same row key.
     */
    @PrimaryKey
    private String typeId;

    public final String getTypeId() {
        return realmGet$typeId();
    }

    public final void setTypeId(String typeId) {
        // Null is rejected with an exception before anything is stored.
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
     * Fails fast on a null typeId or type, but takes min and max as given, with no check that min
     * is at most max.
     */
    public RangeRealm(String typeId,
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
    public RangeRealm(String typeId, String type, long min, long max, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : typeId,
                (mask & 2) != 0 ? "" : type,
                (mask & 4) != 0 ? 0L : min,
                (mask & 8) != 0 ? 0L : max);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RangeRealm(MMFacetEntity.MMRangeEntity rangeEntity,
                      String prefix,
                      String filterType) {
        // Mask 15 sets all four bits, so this first stores "" for both strings and 0 for both
        // bounds; the lines below overwrite each one.
        this(null, null, 0L, 0L, 15, null);
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // filterType comes first: "price" with prefix "_x" gives "price_x".
        this.realmSet$typeId(filterType + prefix);
        this.realmSet$type(filterType);
        // A null entity or a null bound is stored as -1, since the field is a primitive long.
        this.realmSet$min(rangeEntity != null && rangeEntity.getMin() != null ? rangeEntity.getMin() : -1L);
        this.realmSet$max(rangeEntity != null && rangeEntity.getMax() != null ? rangeEntity.getMax() : -1L);
    }

    /**
     * Boxes the stored bounds, so a bound saved as -1 from a missing value comes back as -1L, not
     * null.
     */
    public final MMFacetEntity.MMRangeEntity createRangeEntity() {
        return new MMFacetEntity.MMRangeEntity(Long.valueOf(realmGet$min()), Long.valueOf(realmGet$max()));
    }

    public RangeRealm() {
        // Mask 15 picks every default: typeId and type become "", and min and max become 0.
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
