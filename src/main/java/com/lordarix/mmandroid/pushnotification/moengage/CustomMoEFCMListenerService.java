package com.lordarix.mmandroid.pushnotification.moengage;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.moengage.firebase.MoEngaeFireBaseMessagingService;
import com.moengage.push.PushManager;

import unnamed.BundleMapper;
import unnamed.ipo;
import unnamed.ivi;
import unnamed.ivk;
import unnamed.ivp;
import unnamed.ixa;

/**
 * Receives FCM messages, stores qualifying ones as inbox entries, then hands every message on to
 * MoEngage.
 */
public final class CustomMoEFCMListenerService extends MoEngaeFireBaseMessagingService
{
    public static final Companion Companion;
    private static String INBOX_ID_KEY = "inbox_id";
    private static String INBOX_TYPE_VALUE = "inbox";
    private static String TYPE_KEY = "type";
    private static String TITLE_KEY = "title";
    private static String MESSAGE_KEY = "message";

    @Override public void onMessageReceived(RemoteMessage message)
    {
        // A null message is dropped before it reaches either the inbox or MoEngage.
        if (message == null) return;

        Bundle bundle = BundleMapper.toBundle(message.getData());
        // The inbox save runs before the MoEngage hand-off, and both read the same bundle.
        saveInboxMessage(bundle);

        // Push to moengage
        PushManager pushManager = PushManager.a();
        pushManager.b().a(getApplicationContext(), bundle);
    }

    /**
     * Saves only when all four keys (inbox_id, title, type, message) are present; otherwise
     * nothing is stored here.
     */
    private void saveInboxMessage(Bundle bundle) {

        if (bundle != null &&
                bundle.containsKey(INBOX_ID_KEY)&&
                bundle.containsKey(TITLE_KEY) &&
                bundle.containsKey(TYPE_KEY) &&
                bundle.containsKey(MESSAGE_KEY))
        {
            ipo realm;
            // Values sit in holder objects because InboxSaveTransaction reads them later through
            // these references.
            ivp.c<String> inboxId = new ivp.c<String>();
            inboxId.a ="";
            ivp.c<String> inboxTitle = new ivp.c<String>();
            inboxTitle.a = "";
            ivp.c<String> message = new ivp.c<String>();
            message.a = "";
            ivp.c<String> type = new ivp.c<String>();
            type.a = "";

            String inboxIdStr = bundle.getString(INBOX_ID_KEY);
            ivk.a(inboxIdStr, "getString(INBOX_ID)");
            inboxId.a = inboxIdStr;

            String inboxTitleStr = bundle.getString(TITLE_KEY);
            ivk.a(inboxTitleStr, "getString(INBOX_TITLE)");
            inboxTitle.a = inboxTitleStr;

            String messageStr = bundle.getString(MESSAGE_KEY);
            ivk.a(messageStr, "getString(INBOX_MESSAGE)");
            message.a = messageStr;

            String typeStr = bundle.getString(TYPE_KEY);
            ivk.a(typeStr, "getString(INBOX_TYPE)");
            type.a = typeStr;

            if (!ixa.a((CharSequence) type.a) || !!ivk.a((Object) type.a, (Object) INBOX_TYPE_VALUE))
            {
                // The instance is closed right after the transaction call, so none stays open per
                // message.
                realm = ipo.l();
                realm.a(new InboxSaveTransaction(inboxId, inboxTitle, message, type));
                realm.close();

            }

        }
    }
    public static final class Companion {
        private Companion()
        {
        }

        public Companion(ivi marker)
        {
            this();
        }
    }

    static
    {
        Companion = new Companion((ivi)null);
    }
}
