/*
 * Map step for the network getProductSocialSummary call: the raw input is cast to
 * ProductSocialSummaryEntity, and createProductSocialSummary builds the summary that is emitted
 * downstream.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.ProductSocialSummaryEntity;

/**
 * Map {@link ProductSocialSummaryEntity} to {@link ProductSocialSummary}
 */
final class ProductSocialSummaryMapper<T, R> implements Function {
  public static final ProductSocialSummaryMapper INSTANCE = new ProductSocialSummaryMapper();

  private ProductSocialSummaryMapper() {
  }

  @Override public Object apply(Object o) {
    return ((ProductSocialSummaryEntity)o).createProductSocialSummary();
  }
}
