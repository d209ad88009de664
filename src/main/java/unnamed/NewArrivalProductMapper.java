package unnamed;


import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.promo.entity.NewArrivalProductEntity;
import com.lordarix.mmkit.model.CategoryProduct;

/**
 * Stateless and shared through INSTANCE. apply casts its input, so any other type throws
 * ClassCastException before createCategoryProduct runs.
 */
final class NewArrivalProductMapper<T, R> implements Function {
    public static final NewArrivalProductMapper INSTANCE = new NewArrivalProductMapper<>();

    @Override
    public Object apply(Object input) {
        return toCategoryProduct((NewArrivalProductEntity) input);
    }

    public final CategoryProduct toCategoryProduct(NewArrivalProductEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.createCategoryProduct();
    }
}
