/*
 * Map step for the network getBrands call, casting the input to BrandListEntity and returning
 * createBrandList; as a raw Function, types are checked only at the cast.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.BrandListEntity;

/** Map a {@link BrandListEntity} to {@link CategoryInfo}. */
final class BrandListMapper<T, R> implements Function {
  public static final BrandListMapper INSTANCE = new BrandListMapper();

  private BrandListMapper() {
  }

  @Override public Object apply(Object o) {
    return ((BrandListEntity)o).createBrandList();
  }
}
