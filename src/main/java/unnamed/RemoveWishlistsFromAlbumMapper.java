/*
 * Map step for removeWishlistsFromAlbum on the network source; the raw input is cast to
 * RemoveWishlistsFromAlbumEntity, and its create result is emitted downstream through one shared
 * INSTANCE.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.RemoveWishlistsFromAlbumEntity;

/**
 * Map {@link RemoveWishlistsFromAlbumEntity} to {@link RemoveWishlistsFromAlbum}
 */
final class RemoveWishlistsFromAlbumMapper<T, R> implements Function {
  public static final RemoveWishlistsFromAlbumMapper INSTANCE =
      new RemoveWishlistsFromAlbumMapper();

  private RemoveWishlistsFromAlbumMapper() {
  }

  @Override public Object apply(Object o) {
    return ((RemoveWishlistsFromAlbumEntity)o).create();
  }
}
