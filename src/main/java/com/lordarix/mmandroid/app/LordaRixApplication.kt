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
import unnamed.enc
import unnamed.ibz
import unnamed.ica
import unnamed.icm
import unnamed.ics
import unnamed.ict
import unnamed.ies
import unnamed.ieu
import unnamed.ifh
import unnamed.ipo
import unnamed.ipr

@Keep
class LordaRixApplication : MultiDexApplication(), ieu {

    private lateinit var refWatcher: ica

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var zendeskChatManager: ZendeskChatManager

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        val appComponent = AppComponent.builder()
                .application(this)
                .build()
        // Injection must happen before initRemoteConfig and initZendeskChat; reading those
        // lateinit managers earlier throws UninitializedPropertyAccessException.
        appComponent.inject(this)

        // Only API 19 and below take this path, and it runs ahead of every other setup step.
        initSSLForKitKat()
        // Runs before initPicasso, whose failure path reports through Crashlytics.
        initializeFabric()
        // Runs before clearCache, so the configuration is in place before the cache helpers run.
        initRealm()
        initStetho()
        initPicasso()
        initializePushNotification()
        clearCache()
        initRemoteConfig()
        initZendeskChat()
    }

    override fun activityInjector(): ies<Activity> = dispatchingAndroidInjector

    companion object

    private fun initStetho() {
    }

    private fun initializeFabric() {

        val crashlyticsCore = CrashlyticsCore.Builder()
                .build()
        val crashlytics = Crashlytics.Builder()
                .core(crashlyticsCore)
                .build()

        ifh.a(this, crashlytics)
    }

    private fun initRealm() {
        ipo.a(this)
        val realmConfig = ipr.a()
                .a("mmproduction.realm")
                .a()
                .c()
        ipo.c(realmConfig)
    }

    private fun initLeakCanary() {
        // Skip installation inside the leak analyzer process
        if (ibz.a(this as Context)) {
            return
        }
        refWatcher = ibz.a(this)
    }

    private fun initPicasso() {
        val builder = ict.a(this)

        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // largeMemoryClass is in megabytes, and a quarter of it goes to the memory cache. For
        // example, 256 gives 64 MiB = 67,108,864 bytes.
        val memoryCacheSize = 1024 * 1024 * activityManager.largeMemoryClass / 4
        // The disk limit is decimal: 100 * 1e6 = 100,000,000 bytes.
        builder.a(ics(cacheDir, (100 * 1e6).toLong()))
        builder.a(icm(memoryCacheSize))

        val built = builder.a()
        built.a(false)
        // An IllegalStateException here is logged and startup continues.
        try {
            ict.a(built)
        } catch (ignored: IllegalStateException) {
            Crashlytics.logException(ignored)
        }
    }

    private fun initializePushNotification() {
        PushManager.a().a(MoEngagePushListener())
    }

    inner class MoEngagePushListener : PushManager.a {

        /**
         * The payload is ignored.
         */
        override fun a(pushPayload: String?) {
        }
    }

    private fun clearCache() {
        FilterRealmHelper().deleteAllFilter()
        PromoInboxRealmHelper().clearExpiredInbox()
    }

    private fun initSSLForKitKat() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            enc.a(this)
        }
    }

    private fun initRemoteConfig() {
        remoteConfigManager.setUpConfig()
    }

    private fun initZendeskChat() {
        zendeskChatManager.init()
    }
}
