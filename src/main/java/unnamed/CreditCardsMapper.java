/*
 * Stateless singleton RxJava Function that turns a CreditCardsEntity into a list of CreditCard2
 * through createCreditCards. apply casts the untyped input, and map throws on a null entity.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.profile.entity.CreditCardsEntity;

import java.util.List;

final class CreditCardsMapper<T, R> implements Function {
    public static final CreditCardsMapper INSTANCE = new CreditCardsMapper<>();

    @Override
    public Object apply(Object o) {
        return map((CreditCardsEntity) o);
    }

    public final List<CreditCard2> map(CreditCardsEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createCreditCards();
    }
}
