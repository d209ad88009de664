/*
 * Common base for album list rows; AlbumListItemViewModel and AlbumLoadMoreViewModel extend it so
 * one list stream can carry both.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class AlbumListItemBase {
    private AlbumListItemBase() {
    }

    public /* synthetic */ AlbumListItemBase(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
