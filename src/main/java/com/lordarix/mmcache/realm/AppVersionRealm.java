/*
 * Realm row for the cached app-version part of the start-up data: platform and version strings
 * plus two nullable update flags. AppInitRealm creates it from an AppVersion through the
 * converting constructor and later reads the fields back, turning a null value into "" or false.
 */
package com.lordarix.mmcache.realm;

import com.lordarix.mmauth.model.AppVersion;

import io.realm.RealmObject;

public class AppVersionRealm extends RealmObject {
    private String platform;
    private String version;
    /**
     * Boxed Booleans let the row hold null, which the converting constructor stores when it gets
     * no AppVersion.
     */
    private Boolean forceUpdate;
    private Boolean needUpdate;

    /**
     * Realm needs this public no-argument constructor; it fills empty strings and false flags
     * instead of nulls.
     */
    public AppVersionRealm() {
        this("", "", false, false);
    }

    public AppVersionRealm(String platform, String version, Boolean forceUpdate, Boolean needUpdate) {
        this.platform = platform;
        this.version = version;
        this.forceUpdate = forceUpdate;
        this.needUpdate = needUpdate;
    }

    /**
     * A null appVersion gives ("", "", null, null); null strings become "", while both flags are
     * copied unchanged, null included.
     */
    public AppVersionRealm(AppVersion appVersion) {
        this(
                appVersion != null && appVersion.getPlatform() != null ? appVersion.getPlatform() : "",
                appVersion != null && appVersion.getVersion() != null ? appVersion.getVersion() : "",
                appVersion != null ? appVersion.getForceUpdate() : null,
                appVersion != null ? appVersion.getNeedUpdate() : null);
    }

    public final String getPlatform() {
        return platform;
    }

    public final void setPlatform(String platform) {
        this.platform = platform;
    }

    public final String getVersion() {
        return version;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final Boolean getForceUpdate() {
        return forceUpdate;
    }

    public final void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public final Boolean getNeedUpdate() {
        return needUpdate;
    }

    public final void setNeedUpdate(Boolean needUpdate) {
        this.needUpdate = needUpdate;
    }
}
