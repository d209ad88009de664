/*
 * Builds every cache object the factories hand out. Preferences-backed objects wrap the
 * SharedPreferences passed in, and Realm-backed ones take no arguments. Each method creates a new
 * object per call and the class has no fields, so any sharing or scoping is up to the caller.
 * Methods that take preferences first reject a null argument through Kotlin's parameter check,
 * which throws before any object is built. Two methods also take a device-info cache and pass it
 * to the object they build.
 */
package unnamed;


import io.realm.Realm;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.lordarix.mmcache.realm.AppInitRealm;
import com.lordarix.mmcache.realm.CategoryRealmHelper;
import com.lordarix.mmcache.realm.FilterRealmHelper;
import com.lordarix.mmcache.realm.ForeverBannerRealm;
import com.lordarix.mmcache.realm.PromoInboxRealmHelper;
import com.lordarix.mmcache.realm.SearchHistoryRealm;

public final class CacheModule {
    /**
     * Method names don't always match what is built: here an AuthTokenPreferences is returned as
     * an AuthCredentialCache.
     */
    public final AuthCredentialCache provideAppPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        return new AuthTokenPreferences(sharedPreferences);
    }

    public final ValueCache provideDeviceInfoCache(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        return new DeviceInfoPreferences(sharedPreferences);
    }

    public final SessionCache provideSessionCache(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        return new UserInfoPreferences(sharedPreferences);
    }

    /**
     * Takes the concrete DeviceInfoPreferences rather than the ValueCache interface and upcasts it
     * for UserSessionPreferences, so whoever calls this needs an object of the concrete type.
     */
    public final IdentifierCache provideUserCache(SharedPreferences sharedPreferences, DeviceInfoPreferences deviceInfoPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(deviceInfoPreferences, "deviceInfoPreferences");
        return new UserSessionPreferences(sharedPreferences, (ValueCache)deviceInfoPreferences);
    }

    /**
     * Builds ForceLogoutPreferences and returns it as a FlagCache.
     */
    public final FlagCache provideCartCache(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        return new ForceLogoutPreferences(sharedPreferences);
    }

    public final OnboardingCache provideInstallCache(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        return new FirstRunPreferences(sharedPreferences);
    }

    public final PreferencesStore provideCurrencyCache(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        return new BasePreferences(sharedPreferences);
    }

    /**
     * Realm-backed objects built here and in the other no-argument methods get no constructor
     * input at all.
     */
    public final AppInitCache provideAppInitCache() {
        return new AppInitRealm();
    }

    public final SearchHistoryCache provideSearchHistoryCache() {
        return new SearchHistoryRealm();
    }

    public final CategoryCache provideCategoryCache() {
        return new CategoryRealmHelper();
    }

    public final FilterCache provideFilterCache() {
        return new FilterRealmHelper();
    }

    /**
     * Returns ForeverBannerPreferences as an AutoSyncCache, while provideForeverBannerRealm
     * returns a separate Realm-backed ForeverBannerCache; the two are distinct objects of
     * different types.
     */
    public final AutoSyncCache provideForeverBannerCache(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        return new ForeverBannerPreferences(sharedPreferences);
    }

    public final DismissState provideFreshInstallCache(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        return new FreshInstallPreferences(sharedPreferences);
    }

    public final ForeverBannerCache provideForeverBannerRealm() {
        return new ForeverBannerRealm();
    }

    /**
     * The parameter is named prefs, so a null argument is reported under that name rather than
     * sharedPreferences.
     */
    public final DimensionListener providePromoCache(SharedPreferences prefs) {
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        return new HashtagCampaignPreferences(prefs);
    }

    public final InboxStore providePromoInboxCache() {
        return new PromoInboxRealmHelper();
    }

    public final RatingPrompt provideAuthCache(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        return new LaunchPagePreferences(sharedPreferences);
    }

    public final SessionTokenCache provideRecentCache(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        return new LoginRegisterPreferences(sharedPreferences);
    }

    /**
     * Accepts any ValueCache, unlike provideUserCache, which requires the concrete
     * DeviceInfoPreferences; both checks run before HasOfferPreferences is built.
     */
    public final AffiliateCache provideDeviceSessionCache(SharedPreferences sharedPreferences, ValueCache deviceInfoCache) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(deviceInfoCache, "deviceInfoCache");
        return new HasOfferPreferences(sharedPreferences, deviceInfoCache);
    }

    public final UserCache provideNotificationCache(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        return new UrchinTrackingPreferences(sharedPreferences);
    }
}
