/*
 * Opens the album share screen from a given Activity. It names the target class explicitly, fills
 * in the album id and filter query extras, and slides the new screen in from below. A null
 * activity makes the call do nothing, though both strings must still be non-null.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.lordarix.mmandroid.R;
import android.content.ComponentName;
import android.content.Intent;

public final class AlbumShareNavigator2 {
   public static final AlbumShareNavigator2.Companion Companion = new AlbumShareNavigator2.Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      public final void openAlbumShare(Activity activity, String albumId, String filterQuery) {
         Intrinsics.checkParameterIsNotNull(albumId, "albumId");
         Intrinsics.checkParameterIsNotNull(filterQuery, "filterQuery");
         if(activity != null) {
            Intent intent = new Intent().setComponent(new ComponentName(activity, "com.lordarix.mmandroid.albumshare.AlbumShareActivity"));
            new AlbumShareActivityExtras(albumId, filterQuery).putExtras(intent);
            activity.startActivity(intent);
         }

         if(activity != null) {
            // The transition is set right after startActivity, which is when Android applies it to
            // the launch just made.
            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change);
         }

      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
