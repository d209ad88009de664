/*
 * Base type whose no-argument constructor is private, reachable from subclasses only through the
 * marker overload.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class AlbumDetailItemBase {
   private AlbumDetailItemBase() {
   }

   public /* synthetic */ AlbumDetailItemBase(DefaultConstructorMarker $constructor_marker) {
      this();
   }
}
