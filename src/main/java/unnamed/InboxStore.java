package unnamed;


import io.reactivex.Observable;
import com.lordarix.mmkit.model.Inbox;
import com.lordarix.mmkit.model.InboxCache;

import java.util.List;

/**
 * getInboxUnreadCount returns a one-off int, while getObserveUnreadCount wraps it in Observable. updateRead
 * takes a boxed Long.
 */
public interface InboxStore {
    InboxCache getInboxDetail(long id);

    List<InboxCache> getInboxList();

    int getInboxUnreadCount();

    Observable<Integer> getObserveUnreadCount();

    boolean resetInbox();

    void saveInboxDetail(Inbox inbox);

    void saveInboxList(List<? extends Inbox> inboxList);

    void updateRead(Long id);
}
