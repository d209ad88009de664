package unnamed;

import com.lordarix.mmdata.order.entity.ShoppingBagEntity;

/**
 * Stateless and shared through INSTANCE. The cast in a() throws ClassCastException for anything
 * but ShoppingBagEntity.
 */
final class AddShoppingBagMapper<T, R> implements ikm {
    public static final AddShoppingBagMapper INSTANCE = new AddShoppingBagMapper();

    AddShoppingBagMapper() {
    }

    @Override
    public Object a(Object o) {
        return apply((ShoppingBagEntity) o);
    }

    public final ShoppingBag apply(ShoppingBagEntity shoppingBagEntity) {
        ivk.b(shoppingBagEntity, "it");
        return shoppingBagEntity.createShoppingBag();
    }
}
