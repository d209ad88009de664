/*
 * Lets dependency injection set the wireframe field directly on an AlreadyRegisteredActivity that
 * already exists.
 */
package unnamed;

import com.lordarix.mmandroid.login.alreadyregistered.AlreadyRegisteredActivity;

public final class AlreadyRegisteredActivityInjector {

   public static void injectWireframe(AlreadyRegisteredActivity injector, AlreadyRegisteredWireframe wireframe) {
      injector.wireframe = wireframe;
   }

}
