package com.lordarix.mmandroid.pushnotification.moengage;

import com.lordarix.mmcache.realm.InboxRealm;

import io.realm.Realm;
import io.realm.RealmModel;
import kotlin.jvm.internal.Ref;

/**
 * Builds one InboxRealm record from the pushed fields and passes it to the transaction instance.
 */
final class InboxSaveTransaction implements Realm.a {
    final Ref.c idRef;
    final Ref.c titleRef;
    final Ref.c messageRef;
    final Ref.c typeRef;

    @Override
    public final void execute(Realm transactionRealm) {
        // 60 days
        long delayMillis = 5184000000L;
        long currentTime = System.currentTimeMillis();
        InboxRealm inbox = new InboxRealm();

        // The inbox id must be decimal text that fits a long; anything else makes Long.parseLong
        // throw NumberFormatException.
        inbox.setId(Long.parseLong((String) this.idRef.a));
        inbox.setTitle((String) this.titleRef.a);
        inbox.setDescription((String) this.messageRef.a);
        inbox.setStatus(true);
        inbox.setStartTime(String.valueOf(currentTime));
        // End time is start plus 60 × 86,400,000 ms; both are stored as decimal strings of epoch
        // milliseconds.
        inbox.setEndTime(String.valueOf(currentTime + delayMillis));
        inbox.setOpened(false);
        inbox.setInboxType("gcm");
        inbox.setCreatedTime(currentTime);
        inbox.setType((String) this.typeRef.a);

        transactionRealm.d((RealmModel) inbox);

    }

    InboxSaveTransaction(Ref.c idRef, Ref.c titleRef, Ref.c messageRef, Ref.c typeRef) {
        this.idRef = idRef;
        this.titleRef = titleRef;
        this.messageRef = messageRef;
        this.typeRef = typeRef;
    }
}
