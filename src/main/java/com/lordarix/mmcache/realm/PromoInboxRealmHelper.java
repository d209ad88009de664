package com.lordarix.mmcache.realm;

import com.lordarix.mmkit.model.Inbox;
import com.lordarix.mmkit.model.InboxCache;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import unnamed.InboxStore;

/**
 * Realm-backed InboxStore. Every method opens and closes its own default Realm instance. Every
 * method, including the read-only ones, then pushes the current unopened count to subscribers.
 */
public final class PromoInboxRealmHelper implements InboxStore {
    /**
     * A PublishSubject does not replay, so a subscriber only sees counts emitted after it
     * subscribes.
     */
    private final PublishSubject<Integer> observeUnreadCountSubject = PublishSubject.create();


    public PromoInboxRealmHelper() {
    }

    @Override
    public Observable<Integer> getObserveUnreadCount() {
        return observeUnreadCountSubject;
    }

    /**
     * save Promo to local inbox storage
     *
     * @param promoInboxList The promo inbox content
     */

    @Override
    public void saveInboxList(final List<? extends Inbox> promoInboxList) {
        // A null or empty list returns before Realm is opened, and no count is emitted.
        if (promoInboxList == null || promoInboxList.isEmpty()) return;

        Realm realm = Realm.getDefaultInstance();
        // Read markers are loaded once before the loop. They live apart from InboxRealm, so
        // re-saving a list does not lose opened state.
        RealmResults<InboxReadRealm> inboxReads = realm.where(InboxReadRealm.class).findAll();

        final List<InboxRealm> list = new ArrayList<>(promoInboxList.size());
        for (Inbox inbox : promoInboxList) {
            InboxRealm inboxRealm = new InboxRealm();

            inboxRealm.setId(inbox != null && inbox.getId() != null ? inbox.getId() : 0L);
            inboxRealm.setTitle(inbox == null || inbox.getTitle() == null ? "" : inbox.getTitle());
            inboxRealm.setDescription(inbox == null || inbox.getDescription() == null ? "" : inbox.getDescription());
            inboxRealm.setType(inbox == null || inbox.getType() == null ? "" : inbox.getType());
            inboxRealm.setTypeId(inbox == null || inbox.getTypeId() == null ? "" : inbox.getTypeId());
            inboxRealm.setStatus(inbox != null && inbox.getStatus() != null && inbox.getStatus());
            inboxRealm.setStartTime(inbox == null || inbox.getStartTime() == null ? "" : inbox.getStartTime());
            inboxRealm.setEndTime(inbox == null || inbox.getEndTime() == null ? "" : inbox.getEndTime());
            inboxRealm.setLandingScreen(inbox != null && inbox.getLandingScreen() != null && inbox.getLandingScreen());
            inboxRealm.setPromoHtml(inbox == null || inbox.getPromoHtml() == null ? "" : inbox.getPromoHtml());
            inboxRealm.setUrl(inbox == null || inbox.getUrl() == null ? "" : inbox.getUrl());
            inboxRealm.setCreatedTime(inboxRealm.getStartTimeTs());
            // A missing start timestamp falls back to the current time, and missing end or expiry
            // timestamps fall back to the expired timestamp.
            inboxRealm.setStartTimeTs(inbox != null && inbox.getStartTimeTs() != null ? inbox.getStartTimeTs() : Inbox.Companion.getCurrentTime());
            inboxRealm.setEndTimeTs(inbox != null && inbox.getEndTimeTs() != null ? inbox.getEndTimeTs() : Inbox.Companion.getExpiredTimeStamp());
            inboxRealm.setExpiredTs(inbox != null && inbox.getExpiredTs() != null ? inbox.getExpiredTs() : Inbox.Companion.getExpiredTimeStamp());
            inboxRealm.setInboxType(inbox == null || inbox.getInboxType() == null ? "" : inbox.getInboxType());

            // an inbox already marked as read keeps its opened state
            long inboxId = inbox != null && inbox.getId() != null ? inbox.getId() : 0L;
            InboxReadRealm read = null;
            // The match is on id. A null inbox or null id is compared as 0.
            for (InboxReadRealm inboxReadRealm : inboxReads) {
                if (inboxReadRealm.getId() == inboxId) {
                    read = inboxReadRealm;
                    break;
                }
            }
            // Opened is only ever set to true here. A record without a marker keeps whatever
            // opened value InboxRealm defaults to.
            if (read != null) {
                inboxRealm.setOpened(true);
            }

            list.add(inboxRealm);
        }

        if(!list.isEmpty()) {
            realm.executeTransaction(it-> it.copyToRealmOrUpdate(list));
        }
        // Realm is closed before the count is sent, because sendInboxUnreadCount opens its own
        // instance.
        realm.close();
        sendInboxUnreadCount();
    }

    /**
     * Viewing a detail counts as reading it, so the record is written with opened set to true. No
     * read marker is written here.
     */
    @Override
    public void saveInboxDetail(final Inbox inboxDetail) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(it -> {
                InboxRealm inboxRealm = new InboxRealm();

                inboxRealm.setId(inboxDetail != null && inboxDetail.getId() != null ? inboxDetail.getId() : 0L);
                inboxRealm.setTitle(inboxDetail == null || inboxDetail.getTitle() == null ? "" : inboxDetail.getTitle());
                inboxRealm.setDescription(inboxDetail == null || inboxDetail.getDescription() == null ? "" : inboxDetail.getDescription());
                inboxRealm.setType(inboxDetail == null || inboxDetail.getType() == null ? "" : inboxDetail.getType());
                inboxRealm.setTypeId(inboxDetail == null || inboxDetail.getTypeId() == null ? "" : inboxDetail.getTypeId());
                inboxRealm.setStatus(inboxDetail != null && inboxDetail.getStatus() != null && inboxDetail.getStatus());
                inboxRealm.setStartTime(inboxDetail == null || inboxDetail.getStartTime() == null ? "" : inboxDetail.getStartTime());
                inboxRealm.setEndTime(inboxDetail == null || inboxDetail.getEndTime() == null ? "" : inboxDetail.getEndTime());
                inboxRealm.setLandingScreen(inboxDetail != null && inboxDetail.getLandingScreen() != null && inboxDetail.getLandingScreen());
                inboxRealm.setPromoHtml(inboxDetail == null || inboxDetail.getPromoHtml() == null ? "" : inboxDetail.getPromoHtml());
                inboxRealm.setUrl(inboxDetail == null || inboxDetail.getUrl() == null ? "" : inboxDetail.getUrl());
                inboxRealm.setCreatedTime(inboxRealm.getStartTimeTs());
                inboxRealm.setInboxType(inboxDetail == null || inboxDetail.getInboxType() == null ? "" : inboxDetail.getInboxType());
                inboxRealm.setOpened(true);

                it.copyToRealmOrUpdate(inboxRealm);
            });
        } finally {
            if (realm != null) {
                realm.close();
            }

            // This runs in finally, so the count is emitted even when the transaction throws.
            sendInboxUnreadCount();
        }
    }

    /**
     * get promo inbox list
     *
     * @return The promo list
     */
    @Override
    public List<InboxCache> getInboxList() {
        // Results are sorted by start time, newest first.
        Realm realm = Realm.getDefaultInstance();

        RealmResults<InboxRealm> inboxRealmList = realm.where(InboxRealm.class)
                .sort(new String[]{InboxRealm.Companion.getSTART_TIME()}, new Sort[]{Sort.DESCENDING})
                .findAll();
        List<InboxCache> InboxCache;
        // Records are converted with createFromRealm while Realm is still open. An empty store
        // yields an empty list, never null.
        if (inboxRealmList != null && inboxRealmList.size() > 0) {
            InboxCache = new ArrayList<>(inboxRealmList.size());
            for (InboxRealm inboxRealm : inboxRealmList) {
                InboxCache.add(inboxRealm.createFromRealm(inboxRealm));
            }

        } else {
            InboxCache = new ArrayList<>();
        }
        realm.close();

        sendInboxUnreadCount();

        return InboxCache;
    }

    /**
     * Emits the number of records whose opened flag is false.
     */
    public void sendInboxUnreadCount(){
        int count = getInboxUnreadCount();
        observeUnreadCountSubject.onNext(count);
    }

    @Override
    public int getInboxUnreadCount() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmResults<InboxRealm> inboxRealmList = realm.where(InboxRealm.class)
                    .equalTo(InboxRealm.Companion.getOPENED(), false)
                    .findAll();
            // The size is read before finally closes Realm.
            return inboxRealmList.size();
        }
        finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * get inbox detail
     *
     * @return The inbox detail, or null when no inbox has this id
     */
    @Override
    public InboxCache getInboxDetail(long inboxId) {
        // The conversion happens before close, because managed objects cannot be read after the
        // instance is closed.
        Realm realm = Realm.getDefaultInstance();
        InboxRealm inboxRealm = realm.where(InboxRealm.class)
                .equalTo(InboxRealm.Companion.getID(), inboxId)
                .findFirst();
        InboxCache returnValue = null;
        if (inboxRealm != null) {
            returnValue = inboxRealm.createFromRealm(inboxRealm);
        }
        realm.close();
        sendInboxUnreadCount();
        return returnValue;
    }

    @Override
    public void updateRead(final Long id) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // The read marker is written even when no inbox has this id. A later saveInboxList
            // containing that id will then store it as opened.
            realm.executeTransaction(it -> {
                InboxRealm promoInbox = it.where(InboxRealm.class).equalTo(InboxRealm.Companion.getID(), id).findFirst();
                if (promoInbox != null) {
                    promoInbox.setOpened(true);
                    it.copyToRealmOrUpdate(promoInbox);
                }

                it.copyToRealmOrUpdate(new InboxReadRealm(id));
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
            sendInboxUnreadCount();
        }
    }

    /**
     * delete all stored inboxes and read markers
     *
     * @return always true
     */
    @Override
    public boolean resetInbox() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // Both tables are cleared together. Because of this, saving a list afterwards brings
            // every inbox back as unopened.
            realm.executeTransaction(it -> {
                it.delete(InboxRealm.class);
                it.delete(InboxReadRealm.class);
            });
        } finally {
            if (realm != null) {
                realm.close();
            }

            sendInboxUnreadCount();
        }

        return true;
    }

    public void clearExpiredInbox() {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;

        realm.executeTransaction(it -> {
            // The cutoff is the current time minus the inbox lifetime (the expired timestamp less
            // the current time), and it is compared against the start-time field. Read markers are
            // not deleted, so a removed inbox that is saved again comes back opened.
            final long expiredBefore = System.currentTimeMillis() - (Inbox.Companion.getExpiredTimeStamp() - Inbox.Companion.getCurrentTime());

            // delete every inbox whose start time lies before the expiry cutoff
            RealmResults<InboxRealm> inboxList = it.where(InboxRealm.class).lessThan(InboxRealm.Companion.getSTART_TIME(), expiredBefore).findAll();
            inboxList.deleteAllFromRealm();

        });
        realm.close();
        sendInboxUnreadCount();
    }
}
