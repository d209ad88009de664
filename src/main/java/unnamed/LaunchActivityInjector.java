/*
 * Stores a RatingPrompt into the launchPageShowCache field of LaunchActivity during injection.
 */
package unnamed;

import com.lordarix.mmandroid.launch.LaunchActivity;

public final class LaunchActivityInjector  {

   public static void setPresenter(LaunchActivity injector, RatingPrompt modulePresenter) {
      injector.launchPageShowCache = modulePresenter;
   }
}
