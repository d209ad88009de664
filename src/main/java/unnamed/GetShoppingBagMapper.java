package unnamed;

import com.lordarix.mmdata.order.entity.ShoppingBagEntity;

/**
 * Same body as AddShoppingBagMapper. Any input other than ShoppingBagEntity fails the cast.
 */
final class GetShoppingBagMapper<T, R> implements ikm {
    public static final GetShoppingBagMapper INSTANCE = new GetShoppingBagMapper();

    GetShoppingBagMapper() {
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
