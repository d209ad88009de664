package unnamed;

import com.lordarix.mmdata.profile.entity.CRUDCreditCardEntity;

/**
 * Uses the same createCRUDCreditCard conversion as DeleteCreditCardMapper.
 * Non-CRUDCreditCardEntity input throws ClassCastException.
 */
final class SetDefaultCreditCardMapper<T, R> implements ikm {
    public static final SetDefaultCreditCardMapper INSTANCE = new SetDefaultCreditCardMapper<>();

    @Override
    public Object a(Object o) {
        return map((CRUDCreditCardEntity) o);
    }

    public final CreditCardResult map(CRUDCreditCardEntity it) {
        Intrinsics.b(it, "it");
        return it.createCRUDCreditCard();
    }
}
