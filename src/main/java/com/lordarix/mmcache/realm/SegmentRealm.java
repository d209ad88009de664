/*
 * Holds a home page segment's id, key and title as a Realm object, copied from a HomePageSegment
 * or filled with defaults. Accessors route through realmGet$/realmSet$. Every constructor ends in
 * the three-argument one, which stores its values without null checks.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmauth.model.HomePageSegment;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SegmentRealmFields;

public class SegmentRealm extends RealmObject implements SegmentRealmFields {


    private Long id;


    private String key;

    public final Long getId() {
        return realmGet$id();
    }

    public final void setId(Long id) {
        this.realmSet$id(id);
    }

    public final String getKey() {
        return realmGet$key();
    }

    public final void setKey(String key) {
        this.realmSet$key(key);
    }

    private String title;

    public final String getTitle() {
        return realmGet$title();
    }

    public final void setTitle(String title) {
        this.realmSet$title(title);
    }

    public SegmentRealm(Long id,
                        String key,
                        String title) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
        this.realmSet$key(key);
        this.realmSet$title(title);
    }

    // default-arguments constructor: each set bit of mask picks the default for that argument
    public SegmentRealm(Long id, String key, String title, int mask, DefaultConstructorMarker marker) {
        // Bit 1 gives id 0, bit 2 gives key "", and bit 4 gives title "". For example, mask 5
        // keeps only the passed key.
        this((mask & 1) != 0 ? Long.valueOf(0L) : id,
                (mask & 2) != 0 ? "" : key,
                (mask & 4) != 0 ? "" : title);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public SegmentRealm(HomePageSegment homePageSegment) {
        // A null segment yields id 0. A missing key or title, whether from a null segment or a
        // null field, becomes "". A non-null segment's id is passed through unchanged, so it can
        // still be null.
        this(homePageSegment != null ? homePageSegment.getId() : Long.valueOf(0L),
                (homePageSegment != null ? homePageSegment.getKey() : null) == null ? "" : homePageSegment.getKey(),
                (homePageSegment != null ? homePageSegment.getTitle() : null) == null ? "" : homePageSegment.getTitle());
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    public SegmentRealm() {
        // Mask 7 sets all three bits, giving id 0, key "" and title "" instead of nulls.
        this(null, null, null, 7, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Long realmGet$id() {
        return this.id;
    }

    public String realmGet$key() {
        return this.key;
    }

    public String realmGet$title() {
        return this.title;
    }

    public void realmSet$id(Long id) {
        this.id = id;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }
}
