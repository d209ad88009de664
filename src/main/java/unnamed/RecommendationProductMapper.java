/*
 * Shared RxJava Function that NetworkDataSource.getFilteredCategoryProducts passes to map. It
 * casts each emitted item to RecommendationProductEntity and returns its createCategoryProduct
 * result.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.promo.entity.RecommendationProductEntity;
import com.lordarix.mmkit.model.CategoryProduct;

final class RecommendationProductMapper<T, R> implements Function {
    public static final RecommendationProductMapper INSTANCE = new RecommendationProductMapper<>();

    @Override
    public Object apply(Object input) {
        return toCategoryProduct((RecommendationProductEntity) input);
    }

    /**
     * Throws on a null entity before any conversion.
     */
    public final CategoryProduct toCategoryProduct(RecommendationProductEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createCategoryProduct();
    }
}
