/*
 * RxJava mapping function used by OrderApiImpl.fetchOrderDetail to turn an OrderDetailEntity into
 * the OrderDetail built by its createOrderDetail method.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.order.entity.OrderDetailEntity;

/**
 * Stateless singleton. apply casts to OrderDetailEntity, so other input types throw
 * ClassCastException.
 */
final class OrderDetailMapper<T, R> implements Function {
    public static final OrderDetailMapper INSTANCE = new OrderDetailMapper();

    OrderDetailMapper() {
    }

    @Override
    public Object apply(Object o) {
        return apply((OrderDetailEntity) o);
    }

    public final OrderDetail apply(OrderDetailEntity orderDetailEntity) {
        // Null input is rejected before createOrderDetail is reached. The result is whatever that
        // method returns.
        Intrinsics.checkParameterIsNotNull(orderDetailEntity, "it");
        return orderDetailEntity.createOrderDetail();
    }
}
