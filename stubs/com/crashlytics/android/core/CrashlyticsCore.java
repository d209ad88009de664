// Stand-in for Crashlytics' core (com.crashlytics.sdk.android:crashlytics-core, not served): holds
// no settings, since nothing is reported anywhere.
package com.crashlytics.android.core;

public class CrashlyticsCore {
    CrashlyticsCore() {
    }

    public static class Builder {
        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
