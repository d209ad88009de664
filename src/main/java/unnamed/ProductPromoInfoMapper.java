package unnamed;

import com.lordarix.mmdata.promo.entity.ProductPromoInfoEntity;

/**
 * Shared INSTANCE; a casts to ProductPromoInfoEntity, so a wrong type throws ClassCastException.
 */
final class ProductPromoInfoMapper<T, R> implements ikm {
    public static final ProductPromoInfoMapper INSTANCE = new ProductPromoInfoMapper<>();

    @Override
    public Object a(Object input) {
        return toProductPromoInfo((ProductPromoInfoEntity) input);
    }

    public final ProductPromoInfo toProductPromoInfo(ProductPromoInfoEntity it) {
        ivk.b(it, "it");
        return it.createProductPromoInfo();
    }
}
