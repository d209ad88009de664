/*
 * Dagger factory that returns the wireframe from AlreadyRegisteredModule on every get(); because
 * the module constructs a new instance per call, each get() yields a distinct wireframe.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlreadyRegisteredWireframeProvider implements Factory<AlreadyRegisteredWireframe> {

   @Override
   public AlreadyRegisteredWireframe get() {
      return this.provideWireframe();
   }

   public AlreadyRegisteredWireframe provideWireframe() {
      return createWireframe(this.module);
   }

   public static AlreadyRegisteredWireframe createWireframe(AlreadyRegisteredModule module) {
      return provideWireframeInstance(module);
   }

   public static AlreadyRegisteredWireframe provideWireframeInstance(AlreadyRegisteredModule module) {
      // Throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(module.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public AlreadyRegisteredWireframeProvider(AlreadyRegisteredModule module) {
      super();
      this.module = module;
   }
   private AlreadyRegisteredModule module;
}
