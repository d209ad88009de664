/*
 * Static navigation entry points for the launch flow: restart LaunchActivity, forward to
 * HomeNavigator's openLogin, or open LoginActivity with its login request code.
 */
package unnamed;

import android.app.Activity;

import com.lordarix.mmandroid.launch.LaunchActivity;
import com.lordarix.mmandroid.login.LoginActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchWireframe {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      public final void navigateToLaunch(Activity source) {
         Intrinsics.checkParameterIsNotNull(source, "source");
         // Launches with no request code and no intent setup callback.
         ActivityLauncher.launch(source, LaunchActivity.class, null, null);
      }

      public final void navigateToHome(Activity source) {
         Intrinsics.checkParameterIsNotNull(source, "source");
         HomeNavigator.Companion.openLogin(source);
      }

      public final void navigateToLogin(Activity source) {
         Intrinsics.checkParameterIsNotNull(source, "source");
         // Boxed because openLogin takes a nullable Integer; on this path the value is never null.
         LoginWireframe.Companion.openLogin(source, Integer.valueOf(LoginActivity.Companion.getLoginRequestCode()));
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
