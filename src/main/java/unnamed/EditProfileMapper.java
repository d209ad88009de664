/*
 * Stateless singleton RxJava Function that casts its input to EditProfileEntity, throws on null
 * and returns the EditProfile built by createEditProfile.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.profile.entity.EditProfileEntity;

final class EditProfileMapper<T, R> implements Function {
    public static final EditProfileMapper INSTANCE = new EditProfileMapper<>();

    @Override
    public Object apply(Object o) {
        return map((EditProfileEntity) o);
    }

    public final EditProfile map(EditProfileEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createEditProfile();
    }
}
