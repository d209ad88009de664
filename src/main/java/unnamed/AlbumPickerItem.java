/*
 * Abstract base shared by album picker rows; its public constructor ignores its marker argument.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class AlbumPickerItem {
   private AlbumPickerItem() {
   }

   public AlbumPickerItem(DefaultConstructorMarker marker) {
      this();
   }
}
