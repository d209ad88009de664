/*
 * Stateless singleton RxJava Function that casts its input to ValidateOVOIdEntity, throws on null
 * through Kotlin's parameter check, and returns the ValidateOvoId built by createValidateOVOId.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.profile.entity.ValidateOVOIdEntity;

final class ValidateOvoIdMapper<T, R> implements Function {
    public static final ValidateOvoIdMapper INSTANCE = new ValidateOvoIdMapper<>();

    @Override
    public Object apply(Object o) {
        return map((ValidateOVOIdEntity) o);
    }

    public final ValidateOvoId map(ValidateOVOIdEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createValidateOVOId();
    }
}
