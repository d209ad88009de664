/*
 * Shared RxJava Function that NetworkDataSource.getProductPromoInfo passes to map. It casts the
 * emitted item to ProductPromoInfoEntity and returns its createProductPromoInfo result.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.promo.entity.ProductPromoInfoEntity;

final class ProductPromoInfoMapper<T, R> implements Function {
    public static final ProductPromoInfoMapper INSTANCE = new ProductPromoInfoMapper<>();

    @Override
    public Object apply(Object input) {
        return toProductPromoInfo((ProductPromoInfoEntity) input);
    }

    /**
     * A null entity throws from checkParameterIsNotNull before the model is built.
     */
    public final ProductPromoInfo toProductPromoInfo(ProductPromoInfoEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createProductPromoInfo();
    }
}
