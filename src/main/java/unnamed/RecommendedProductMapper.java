package unnamed;

import com.lordarix.mmdata.promo.entity.RecommendedProductEntity;

/**
 * Shared INSTANCE. Converts a RecommendedProductEntity into SimilarProducts through
 * createRelatedProducts.
 */
final class RecommendedProductMapper<T, R> implements ikm {
    public static final RecommendedProductMapper INSTANCE = new RecommendedProductMapper<>();

    @Override
    public Object a(Object input) {
        return toRelatedProducts((RecommendedProductEntity) input);
    }

    public final SimilarProducts toRelatedProducts(RecommendedProductEntity it) {
        ivk.b(it, "it");
        return it.createRelatedProducts();
    }
}
