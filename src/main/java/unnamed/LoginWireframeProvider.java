/*
 * Dagger factory that returns LoginModule's wireframe on each get(); the module creates a new
 * LoginWireframe every time, so no instance is shared.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginWireframeProvider implements Factory<LoginWireframe> {

   @Override
   public LoginWireframe get() {
      return this.provideWireframe();
   }

   public LoginWireframe provideWireframe() {
      return createWireframe(this.module);
   }

   public static LoginWireframe createWireframe(LoginModule module) {
      return provideWireframeInstance(module);
   }

   public static LoginWireframe provideWireframeInstance(LoginModule module) {
      // Throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(module.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public LoginWireframeProvider(LoginModule module) {
      super();
      this.module = module;
   }
   private LoginModule module;
}
