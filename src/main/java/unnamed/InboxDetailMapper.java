/*
 * Shared RxJava Function used by NetworkDataSource.getDetail. apply casts its input to
 * InboxDetailEntity, so a wrong type throws ClassCastException, then calls createInboxDetail.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.promo.entity.InboxDetailEntity;

final class InboxDetailMapper<T, R> implements Function {
    public static final InboxDetailMapper INSTANCE = new InboxDetailMapper<>();

    @Override
    public Object apply(Object input) {
        return toInboxDetail((InboxDetailEntity) input);
    }

    public final InboxDetail toInboxDetail(InboxDetailEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createInboxDetail();
    }
}
