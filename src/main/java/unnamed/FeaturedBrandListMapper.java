/*
 * Map step for the network getFeaturedBrands call: the raw input is cast to
 * FeaturedBrandListEntity, and createFeaturedBrandList builds the value passed downstream via one
 * shared INSTANCE.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.FeaturedBrandListEntity;

/** Map a {@link FeaturedBrandListEntity} to {@link FeaturedBrandList}. */
final class FeaturedBrandListMapper<T, R> implements Function {
  public static final FeaturedBrandListMapper INSTANCE = new FeaturedBrandListMapper();

  private FeaturedBrandListMapper() {
  }

  @Override public Object apply(Object o) {
    return ((FeaturedBrandListEntity)o).createFeaturedBrandList();
  }
}
