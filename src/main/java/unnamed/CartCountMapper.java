/*
 * Stateless RxJava Function shared through INSTANCE. OrderApiImpl.fetchCartCount uses it to
 * convert each CartCountEntity via createCartCount.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.order.entity.CartCountEntity;

final class CartCountMapper<T, R> implements Function {
    public static final CartCountMapper INSTANCE = new CartCountMapper();

    CartCountMapper() {
    }

    @Override
    public Object apply(Object o) {
        // Raw Function entry point: any input other than a CartCountEntity throws
        // ClassCastException here.
        return apply((CartCountEntity) o);
    }

    public final CartCount apply(CartCountEntity cartCountEntity) {
        Intrinsics.checkParameterIsNotNull(cartCountEntity, "it");
        return cartCountEntity.createCartCount();
    }
}
