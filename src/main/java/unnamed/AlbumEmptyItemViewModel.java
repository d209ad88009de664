/*
 * List entry for the album screen's empty state, holding only a drawable resource id. Equality and
 * hash both use that id alone, so two entries with the same image compare equal. The companion's
 * create builds the entry with the no-album drawable, and AlbumFragment uses such an entry to test
 * whether a rendered list is showing the empty state.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import com.lordarix.mmandroid.R;

public final class AlbumEmptyItemViewModel extends AlbumListItemBase {
   public static final AlbumEmptyItemViewModel.Companion companion = new AlbumEmptyItemViewModel.Companion((DefaultConstructorMarker)null);
   private final int img;

   public final int getImg() {
      return this.img;
   }

   public AlbumEmptyItemViewModel(int img) {
      super((DefaultConstructorMarker)null);
      this.img = img;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.img);
   }

   @Override
   public String toString() {
      return "AlbumEmptyItemViewModel(img=" + this.img + ")";
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof AlbumEmptyItemViewModel) {
            AlbumEmptyItemViewModel other = (AlbumEmptyItemViewModel)o;
            if (this.img == other.img) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Each call builds a new instance, but all of them are equal to one another.
       */
      public static AlbumEmptyItemViewModel create() {
         return new AlbumEmptyItemViewModel(R.drawable.mm_ico_no_album);
      }
   }
}
