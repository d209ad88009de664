package com.lordarix.mmandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import com.lordarix.mmandroid.splash.SplashActivity;
import im.delight.android.webview.AdvancedWebView;
import org.junit.Test;
import unnamed.InboxDetailFragment;
import unnamed.InboxListFragment;
import unnamed.PromoWebFragment;

/** The promo tab and the inbox (job 32), hosted in the started app's activity. */
public class PromoInboxTest extends AppTestBase {

    static SplashActivity startApp() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        return splash;
    }

    static <T extends Fragment> T show(SplashActivity host, T fragment) throws Exception {
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    static int badge(Fragment promo) {
        return promo.getView().findViewById(R.id.acimageview_inxbox_badge).getVisibility();
    }

    @Test
    public void promoTabShowsPromoPageAndInboxKeepsServerMessages() throws Exception {
        SplashActivity host = startApp();
        Fragment promo = show(host, PromoWebFragment.Companion.newInstance());
        AdvancedWebView page = promo.getView().findViewById(R.id.webview_promo);
        assertEquals(server.baseUrl() + "/web/promo", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, badge(promo));

        InboxListFragment inbox = show(host, InboxListFragment.Companion.newInstance());
        assertEquals(View.VISIBLE, inbox.getView().findViewById(R.id.textview_inbox_empty).getVisibility());
        assertEquals(View.VISIBLE, badge(show(host, PromoWebFragment.Companion.newInstance())));

        Fragment detail = show(host, InboxDetailFragment.Companion.newInstance(302, "inbox_detail"));
        AdvancedWebView body = detail.getView().findViewById(R.id.inbox_webview);
        assertEquals("<p>Free shipping on every order.</p>", shadowOf(body).getLastLoadDataWithBaseURL().data);
    }
}
