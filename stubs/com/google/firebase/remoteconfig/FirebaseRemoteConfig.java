// Stand-in for Firebase Remote Config (firebase-config 16, not served): there is no config server,
// so a fetch brings no new values and the defaults stay in force; activateFetched() has nothing
// to activate.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
    private int defaultsResId;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        configSettings = settings;
    }

    public void setDefaults(int resourceId) {
        defaultsResId = resourceId;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(configSettings);
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(null);
    }

    /** No value is fetched and the defaults map is empty, so every key reads as the empty string. */
    public String getString(String key) {
        return "";
    }

    /** Activates the last fetched values; returns whether any were activated. */
    public boolean activateFetched() {
        return false;
    }
}
