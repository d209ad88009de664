/*
 * Stateless singleton RxJava Function that maps a CheckOVOIdEntity to an OvoIdCheckResult through
 * createCheckOVOId. apply casts the untyped input, and map throws on null.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.profile.entity.CheckOVOIdEntity;

final class CheckOvoIdMapper<T, R> implements Function {
    public static final CheckOvoIdMapper INSTANCE = new CheckOvoIdMapper<>();

    @Override
    public Object apply(Object o) {
        return map((CheckOVOIdEntity) o);
    }

    public final OvoIdCheckResult map(CheckOVOIdEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createCheckOVOId();
    }
}
