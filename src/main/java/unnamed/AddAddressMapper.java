package unnamed;

import com.lordarix.mmdata.profile.entity.CRUDAddressEntity;

/**
 * Single shared instance. Input other than CRUDAddressEntity fails the cast with
 * ClassCastException.
 */
final class AddAddressMapper<T, R> implements ikm {
    public static final AddAddressMapper INSTANCE = new AddAddressMapper<>();

    @Override
    public Object a(Object o) {
        return map((CRUDAddressEntity) o);
    }

    public final AddressActionResult map(CRUDAddressEntity it) {
        Intrinsics.b(it, "it");
        return it.toCRUDAddress();
    }
}
