/*
 * Represents the load-more marker row at the end of the album selector list, a value type with a
 * single flag. Instances are equal when their flags match, and the companion builds the standard
 * marker with the flag set.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public final class AlbumSelectorLoadMoreViewModel extends AlbumSelectorItemViewModel {
    private final boolean isLoadMore;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * The flag is stored unchanged, and equality and the hash depend on it alone.
     */
    public AlbumSelectorLoadMoreViewModel(boolean isLoadMore) {
        super((DefaultConstructorMarker) null);
        this.isLoadMore = isLoadMore;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Only another AlbumSelectorLoadMoreViewModel with the same flag compares equal.
            if (o instanceof AlbumSelectorLoadMoreViewModel) {
                AlbumSelectorLoadMoreViewModel other = (AlbumSelectorLoadMoreViewModel) o;
                if (this.isLoadMore == other.isLoadMore) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean loadMore = this.isLoadMore;
        // Maps true to 1 and false to 0, matching equals, which compares only the flag.
        if (loadMore) {
            return 1;
        }
        return loadMore ? 1 : 0;
    }

    @Override
    public String toString() {
        return "AlbumSelectorLoadMoreViewModel(isLoadMore=" + this.isLoadMore + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The marker always has isLoadMore set to true, so all markers built here are equal.
         */
        public static AlbumSelectorLoadMoreViewModel createLoadMore() {
            return new AlbumSelectorLoadMoreViewModel(true);
        }
    }
}
