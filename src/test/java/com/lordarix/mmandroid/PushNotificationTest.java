/*
 * Delivers push messages to the app's message service as intent extras, then checks what the home
 * page's promo tab and inbox show, reusing the promo inbox test's helpers. Each push is handled
 * before the home page is opened. The last test starts the token refresh service and compares the
 * Firebase instance's token with the one the push token manager returns.
 */
package com.lordarix.mmandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lordarix.mmandroid.home.HomeActivity;
import com.lordarix.mmandroid.pcplist.PcpActivity;
import com.lordarix.mmandroid.pushnotification.firebase.CustomFirebaseInstanceIdService;
import com.lordarix.mmandroid.pushnotification.moengage.CustomMoEFCMListenerService;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import unnamed.PushTokenManager;

/** Push messages and tokens, delivered to the app's services as the push stand-ins do; messages reach the home's promo inbox. */
public class PushNotificationTest extends AppTestBase {

    /**
     * Takes alternating keys and values, so the count must be even. The service is created and
     * given one start command with start id 1.
     */
    static void push(String... keyValues) {
        Intent message = new Intent(RuntimeEnvironment.getApplication(), CustomMoEFCMListenerService.class);
        for (int i = 0; i < keyValues.length; i += 2) message.putExtra(keyValues[i], keyValues[i + 1]);
        Robolectric.buildService(CustomMoEFCMListenerService.class, message).create().startCommand(0, 1);
    }

    @Test
    public void pushedInboxMessageShowsInTheInboxOfThePromoTab() throws Exception {
        // Type inbox with a message body: both the promo tab badge and the inbox icon badge are
        // expected to show.
        push("inbox_id", "901", "title", "Flash sale", "type", "inbox", "message", "Two hours only");
        HomeActivity home = PromoInboxTest.openPromoTab();
        waitUntil(() -> home.findViewById(R.id.iv_promo_badge).getVisibility() == View.VISIBLE && PromoInboxTest.badge(home) == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_promo_badge).getVisibility());
        assertEquals(View.VISIBLE, PromoInboxTest.badge(home));
        PromoInboxTest.openInbox(home);
        assertTrue(visibleTexts(home.findViewById(R.id.recyclerView_inbox)).contains("Flash sale"));
    }

    @Test
    public void pushedMessageOpensWithItsDetailFetchedFromTheServer() throws Exception {
        // Same id and title as a category message the server knows, so opening it fetches its
        // detail and starts the product list.
        push("inbox_id", "301", "title", "Promo akhir pekan", "type", "category", "message", "Diskon hingga 50% untuk sepatu");
        HomeActivity home = PromoInboxTest.openPromoTab();
        PromoInboxTest.openInbox(home);
        tap(PromoInboxTest.row(home, "Promo akhir pekan"));
        assertEquals(PcpActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushedMessageTheServerDoesNotKnowShowsTheError() throws Exception {
        // An id the server is not expected to know: opening it shows the not-found text and starts
        // no screen.
        push("inbox_id", "909", "title", "Flash sale", "type", "category", "message", "Two hours only");
        HomeActivity home = PromoInboxTest.openPromoTab();
        PromoInboxTest.openInbox(home);
        tap(PromoInboxTest.row(home, "Flash sale"));
        waitUntil(() -> visibleTexts(home.getWindow().getDecorView()).contains("Pesan tidak ditemukan"));
        // Two seconds is enough to show that no screen was started.
        assertNull(nextStartedActivity(2));
        assertTrue(visibleTexts(home.getWindow().getDecorView()).contains("Pesan tidak ditemukan"));
    }

    @Test
    public void pushWithoutMessageIsNotSavedToInbox() throws Exception {
        // The same kind of push but without the message key; no badge is expected anywhere.
        push("inbox_id", "902", "title", "Flash sale", "type", "inbox");
        HomeActivity home = PromoInboxTest.openPromoTab();
        assertEquals(View.GONE, home.findViewById(R.id.iv_promo_badge).getVisibility());
        assertEquals(View.GONE, PromoInboxTest.badge(home));
    }

    @Test
    public void refreshedTokenIsPassedOn() {
        // Starting the service passes on the current token, which the push token manager must then
        // return.
        Robolectric.buildService(CustomFirebaseInstanceIdService.class).create().startCommand(0, 1);
        assertEquals(FirebaseInstanceId.getInstance().getToken(),
                PushTokenManager.getInstance().getToken(RuntimeEnvironment.getApplication()));
    }
}
