/*
 * Hosts a three-page swipeable pager (influencer container at 0, home container at 1, hashtag page
 * at 2) that opens on page 1, and drives it mostly through the shared EventBus. onCreate builds
 * the pager and then subscribes to bus events that switch pages, lock swiping, perform the real
 * back navigation, send logged-out users to the navigator, or trigger deep-link handling. Deep
 * links go through handleDeepLink, which tracks any UTM campaign and then either jumps to a
 * segment inside the home page or hands the link to deepLinkManager. onBackPressed never finishes
 * the screen itself; it posts events, and the real back happens only when a LoadingFlag with
 * loading true comes back.
 */
package com.lordarix.mmandroid.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmuikit.customview.CustomSwipeableViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CheckedFlag;
import unnamed.ActionMessage;
import unnamed.CounterValue;
import unnamed.ExpandedFlag;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EventBus;
import unnamed.LoadingFlag;
import unnamed.ExternalLinkHandler;
import unnamed.HashtagFragment;
import unnamed.HomeContainerFragment;
import unnamed.HomeNavigator;
import unnamed.HomeView;
import unnamed.InfluencerContainerFragment;
import kotlin.TuplesKt;
import unnamed.ParamsHolder;
import unnamed.SelectionFlag;
import kotlin.text.StringsKt;
import unnamed.VisibilityFlag;

public final class HomeActivity extends BaseActivity<HomeView> {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the pending deep-link state; handleDeepLink and openDeepLinkSegment call it directly,
     * so it must be assigned before any new intent or ExpandedFlag event arrives.
     */
    public ExternalLinkHandler deepLinkManager;
    public HomeNavigator wireframe;
    public AnalyticsTracker analyticManager;
    /**
     * Lazily created map from view id to looked-up view, filled by _$_findCachedViewById.
     */
    private HashMap viewCache;

    public final HomeNavigator getWireframe() {
        return wireframe;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The pager is built before subscribing because the event handlers move it and change its
        // swipe setting.
        setupViewPager();
        observeEvents();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Posts a ParamsHolder with no pair before handling the link, so it comes ahead of any
        // ParamsHolder that openDeepLinkSegment posts with a segment.
        EventBus.INSTANCE.post(new ParamsHolder(0, null));
        handleDeepLink();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; in HomeViewModel this posts a MessageState only while the
        // force-logout flag is enabled, then invalidates that flag.
        getViewModel().getPopups().show();
    }

    private final void setupViewPager() {
        CustomSwipeableViewPager view_pager_root_home = (CustomSwipeableViewPager) _$_findCachedViewById(R.id.view_pager_root_home);
        List listFragment = new ArrayList();
        listFragment.add(new InfluencerContainerFragment());
        listFragment.add(HomeContainerFragment.Companion.newInstance());
        listFragment.add(HashtagFragment.Companion.newInstance(null, null));
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), listFragment);
        view_pager_root_home.setAdapter(homePagerAdapter);
        // With three pages, no page is more than two away from another, so a limit of 3 keeps
        // every fragment alive once created.
        view_pager_root_home.setOffscreenPageLimit(3);
        view_pager_root_home.setDisableSwipe(false);
        // Starts on the home container without animation; the listener is added afterwards, so
        // this first selection posts no ActiveFlag.
        view_pager_root_home.setCurrentItem(1, false);
        view_pager_root_home.addOnPageChangeListener(new HomePageChangeListener());
    }

    private final void observeEvents() {
        Disposable d = EventBus.INSTANCE.observe().subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object event) {
                // The count is used directly as a page index: CounterValue(1), posted by
                // onBackPressed and onActivityResult, animates to the home container.
                if (event instanceof CounterValue) {
                    ((CustomSwipeableViewPager) _$_findCachedViewById(R.id.view_pager_root_home))
                            .setCurrentItem(((CounterValue) event).getCount(), true);
                } else if (event instanceof LoadingFlag) {
                    if (((LoadingFlag) event).getLoading()) {
                        // Calls the framework back directly, bypassing this class's override,
                        // which would only post events again.
                        HomeActivity.super.onBackPressed();
                    }
                } else if (event instanceof VisibilityFlag) {
                    ((CustomSwipeableViewPager) _$_findCachedViewById(R.id.view_pager_root_home))
                            .setDisableSwipe(((VisibilityFlag) event).getVisible());
                } else if (event instanceof SelectionFlag) {
                    // SelectionFlag(true) comes from HomePageChangeListener when page 0 is
                    // selected; a user who is not logged in (isGranted reads the session cache in
                    // HomeViewModel) is sent to the navigator.
                    if (((SelectionFlag) event).getSelected() && !getViewModel().getPermissions().isGranted()) {
                        getWireframe().navigate(HomeActivity.this);
                    }
                } else if (event instanceof ExpandedFlag && ((ExpandedFlag) event).getExpanded()) {
                    handleDeepLink();
                }
            }
        });
        DisposableKt.addTo(d, getDisposables());
    }

    private final void openDeepLinkSegment() {
        if (deepLinkManager.isEnabled()) {
            if (deepLinkManager.isVisible()) {
                // The label is captured before refresh is called, so the value used is the one
                // present before refreshing.
                String segment = deepLinkManager.getLabel();
                deepLinkManager.refresh();
                // A blank label such as "  " leaves the pager where it is and posts nothing.
                if (!StringsKt.isBlank(segment)) {
                    CustomSwipeableViewPager viewPager_rootHome = (CustomSwipeableViewPager) _$_findCachedViewById(R.id.view_pager_root_home);
                    if (viewPager_rootHome != null) {
                        viewPager_rootHome.setCurrentItem(1, true);
                    }
                    // The segment travels as a pair keyed by this exact string, so any listener
                    // must match the key character for character.
                    EventBus.INSTANCE.post(new ParamsHolder(0, TuplesKt.to("HomeContainerFragmentSwitchTabEvent.EXTRA_SEGMENT_ID", segment)));
                }
            }
        }
    }

    private final void handleDeepLink() {
        if (deepLinkManager.isEnabled()) {
            // Tracking runs before the branch, so a campaign is recorded whether the link opens a
            // segment or goes to openLink.
            trackUtmCampaign();
            if (deepLinkManager.isVisible()) {
                openDeepLinkSegment();
                return;
            }
            deepLinkManager.openLink(this);
        }
    }

    /**
     * The campaign is tracked only when utm_source is present and not blank. utmSourceBlank ^ true is simply
     * !utmSourceBlank.
     */
    private final void trackUtmCampaign() {
        // A null URI skips tracking. With utm_source=mail the campaign is sent with the screen
        // name HomeScreen; with utm_source empty or absent nothing is sent.
        Uri uri = deepLinkManager.getUri();
        if (uri != null) {
            String utmSource = uri.getQueryParameter("utm_source");
            boolean utmSourceBlank = true;
            if (!(utmSource == null || StringsKt.isBlank(utmSource))) {
                utmSourceBlank = false;
            }
            if (utmSourceBlank ^ true) {
                getViewModel().getIntents().open(uri, "HomeScreen");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so a back press never finishes the activity here; finishing
        // waits for a LoadingFlag(true) from the bus.
        CustomSwipeableViewPager viewPager = (CustomSwipeableViewPager) _$_findCachedViewById(R.id.view_pager_root_home);
        // Side pages go back to the home tab; the home tab handles back itself
        if (viewPager.getCurrentItem() != 0
                && ((CustomSwipeableViewPager) _$_findCachedViewById(R.id.view_pager_root_home)).getCurrentItem() != 2) {
            EventBus.INSTANCE.post(new CheckedFlag(true));
        } else {
            EventBus.INSTANCE.post(new CounterValue(1));
        }
        // Posted on every back press, after either branch.
        EventBus.INSTANCE.post(new ActionMessage(8, null, null, null, 14, null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If login does not succeed, the pager returns to the home page.
        if (requestCode == LoginActivity.Companion.getLoginRequestCode() && resultCode != RESULT_OK) {
            // Goes through the observeEvents handler, which animates to page 1.
            EventBus.INSTANCE.post(new CounterValue(1));
        } else if (requestCode == 339 && resultCode == RESULT_OK) {
            ((CustomSwipeableViewPager) _$_findCachedViewById(R.id.view_pager_root_home)).setCurrentItem(0, true);
        }
    }

    /**
     * A lookup that finds nothing stores null, so the next call for that id searches again rather
     * than returning a cached miss.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }

    /**
     * Serves the fragments built in setupViewPager; getItem returns the stored instance at that
     * position rather than creating one, and positions run from 0 to size-1.
     */
    public final class HomePagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> listFragment;

        public HomePagerAdapter(FragmentManager manager, List<? extends Fragment> listFragment) {
            super(manager);
            this.listFragment = (List<Fragment>) listFragment;
        }

        @Override
        public Fragment getItem(int position) {
            return listFragment.get(position);
        }

        @Override
        public int getCount() {
            return listFragment.size();
        }
    }
}
