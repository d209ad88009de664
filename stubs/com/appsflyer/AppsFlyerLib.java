// Stand-in for AppsFlyer (com.appsflyer:af-android-sdk, not served): an attribution and analytics
// service. It takes the app's settings and events and sends nothing anywhere; no conversion data
// ever arrives.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    /** Debug logging on or off. */
    public void setDebugLog(boolean enabled) {
    }

    /** The currency code of revenue events. */
    public void setCurrencyCode(String currencyCode) {
    }

    /** The app id. */
    public void setAppId(String appId) {
    }

    /** Collects the IMEI, or not. */
    public void setCollectIMEI(boolean collect) {
    }

    /** Collects the Android id, or not. */
    public void setCollectAndroidID(boolean collect) {
    }

    /** The Android id. */
    public void setAndroidIdData(String androidId) {
    }

    /** The app's own user id. */
    public void setCustomerUserId(String customerUserId) {
    }

    /** Starts tracking the app's sessions. */
    public void startTracking(Application application) {
    }

    /** Reads deep link data from the activity's intent. */
    public void sendDeepLinkData(Activity activity) {
    }

    public void setUserEmails(AppsFlyerProperties.EmailsCryptType cryptType, String... emails) {
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
