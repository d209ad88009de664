/*
 * Stateless singleton RxJava Function for card deletion responses: it casts the input to
 * CRUDCreditCardEntity, throws on null and returns the CreditCardResult built by
 * createCRUDCreditCard.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.profile.entity.CRUDCreditCardEntity;

final class DeleteCreditCardMapper<T, R> implements Function {
    public static final DeleteCreditCardMapper INSTANCE = new DeleteCreditCardMapper<>();

    @Override
    public Object apply(Object o) {
        return map((CRUDCreditCardEntity) o);
    }

    public final CreditCardResult map(CRUDCreditCardEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createCRUDCreditCard();
    }
}
