/*
 * Converts the updateAlbum network response by casting it to UpdateAlbumEntity and returning its
 * create result through the single shared INSTANCE.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.UpdateAlbumEntity;

/**
 * Map {@link UpdateAlbumEntity} to {@link UpdateAlbum}
 */
final class UpdateAlbumMapper<T, R> implements Function {
  public static final UpdateAlbumMapper INSTANCE = new UpdateAlbumMapper();

  private UpdateAlbumMapper() {
  }

  @Override public Object apply(Object o) {
    return ((UpdateAlbumEntity)o).create();
  }
}
