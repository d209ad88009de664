/*
 * Stateless singleton RxJava Function for set-default card responses: it casts the input to
 * CRUDCreditCardEntity, throws on null and returns the CreditCardResult from createCRUDCreditCard,
 * the same conversion that deletion uses.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.profile.entity.CRUDCreditCardEntity;

final class SetDefaultCreditCardMapper<T, R> implements Function {
    public static final SetDefaultCreditCardMapper INSTANCE = new SetDefaultCreditCardMapper<>();

    @Override
    public Object apply(Object o) {
        return map((CRUDCreditCardEntity) o);
    }

    public final CreditCardResult map(CRUDCreditCardEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createCRUDCreditCard();
    }
}
