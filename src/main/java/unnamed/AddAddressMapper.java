/*
 * Shared, stateless RxJava mapper that turns a CRUDAddressEntity into an AddressActionResult
 * through toCRUDAddress. apply casts the untyped input, and map throws on null before converting.
 */
package unnamed;


import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.profile.entity.CRUDAddressEntity;

final class AddAddressMapper<T, R> implements Function {
    public static final AddAddressMapper INSTANCE = new AddAddressMapper<>();

    @Override
    public Object apply(Object o) {
        return map((CRUDAddressEntity) o);
    }

    public final AddressActionResult map(CRUDAddressEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.toCRUDAddress();
    }
}
