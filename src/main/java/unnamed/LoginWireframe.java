/*
 * Static routes into LoginActivity from an activity or a fragment. Each route does nothing when
 * the source is null. Otherwise it passes an optional request code and, where given, extras for
 * the selected page, the email and the message through an intent callback. The $default variant
 * fills in Kotlin default arguments before delegating.
 */
package unnamed;


import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lordarix.mmandroid.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginWireframe  {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      public final void openLogin(Activity activity, Integer requestCode) {
         // A null activity is ignored rather than rejected, and no extras are added on this route.
         if (activity != null) {
            ActivityLauncher.launch(activity, LoginActivity.class, requestCode, null);
         }

      }

      public final void openLoginForResult(Fragment fragment, Integer requestCode, final int page) {
         if (fragment != null) {
            // Fragment sources go through ActivityNavigator rather than ActivityLauncher, and only
            // the page extra is set.
            ActivityNavigator.launch(fragment, LoginActivity.class, requestCode, new Function1() {
               public Object invoke(Object value) {
                  this.invoke((Intent)value);
                  return Unit.INSTANCE;
               }

               public final void invoke(Intent intent) {
                  Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
                  intent.putExtra("EXTRA_SELECTED_PAGE", page);
               }
            });
         }

      }

      public final void openLoginWithEmail(Activity activity, final String hpEmail, final String message, Integer requestCode, final int page) {
         // The email and the message must be non-null even when activity is null, because these
         // checks run first.
         Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
         Intrinsics.checkParameterIsNotNull(message, "message");
         if (activity != null) {
            ActivityLauncher.launch(activity, LoginActivity.class, requestCode, new Function1() {
               public Object invoke(Object value) {
                  this.invoke((Intent)value);
                  return Unit.INSTANCE;
               }

               public final void invoke(Intent intent) {
                  Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
                  // SINGLE_TOP together with CLEAR_TOP reuses an existing LoginActivity in the
                  // task: the activities above it are finished and the extras reach it through
                  // onNewIntent instead of a new instance.
                  intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  intent.putExtra("EXTRA_SELECTED_PAGE", page);
                  intent.putExtra("EXTRA_HP_EMAIL", hpEmail);
                  intent.putExtra("EXTRA_MESSAGE", message);
               }
            });
         }

      }

      /**
       * Mask bits follow parameter positions, with activity as bit 1: bit 4 sets message to an
       * empty string, bit 8 sets requestCode to null and bit 16 sets page to 0. Example: mask 16
       * keeps the given message and request code and sets page to 0.
       */
      public static void openLoginWithEmail$default(Companion companion, Activity activity, String hpEmail, String message, Integer requestCode, int page, int mask, Object marker) {
         if ((mask & 4) != 0) {
            message = "";
         }

         if ((mask & 8) != 0) {
            requestCode = (Integer)null;
         }

         if ((mask & 16) != 0) {
            page = 0;
         }

         companion.openLoginWithEmail(activity, hpEmail, message, requestCode, page);
      }

      private Companion() {
         super();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
