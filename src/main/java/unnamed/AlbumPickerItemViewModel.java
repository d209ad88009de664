/*
 * Holds the data for one album row: its id, display name, and whether it is selected or disabled.
 * Instances behave as values, with equals and hashCode over all four fields. They are built
 * directly or from an Album through the shared Companion factory.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class AlbumPickerItemViewModel extends AlbumPickerItem {
   private final String id;
   private final String name;
   /**
    * Both flags are private and set only in the constructor, so a change in selection needs a new
    * instance.
    */
   private boolean selected;
   private boolean disabled;
   public static final AlbumPickerItemViewModel.Factory Companion = new AlbumPickerItemViewModel.Factory((DefaultConstructorMarker)null);

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   public final boolean isDisabled() {
      return this.disabled;
   }

   public AlbumPickerItemViewModel(String id, String name, boolean isSelected, boolean isDisabled) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(name, "name");
      this.id = id;
      this.name = name;
      this.selected = isSelected;
      this.disabled = isDisabled;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AlbumPickerItemViewModel) {
            AlbumPickerItemViewModel that = (AlbumPickerItemViewModel)other;
            // Equal only when id, name and both flags all match; a row whose selection flipped is
            // a different value.
            if(Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && this.selected == that.selected && this.disabled == that.disabled) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Folds the fields with multiplier 31 and silent int overflow. With an id hash of 1, a name
      // hash of 2, selected true and disabled false: 1*31=31, (31+2)*31=1023, (1023+1)*31=31744,
      // plus 0 gives 31744. The null branches cannot run, since the constructor rejects null id
      // and name.
      int result = (this.id != null ? this.id.hashCode() : 0) * 31;
      result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
      result = (result + (this.selected ? 1 : 0)) * 31;
      return result + (this.disabled ? 1 : 0);
   }

   @Override
   public String toString() {
      return "AlbumPickerItemViewModel(id=" + this.id + ", name=" + this.name + ", isSelected=" + this.selected + ", isDisable=" + this.disabled + ")";
   }

   public static final class Factory {
      /**
       * Copies id and name from the Album; the two flags come from the caller.
       */
      public final AlbumPickerItemViewModel create(Album album, boolean isSelected, boolean isDisable) {
         Intrinsics.checkParameterIsNotNull(album, "album");
         return new AlbumPickerItemViewModel(album.getId(), album.getName(), isSelected, isDisable);
      }

      private Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
