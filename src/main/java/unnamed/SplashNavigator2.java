/*
 * Holds the splash screen's navigation in a static companion whose two methods each start the next
 * screen and then finish the source activity.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public final class SplashNavigator2 {
   @NotNull
   public static final SplashNavigator2.SplashNavigatorCompanion Companion = new SplashNavigator2.SplashNavigatorCompanion((DefaultConstructorMarker)null);

   public static final class SplashNavigatorCompanion {
      public final void navigateToLogin(@NotNull Activity source) {
         Intrinsics.checkParameterIsNotNull(source, "source");
         LaunchWireframe.Companion.navigateToLaunch(source);
         // Finishing after the launch call removes the splash activity from the back stack, so
         // Back from the next screen does not return to it.
         source.finish();
      }

      public final void navigateToHome(@NotNull Activity source) {
         Intrinsics.checkParameterIsNotNull(source, "source");
         // Delegates to HomeNavigator.Companion.openLogin, then finishes the source just as
         // navigateToLogin does.
         HomeNavigator.Companion.openLogin(source);
         source.finish();
      }

      private SplashNavigatorCompanion() {
      }

      public SplashNavigatorCompanion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
