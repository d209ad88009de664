package unnamed;

import com.lordarix.mmdata.promo.entity.InboxDetailEntity;

/**
 * Shared INSTANCE; a casts to InboxDetailEntity before createInboxDetail.
 */
final class InboxDetailMapper<T, R> implements ikm {
    public static final InboxDetailMapper INSTANCE = new InboxDetailMapper<>();

    @Override
    public Object a(Object input) {
        return toInboxDetail((InboxDetailEntity) input);
    }

    public final InboxDetail toInboxDetail(InboxDetailEntity it) {
        ivk.b(it, "it");
        return it.createInboxDetail();
    }
}
