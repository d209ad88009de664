/*
 * Backs the home screen with one object that acts as the HomeView and as each of its three action
 * interfaces, so getPopups, getPermissions and getIntents all return the object itself. The
 * permission check reads login state from the session cache, the popup action turns an enabled
 * force-logout flag into a bus message, and the intent action sends a campaign event to analytics.
 * The nested factory passes the same three dependencies to each instance that ViewModelProvider
 * asks it to create.
 */
package com.lordarix.mmandroid.home;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.net.Uri;

import unnamed.AnalyticsTracker;
import unnamed.EventBus;
import unnamed.FlagCache;
import unnamed.HomeView;
import unnamed.MessageState;
import unnamed.ScreenCampaignPayload;
import unnamed.SessionCache;

public final class HomeViewModel extends ViewModel implements HomeView, HomeView.IntentActions, HomeView.PopupActions, HomeView.PermissionChecks {
    private final AnalyticsTracker analyticManager;
    private final FlagCache forceLogoutCache;
    private final SessionCache userInfoCache;

    @Override
    public HomeView.PopupActions getPopups() {
        return this;
    }

    @Override
    public HomeView.PermissionChecks getPermissions() {
        return this;
    }

    @Override
    public HomeView.IntentActions getIntents() {
        return this;
    }

    @Override
    public boolean isGranted() {
        return this.userInfoCache.isLoggedIn();
    }

    @Override
    public void show() {
        if (this.forceLogoutCache.isEnabled()) {
            EventBus.INSTANCE.post(new MessageState(this.forceLogoutCache.getName(), this.forceLogoutCache.isActive()));
            // Invalidated only after the message has read the name and active state, since the
            // message is built from the cache's current values.
            this.forceLogoutCache.invalidate();
        }
    }

    @Override
    public void open(Uri utmCampaignUri, String screenName) {
        // Wraps the URI and the screen name, HomeScreen when called from HomeActivity, into one
        // payload for the tracker.
        this.analyticManager.trackEvent(new ScreenCampaignPayload(utmCampaignUri, screenName));
    }

    public HomeViewModel(SessionCache userInfoCache, FlagCache forceLogoutCache, AnalyticsTracker analyticManager) {
        this.userInfoCache = userInfoCache;
        this.forceLogoutCache = forceLogoutCache;
        this.analyticManager = analyticManager;
    }

    public static final class HomeViewModelFactory implements ViewModelProvider.Factory {
        private final AnalyticsTracker analyticManager;
        private final FlagCache forceLogoutCache;
        private final SessionCache userInfoCache;

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom also accepts supertypes, so create(ViewModel.class) returns a
            // HomeViewModel too; any other class throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(HomeViewModel.class)) {
                return (T) new HomeViewModel(this.userInfoCache, this.forceLogoutCache, this.analyticManager);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        public HomeViewModelFactory(SessionCache userInfoCache, FlagCache forceLogoutCache, AnalyticsTracker analyticManager) {
            this.userInfoCache = userInfoCache;
            this.forceLogoutCache = forceLogoutCache;
            this.analyticManager = analyticManager;
        }
    }
}
