/*
 * Converts the getCategoryBanner network response by casting it to CategoryBannerEntity and
 * calling createCategoryBanner; other input types throw ClassCastException at the cast.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.CategoryBannerEntity;

/**
 * Map {@link CategoryBannerEntity} to {@link CategoryBanner}
 */
final class CategoryBannerMapper<T, R> implements Function {
  public static final CategoryBannerMapper INSTANCE = new CategoryBannerMapper();

  private CategoryBannerMapper() {
  }

  @Override public Object apply(Object o) {
    return ((CategoryBannerEntity)o).createCategoryBanner();
  }
}
