/*
 * RxJava Function that NetworkDataSource.getSegmentProducts passes to map. Through one shared
 * stateless INSTANCE, it turns each emitted HomeEntity into a MainPromo via createHome.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.promo.entity.HomeEntity;

final class HomeMapper<T, R> implements Function {
    public static final HomeMapper INSTANCE = new HomeMapper();

    @Override
    public Object apply(Object input) {
        return toHome((HomeEntity) input);
    }

    public final MainPromo toHome(HomeEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createHome();
    }
}
