/*
 * Marks the trailing load-more row of the album picker list. It carries one boolean and compares
 * by it alone, so any two instances with the same flag are equal and hash alike.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public final class AlbumPickerLoadMoreViewModel extends AlbumPickerItem {
   private final boolean isLoadMore;
   public static final AlbumPickerLoadMoreViewModel.Factory Companion = new AlbumPickerLoadMoreViewModel.Factory((DefaultConstructorMarker)null);

   public AlbumPickerLoadMoreViewModel(boolean isLoadMore) {
      super((DefaultConstructorMarker)null);
      this.isLoadMore = isLoadMore;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AlbumPickerLoadMoreViewModel) {
            AlbumPickerLoadMoreViewModel that = (AlbumPickerLoadMoreViewModel)other;
            if(this.isLoadMore == that.isLoadMore) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Hash is 1 for a load-more row and 0 otherwise, consistent with equals.
      return this.isLoadMore ? 1 : 0;
   }

   @Override
   public String toString() {
      return "AlbumPickerItemViewModelLoadMore(isLoadMore=" + this.isLoadMore + ")";
   }

   public static final class Factory {
      /**
       * The factory always sets the flag to true; a false instance can only come from the public
       * constructor.
       */
      public final AlbumPickerLoadMoreViewModel create() {
         return new AlbumPickerLoadMoreViewModel(true);
      }

      private Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
