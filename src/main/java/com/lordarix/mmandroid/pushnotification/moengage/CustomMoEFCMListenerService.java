/*
 * Handles incoming FCM messages: the data map becomes a Bundle, is stored as an inbox entry in
 * Realm when it carries the inbox fields, and is then passed to MoEngage's push handler. The inbox
 * save runs first, so an exception from it (a field mapped to null, or a non-numeric inbox_id)
 * propagates before MoEngage sees the payload. Storage is delegated to InboxSaveTransaction, which
 * receives the four field values through Kotlin Ref holders.
 */
package com.lordarix.mmandroid.pushnotification.moengage;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.moengage.firebase.MoEngaeFireBaseMessagingService;
import com.moengage.push.PushManager;

import unnamed.BundleMapper;
import io.realm.Realm;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class CustomMoEFCMListenerService extends MoEngaeFireBaseMessagingService
{
    public static final Companion Companion;
    /**
     * Keys looked up in the message data; INBOX_TYPE_VALUE is compared with the value stored under
     * TYPE_KEY.
     */
    private static String INBOX_ID_KEY = "inbox_id";
    private static String INBOX_TYPE_VALUE = "inbox";
    private static String TYPE_KEY = "type";
    private static String TITLE_KEY = "title";
    private static String MESSAGE_KEY = "message";

    @Override public void onMessageReceived(RemoteMessage message)
    {
        // A null message returns here and never reaches MoEngage.
        if (message == null) return;

        Bundle bundle = BundleMapper.toBundle(message.getData());
        saveInboxMessage(bundle);

        // Push to moengage
        PushManager pushManager = PushManager.getInstance();
        pushManager.getPushHandler().handlePushPayload(getApplicationContext(), bundle);
    }

    private void saveInboxMessage(Bundle bundle) {

        // All four keys must be present; if any is missing, nothing is stored but the message is
        // still forwarded to MoEngage.
        if (bundle != null &&
                bundle.containsKey(INBOX_ID_KEY)&&
                bundle.containsKey(TITLE_KEY) &&
                bundle.containsKey(TYPE_KEY) &&
                bundle.containsKey(MESSAGE_KEY))
        {
            Realm realm;
            // The holders start as "" and are overwritten below; InboxSaveTransaction reads their
            // element fields when the transaction runs.
            Ref.ObjectRef<String> inboxId = new Ref.ObjectRef<String>();
            inboxId.element = "";
            Ref.ObjectRef<String> inboxTitle = new Ref.ObjectRef<String>();
            inboxTitle.element = "";
            Ref.ObjectRef<String> message = new Ref.ObjectRef<String>();
            message.element = "";
            Ref.ObjectRef<String> type = new Ref.ObjectRef<String>();
            type.element = "";

            String inboxIdStr = bundle.getString(INBOX_ID_KEY);
            // A key that is present but mapped to null makes this check throw, which ends handling
            // of the message.
            Intrinsics.checkExpressionValueIsNotNull(inboxIdStr, "getString(INBOX_ID)");
            inboxId.element = inboxIdStr;

            String inboxTitleStr = bundle.getString(TITLE_KEY);
            Intrinsics.checkExpressionValueIsNotNull(inboxTitleStr, "getString(INBOX_TITLE)");
            inboxTitle.element = inboxTitleStr;

            String messageStr = bundle.getString(MESSAGE_KEY);
            Intrinsics.checkExpressionValueIsNotNull(messageStr, "getString(INBOX_MESSAGE)");
            message.element = messageStr;

            String typeStr = bundle.getString(TYPE_KEY);
            Intrinsics.checkExpressionValueIsNotNull(typeStr, "getString(INBOX_TYPE)");
            type.element = typeStr;

            // The entry is written whenever the type is not blank; e.g. type "promo" or "inbox" is
            // saved, while type "  " is not.
            if (!StringsKt.isBlank(type.element) || !!Intrinsics.areEqual(type.element, INBOX_TYPE_VALUE))
            {
                // A Realm is opened for each message and closed in finally, so it is released even
                // when the transaction throws.
                realm = Realm.getDefaultInstance();
                try {
                    realm.executeTransaction(new InboxSaveTransaction(inboxId, inboxTitle, message, type));
                } finally {
                    realm.close();
                }

            }

        }
    }
    public static final class Companion {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }

    static
    {
        Companion = new Companion((DefaultConstructorMarker)null);
    }
}
