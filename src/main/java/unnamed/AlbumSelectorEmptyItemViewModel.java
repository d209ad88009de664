/*
 * Models the album selector's empty-state row as a value type carrying one drawable resource id.
 * equals and hashCode depend on that id only, so two instances with the same image are
 * interchangeable, and the companion builds the standard "no album" instance.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import com.lordarix.mmandroid.R;

public final class AlbumSelectorEmptyItemViewModel extends AlbumSelectorItemViewModel {
    private final int imageRes;

    public static final Companion Companion = new Companion(null);

    /**
     * Any int is accepted, and getImageRes returns it unchanged.
     */
    public AlbumSelectorEmptyItemViewModel(int imageRes) {
        super((DefaultConstructorMarker) null);
        this.imageRes = imageRes;
    }

    public final int getImageRes() {
        return this.imageRes;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal exactly when their imageRes values match; an instance of any
        // other type, or null, is never equal.
        if (this != o) {
            if (o instanceof AlbumSelectorEmptyItemViewModel) {
                AlbumSelectorEmptyItemViewModel other = (AlbumSelectorEmptyItemViewModel) o;
                if (this.imageRes == other.imageRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal imageRes values give equal hashes, since Integer.hashCode
        // returns the int itself.
        return Integer.hashCode(this.imageRes);
    }

    @Override
    public String toString() {
        return "AlbumSelectorEmptyItemViewModel(img=" + this.imageRes + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Always uses the fixed no-album drawable, so every empty item built here is equal to
         * every other.
         */
        public static AlbumSelectorEmptyItemViewModel createEmptyItem() {
            return new AlbumSelectorEmptyItemViewModel(R.drawable.mm_ico_no_album);
        }
    }
}
