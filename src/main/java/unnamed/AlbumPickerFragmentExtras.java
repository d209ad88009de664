/*
 * Writes the album picker's launch arguments into an Intent for launches that start from a
 * Fragment. It uses the same keys as the activity-side extras, so the picker reads both paths
 * alike; only the constructor's parameter order differs (wishlistIds, productId, albumId).
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import java.io.Serializable;

final class AlbumPickerFragmentExtras extends Lambda implements Function1 {
   final String[] wishlistIds;
   final Long productId;
   final String albumId;

   @Override
   public Object invoke(Object intent) {
      this.putExtras((Intent)intent);
      return Unit.INSTANCE;
   }

   public final void putExtras(Intent intent) {
      Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
      // The lovelist flag is true exactly when a wishlist id array was given; a null array yields
      // false and a null wishlist extra.
      intent.putExtra("AlbumPickerActivity.EXTRA_IS_LOVELIST", this.wishlistIds != null);
      intent.putExtra("AlbumPickerActivity.EXTRA_WISHLIST_IDS", this.wishlistIds);
      intent.putExtra("AlbumPickerActivity.EXTRA_PRODUCT_ID", (Serializable)this.productId);
      intent.putExtra("AlbumPickerActivity.EXTRA_ALBUM_ID", this.albumId);
   }

   AlbumPickerFragmentExtras(String[] wishlistIds, Long productId, String albumId) {
      super(1);
      this.wishlistIds = wishlistIds;
      this.productId = productId;
      this.albumId = albumId;
   }
}
