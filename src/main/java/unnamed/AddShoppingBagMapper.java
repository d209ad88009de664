package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.order.entity.ShoppingBagEntity;

/**
 * Stateless and shared through INSTANCE. The cast in apply(Object) throws ClassCastException for anything
 * but ShoppingBagEntity.
 */
final class AddShoppingBagMapper<T, R> implements Function {
    public static final AddShoppingBagMapper INSTANCE = new AddShoppingBagMapper();

    AddShoppingBagMapper() {
    }

    @Override
    public Object apply(Object o) {
        return apply((ShoppingBagEntity) o);
    }

    public final ShoppingBag apply(ShoppingBagEntity shoppingBagEntity) {
        Intrinsics.checkParameterIsNotNull(shoppingBagEntity, "it");
        return shoppingBagEntity.createShoppingBag();
    }
}
