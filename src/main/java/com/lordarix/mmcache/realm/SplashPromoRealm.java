/*
 * Stores a splash promo's image URL as a Realm object built from a SplashPromo model. The getter
 * and setter go through realmGet$imageUrl and realmSet$imageUrl, and every constructor ends in the
 * one-string constructor.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmauth.model.SplashPromo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.SplashPromoRealmInterface;

public class SplashPromoRealm extends RealmObject implements SplashPromoRealmInterface {

    private String imageUrl;

    public final String getImageUrl() {
        // Reads through realmGet$imageUrl, so a proxy subclass that overrides it supplies the
        // stored value.
        return this.realmGet$imageUrl();
    }

    public final void setImageUrl(String imageUrl) {
        this.realmSet$imageUrl(imageUrl);
    }

    /**
     * Stores the argument as given, so unlike the other constructors this one can leave imageUrl
     * null.
     */
    public SplashPromoRealm(String imageUrl) {
        // Managed proxies need their object context before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$imageUrl(imageUrl);
    }

    // A set first bit in mask replaces the argument with an empty string.
    public SplashPromoRealm(String imageUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : imageUrl);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    public SplashPromoRealm() {
        // Mask 1 sets the only bit, so the default image URL is an empty string, not null.
        this(null, 1, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    public SplashPromoRealm(SplashPromo promo) {
        // A null promo and a null image URL both become an empty string.
        this(promo == null || promo.getImageUrl() == null ? "" : promo.getImageUrl());
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
