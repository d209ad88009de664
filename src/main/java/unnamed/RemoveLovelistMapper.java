/*
 * Map step for the network removeLovelist call: casts the input to RemoveLovelistEntity and
 * returns createRemoveLovelist; other input types throw ClassCastException.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.RemoveLovelistEntity;

/**
 * Map {@link RemoveLovelistEntity} to {@link RemoveLovelist}
 */
final class RemoveLovelistMapper<T, R> implements Function {
  public static final RemoveLovelistMapper INSTANCE = new RemoveLovelistMapper();

  private RemoveLovelistMapper() {
  }

  @Override public Object apply(Object o) {
    return ((RemoveLovelistEntity)o).createRemoveLovelist();
  }
}
