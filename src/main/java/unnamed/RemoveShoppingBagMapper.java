/*
 * RxJava mapping function used by OrderApiImpl.removeShoppingBagItem to turn the ShoppingBagEntity
 * returned after removal into a ShoppingBag.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.order.entity.ShoppingBagEntity;

/**
 * Same body as Add- and GetShoppingBagMapper. A non-ShoppingBagEntity input throws
 * ClassCastException in apply(Object).
 */
final class RemoveShoppingBagMapper<T, R> implements Function {
    public static final RemoveShoppingBagMapper INSTANCE = new RemoveShoppingBagMapper();

    RemoveShoppingBagMapper() {
    }

    @Override
    public Object apply(Object o) {
        return apply((ShoppingBagEntity) o);
    }

    public final ShoppingBag apply(ShoppingBagEntity shoppingBagEntity) {
        // Null is rejected before createShoppingBag is called. The result comes from that method
        // unchanged.
        Intrinsics.checkParameterIsNotNull(shoppingBagEntity, "it");
        return shoppingBagEntity.createShoppingBag();
    }
}
