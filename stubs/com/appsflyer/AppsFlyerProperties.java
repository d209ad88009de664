// Stand-in for AppsFlyer's properties (com.appsflyer:af-android-sdk, not served).
package com.appsflyer;

public class AppsFlyerProperties {
    private AppsFlyerProperties() {
    }

    public enum EmailsCryptType {
        NONE,
        MD5
    }
}
