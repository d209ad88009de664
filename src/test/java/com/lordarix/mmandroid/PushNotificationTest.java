package com.lordarix.mmandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lordarix.mmandroid.pushnotification.firebase.CustomFirebaseInstanceIdService;
import com.lordarix.mmandroid.pushnotification.moengage.CustomMoEFCMListenerService;
import com.lordarix.mmandroid.splash.SplashActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import unnamed.InboxListFragment;
import unnamed.PromoWebFragment;
import unnamed.PushTokenManager;

/** Push messages and tokens (job 33), delivered to the app's services as the push stand-ins do. */
public class PushNotificationTest extends AppTestBase {

    static void push(String... keyValues) {
        Intent message = new Intent(RuntimeEnvironment.getApplication(), CustomMoEFCMListenerService.class);
        for (int i = 0; i < keyValues.length; i += 2) message.putExtra(keyValues[i], keyValues[i + 1]);
        Robolectric.buildService(CustomMoEFCMListenerService.class, message).create().startCommand(0, 1);
    }

    @Test
    public void pushedInboxMessageIsSavedAndShownInInbox() throws Exception {
        SplashActivity host = PromoInboxTest.startApp();
        push("inbox_id", "901", "title", "Flash sale", "type", "inbox", "message", "Two hours only");
        assertEquals(View.VISIBLE, PromoInboxTest.badge(PromoInboxTest.show(host, PromoWebFragment.Companion.newInstance())));
        InboxListFragment inbox = PromoInboxTest.show(host, InboxListFragment.Companion.newInstance());
        assertTrue(visibleTexts(inbox.getView()).contains("Flash sale"));
    }

    @Test
    public void pushWithoutMessageIsNotSavedToInbox() throws Exception {
        SplashActivity host = PromoInboxTest.startApp();
        push("inbox_id", "902", "title", "Flash sale", "type", "inbox");
        assertEquals(View.GONE, PromoInboxTest.badge(PromoInboxTest.show(host, PromoWebFragment.Companion.newInstance())));
    }

    @Test
    public void refreshedTokenIsPassedOn() {
        Robolectric.buildService(CustomFirebaseInstanceIdService.class).create().startCommand(0, 1);
        assertEquals(FirebaseInstanceId.getInstance().getToken(),
                PushTokenManager.getInstance().getToken(RuntimeEnvironment.getApplication()));
    }
}
