/*
 * Converts the getAlbums network response by casting it to AlbumListEntity and calling
 * createListAlbum; the private constructor leaves INSTANCE as the only instance.
 */
package unnamed;


import io.reactivex.functions.Function;
import com.lordarix.mmdata.product.entity.AlbumListEntity;

/**
 * Map {@link AlbumListEntity} to {@link AlbumListResult}
 */
final class AlbumListMapper<T, R> implements Function {
  public static final AlbumListMapper INSTANCE = new AlbumListMapper();

  private AlbumListMapper() {
  }

  @Override public Object apply(Object o) {
    return ((AlbumListEntity)o).createListAlbum();
  }
}
