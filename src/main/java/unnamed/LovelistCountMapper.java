/*
 * Converts the getLovelistCount network response by casting it to LovelistCountEntity and calling
 * createLovelistCount through the one shared INSTANCE.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.LovelistCountEntity;

/** Map a {@link LovelistCountEntity} to {@link LovelistCount}. */
final class LovelistCountMapper<T, R> implements Function {
  public static final LovelistCountMapper INSTANCE = new LovelistCountMapper();

  private LovelistCountMapper() {
  }

  @Override public Object apply(Object o) {
    return ((LovelistCountEntity)o).createLovelistCount();
  }
}
