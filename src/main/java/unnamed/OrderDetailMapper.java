package unnamed;

import com.lordarix.mmdata.order.entity.OrderDetailEntity;

/**
 * Stateless singleton. a() casts to OrderDetailEntity, so other input types throw
 * ClassCastException.
 */
final class OrderDetailMapper<T, R> implements ikm {
    public static final OrderDetailMapper INSTANCE = new OrderDetailMapper();

    OrderDetailMapper() {
    }

    @Override
    public Object a(Object o) {
        return apply((OrderDetailEntity) o);
    }

    public final OrderDetail apply(OrderDetailEntity orderDetailEntity) {
        ivk.b(orderDetailEntity, "it");
        return orderDetailEntity.createOrderDetail();
    }
}
