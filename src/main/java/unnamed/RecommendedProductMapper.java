/*
 * Shared RxJava Function used by NetworkDataSource.getSimilarProducts. apply casts to
 * RecommendedProductEntity, so another type throws ClassCastException, and builds SimilarProducts
 * via createRelatedProducts.
 */
package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.promo.entity.RecommendedProductEntity;

final class RecommendedProductMapper<T, R> implements Function {
    public static final RecommendedProductMapper INSTANCE = new RecommendedProductMapper<>();

    @Override
    public Object apply(Object input) {
        return toRelatedProducts((RecommendedProductEntity) input);
    }

    public final SimilarProducts toRelatedProducts(RecommendedProductEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createRelatedProducts();
    }
}
