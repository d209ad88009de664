/*
 * Stateless singleton RxJava Function for set-default address responses: it casts the input to
 * CRUDAddressEntity, throws on null and converts it through toCRUDAddress into an
 * AddressActionResult.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.profile.entity.CRUDAddressEntity;

final class SetDefaultAddressMapper<T, R> implements Function {
    public static final SetDefaultAddressMapper INSTANCE = new SetDefaultAddressMapper<>();

    @Override
    public Object apply(Object o) {
        return map((CRUDAddressEntity) o);
    }

    public final AddressActionResult map(CRUDAddressEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.toCRUDAddress();
    }
}
