package unnamed;

import com.lordarix.mmdata.profile.entity.CRUDCreditCardEntity;

/**
 * Uses the same createCRUDCreditCard conversion as SetDefaultCreditCardMapper. Input must be a
 * CRUDCreditCardEntity or the cast throws.
 */
final class DeleteCreditCardMapper<T, R> implements ikm {
    public static final DeleteCreditCardMapper INSTANCE = new DeleteCreditCardMapper<>();

    @Override
    public Object a(Object o) {
        return map((CRUDCreditCardEntity) o);
    }

    public final CreditCardResult map(CRUDCreditCardEntity it) {
        Intrinsics.b(it, "it");
        return it.createCRUDCreditCard();
    }
}
