/*
 * Realm row for a forever banner link, storing its type and target strings. It is built from a
 * Link model or from defaults.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmkit.model.Link;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ForeverBannerLinkRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * Forever Banner Link Model for Store Data in Realm Database
 * Implement [ForeverBannerLinkRealmInterface]
 */
public class ForeverBannerLinkRealm extends RealmObject implements ForeverBannerLinkRealmProxyInterface {
    /**
     * Type of link [String]
     */
    private String type;
    /**
     * Link Target [String]
     */
    private String target;

    public final String getType() {
        return realmGet$type();
    }

    public final void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Stores the values as given, so null is kept here, unlike the Link constructor, which turns
     * null into an empty string.
     */
    public ForeverBannerLinkRealm(String type, String target) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$type(type);
        realmSet$target(target);
    }

    /**
     * Mask bit 1 replaces type with an empty string and bit 2 replaces target. The no-argument
     * constructor passes 3, giving a link with both fields empty.
     */
    public ForeverBannerLinkRealm(String type, String target, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : target);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getTarget() {
        return realmGet$target();
    }

    public final void setTarget(String target) {
        realmSet$target(target);
    }

    public ForeverBannerLinkRealm(Link link) {
        // Each field falls back to an empty string on its own. A link with a type but a null
        // target stores that type and an empty target, and a null link stores two empty strings.
        this((link == null || link.getType() == null) ? "" : link.getType(), (link == null || link.getTarget() == null) ? "" : link.getTarget());
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ForeverBannerLinkRealm() {
        this(null, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A Realm proxy subclass overrides these accessors for managed objects, and the getters and
     * setters above use them.
     */
    @Override
    public void realmSet$target(String value) {
        this.target = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$target() {
        return this.target;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }
}
