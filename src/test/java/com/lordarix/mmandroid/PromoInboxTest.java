package com.lordarix.mmandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.lordarix.mmandroid.splash.SplashActivity;
import im.delight.android.webview.AdvancedWebView;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import unnamed.EventBus;
import unnamed.InboxListFragment;
import unnamed.PrimaryFragmentHolder;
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

    static View row(Fragment inbox, String title) {
        RecyclerView list = inbox.getView().findViewById(R.id.recyclerView_inbox);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
        }
        return null;
    }

    static int badge(Fragment promo) {
        return promo.getView().findViewById(R.id.acimageview_inxbox_badge).getVisibility();
    }

    @Test
    public void promoTabShowsPromoPageAndInboxOpensServerMessages() throws Exception {
        SplashActivity host = startApp();
        Fragment promo = show(host, PromoWebFragment.Companion.newInstance());
        AdvancedWebView page = promo.getView().findViewById(R.id.webview_promo);
        assertEquals(server.baseUrl() + "/web/promo", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, badge(promo));

        InboxListFragment inbox = show(host, InboxListFragment.Companion.newInstance());
        assertEquals(View.VISIBLE, inbox.getView().findViewById(R.id.textview_inbox_empty).getVisibility());
        assertEquals(View.VISIBLE, badge(show(host, PromoWebFragment.Companion.newInstance())));

        inbox = show(host, InboxListFragment.Companion.newInstance());
        List<String> texts = visibleTexts(inbox.getView());
        assertTrue(texts.toString(), texts.contains("Weekend sale") && texts.contains("Free shipping"));
        assertFalse(texts.contains("Old voucher"));
        List<Object> posted = new ArrayList<>();
        Disposable bus = EventBus.INSTANCE.observe().subscribe(posted::add);
        row(inbox, "Free shipping").performClick();
        settle();
        bus.dispose();
        Fragment detail = show(host, ((PrimaryFragmentHolder) posted.get(posted.size() - 1)).getFragment());
        AdvancedWebView body = detail.getView().findViewById(R.id.inbox_webview);
        assertEquals("<p>Free shipping on every order.</p>", shadowOf(body).getLastLoadDataWithBaseURL().data);
    }
}
