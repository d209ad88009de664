package unnamed;

import com.lordarix.mmdata.profile.entity.EditProfileEntity;

/**
 * Shared instance. a casts to EditProfileEntity, so other types throw ClassCastException.
 */
final class EditProfileMapper<T, R> implements ikm {
    public static final EditProfileMapper INSTANCE = new EditProfileMapper<>();

    @Override
    public Object a(Object o) {
        return map((EditProfileEntity) o);
    }

    public final EditProfile map(EditProfileEntity it) {
        Intrinsics.b(it, "it");
        return it.createEditProfile();
    }
}
