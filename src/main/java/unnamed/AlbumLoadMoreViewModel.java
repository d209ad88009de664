/*
 * Marks a load-more row in the album list, holding a single flag; equality and hashing use only
 * that flag, so any two rows with the same flag are equal.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public final class AlbumLoadMoreViewModel extends AlbumListItemBase {
   private final boolean isLoadMore;
   /**
    * Factory for the load-more row; createLoadMore always sets the flag to true.
    */
   public static final AlbumLoadMoreViewModel.AlbumLoadMoreCompanion companion = new AlbumLoadMoreViewModel.AlbumLoadMoreCompanion((DefaultConstructorMarker)null);

   public AlbumLoadMoreViewModel(boolean isLoadMore) {
      super((DefaultConstructorMarker)null);
      this.isLoadMore = isLoadMore;
   }

   @Override
   public String toString() {
      return "AlbumLoadMoreViewModel(isLoadMore=" + this.isLoadMore + ")";
   }

   @Override
   public int hashCode() {
      // Hash is 1 for true and 0 for false, consistent with equals.
      return this.isLoadMore?1:0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         matches: {
            // Reaches the true result only when other is an AlbumLoadMoreViewModel with the same
            // flag, or is this very object.
            if(other instanceof AlbumLoadMoreViewModel) {
               AlbumLoadMoreViewModel that = (AlbumLoadMoreViewModel)other;
               if(this.isLoadMore == that.isLoadMore) {
                  break matches;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public static final class AlbumLoadMoreCompanion {
      public final AlbumLoadMoreViewModel createLoadMore() {
         return new AlbumLoadMoreViewModel(true);
      }

      private AlbumLoadMoreCompanion() {
      }

      public AlbumLoadMoreCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
