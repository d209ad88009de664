package com.lordarix.mmandroid.pushnotification.moengage;

import com.lordarix.mmcache.realm.InboxRealm;

import unnamed.ipo;
import unnamed.ipu;
import unnamed.ivp;

/**
 * Builds one InboxRealm record from the pushed fields and passes it to the transaction instance.
 */
final class InboxSaveTransaction implements ipo.a {
    final ivp.c idRef;
    final ivp.c titleRef;
    final ivp.c messageRef;
    final ivp.c typeRef;

    @Override
    public final void execute(ipo transactionRealm) {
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

        transactionRealm.d((ipu) inbox);

    }

    InboxSaveTransaction(ivp.c idRef, ivp.c titleRef, ivp.c messageRef, ivp.c typeRef) {
        this.idRef = idRef;
        this.titleRef = titleRef;
        this.messageRef = messageRef;
        this.typeRef = typeRef;
    }
}
