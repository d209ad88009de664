/*
 * Holds one url and host string pair as a Realm object, built from a ServiceUrl.Host model. Every
 * public getter and setter routes through the matching realmGet$/realmSet$ method. Every
 * constructor ends in the two-string constructor, so the Host and no-argument paths turn missing
 * input into empty strings rather than null fields.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmauth.model.ServiceUrl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.ServiceUrlHostRealmInterface;

public class ServiceUrlHostRealm extends RealmObject implements ServiceUrlHostRealmInterface {
    private String url;

    /**
     * Reads through realmGet$url rather than the field, so a RealmObjectProxy subclass that
     * overrides that method supplies the stored value instead.
     */
    public final String getUrl() {
        return this.realmGet$url();
    }

    public final void setUrl(String url) {
        this.realmSet$url(url);
    }

    private String host;

    public final String getHost() {
        return this.realmGet$host();
    }

    public final void setHost(String host) {
        this.realmSet$host(host);
    }

    public ServiceUrlHostRealm(String url, String host) {
        // Managed proxies need their object context before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$url(url);
        this.realmSet$host(host);
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public ServiceUrlHostRealm(String url, String host, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : url, (mask & 2) != 0 ? "" : host);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A null Host, or a null url or host inside it, becomes an empty string for that field; for
     * example, a Host with url set and host null gives (url, "").
     */
    public ServiceUrlHostRealm(ServiceUrl.Host url) {
        this(url == null || url.getUrl() == null ? "" : url.getUrl(),
                url == null || url.getHost() == null ? "" : url.getHost());
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ServiceUrlHostRealm() {
        // Mask 3 sets bits 1 and 2, so both fields start as empty strings, not null.
        this(null, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$host() {
        return host;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$host(String host) {
        this.host = host;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
