/*
 * RxJava mapping function that turns a BankListEntity into the BankList built by its
 * createBankList method. OrderApiImpl.fetchBankList applies it through Single.map.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.order.entity.BankListEntity;

/**
 * Stateless singleton. apply(Object) casts its input, so only BankListEntity items are accepted.
 */
final class BankListMapper<T, R> implements Function {
    public static final BankListMapper INSTANCE = new BankListMapper();

    BankListMapper() {
    }

    @Override
    public Object apply(Object o) {
        return apply((BankListEntity) o);
    }

    public final BankList apply(BankListEntity bankListEntity) {
        // A null entity fails here, before createBankList is called.
        Intrinsics.checkParameterIsNotNull(bankListEntity, "it");
        return bankListEntity.createBankList();
    }
}
