/*
 * Starts the screens reachable from album detail: an album selector, album creation, a system
 * share sheet for plain text, and, through the companion, the album detail activity itself with
 * its extras. Methods check their required arguments for null and hand off to other routers or to
 * startActivity.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lordarix.mmandroid.album.detail.AlbumDetailActivity;

public final class AlbumDetailNavigator extends Navigator {
   public static final AlbumDetailNavigator.AlbumDetailNavigatorCompanion companion = new AlbumDetailNavigator.AlbumDetailNavigatorCompanion((DefaultConstructorMarker)null);

   public final void navigateToAlbum(Activity source, boolean isPublished, String albumId, String options) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      LovelistNavigator.Companion.startAlbumSelector(source, isPublished, albumId, options);
   }

   /**
    * Bits 2, 4 and 8 of the mask mark the second, third and fourth parameters as omitted and
    * replace them with false, null and null; for example mask 12 keeps isPublished but clears
    * albumId and options.
    */
   public static /* synthetic */ void navigateToAlbum$default(AlbumDetailNavigator navigator, Activity activity, boolean isPublished, String albumId, String options, int mask, Object marker) {
      if ((mask & 2) != 0) {
         isPublished = false;
      }
      if ((mask & 4) != 0) {
         albumId = null;
      }
      if ((mask & 8) != 0) {
         options = null;
      }
      navigator.navigateToAlbum(activity, isPublished, albumId, options);
   }

   public final void shareAlbum(Activity source, String albumId, String owner, String title) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      Intrinsics.checkParameterIsNotNull(albumId, "albumId");
      CreateAlbumRouter.companion.startCreateAlbum(source, albumId, owner, title);
   }

   public final void shareText(Activity source, String text) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      // Builds an ACTION_SEND intent of type text/plain and wraps it in a chooser so the user
      // picks the target app; text may be null.
      Intent sendIntent = new Intent("android.intent.action.SEND");
      sendIntent.setType("text/plain");
      sendIntent.putExtra("android.intent.extra.TEXT", text);
      source.startActivity(Intent.createChooser(sendIntent, "Share link using"));
   }

   public static final class AlbumDetailNavigatorCompanion {
      public final void openAlbumDetail(Fragment source, String albumId, String owner, String title) {
         Intrinsics.checkParameterIsNotNull(source, "source");
         Intrinsics.checkParameterIsNotNull(albumId, "albumId");
         Class clazz = AlbumDetailActivity.class;
         // The writer stores owner as the name extra and title as the description extra.
         ActivityNavigator.launch(source, clazz, null, new AlbumDetailExtrasWriter(albumId, owner, title));
      }

      private AlbumDetailNavigatorCompanion() {
      }

      public AlbumDetailNavigatorCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
