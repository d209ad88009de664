/*
 * RxJava mapping function used by OrderApiImpl.fetchOrderHistory to convert each OrderListEntity
 * into an OrderList via createOrderList.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.order.entity.OrderListEntity;

/**
 * Stateless singleton. Only OrderListEntity input survives the cast in apply.
 */
final class OrderListMapper<T, R> implements Function {
    public static final OrderListMapper INSTANCE = new OrderListMapper();

    OrderListMapper() {
    }

    @Override
    public Object apply(Object o) {
        return apply((OrderListEntity) o);
    }

    public final OrderList apply(OrderListEntity orderListEntity) {
        // Rejects null before createOrderList is called.
        Intrinsics.checkParameterIsNotNull(orderListEntity, "it");
        return orderListEntity.createOrderList();
    }
}
