/*
 * Stateless singleton RxJava Function that casts its input to CityEntity and converts it with
 * toCities, throwing on null before any conversion.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.profile.entity.CityEntity;

final class CitiesMapper<T, R> implements Function {
    public static final CitiesMapper INSTANCE = new CitiesMapper<>();

    @Override
    public Object apply(Object o) {
        return map((CityEntity) o);
    }

    public final Cities map(CityEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.toCities();
    }
}
