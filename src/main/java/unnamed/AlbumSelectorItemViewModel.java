/*
 * Common base type for the rows of the album selector list: album entries, the empty state and the
 * load-more marker.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class AlbumSelectorItemViewModel {
    private AlbumSelectorItemViewModel() {
    }

    /**
     * The no-argument constructor is private, so subclasses reach the base through this
     * constructor and pass null.
     */
    public AlbumSelectorItemViewModel(DefaultConstructorMarker marker) {
        this();
    }
}
