package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class AlbumShareFragmentNavigator {
   /**
    * Only albumId is null-checked. Activity is passed on as given.
    */
   public final void shareAlbum(Activity activity, long productId, String albumId) {
      Intrinsics.checkParameterIsNotNull(albumId, "albumId");
      // 504 marks the optional arguments between the product id and the album id as defaulted
      ProductDetailRouter.Companion.openPdp(activity, productId, 2, 0L, 0L, "", "", "", "", albumId);
   }
}
