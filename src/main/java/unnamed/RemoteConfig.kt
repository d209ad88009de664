/*
 * Exposes the Firebase Remote Config singleton through one static getter callable from Java.
 */
package unnamed


import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfig {

    @JvmStatic
    fun get(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
