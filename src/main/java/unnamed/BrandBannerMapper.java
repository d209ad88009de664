/*
 * Converts the getBrandBanner network response: the input is cast to BrandBannerEntity and
 * createBrandBanner yields the value emitted downstream through the shared INSTANCE.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.BrandBannerEntity;

/**
 * Map {@link BrandBannerEntity} to {@link BrandInfo}
 */
final class BrandBannerMapper<T, R> implements Function {
  public static final BrandBannerMapper INSTANCE = new BrandBannerMapper();

  private BrandBannerMapper() {
  }

  @Override public Object apply(Object o) {
    return ((BrandBannerEntity)o).createBrandBanner();
  }
}
