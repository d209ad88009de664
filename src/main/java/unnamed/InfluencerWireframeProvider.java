/*
 * Dagger factory returning the wireframe of InfluencerContainerModule on each get(); the module
 * builds a new InfluencerWireframe every time, so instances are not shared.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfluencerWireframeProvider implements Factory<InfluencerWireframe> {

   @Override
   public InfluencerWireframe get() {
      return this.provideWireframe();
   }

   public InfluencerWireframe provideWireframe() {
      return createWireframe(this.module);
   }

   public static InfluencerWireframe createWireframe(InfluencerContainerModule module) {
      return provideWireframeInstance(module);
   }

   public static InfluencerWireframe provideWireframeInstance(InfluencerContainerModule module) {
      // Throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(module.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public InfluencerWireframeProvider(InfluencerContainerModule module) {
      super();
      this.module = module;
   }
   private InfluencerContainerModule module;
}
