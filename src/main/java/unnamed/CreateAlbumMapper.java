/*
 * Converts the createAlbum network response by casting it to CreateAlbumEntity and returning its
 * create result through the single shared INSTANCE.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.CreateAlbumEntity;

/**
 * Map {@link CreateAlbumEntity} to {@link CreateAlbum}
 */
final class CreateAlbumMapper<T, R> implements Function {
  public static final CreateAlbumMapper INSTANCE = new CreateAlbumMapper();

  private CreateAlbumMapper() {
  }

  @Override public Object apply(Object o) {
    return ((CreateAlbumEntity)o).create();
  }
}
