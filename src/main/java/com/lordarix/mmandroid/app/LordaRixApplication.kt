/*
 * Sets up process-wide services when the app starts: dependency injection, crash reporting, the
 * Realm database, the Picasso image loader, push notifications, remote config and chat. onCreate
 * runs the steps in a fixed order. Injection comes first because the remote-config and chat steps
 * use injected fields. Realm is configured before clearCache runs its helpers. The class also
 * serves as the activity injector for Dagger by handing out the injected dispatching injector.
 */
package com.lordarix.mmandroid.app

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.support.annotation.Keep
import android.support.multidex.MultiDexApplication
import android.support.v7.app.AppCompatDelegate

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.lordarix.mmcache.realm.FilterRealmHelper
import com.lordarix.mmcache.realm.PromoInboxRealmHelper
import com.moengage.push.PushManager

import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

import unnamed.AppComponent
import unnamed.RemoteConfigManager
import unnamed.ZendeskChatManager
import unnamed.translations
import com.google.android.gms.security.ProviderInstaller
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjector
import dagger.android.HasActivityInjector
import io.fabric.sdk.android.Fabric
import io.realm.Realm
import io.realm.RealmConfiguration

@Keep
class LordaRixApplication : MultiDexApplication(), HasActivityInjector {

    private lateinit var refWatcher: RefWatcher

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var zendeskChatManager: ZendeskChatManager

    override fun onCreate() {
        super.onCreate()
        // Stores the application Resources in the top-level translations property before any other
        // startup step runs.
        translations = resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        val appComponent = AppComponent.builder()
                .application(this)
                .build()
        // Fills the @Inject fields; initRemoteConfig and initZendeskChat would throw
        // UninitializedPropertyAccessException if they ran before this.
        appComponent.inject(this)

        // Runs before the network-using steps so that their connections use the updated security
        // provider.
        initSSLForKitKat()
        initializeFabric()
        initRealm()
        initStetho()
        initPicasso()
        initializePushNotification()
        // Runs after initRealm, so the default Realm configuration is already set when the helpers
        // execute.
        clearCache()
        initRemoteConfig()
        initZendeskChat()
    }

    override fun activityInjector(): AndroidInjector<Activity> = dispatchingAndroidInjector

    companion object

    private fun initStetho() {
    }

    private fun initializeFabric() {

        val crashlyticsCore = CrashlyticsCore.Builder()
                .build()
        val crashlytics = Crashlytics.Builder()
                .core(crashlyticsCore)
                .build()

        Fabric.with(this, crashlytics)
    }

    private fun initRealm() {
        // Realm.init must precede building any RealmConfiguration.
        Realm.init(this)
        val realmConfig = RealmConfiguration.Builder()
                .name("mmproduction.realm")
                .deleteRealmIfMigrationNeeded()
                .build()
        Realm.setDefaultConfiguration(realmConfig)
    }

    private fun initLeakCanary() {
        // Skip installation inside the leak analyzer process
        if (LeakCanary.isInAnalyzerProcess(this as Context)) {
            return
        }
        refWatcher = LeakCanary.install(this)
    }

    private fun initPicasso() {
        val builder = Picasso.Builder(this)

        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // largeMemoryClass is in megabytes, so a quarter of it in bytes is used, e.g. 256 MB gives
        // 1024*1024*256/4 = 67,108,864 bytes.
        val memoryCacheSize = 1024 * 1024 * activityManager.largeMemoryClass / 4
        // The disk cache in cacheDir is capped at 100 * 1e6 = 100,000,000 bytes.
        builder.downloader(OkHttp3Downloader(cacheDir, (100 * 1e6).toLong()))
        builder.memoryCache(LruCache(memoryCacheSize))

        val built = builder.build()
        built.setIndicatorsEnabled(false)
        try {
            // Picasso throws IllegalStateException if a singleton was already set, so a second
            // call is logged to Crashlytics rather than crashing startup.
            Picasso.setSingletonInstance(built)
        } catch (ignored: IllegalStateException) {
            Crashlytics.logException(ignored)
        }
    }

    private fun initializePushNotification() {
        PushManager.getInstance().setPushListener(MoEngagePushListener())
    }

    inner class MoEngagePushListener : PushManager.PushListener {

        override fun onPushReceived(pushPayload: String?) {
        }
    }

    private fun clearCache() {
        FilterRealmHelper().deleteAllFilter()
        PromoInboxRealmHelper().clearExpiredInbox()
    }

    private fun initSSLForKitKat() {
        // Only API 19 and lower get the Play services security provider installed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            ProviderInstaller.installIfNeeded(this)
        }
    }

    private fun initRemoteConfig() {
        remoteConfigManager.setUpConfig()
    }

    private fun initZendeskChat() {
        zendeskChatManager.init()
    }
}
