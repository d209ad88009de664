package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.promo.entity.BestSellerProductEntity;
import com.lordarix.mmkit.model.CategoryProduct;

/**
 * Stateless and shared through INSTANCE. apply casts its input, so any other type throws
 * ClassCastException before createCategoryProduct runs.
 */
final class BestSellerProductMapper<T, R> implements Function {
    public static final BestSellerProductMapper INSTANCE = new BestSellerProductMapper<>();

    @Override
    public Object apply(Object input) {
        return toCategoryProduct((BestSellerProductEntity) input);
    }

    public final CategoryProduct toCategoryProduct(BestSellerProductEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createCategoryProduct();
    }
}
