/*
 * Map step for the network addProductToAlbum call; it casts its input to AddProductToAlbumsEntity
 * and returns what create builds, through one stateless INSTANCE behind a private constructor.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.AddProductToAlbumsEntity;

/**
 * Map {@link AddProductToAlbumsEntity} to {@link ProductAddResult}
 */
final class AddProductToAlbumsMapper<T, R> implements Function {
  public static final AddProductToAlbumsMapper INSTANCE =
      new AddProductToAlbumsMapper();

  private AddProductToAlbumsMapper() {
  }

  @Override public Object apply(Object o) {
    return ((AddProductToAlbumsEntity)o).create();
  }
}
