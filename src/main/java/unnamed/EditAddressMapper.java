package unnamed;

import com.lordarix.mmdata.profile.entity.CRUDAddressEntity;

/**
 * Edit results reuse toCRUDAddress, so they have the same AddressActionResult shape as add and
 * delete.
 */
final class EditAddressMapper<T, R> implements ikm {
    public static final EditAddressMapper INSTANCE = new EditAddressMapper<>();

    @Override
    public Object a(Object o) {
        return map((CRUDAddressEntity) o);
    }

    public final AddressActionResult map(CRUDAddressEntity it) {
        Intrinsics.b(it, "it");
        return it.toCRUDAddress();
    }
}
