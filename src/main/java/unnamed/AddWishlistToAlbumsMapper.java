/*
 * Map step for addWishlistsToAlbums on the network source; the input is cast to
 * AddWishlistToAlbumsEntity, failing with ClassCastException for other types, and create produces
 * the result.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.AddWishlistToAlbumsEntity;

/**
 * Map {@link AddWishlistToAlbumsEntity} to {@link WishlistAddResult}
 */
final class AddWishlistToAlbumsMapper<T, R> implements Function {
  public static final AddWishlistToAlbumsMapper INSTANCE =
      new AddWishlistToAlbumsMapper();

  private AddWishlistToAlbumsMapper() {
  }

  @Override public Object apply(Object o) {
    return ((AddWishlistToAlbumsEntity)o).create();
  }
}
