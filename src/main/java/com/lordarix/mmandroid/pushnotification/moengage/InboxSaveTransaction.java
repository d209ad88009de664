/*
 * Realm transaction that builds one InboxRealm from the four Ref holders filled by
 * CustomMoEFCMListenerService and writes it with insertOrUpdate. The entry is marked with status
 * true, unopened and inbox type "gcm", and its time window starts at the current time.
 */
package com.lordarix.mmandroid.pushnotification.moengage;

import com.lordarix.mmcache.realm.InboxRealm;

import io.realm.Realm;
import io.realm.RealmModel;
import kotlin.jvm.internal.Ref;

final class InboxSaveTransaction implements Realm.Transaction {
    final Ref.ObjectRef idRef;
    final Ref.ObjectRef titleRef;
    final Ref.ObjectRef messageRef;
    final Ref.ObjectRef typeRef;

    @Override
    public final void execute(Realm transactionRealm) {
        // 60 days
        long delayMillis = 5184000000L;
        long currentTime = System.currentTimeMillis();
        InboxRealm inbox = new InboxRealm();

        // The id must parse as a decimal long; a value such as "abc" throws NumberFormatException,
        // so the transaction writes nothing.
        inbox.setId(Long.parseLong((String) this.idRef.element));
        inbox.setTitle((String) this.titleRef.element);
        inbox.setDescription((String) this.messageRef.element);
        inbox.setStatus(true);
        // Start and end are stored as millisecond strings, and start is also stored as a long.
        inbox.setStartTime(String.valueOf(currentTime));
        inbox.setStartTimeTs(currentTime);
        // 60 days is 60 × 86,400,000 = 5,184,000,000 ms; e.g. currentTime 1000 gives start "1000"
        // and end "5184001000".
        inbox.setEndTime(String.valueOf(currentTime + delayMillis));
        inbox.setOpened(false);
        inbox.setInboxType("gcm");
        inbox.setCreatedTime(currentTime);
        inbox.setType((String) this.typeRef.element);

        transactionRealm.insertOrUpdate((RealmModel) inbox);

    }

    InboxSaveTransaction(Ref.ObjectRef idRef, Ref.ObjectRef titleRef, Ref.ObjectRef messageRef, Ref.ObjectRef typeRef) {
        this.idRef = idRef;
        this.titleRef = titleRef;
        this.messageRef = messageRef;
        this.typeRef = typeRef;
    }
}
