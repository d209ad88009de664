package unnamed;

import com.lordarix.mmdata.order.entity.GiveReviewEntity;

final class GiveReviewMapper<T, R> implements ikm {
    public static final GiveReviewMapper INSTANCE = new GiveReviewMapper();

    GiveReviewMapper() {
    }

    @Override
    public Object a(Object o) {
        // The entity only reaches accept, and callers always receive iti.a, never response data.
        accept((GiveReviewEntity) o);
        return iti.a;
    }

    public final void accept(GiveReviewEntity giveReviewEntity) {
        ivk.b(giveReviewEntity, "it");
    }
}
