package unnamed;


import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.order.entity.GiveReviewEntity;

final class GiveReviewMapper<T, R> implements Function {
    public static final GiveReviewMapper INSTANCE = new GiveReviewMapper();

    GiveReviewMapper() {
    }

    @Override
    public Object apply(Object o) {
        // The entity only reaches accept, and callers always receive Unit.INSTANCE, never response data.
        accept((GiveReviewEntity) o);
        return Unit.INSTANCE;
    }

    public final void accept(GiveReviewEntity giveReviewEntity) {
        Intrinsics.checkParameterIsNotNull(giveReviewEntity, "it");
    }
}
