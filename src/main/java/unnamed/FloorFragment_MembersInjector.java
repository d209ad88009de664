/*
 * Static setters that Dagger uses to inject FloorFragment after it is created. Each one writes
 * straight into a field of the instance, so those fields must be accessible from this package.
 */
package unnamed;

public final class FloorFragment_MembersInjector {

  public static void injectWireframe(FloorFragment instance, FloorNavigator wireframe) {
    instance.wireframe = wireframe;
  }

  public static void injectAnalyticManager(FloorFragment instance, AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectDeepLinkManager(FloorFragment instance, ExternalLinkHandler deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }
}
