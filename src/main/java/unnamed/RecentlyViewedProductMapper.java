/*
 * Shared RxJava Function that NetworkDataSource.getCategoryProducts passes to map. It casts each
 * emitted item to RecentlyViewedProductEntity and returns its createCategoryProduct result.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.promo.entity.RecentlyViewedProductEntity;
import com.lordarix.mmkit.model.CategoryProduct;

final class RecentlyViewedProductMapper<T, R> implements Function {
    public static final RecentlyViewedProductMapper INSTANCE = new RecentlyViewedProductMapper<>();

    @Override
    public Object apply(Object input) {
        return toCategoryProduct((RecentlyViewedProductEntity) input);
    }

    /**
     * Throws on a null entity before any conversion.
     */
    public final CategoryProduct toCategoryProduct(RecentlyViewedProductEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createCategoryProduct();
    }
}
