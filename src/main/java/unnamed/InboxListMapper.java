/*
 * Shared RxJava Function used by NetworkDataSource.getFeed. It casts each emitted item to
 * InboxListEntity and builds the InboxList with createInboxList.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.promo.entity.InboxListEntity;

final class InboxListMapper<T, R> implements Function {
    public static final InboxListMapper INSTANCE = new InboxListMapper<>();

    @Override
    public Object apply(Object input) {
        return toInboxList((InboxListEntity) input);
    }

    public final InboxList toInboxList(InboxListEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createInboxList();
    }
}
