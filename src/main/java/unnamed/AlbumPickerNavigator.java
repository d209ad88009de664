/*
 * Moves the user into and out of the album picker. The Companion starts the picker for a result
 * from an Activity or a Fragment, packing an optional product id, wishlist ids and album id into
 * extras; its $default variants let callers omit those three. The instance methods finish the
 * picker, optionally with an OK result, or hand off to album creation.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lordarix.mmandroid.albumpicker.AlbumPickerActivity;

public final class AlbumPickerNavigator {
   public static final AlbumPickerNavigator.Companion companion = new AlbumPickerNavigator.Companion((DefaultConstructorMarker)null);

   public final void finishWithResult(AlbumPickerActivity picker, boolean withResult, boolean backFromCreateAlbum) {
      Intrinsics.checkParameterIsNotNull(picker, "picker");
      // When withResult is false nothing is set here, so the caller gets whatever result was set
      // earlier, or RESULT_CANCELED if none was.
      if(withResult) {
         Intent data = new Intent();
         // The extra is added only when true, so the receiver must read its absence as false; for
         // example (true, false) returns RESULT_OK with an Intent holding no extras.
         if(backFromCreateAlbum) {
            data.putExtra("AlbumPickerActivity.EXTRA_IS_BACK_FROM_CREATE_ALBUM", backFromCreateAlbum);
         }

         picker.setResult(Activity.RESULT_OK, data);
      }

      // finish runs in every case and comes after setResult, so the result is delivered with it.
      picker.finish();
   }

   public final void openAlbumPicker(Activity source) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      // 14 marks all optional arguments as defaulted
      CreateAlbumRouter.Companion.startCreateAlbumWithDefaults(CreateAlbumRouter.companion, source, null, null, null, 14, null);
   }

   public static final class Companion {
      /**
       * Each set bit in mask replaces one argument with null: 2 for productId, 4 for wishlistIds,
       * 8 for albumId. For mask 6, only albumId is kept.
       */
      public static void launchFromActivity$default(AlbumPickerNavigator.Companion companion, Activity source, Long productId, String[] wishlistIds, String albumId, int mask, Object handler) {
         if((mask & 2) != 0) {
            productId = (Long)null;
         }

         if((mask & 4) != 0) {
            wishlistIds = (String[])null;
         }

         if((mask & 8) != 0) {
            albumId = (String)null;
         }

         companion.launchFromActivity(source, productId, wishlistIds, albumId);
      }

      public final void launchFromActivity(Activity source, Long productId, String[] wishlistIds, String albumId) {
         Intrinsics.checkParameterIsNotNull(source, "source");
         // 2073 is the request code for the album picker result
         ActivityLauncher.launch(source, AlbumPickerActivity.class, Integer.valueOf(2073), new AlbumPickerActivityExtras(wishlistIds, albumId, productId));
      }

      /**
       * Same mask rules as the Activity variant, ending in launchFromFragment.
       */
      public static void launchFromFragment$default(AlbumPickerNavigator.Companion companion, Fragment source, Long productId, String[] wishlistIds, String albumId, int mask, Object handler) {
         if((mask & 2) != 0) {
            productId = (Long)null;
         }

         if((mask & 4) != 0) {
            wishlistIds = (String[])null;
         }

         if((mask & 8) != 0) {
            albumId = (String)null;
         }

         companion.launchFromFragment(source, productId, wishlistIds, albumId);
      }

      public final void launchFromFragment(Fragment source, Long productId, String[] wishlistIds, String albumId) {
         Intrinsics.checkParameterIsNotNull(source, "source");
         // Uses the fragment launcher with the same request code as the Activity path; the extras
         // object takes its arguments in another order but writes the same keys.
         ActivityNavigator.launch(source, AlbumPickerActivity.class, Integer.valueOf(2073), new AlbumPickerFragmentExtras(wishlistIds, productId, albumId));
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
