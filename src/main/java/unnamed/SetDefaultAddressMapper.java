package unnamed;

import com.lordarix.mmdata.profile.entity.CRUDAddressEntity;

/**
 * Uses the same toCRUDAddress conversion as add, edit and delete address. Only the wiring in
 * RemoteProfileRepository differs.
 */
final class SetDefaultAddressMapper<T, R> implements ikm {
    public static final SetDefaultAddressMapper INSTANCE = new SetDefaultAddressMapper<>();

    @Override
    public Object a(Object o) {
        return map((CRUDAddressEntity) o);
    }

    public final AddressActionResult map(CRUDAddressEntity it) {
        Intrinsics.b(it, "it");
        return it.toCRUDAddress();
    }
}
