/*
 * Map step for getBulkLovelistCount on the network source: casts its input to
 * BulkLovelistCountEntity and returns createBulkLovelistCount, sharing one stateless INSTANCE
 * across calls.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.BulkLovelistCountEntity;

/**
 * Map {@link BulkLovelistCountEntity} to {@link LovelistResult}
 */
final class BulkLovelistCountMapper<T, R> implements Function {
  public static final BulkLovelistCountMapper INSTANCE = new BulkLovelistCountMapper();

  private BulkLovelistCountMapper() {
  }

  @Override public Object apply(Object o) {
    return ((BulkLovelistCountEntity)o).createBulkLovelistCount();
  }
}
