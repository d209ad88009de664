// Stand-in for AppsFlyer's conversion listener (com.appsflyer:af-android-sdk, not served), with the
// method names the app overrides.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void a(Map<String, String> conversionData);

    void a(String errorMessage);

    void b(Map<String, String> conversionData);

    void b(String errorMessage);
}
