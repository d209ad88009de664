package unnamed;

import com.lordarix.mmdata.promo.entity.RecentlyViewedProductEntity;
import com.lordarix.mmkit.model.CategoryProduct;

/**
 * Stateless and shared through INSTANCE. a casts its input, so any other type throws
 * ClassCastException before createCategoryProduct runs.
 */
final class RecentlyViewedProductMapper<T, R> implements ikm {
    public static final RecentlyViewedProductMapper INSTANCE = new RecentlyViewedProductMapper<>();

    @Override
    public Object a(Object input) {
        return toCategoryProduct((RecentlyViewedProductEntity) input);
    }

    public final CategoryProduct toCategoryProduct(RecentlyViewedProductEntity it) {
        ivk.b(it, "it");
        return it.createCategoryProduct();
    }
}
