package unnamed;

import com.lordarix.mmdata.profile.entity.CRUDAddressEntity;

/**
 * Shares toCRUDAddress with the other address mappers. A non-CRUDAddressEntity input throws
 * ClassCastException.
 */
final class DeleteAddressMapper<T, R> implements ikm {
    public static final DeleteAddressMapper INSTANCE = new DeleteAddressMapper<>();

    @Override
    public Object a(Object o) {
        return map((CRUDAddressEntity) o);
    }

    public final AddressActionResult map(CRUDAddressEntity it) {
        Intrinsics.b(it, "it");
        return it.toCRUDAddress();
    }
}
