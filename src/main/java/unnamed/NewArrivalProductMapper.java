package unnamed;

import com.lordarix.mmdata.promo.entity.NewArrivalProductEntity;
import com.lordarix.mmkit.model.CategoryProduct;

/**
 * Stateless and shared through INSTANCE. a casts its input, so any other type throws
 * ClassCastException before createCategoryProduct runs.
 */
final class NewArrivalProductMapper<T, R> implements ikm {
    public static final NewArrivalProductMapper INSTANCE = new NewArrivalProductMapper<>();

    @Override
    public Object a(Object input) {
        return toCategoryProduct((NewArrivalProductEntity) input);
    }

    public final CategoryProduct toCategoryProduct(NewArrivalProductEntity it) {
        ivk.b(it, "it");
        return it.createCategoryProduct();
    }
}
