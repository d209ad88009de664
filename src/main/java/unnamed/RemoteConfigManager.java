/*
 * Sets up Firebase Remote Config and refreshes its values. setUpConfig switches developer mode
 * off, loads in-app defaults from XML and then fetches. fetchConfig chooses a cache lifetime from
 * the current settings, requests a fetch, and activates the fetched values when the fetch
 * succeeds. Since setUpConfig disables developer mode, a fetch started from it uses the one-hour
 * cache.
 */
package unnamed;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lordarix.mmandroid.R;

public final class RemoteConfigManager {

  private final FirebaseRemoteConfig firebaseRemoteConfig;

  public RemoteConfigManager(FirebaseRemoteConfig firebaseRemoteConfig) {
    Intrinsics.checkParameterIsNotNull(firebaseRemoteConfig, "firebaseRemoteConfig");
    this.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  /**
   * Set Remote Config default values defined in xml file.
   */
  public final void setUpConfig() {
    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
        .setDeveloperModeEnabled(false).build();
    firebaseRemoteConfig.setConfigSettings(configSettings);
    // The defaults set here are what reads return until a fetch has been activated, and also after
    // a fetch fails.
    firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
    fetchConfig();
  }

  /**
   * Fetch fresh values from Remote Config backend.
   */
  public final void fetchConfig() {
    FirebaseRemoteConfigInfo info = firebaseRemoteConfig.getInfo();
    Intrinsics.checkExpressionValueIsNotNull(info, "firebaseRemoteConfig.info");
    FirebaseRemoteConfigSettings configSettings = info.getConfigSettings();
    Intrinsics.checkExpressionValueIsNotNull(configSettings, "firebaseRemoteConfig.info.configSettings");
    // The value is in seconds: 3600 allows at most one network fetch per hour, and cached values
    // are served in between.
    long cacheExpiration = 3600L; // 1 hour by default

    // if in developer mode, cacheExpiration is set to 0,
    // so it will retrieve values from the service every time
    if (configSettings.isDeveloperModeEnabled()) {
      cacheExpiration = 0L;

      FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseInstanceId.getInstance()");
      // Token logging is tied to developer mode, so in normal runs the instance ID is never
      // requested here.
      instance.getInstanceId().addOnSuccessListener(RemoteConfigLogListener.INSTANCE);
    }

    // fetch runs asynchronously, so values read right after fetchConfig returns are still the
    // previously active ones; new values apply only once the callback activates them.
    firebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
      @Override
      public final void onComplete(Task<Void> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A failed fetch activates nothing, so the last active values, or the XML defaults, stay
        // in effect.
        if (it.isSuccessful()) {
          firebaseRemoteConfig.activateFetched();
        }
      }
    });
  }
}
