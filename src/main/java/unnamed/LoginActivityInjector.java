/*
 * Injection helpers that write the wireframe and the AnalyticsTracker straight into the fields of
 * LoginActivity, one setter for each.
 */
package unnamed;

import com.lordarix.mmandroid.login.LoginActivity;

public final class LoginActivityInjector {

   public static void injectWireframe(LoginActivity injector, LoginWireframe wireframe) {
      injector.wireframe = wireframe;
   }

   public static void injectDependency(LoginActivity injector, AnalyticsTracker dependency) {
      injector.tracker = dependency;
   }

}
