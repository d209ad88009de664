/*
 * Realm row for a forever banner image, holding an image url and a background value. It is built
 * from a ForeverBanner.Image or from defaults.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmkit.model.ForeverBanner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ForeverBannerImageRealmInterface;
import unnamed.HashtagKt;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import unnamed.StringUtilsKt;

public class ForeverBannerImageRealm extends RealmObject implements ForeverBannerImageRealmInterface {

    private String url;
    private String backgroundUrl;

    public final String getUrl() {
        return realmGet$url();
    }

    public final void setUrl(String url) {
        realmSet$url(url);
    }

    public final String getBackgroundUrl() {
        return realmGet$backgroundUrl();
    }

    public final void setBackgroundUrl(String backgroundUrl) {
        realmSet$backgroundUrl(backgroundUrl);
    }

    /**
     * Mask bit 1 replaces url with an empty string and bit 2 does the same for backgroundUrl. Mask
     * 3, used by the no-argument constructor, empties both.
     */
    public ForeverBannerImageRealm(String url, String backgroundUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? "" : backgroundUrl);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ForeverBannerImageRealm(String url, String backgroundUrl) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$url(url);
        realmSet$backgroundUrl(backgroundUrl);
    }

    public ForeverBannerImageRealm(ForeverBanner.Image image) {
        // url falls back to an empty string when the image or its url is null. backgroundUrl gets
        // the image's background colour, or null when there is no image, after it passes through
        // HashtagKt.ensureHashPrefix and then StringUtilsKt.defaultColor, in that order.
        this((image == null || image.getUrl() == null) ? "" : image.getUrl(), StringUtilsKt.defaultColor(HashtagKt.ensureHashPrefix(image != null ? image.getBackgroundColor() : null)));
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ForeverBannerImageRealm() {
        this(null, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A Realm proxy subclass overrides these accessors for managed objects, and the public getters
     * and setters route through them.
     */
    @Override
    public void realmSet$backgroundUrl(String value) {
        this.backgroundUrl = value;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }

    @Override
    public String realmGet$backgroundUrl() {
        return this.backgroundUrl;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }
}
