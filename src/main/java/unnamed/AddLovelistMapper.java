/*
 * Turns the value emitted by the network addToLovelist call into its result by casting it to
 * AddLovelistEntity and calling createAddLovelist on the one shared instance.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.AddLovelistEntity;

/**
 * Map {@link AddLovelistEntity} to {@link AddLovelistResult}
 */
final class AddLovelistMapper<T, R> implements Function {
  public static final AddLovelistMapper INSTANCE = new AddLovelistMapper();

  private AddLovelistMapper() {
  }

  @Override public Object apply(Object o) {
    return ((AddLovelistEntity)o).createAddLovelist();
  }
}
