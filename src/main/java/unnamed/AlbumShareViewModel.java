/*
 * Marker type for the album share activity's view model; it adds no members of its own.
 */
package unnamed;


public interface AlbumShareViewModel extends BaseViewModel {
}
