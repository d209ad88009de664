/*
 * Stateless RxJava Function shared through INSTANCE. OrderApiImpl.fetchShoppingBag uses it to map
 * each ShoppingBagEntity to a ShoppingBag via createShoppingBag.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.order.entity.ShoppingBagEntity;

final class GetShoppingBagMapper<T, R> implements Function {
    public static final GetShoppingBagMapper INSTANCE = new GetShoppingBagMapper();

    GetShoppingBagMapper() {
    }

    @Override
    public Object apply(Object o) {
        // Casting entry point: input that is not a ShoppingBagEntity throws ClassCastException.
        return apply((ShoppingBagEntity) o);
    }

    public final ShoppingBag apply(ShoppingBagEntity shoppingBagEntity) {
        Intrinsics.checkParameterIsNotNull(shoppingBagEntity, "it");
        return shoppingBagEntity.createShoppingBag();
    }
}
