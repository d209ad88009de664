/*
 * Stateless singleton RxJava Function that converts an AddressListEntity into an AddressList.
 * apply casts the untyped input, so any other type fails with ClassCastException, and map throws
 * on null.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.profile.entity.AddressListEntity;
import com.lordarix.mmkit.model.AddressList;

final class AddressListMapper<T, R> implements Function {
    public static final AddressListMapper INSTANCE = new AddressListMapper<>();

    @Override
    public Object apply(Object o) {
        return map((AddressListEntity) o);
    }

    public final AddressList map(AddressListEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.toAddressList();
    }
}
