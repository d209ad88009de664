package unnamed;

import com.lordarix.mmdata.order.entity.CartCountEntity;

/**
 * Stateless singleton. A non-CartCountEntity input fails the cast with ClassCastException.
 */
final class CartCountMapper<T, R> implements ikm {
    public static final CartCountMapper INSTANCE = new CartCountMapper();

    CartCountMapper() {
    }

    @Override
    public Object a(Object o) {
        return apply((CartCountEntity) o);
    }

    public final CartCount apply(CartCountEntity cartCountEntity) {
        ivk.b(cartCountEntity, "it");
        return cartCountEntity.createCartCount();
    }
}
