/*
 * Realm row for a forever banner close button, holding whether the button is shown and its colour.
 * It is built from a ForeverBanner.CloseButton or from defaults.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmkit.model.ForeverBanner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ForeverBannerCloseButtonRealmInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class ForeverBannerCloseButtonRealm extends RealmObject implements ForeverBannerCloseButtonRealmInterface {

    private Boolean isShow;
    private String color;

    public final Boolean isShow() {
        return realmGet$isShow();
    }

    public final void setShow(Boolean show) {
        realmSet$isShow(show);
    }

    public final String getColor() {
        return realmGet$color();
    }

    public final void setColor(String color) {
        realmSet$color(color);
    }

    /**
     * Mask bit 1 replaces isShow with false and bit 2 replaces color with an empty string. The
     * no-argument constructor passes 3, so both defaults apply.
     */
    public ForeverBannerCloseButtonRealm(Boolean isShow, String color, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Boolean.valueOf(false) : isShow, (mask & 2) != 0 ? "" : color);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ForeverBannerCloseButtonRealm(Boolean isShow, String color) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isShow(isShow);
        realmSet$color(color);
    }

    public ForeverBannerCloseButtonRealm(ForeverBanner.CloseButton closeButton) {
        // A null button gives isShow false and an empty color. A button with a null colour still
        // keeps its own isShow value.
        this(closeButton != null ? closeButton.isShow() : false, (closeButton == null || closeButton.getColor() == null) ? "" : closeButton.getColor());
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Realm needs this no-argument constructor to create rows.
     */
    public ForeverBannerCloseButtonRealm() {
        this(null, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The public getters and setters go through these accessors, which a Realm proxy subclass
     * overrides so a managed object reads and writes the database.
     */
    @Override
    public String realmGet$color() {
        return this.color;
    }

    @Override
    public Boolean realmGet$isShow() {
        return this.isShow;
    }

    @Override
    public void realmSet$color(String value) {
        this.color = value;
    }

    @Override
    public void realmSet$isShow(Boolean value) {
        this.isShow = value;
    }
}
