/*
 * Writes the public wireframe field that provideWireframe reads later.
 */
package unnamed;

public final class PcpRecommendationFragment_MembersInjector {
  public static void injectWireframe(PcpRecommendationFragment instance,
      PcpRecommendationWireframe wireframe) {
    instance.wireframe = wireframe;
  }
}
