package unnamed;

import com.lordarix.mmdata.order.entity.BankListEntity;

/**
 * Stateless singleton. a() casts its input, so only BankListEntity items are accepted.
 */
final class BankListMapper<T, R> implements ikm {
    public static final BankListMapper INSTANCE = new BankListMapper();

    BankListMapper() {
    }

    @Override
    public Object a(Object o) {
        return apply((BankListEntity) o);
    }

    public final BankList apply(BankListEntity bankListEntity) {
        ivk.b(bankListEntity, "it");
        return bankListEntity.createBankList();
    }
}
