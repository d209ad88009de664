package unnamed;

import com.lordarix.mmdata.order.entity.ShoppingBagEntity;

/**
 * Same body as Add- and GetShoppingBagMapper. A non-ShoppingBagEntity input throws
 * ClassCastException in a().
 */
final class RemoveShoppingBagMapper<T, R> implements ikm {
    public static final RemoveShoppingBagMapper INSTANCE = new RemoveShoppingBagMapper();

    RemoveShoppingBagMapper() {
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
