package unnamed;

import com.lordarix.mmdata.profile.entity.AddressListEntity;
import com.lordarix.mmkit.model.AddressList;

/**
 * Produces the mmkit AddressList model directly. Input must be an AddressListEntity or the cast
 * throws.
 */
final class AddressListMapper<T, R> implements ikm {
    public static final AddressListMapper INSTANCE = new AddressListMapper<>();

    @Override
    public Object a(Object o) {
        return map((AddressListEntity) o);
    }

    public final AddressList map(AddressListEntity it) {
        Intrinsics.b(it, "it");
        return it.toAddressList();
    }
}
