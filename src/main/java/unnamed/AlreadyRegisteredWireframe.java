/*
 * Navigation into and out of the already-registered screen. Given an email, the instance methods
 * forward to the login screen with a message or to forgot-password. The static Companion starts
 * AlreadyRegisteredActivity and stores the email under the EXTRA_HP_EMAIL intent extra. Each route
 * hands an optional request code to a launcher helper.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lordarix.mmandroid.login.alreadyregistered.AlreadyRegisteredActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlreadyRegisteredWireframe  {
   public static final AlreadyRegisteredWireframe.Companion Companion = new AlreadyRegisteredWireframe.Companion((DefaultConstructorMarker)null);


   public final void openLoginWithMessage(Activity source, String hpEmail, String message, Integer requestCode) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
      Intrinsics.checkParameterIsNotNull(message, "message");
      // Mask 16 marks only the page argument as defaulted, so page becomes 0 while the message and
      // the request code pass through as given.
      LoginWireframe.Companion.openLoginWithEmail$default(LoginWireframe.Companion, source, hpEmail, message, requestCode, 0, 16, null);
   }

   /**
    * Delegates to LoginNavigator's openForgotPassword with the same email and request code.
    */
   public final void openForgotPassword(Activity source, String hpEmail, Integer requestCode) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
      LoginNavigator.Companion.openForgotPassword(source, hpEmail, requestCode);
   }

   public AlreadyRegisteredWireframe() {
      super();
   }

   public static final class Companion {
      public final void openAlreadyRegistered(Activity source, final String hpEmail, Integer requestCode) {
         Intrinsics.checkParameterIsNotNull(source, "source");
         Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
         // The callback receives the Intent before launch and adds the email; the request code,
         // which may be null, is handed to ActivityLauncher unchanged.
         ActivityLauncher.launch(source, AlreadyRegisteredActivity.class, requestCode, (Function1)(new Function1() {
            // Untyped bridge that Function1 requires: it casts the argument to Intent, runs the
            // typed overload and returns Unit.
            public Object invoke(Object value) {
               this.invoke((Intent)value);
               return Unit.INSTANCE;
            }

            public final void invoke(Intent intent) {
               Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
               intent.putExtra("EXTRA_HP_EMAIL", hpEmail);
            }
         }));
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
