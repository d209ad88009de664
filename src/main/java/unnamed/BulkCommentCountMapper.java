/*
 * Map step for getBulkCommentCount on the network source: the raw input is cast to
 * BulkCommentCountEntity, and createBulkCommentCount builds the counts that are emitted, through
 * one shared INSTANCE.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.BulkCommentCountEntity;

/**
 * Map {@link BulkCommentCountEntity} to {@link BulkCommentCount}
 */
final class BulkCommentCountMapper<T, R> implements Function {
  public static final BulkCommentCountMapper INSTANCE = new BulkCommentCountMapper();

  private BulkCommentCountMapper() {
  }

  @Override public Object apply(Object o) {
    return ((BulkCommentCountEntity)o).createBulkCommentCount();
  }
}
