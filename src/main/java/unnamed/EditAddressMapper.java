/*
 * Stateless singleton RxJava Function for address update responses. Like the other address
 * mappers, it casts to CRUDAddressEntity, throws on null and returns toCRUDAddress.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.profile.entity.CRUDAddressEntity;

final class EditAddressMapper<T, R> implements Function {
    public static final EditAddressMapper INSTANCE = new EditAddressMapper<>();

    @Override
    public Object apply(Object o) {
        return map((CRUDAddressEntity) o);
    }

    public final AddressActionResult map(CRUDAddressEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.toCRUDAddress();
    }
}
