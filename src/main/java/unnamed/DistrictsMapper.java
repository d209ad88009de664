/*
 * Stateless singleton RxJava Function that casts its input to DistrictEntity, throws on null and
 * converts it into Districts through toDistricts, so a wrong input type fails with
 * ClassCastException.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.profile.entity.DistrictEntity;

final class DistrictsMapper<T, R> implements Function {
    public static final DistrictsMapper INSTANCE = new DistrictsMapper<>();

    @Override
    public Object apply(Object o) {
        return map((DistrictEntity) o);
    }

    public final Districts map(DistrictEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.toDistricts();
    }
}
