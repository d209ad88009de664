/*
 * Stateless RxJava Function shared as INSTANCE. OrderApiImpl.trackShipping uses it to map each
 * TrackShippingEntity into a ShippingTracking via createTrackShipping.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.order.entity.TrackShippingEntity;

final class TrackShippingMapper<T, R> implements Function {
    public static final TrackShippingMapper INSTANCE = new TrackShippingMapper();

    TrackShippingMapper() {
    }

    @Override
    public Object apply(Object o) {
        // Raw entry point: any other input type throws ClassCastException at this cast.
        return apply((TrackShippingEntity) o);
    }

    public final ShippingTracking apply(TrackShippingEntity trackShippingEntity) {
        Intrinsics.checkParameterIsNotNull(trackShippingEntity, "it");
        return trackShippingEntity.createTrackShipping();
    }
}
