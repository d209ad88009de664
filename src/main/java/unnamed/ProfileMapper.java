/*
 * Stateless singleton RxJava Function that converts a ProfileEntity into a Profile through
 * createProfile. apply casts the untyped input, and map throws on null before converting.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.profile.entity.ProfileEntity;

final class ProfileMapper<T, R> implements Function {
    public static final ProfileMapper INSTANCE = new ProfileMapper<>();

    @Override
    public Object apply(Object o) {
        return map((ProfileEntity) o);
    }

    public final Profile map(ProfileEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createProfile();
    }
}
