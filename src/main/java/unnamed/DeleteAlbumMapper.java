/*
 * Converts the deleteAlbum network response by casting it to DeleteAlbumEntity and returning its
 * create result; other input types throw ClassCastException.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.DeleteAlbumEntity;

/**
 * Map {@link DeleteAlbumEntity} to {@link DeleteAlbum}
 */
final class DeleteAlbumMapper<T, R> implements Function {
  public static final DeleteAlbumMapper INSTANCE = new DeleteAlbumMapper();

  private DeleteAlbumMapper() {
  }

  @Override public Object apply(Object o) {
    return ((DeleteAlbumEntity)o).create();
  }
}
