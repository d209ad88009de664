/*
 * Moves between the create-album screen and others. The companion launches CreateAlbumActivity
 * from an activity or a fragment with request code 1018 and the album id, name and description as
 * extras. finishWithResult hands the id back and closes the screen, and openOtpVerification
 * forwards to OtpVerificationNavigator. The router keeps no state of its own.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Request;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lordarix.mmandroid.createalbum.CreateAlbumActivity;

public final class CreateAlbumRouter {
   /**
    * Static holder, so the launch methods need no router instance.
    */
   public static final CreateAlbumRouter.Companion companion = new CreateAlbumRouter.Companion(null);

   /**
    * The result is Activity.RESULT_OK, and the album id goes back under the same extra key the
    * launch uses. When the albumId check fails, no result is set here, but the activity still
    * finishes.
    */
   public final void finishWithResult(CreateAlbumActivity activity, String albumId) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(albumId, "albumId");
      // isBlank is true for empty and whitespace-only text, for example "" or "   ", so such ids
      // never reach the caller.
      if(!StringsKt.isBlank(albumId)) {
         Intent intent = new Intent();
         intent.putExtra("CreateAlbumActivity.EXTRA_ALBUMID", albumId);
         activity.setResult(Activity.RESULT_OK, intent);
      }

      activity.finish();
   }

   /**
    * Passes every argument on unchanged.
    */
   public final void openOtpVerification(Activity source, String type, String phone, String password, String name, int codeLength, int requestCode) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(phone, "phone");
      Intrinsics.checkParameterIsNotNull(password, "password");
      Intrinsics.checkParameterIsNotNull(name, "name");
      OtpVerificationNavigator.Companion.openOtpVerification(source, type, phone, password, name, codeLength, requestCode);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The marker only tells this constructor apart from the private one; its value is ignored.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      // Bits 2, 4 and 8 of the mask replace the album id, name and description with "".
      public static void startCreateAlbumWithDefaults(CreateAlbumRouter.Companion receiver, Activity source, String albumId, String name, String description, int mask, Object marker) {
         // Example: mask 6 with id "a", name "b" and description "c" starts the screen with id "",
         // name "" and description "c". Bit 1 changes nothing, and marker is never read.
         if((mask & 2) != 0) {
            albumId = "";
         }

         if((mask & 4) != 0) {
            name = "";
         }

         if((mask & 8) != 0) {
            description = "";
         }

         receiver.startCreateAlbum(source, albumId, name, description);
      }

      public final void startCreateAlbum(Activity source, final String albumId, final String name, final String description) {
         Intrinsics.checkParameterIsNotNull(source, "source");
         // ActivityLauncher receives the activity, the target class, request code 1018 and a
         // callback that fills the intent; each value, null included, is written as a String
         // extra.
         ActivityLauncher.launch(source, CreateAlbumActivity.class, Integer.valueOf(1018), new Function1() {
            @Override
            public Object invoke(Object receiver) {
               Intent it = (Intent)receiver;
               Intrinsics.checkParameterIsNotNull(it, "receiver$0");
               // The id key is the same string finishWithResult uses for the result, so the two
               // must change together.
               it.putExtra("CreateAlbumActivity.EXTRA_ALBUMID", albumId);
               it.putExtra("CreateAlbumActivity.EXTRA_ALBUM_NAME", name);
               it.putExtra("CreateAlbumActivity.EXTRA_ALBUM_DESCRIPTION", description);
               return Unit.INSTANCE;
            }
         });
      }

      public final void startCreateAlbumFromFragment(Fragment source, final String albumId, final String name, final String description) {
         Intrinsics.checkParameterIsNotNull(source, "source");
         // Same extras and request code as startCreateAlbum, but launched through
         // ActivityNavigator from a fragment.
         ActivityNavigator.launch(source, CreateAlbumActivity.class, Integer.valueOf(1018), new Function1() {
            @Override
            public Object invoke(Object receiver) {
               Intent it = (Intent)receiver;
               Intrinsics.checkParameterIsNotNull(it, "receiver$0");
               it.putExtra("CreateAlbumActivity.EXTRA_ALBUMID", albumId);
               it.putExtra("CreateAlbumActivity.EXTRA_ALBUM_NAME", name);
               it.putExtra("CreateAlbumActivity.EXTRA_ALBUM_DESCRIPTION", description);
               return Unit.INSTANCE;
            }
         });
      }
   }
}
