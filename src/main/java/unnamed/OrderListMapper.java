package unnamed;

import com.lordarix.mmdata.order.entity.OrderListEntity;

/**
 * Stateless singleton. Only OrderListEntity input survives the cast in a().
 */
final class OrderListMapper<T, R> implements ikm {
    public static final OrderListMapper INSTANCE = new OrderListMapper();

    OrderListMapper() {
    }

    @Override
    public Object a(Object o) {
        return apply((OrderListEntity) o);
    }

    public final OrderList apply(OrderListEntity orderListEntity) {
        ivk.b(orderListEntity, "it");
        return orderListEntity.createOrderList();
    }
}
