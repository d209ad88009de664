/*
 * Writes the album picker's launch arguments into an Intent under fixed AlbumPickerActivity keys.
 * An instance captures a wishlist id array, an album id and a product id. Calling it as a Kotlin
 * Function1 (invoke) or calling putExtras copies them in, so it can be handed to a launcher that
 * applies it to the Intent it builds.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import java.io.Serializable;

final class AlbumPickerActivityExtras extends Lambda implements Function1 {
   final String[] wishlistIds;
   final String albumId;
   final Long productId;

   @Override
   public Object invoke(Object intent) {
      this.putExtras((Intent)intent);
      return Unit.INSTANCE;
   }

   public final void putExtras(Intent intent) {
      Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
      // The lovelist flag is derived rather than passed: it is true exactly when wishlistIds is
      // non-null.
      intent.putExtra("AlbumPickerActivity.EXTRA_IS_LOVELIST", this.wishlistIds != null);
      intent.putExtra("AlbumPickerActivity.EXTRA_ALBUM_ID", this.albumId);
      // Stored through the Serializable overload, so a null product id becomes a null extra.
      intent.putExtra("AlbumPickerActivity.EXTRA_PRODUCT_ID", (Serializable)this.productId);
      intent.putExtra("AlbumPickerActivity.EXTRA_WISHLIST_IDS", this.wishlistIds);
   }

   AlbumPickerActivityExtras(String[] wishlistIds, String albumId, Long productId) {
      super(1);
      this.wishlistIds = wishlistIds;
      this.albumId = albumId;
      this.productId = productId;
   }
}
