/*
 * Map step for the network getLovelist call: casts the input to LovelistEntity and returns the
 * result of createLovelistProuducts through one shared INSTANCE.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.LovelistEntity;

/** Map a {@link LovelistEntity} to {@link LovelistProducts}. */
final class LovelistProductsMapper<T, R> implements Function {
  public static final LovelistProductsMapper INSTANCE = new LovelistProductsMapper();

  private LovelistProductsMapper() {
  }

  @Override public Object apply(Object o) {
    return ((LovelistEntity)o).createLovelistProuducts();
  }
}
