/*
 * Assigns the injected wireframe directly to the public field of InfluencerContainerFragment.
 */
package unnamed;

public final class InfluencerContainerInjector {

   public static void injectWireframe(InfluencerContainerFragment injector, InfluencerWireframe wireframe) {
      injector.wireframe = wireframe;
   }
}
